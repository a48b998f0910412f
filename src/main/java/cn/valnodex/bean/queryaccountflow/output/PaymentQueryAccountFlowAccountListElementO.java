/*
 * Holds one entry of seven string fields and converts it between JSON text, org.json JSONObject
 * and Map forms. fromJson checks and parses the text, then passes the JSONObject to
 * fromJsonObject. That method requires cerateDate and type as non-null strings and takes the other
 * five fields only when they are present. toJsonObject builds text with toJson and parses it back,
 * and toJson rewrites the stored fields as it runs. fromMap reports problems in a returned log
 * instead of throwing. localData appears in toString but in neither the JSON nor the Map
 * conversion.
 */
package cn.valnodex.bean.queryaccountflow.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is in plain mutable fields with no synchronization, so one instance should not be
 * loaded and serialized from several threads at once.
 */
public final class PaymentQueryAccountFlowAccountListElementO implements BaseInputData, BaseOutputData, Serializable{
   
    private static final long serialVersionUID = 1L;   
     
    /**
     * Required by fromJsonObject: a missing key, a JSON null or the text "null" makes loading
     * fail.
     */
    private String cerateDate = null;
     
    /**
     * Required by fromJsonObject in the same way as cerateDate, and checked after it.
     */
    private String type = null;
     
    /**
     * Optional in fromJsonObject. An absent key or a null value leaves whatever was stored before,
     * so a reused instance can keep an old value.
     */
    private String amoumt = null;
     
    /**
     * Optional; loaded under the same rules as amoumt.
     */
    private String balance = null;
     
    /**
     * Optional; loaded under the same rules as amoumt.
     */
    private String opCode = null;
     
    /**
     * Optional; loaded under the same rules as amoumt.
     */
    private String remark = null;
     
    /**
     * Optional; loaded under the same rules as amoumt.
     */
    private String slDirect = null;
     
    /**
     * 附加的本地数据
     */
    private Map < String, Object > localData = new HashMap < String, Object >( );

    public String getCerateDate(
    ){
        return this.cerateDate;
    }
    

    /**
     * Stores the value with no check. A null here is written by toJson as JSON null, even though
     * fromJsonObject would reject that for this key.
     */
    public void setCerateDate( String cerateDate ){
        this.cerateDate = cerateDate;                                 
    }

    public String getType(
    ){
        return this.type;
    }
    

    public void setType( String type ){
        this.type = type;                                 
    }

    public String getAmoumt(
    ){
        return this.amoumt;
    }
    

    public void setAmoumt( String amoumt ){
        this.amoumt = amoumt;                                 
    }

    public String getBalance(
    ){
        return this.balance;
    }
    

    public void setBalance( String balance ){
        this.balance = balance;                                 
    }

    public String getOpCode(
    ){
        return this.opCode;
    }
    

    public void setOpCode( String opCode ){
        this.opCode = opCode;                                 
    }

    public String getRemark(
    ){
        return this.remark;
    }
    

    public void setRemark( String remark ){
        this.remark = remark;                                 
    }

    public String getSlDirect(
    ){
        return this.slDirect;
    }
    

    public void setSlDirect( String slDirect ){
        this.slDirect = slDirect;                                 
    }

    /**
     * <p>Description: 返回当前Bean对象的字符串表示</p>
     * @return 返回当前Bean对象的字符串表示
     */
    @Override
    public String toString(){
        // Values are appended raw, not quoted, so a null field prints as null and a field holding
        // the text "null" looks the same.
        StringBuilder sb = new StringBuilder( "PaymentQueryAccountFlowAccountListElementO{" );
        sb.append( "cerateDate=" ).append( this.cerateDate ).append( ", " );
        sb.append( "type=" ).append( this.type ).append( ", " );
        sb.append( "amoumt=" ).append( this.amoumt ).append( ", " );
        sb.append( "balance=" ).append( this.balance ).append( ", " );
        sb.append( "opCode=" ).append( this.opCode ).append( ", " );
        sb.append( "remark=" ).append( this.remark ).append( ", " );
        sb.append( "slDirect=" ).append( this.slDirect ).append( ", " );
        // localData is printed through its own toString; it is the last entry, so no comma follows
        // it.
        sb.append( "localData=" ).append( this.localData );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * <p>Description: 由JSON字符串装载当前对象，若传入的String不是规定的JSON格式，则转换失败，并抛出异常</p>
     * @param json 符合规定格式的JSON字符串
     * @throws JSONException
     */
    @Override
    public void fromJson( String json ) throws JSONException{
        // 传入的JSON字符串为NULL，抛出异常
        if( json == null ){
            // Null and empty input are rejected before parsing, so the parser never sees them.
            throw new JSONException( "传入的JSON字符串为NULL！" );
        }
        // 传入的JSON字符串为空字符串，抛出异常
        if( json.length( ) == 0 ){
            // Only a zero-length string is caught here; whitespace-only text goes on to the parser
            // and fails there.
            throw new JSONException( "传入的JSON字符串为空字符串！" );
        }
        JSONObject jsonObject;
        // Any exception from the parser, runtime ones included, is rethrown as a JSONException
        // that keeps the parser's message.
        try{
            // 由传入的JSON构造JSONObject对象
            jsonObject = new JSONObject( json );
        }catch( Exception e ){
            // 传入的JSON字符串格式错误，抛出异常
            throw new JSONException(  "传入的JSON字符串格式错误：" + e.getMessage( )  );
        }
        // 实际对象赋值操作
        this.fromJsonObject( jsonObject );
    }

    /**
     * <p>Description: 由JSONObject装载当前对象，若传入的JSONObject为空，或者缺少必需字段，则转换失败，并抛出异常</p>
     * @param jsonObject 符合规定格式的JSONObject
     * @throws JSONException
     */
    @Override
    public void fromJsonObject( JSONObject jsonObject ) throws JSONException{
        // 传入的JSON对象为NULL，抛出异常
        if( jsonObject == null ){
            // A null object is rejected before any field is touched. Later failures leave the
            // fields assigned so far already changed, so a failed load can leave the bean partly
            // updated.
            throw new JSONException( "传入的JSONObject对象为NULL！" );
        }
        // JSON对象中没有cerateDate字段
        if( jsonObject.has( "cerateDate" ) == false ){
            // A missing key fails at once, and type is not examined.
            throw new JSONException( "传入的JSON中没有cerateDate字段！" );
        }
        // JSON对象中cerateDate字段的值为null
        Object cerateDateObject = jsonObject.get( "cerateDate" );
        // JSONObject.NULL prints as "null", so comparing text rejects both a JSON null and the
        // string "null". For example {"cerateDate":"null"} fails with the empty-field message.
        if( cerateDateObject == null || JSONObject.NULL.toString( ).equals( cerateDateObject.toString( ) ) ){
            throw new JSONException( "传入的JSON中cerateDate字段为空！" );
        }
        // getString's own exception is replaced by a type-error message naming the field, and its
        // original message is dropped.
        try{
            // JSON对象中cerateDate字段的值需要为String型
            this.cerateDate = jsonObject.getString( "cerateDate" );
        }catch( JSONException ex ){
            // JSON对象中cerateDate字段的值为非String型，抛出异常
            throw new JSONException( "传入的JSON中cerateDate字段类型错误：需要String类型！" );
        }
        // JSON对象中cerateDate字段的值为null
        if( this.cerateDate == null || JSONObject.NULL.toString( ).equals( this.cerateDate.toString( ) ) ){
            // Runs after the field has been assigned. If it throws, cerateDate is already
            // overwritten with the rejected value.
            throw new JSONException( "传入的JSON中cerateDate字段为空！" );
        }
        // JSON对象中没有type字段
        if( jsonObject.has( "type" ) == false ){
            // Reached only after cerateDate has been stored, so a failure here leaves the new
            // cerateDate in place.
            throw new JSONException( "传入的JSON中没有type字段！" );
        }
        // JSON对象中type字段的值为null
        Object typeObject = jsonObject.get( "type" );
        // Same text test as for cerateDate: a JSON null or the string "null" is refused.
        if( typeObject == null || JSONObject.NULL.toString( ).equals( typeObject.toString( ) ) ){
            throw new JSONException( "传入的JSON中type字段为空！" );
        }
        // As with cerateDate, a getString failure becomes a type-error message and the cause is
        // discarded.
        try{
            // JSON对象中type字段的值需要为String型
            this.type = jsonObject.getString( "type" );
        }catch( JSONException ex ){
            // JSON对象中type字段的值为非String型，抛出异常
            throw new JSONException( "传入的JSON中type字段类型错误：需要String类型！" );
        }
        // JSON对象中type字段的值为null
        if( this.type == null || JSONObject.NULL.toString( ).equals( this.type.toString( ) ) ){
            // Like the cerateDate check, this throws after type has already been assigned.
            throw new JSONException( "传入的JSON中type字段为空！" );
        }
        // JSON对象中没有amoumt字段
        if( jsonObject.has( "amoumt" ) == false ){
            // JSON对象中没有amoumt字段，不做处理
        }else{
            // Only a getString failure is reported. An absent key skips the whole block, and a
            // null value leaves the field as it was.
            try{
                // JSON对象中amoumt字段的值需要为String型
                Object amoumtObject = jsonObject.get( "amoumt" );
                // A JSON null or the text "null" is skipped rather than stored, so it does not
                // clear an earlier value. With amoumt already "5", {"amoumt":null} leaves it "5".
                if( amoumtObject == null || JSONObject.NULL.toString( ).equals( amoumtObject.toString( ) ) ){
                    // JSON对象中amoumt字段的值为null,不做处理
                }else{
                    // Only values whose text is not "null" reach getString.
                    this.amoumt = jsonObject.getString( "amoumt" );
                }
            }catch( JSONException ex ){
                // JSON对象中amoumt字段的值为非String型，抛出异常
                throw new JSONException( "传入的JSON中amoumt字段类型错误：需要String类型！" );
            }
            // JSON对象中amoumt字段的值为null
            if( this.amoumt == null || JSONObject.NULL.toString( ).equals( this.amoumt.toString( ) ) ){
                // Clears the field only if it already held null or the text "null" before this
                // call. A value set through the setter as "null" is cleared here.
                this.amoumt = null; // 不做处理
            }
        }
        // JSON对象中没有balance字段
        if( jsonObject.has( "balance" ) == false ){
            // JSON对象中没有balance字段，不做处理
        }else{
            // Same optional pattern as amoumt: an absent key or a null value keeps the earlier
            // balance.
            try{
                // JSON对象中balance字段的值需要为String型
                Object balanceObject = jsonObject.get( "balance" );
                if( balanceObject == null || JSONObject.NULL.toString( ).equals( balanceObject.toString( ) ) ){
                    // JSON对象中balance字段的值为null,不做处理
                }else{
                    // Only values whose text is not "null" reach getString.
                    this.balance = jsonObject.getString( "balance" );
                }
            }catch( JSONException ex ){
                // JSON对象中balance字段的值为非String型，抛出异常
                throw new JSONException( "传入的JSON中balance字段类型错误：需要String类型！" );
            }
            // JSON对象中balance字段的值为null
            if( this.balance == null || JSONObject.NULL.toString( ).equals( this.balance.toString( ) ) ){
                // Clears only a prior null or "null" value; any other earlier balance survives a
                // JSON null.
                this.balance = null; // 不做处理
            }
        }
        // JSON对象中没有opCode字段
        if( jsonObject.has( "opCode" ) == false ){
            // JSON对象中没有opCode字段，不做处理
        }else{
            // Same optional pattern as amoumt, applied to opCode.
            try{
                // JSON对象中opCode字段的值需要为String型
                Object opCodeObject = jsonObject.get( "opCode" );
                if( opCodeObject == null || JSONObject.NULL.toString( ).equals( opCodeObject.toString( ) ) ){
                    // JSON对象中opCode字段的值为null,不做处理
                }else{
                    // Only values whose text is not "null" reach getString.
                    this.opCode = jsonObject.getString( "opCode" );
                }
            }catch( JSONException ex ){
                // JSON对象中opCode字段的值为非String型，抛出异常
                throw new JSONException( "传入的JSON中opCode字段类型错误：需要String类型！" );
            }
            // JSON对象中opCode字段的值为null
            if( this.opCode == null || JSONObject.NULL.toString( ).equals( this.opCode.toString( ) ) ){
                // Clears only a prior null or "null" value; any other earlier opCode survives a
                // JSON null.
                this.opCode = null; // 不做处理
            }
        }
        // JSON对象中没有remark字段
        if( jsonObject.has( "remark" ) == false ){
            // JSON对象中没有remark字段，不做处理
        }else{
            // Same optional pattern as amoumt, applied to remark.
            try{
                // JSON对象中remark字段的值需要为String型
                Object remarkObject = jsonObject.get( "remark" );
                if( remarkObject == null || JSONObject.NULL.toString( ).equals( remarkObject.toString( ) ) ){
                    // JSON对象中remark字段的值为null,不做处理
                }else{
                    // Only values whose text is not "null" reach getString.
                    this.remark = jsonObject.getString( "remark" );
                }
            }catch( JSONException ex ){
                // JSON对象中remark字段的值为非String型，抛出异常
                throw new JSONException( "传入的JSON中remark字段类型错误：需要String类型！" );
            }
            // JSON对象中remark字段的值为null
            if( this.remark == null || JSONObject.NULL.toString( ).equals( this.remark.toString( ) ) ){
                // Clears only a prior null or "null" value; any other earlier remark survives a
                // JSON null.
                this.remark = null; // 不做处理
            }
        }
        // JSON对象中没有slDirect字段
        if( jsonObject.has( "slDirect" ) == false ){
            // JSON对象中没有slDirect字段，不做处理
        }else{
            // Same optional pattern as amoumt, applied to slDirect, the last field read.
            try{
                // JSON对象中slDirect字段的值需要为String型
                Object slDirectObject = jsonObject.get( "slDirect" );
                if( slDirectObject == null || JSONObject.NULL.toString( ).equals( slDirectObject.toString( ) ) ){
                    // JSON对象中slDirect字段的值为null,不做处理
                }else{
                    // Only values whose text is not "null" reach getString.
                    this.slDirect = jsonObject.getString( "slDirect" );
                }
            }catch( JSONException ex ){
                // JSON对象中slDirect字段的值为非String型，抛出异常
                throw new JSONException( "传入的JSON中slDirect字段类型错误：需要String类型！" );
            }
            // JSON对象中slDirect字段的值为null
            if( this.slDirect == null || JSONObject.NULL.toString( ).equals( this.slDirect.toString( ) ) ){
                // Clears only a prior null or "null" value; any other earlier slDirect survives a
                // JSON null.
                this.slDirect = null; // 不做处理
            }
        }
    }

    /**
     * <p>Description: 由Map装载当前对象，字段为空或类型不符时不赋值，并记录到返回的日志字符串中</p>
     * @param map 满足Bean的String字段要求的HashMap
     * @return 检查过程中记录的错误信息
     */
    @Override
    public String fromMap( Map < String, Object > map ){
        // The log stays empty when all seven fields load, so an empty result means success. Each
        // problem adds one line ending in CRLF.
        StringBuffer logResult = new StringBuffer( "" );
        // 传入的map对象为NULL，记录错误
        if( map == null ){
            // A null map produces a single message and returns with no field changed.
            logResult.append( "传入的map对象为NULL！" ).append( "\r\n" );
            return logResult.toString();
        }
        // map对象中cerateDate字段的值为null
        if( map.get( "cerateDate" ) == null ){
            // Map.get returns null both for an absent key and for a null value, so both are logged
            // alike. The field keeps its old value, and the remaining keys are still processed.
            logResult.append( "传入的map对象中cerateDate字段为NULL！" ).append( "\r\n" );
        }
        else if( ! ( map.get( "cerateDate" ) instanceof String ) ){
            // Only String values are accepted. An Integer 5, for example, is logged with the
            // expected class String and the actual class Integer, and the field stays unchanged.
            logResult.append( "传入的map对象中cerateDate字段类型非预期！" ).append( "预期 — " + String.class ).append( "；" ).append( "传入 — " + map.get( "cerateDate" ).getClass( ) ).append( "\r\n" );
        }
        else{
            // String.valueOf returns a String argument as is. Unlike fromJsonObject, the text
            // "null" is accepted here as an ordinary value.
            this.cerateDate = String.valueOf( map.get( "cerateDate" ) );
        }
        // map对象中type字段的值为null
        if( map.get( "type" ) == null ){
            // All seven keys get the same treatment here; unlike the JSON path, a missing type
            // does not stop loading.
            logResult.append( "传入的map对象中type字段为NULL！" ).append( "\r\n" );
        }
        else if( ! ( map.get( "type" ) instanceof String ) ){
            logResult.append( "传入的map对象中type字段类型非预期！" ).append( "预期 — " + String.class ).append( "；" ).append( "传入 — " + map.get( "type" ).getClass( ) ).append( "\r\n" );
        }
        else{
            // Stored as given, with no check for the text "null".
            this.type = String.valueOf( map.get( "type" ) );
        }
        // map对象中amoumt字段的值为null
        if( map.get( "amoumt" ) == null ){
            // amoumt is logged as a problem when absent, even though the JSON path treats it as
            // optional.
            logResult.append( "传入的map对象中amoumt字段为NULL！" ).append( "\r\n" );
        }
        else if( ! ( map.get( "amoumt" ) instanceof String ) ){
            logResult.append( "传入的map对象中amoumt字段类型非预期！" ).append( "预期 — " + String.class ).append( "；" ).append( "传入 — " + map.get( "amoumt" ).getClass( ) ).append( "\r\n" );
        }
        else{
            // Stored as given, with no check for the text "null".
            this.amoumt = String.valueOf( map.get( "amoumt" ) );
        }
        // map对象中balance字段的值为null
        if( map.get( "balance" ) == null ){
            // Absence is logged, and any earlier balance is kept.
            logResult.append( "传入的map对象中balance字段为NULL！" ).append( "\r\n" );
        }
        else if( ! ( map.get( "balance" ) instanceof String ) ){
            logResult.append( "传入的map对象中balance字段类型非预期！" ).append( "预期 — " + String.class ).append( "；" ).append( "传入 — " + map.get( "balance" ).getClass( ) ).append( "\r\n" );
        }
        else{
            // Stored as given, with no check for the text "null".
            this.balance = String.valueOf( map.get( "balance" ) );
        }
        // map对象中opCode字段的值为null
        if( map.get( "opCode" ) == null ){
            // Absence is logged, and any earlier opCode is kept.
            logResult.append( "传入的map对象中opCode字段为NULL！" ).append( "\r\n" );
        }
        else if( ! ( map.get( "opCode" ) instanceof String ) ){
            logResult.append( "传入的map对象中opCode字段类型非预期！" ).append( "预期 — " + String.class ).append( "；" ).append( "传入 — " + map.get( "opCode" ).getClass( ) ).append( "\r\n" );
        }
        else{
            // Stored as given, with no check for the text "null".
            this.opCode = String.valueOf( map.get( "opCode" ) );
        }
        // map对象中remark字段的值为null
        if( map.get( "remark" ) == null ){
            // Absence is logged, and any earlier remark is kept.
            logResult.append( "传入的map对象中remark字段为NULL！" ).append( "\r\n" );
        }
        else if( ! ( map.get( "remark" ) instanceof String ) ){
            logResult.append( "传入的map对象中remark字段类型非预期！" ).append( "预期 — " + String.class ).append( "；" ).append( "传入 — " + map.get( "remark" ).getClass( ) ).append( "\r\n" );
        }
        else{
            // Stored as given, with no check for the text "null".
            this.remark = String.valueOf( map.get( "remark" ) );
        }
        // map对象中slDirect字段的值为null
        if( map.get( "slDirect" ) == null ){
            // Absence is logged, and any earlier slDirect is kept.
            logResult.append( "传入的map对象中slDirect字段为NULL！" ).append( "\r\n" );
        }
        else if( ! ( map.get( "slDirect" ) instanceof String ) ){
            logResult.append( "传入的map对象中slDirect字段类型非预期！" ).append( "预期 — " + String.class ).append( "；" ).append( "传入 — " + map.get( "slDirect" ).getClass( ) ).append( "\r\n" );
        }
        else{
            // Stored as given, with no check for the text "null".
            this.slDirect = String.valueOf( map.get( "slDirect" ) );
        }
        // Problems are collected and never thrown, so the caller must check the returned text to
        // tell whether anything was skipped.
        return logResult.toString();
    }

    /**
     * <p>Description: 将当前Bean的信息转换成JSONObject对象</p>
     * @return 将当前Bean的信息转换成对应的JSONObject对象
     * @throws JSONException
     */
    @Override
    public JSONObject toJsonObject( ) throws JSONException{
        // 得到符合规定格式的JSON字符串
        String json = this.toJson( );
        // toJson rewrites stored fields while it builds the text, so calling this method also
        // changes the bean's values.
        try{
            // The text is parsed again, so the object holds all seven keys, with JSONObject.NULL
            // for null fields.
            JSONObject jsonObject = new JSONObject( json );
            return jsonObject;
        }catch( Exception e ){
            // 生成的JSON字符串格式错误，抛出异常
            throw new JSONException( "生成的JSON字符串格式错误：" + e.getMessage( ) );
        }
    }

    /**
     * <p>Description: 将当前Bean的信息转换成相应的JSON字符串</p>
     * @return 将当前Bean的信息转换成相应的JSON字符串
     * @throws JSONException
     */
    @Override
    public String toJson( ) throws JSONException{
        // Every field is prefixed with a comma, and the leading "{," is repaired at the end
        // instead of tracking which field comes first.
        StringBuilder json = new StringBuilder( "{" );
        // All seven keys are always written; a null field becomes the JSON literal null, not an
        // absent key.
        if( this.cerateDate != null ){
            // 将JSON中不能出现的双引号替换为空格
            boolean isTrimFlag = false;
            // replace already handles every quote, so the loop body runs once when any quote is
            // present. The cleaned value is stored back into the field.
            while( this.cerateDate.indexOf( "\"" ) >= 0 ){
                this.cerateDate = this.cerateDate.replace( "\"" , " " );
                isTrimFlag = true;
            }
             // 去除双引号后，将字符串前后的空格去除
            if( isTrimFlag ) this.cerateDate = this.cerateDate.trim( );
            // JSONObject.quote escapes backslashes and control characters. With the quotes gone, a
            // remark of "ab" surrounded by quotes and spaces is stored and written as ab.
            json.append( "," ).append( "\"" + "cerateDate" + "\":" ).append( JSONObject.quote( this.cerateDate ) );
        }else{
            // No comma check is needed, because the first field always adds a comma that is
            // stripped later.
            json.append( "," ).append( "\"" + "cerateDate" + "\":" ).append( "null" );
        }
        if( this.type != null ){
            // 将JSON中不能出现的双引号替换为空格
            boolean isTrimFlag = false;
            // Same quote replacement as for cerateDate. The cleaned and trimmed type replaces the
            // stored value.
            while( this.type.indexOf( "\"" ) >= 0 ){
                this.type = this.type.replace( "\"" , " " );
                isTrimFlag = true;
            }
             // 去除双引号后，将字符串前后的空格去除
            if( isTrimFlag ) this.type = this.type.trim( );
            // Written after cerateDate, so key order in the text matches field order.
            json.append( "," ).append( "\"" + "type" + "\":" ).append( JSONObject.quote( this.type ) );
        }else{
            json.append( "," ).append( "\"" + "type" + "\":" ).append( "null" );
        }
        // Same rewrite as above. An amoumt with no quotes is left exactly as it was, including
        // surrounding spaces.
        if( this.amoumt != null ){
            // 将JSON中不能出现的双引号替换为空格
            boolean isTrimFlag = false;
            while( this.amoumt.indexOf( "\"" ) >= 0 ){
                this.amoumt = this.amoumt.replace( "\"" , " " );
                isTrimFlag = true;
            }
             // 去除双引号后，将字符串前后的空格去除
            if( isTrimFlag ) this.amoumt = this.amoumt.trim( );
            // The value is always quoted, even when it looks numeric.
            json.append( "," ).append( "\"" + "amoumt" + "\":" ).append( JSONObject.quote( this.amoumt ) );
        }else{
            json.append( "," ).append( "\"" + "amoumt" + "\":" ).append( "null" );
        }
        // Same in-place quote removal and trim, applied to balance.
        if( this.balance != null ){
            // 将JSON中不能出现的双引号替换为空格
            boolean isTrimFlag = false;
            while( this.balance.indexOf( "\"" ) >= 0 ){
                this.balance = this.balance.replace( "\"" , " " );
                isTrimFlag = true;
            }
             // 去除双引号后，将字符串前后的空格去除
            if( isTrimFlag ) this.balance = this.balance.trim( );
            // balance is emitted as a quoted JSON string.
            json.append( "," ).append( "\"" + "balance" + "\":" ).append( JSONObject.quote( this.balance ) );
        }else{
            json.append( "," ).append( "\"" + "balance" + "\":" ).append( "null" );
        }
        // Same in-place quote removal and trim, applied to opCode.
        if( this.opCode != null ){
            // 将JSON中不能出现的双引号替换为空格
            boolean isTrimFlag = false;
            while( this.opCode.indexOf( "\"" ) >= 0 ){
                this.opCode = this.opCode.replace( "\"" , " " );
                isTrimFlag = true;
            }
             // 去除双引号后，将字符串前后的空格去除
            if( isTrimFlag ) this.opCode = this.opCode.trim( );
            // opCode is emitted as a quoted JSON string.
            json.append( "," ).append( "\"" + "opCode" + "\":" ).append( JSONObject.quote( this.opCode ) );
        }else{
            json.append( "," ).append( "\"" + "opCode" + "\":" ).append( "null" );
        }
        // Same in-place quote removal and trim, applied to remark.
        if( this.remark != null ){
            // 将JSON中不能出现的双引号替换为空格
            boolean isTrimFlag = false;
            while( this.remark.indexOf( "\"" ) >= 0 ){
                this.remark = this.remark.replace( "\"" , " " );
                isTrimFlag = true;
            }
             // 去除双引号后，将字符串前后的空格去除
            if( isTrimFlag ) this.remark = this.remark.trim( );
            // remark is emitted as a quoted JSON string.
            json.append( "," ).append( "\"" + "remark" + "\":" ).append( JSONObject.quote( this.remark ) );
        }else{
            json.append( "," ).append( "\"" + "remark" + "\":" ).append( "null" );
        }
        // Same in-place quote removal and trim, applied to slDirect.
        if( this.slDirect != null ){
            // 将JSON中不能出现的双引号替换为空格
            boolean isTrimFlag = false;
            while( this.slDirect.indexOf( "\"" ) >= 0 ){
                this.slDirect = this.slDirect.replace( "\"" , " " );
                isTrimFlag = true;
            }
             // 去除双引号后，将字符串前后的空格去除
            if( isTrimFlag ) this.slDirect = this.slDirect.trim( );
            // slDirect is emitted as a quoted JSON string, the last field written.
            json.append( "," ).append( "\"" + "slDirect" + "\":" ).append( JSONObject.quote( this.slDirect ) );
        }else{
            json.append( "," ).append( "\"" + "slDirect" + "\":" ).append( "null" );
        }
        // Before repair, the text reads like {,"cerateDate":"x","type":null,...}.
        json.append( "}" );
        // 拼装完的JSON字符串
        String result = json.toString( );
        // 去除第一个多余的【,】逗号
        if( result.startsWith( "{,") ){
            // With seven fields always written, the text always starts with "{," and this branch
            // always runs.
            result = "{" + result.substring( "{,".length( ) );
        }
        return result;
    }

    /**
     * <p>Description: 将对象信息转换成Map</p>
     * @return 装载当前对象信息的Map
     */
    @Override
    public Map < String, Object > toMap( ){
        // A new map is built on each call, so changes to it do not reach the bean.
        Map< String, Object > map = new HashMap< String, Object >( );;
        // Null fields are stored as null values, so every key is present. localData is not
        // included.
        map.put( "cerateDate" , this.cerateDate );
        map.put( "type" , this.type );
        map.put( "amoumt" , this.amoumt );
        map.put( "balance" , this.balance );
        map.put( "opCode" , this.opCode );
        map.put( "remark" , this.remark );
        map.put( "slDirect" , this.slDirect );
        return map;
    }

    /**
     * <p>Description: 本Bean不支持从KV格式的请求参数装载数据，若执行此方法，则抛出转换异常</p>
     * @throws RequestParamException 请求报文转换异常
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Always throws, whatever the argument, null included.
        throw (new RequestParamException("不支持KV格式的数据！"));
    }

    /**
     * <p>Description: 返回一个新的空对象，不复制当前对象的数据</p>
     * @throws CloneNotSupportedException
     */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException{
        // Builds a fresh instance instead of calling super.clone. The result has all seven fields
        // null and its own empty localData.
        return new PaymentQueryAccountFlowAccountListElementO();
    }

    /**
     * 将请求参数中K=V字符串的转换成Map，由形如【K1=V1<分隔符>K2=V2<分隔符>...Kn=Vn】字符串的转换成HashMap，
     * 若遇到相同的Key，将各个Value放入同一个ArrayList中
     * @param requestParam 形如【K1=V1<分隔符>K2=V2<分隔符>...Kn=Vn】的字符串
     * @param delim 分隔符号
     * @return HashMap
     */
    private Map< String, Object > parseRequestParam( String requestParam , String delim ){
        // Either argument being null gives null rather than an empty map.
        if( requestParam == null || delim == null ){
            return null;
        }
        String requestParamTemp = requestParam;
        // 将分隔符统一替换为"^"
        while( requestParamTemp.indexOf( delim ) >= 0 ){
            // Every occurrence of the delimiter becomes "^", so a "^" already present in a value
            // also splits it.
            requestParamTemp = requestParamTemp.replace( delim, "^" );
        }
        // StringTokenizer skips empty tokens, so "a=1^^b=2" yields two tokens, not three.
        StringTokenizer st = new StringTokenizer( requestParamTemp, "^" );
        // 构建出一个 Token的个数 x 2(K-V) 大小的数组
        String[][] tokens = new String[st.countTokens( )][2];
        int i = 0;
        while( st.hasMoreElements( ) ){
            String t = st.nextToken( );
            // 构建出一个长度为2的一维数组
            String[] tokens0 = new String[2];
            // Only the first two pieces are kept: "k=v=w" gives key k and value v, and "k" alone
            // gives value null. Empty pieces are skipped, so "=v" gives key v and value null.
            StringTokenizer st0 = new StringTokenizer( t, "=" );
            int j = 0;
            while( st0.hasMoreElements( ) ){
                // Pieces past the second are still consumed, which lets the loop end, but they are
                // discarded.
                if( j < tokens0.length ){
                    tokens0[j] = st0.nextToken( );
                }
                j++;
            }
            // Each row is replaced by the filled array, in token order.
            tokens[i] = tokens0;
            i++;
        }
        // 生成请求参数MAP
        Map< String, Object > reqMap = new HashMap< String, Object >( );
        for( int k = 0; k < tokens.length; k++ ){
            String[] tokens0 = tokens[k];
            // A key whose stored value is null is overwritten as if it were new.
            if( reqMap.containsKey( tokens0[0] ) == false || reqMap.get( tokens0[0] ) == null ){
                // 不存在，直接加入
                reqMap.put( tokens0[0], tokens0[1] );
            }else{
                // 存在，放入ArrayList中
                Object o = reqMap.get( tokens0[0] );
                // A third or later repeat appends to the existing list.
                if( o instanceof ArrayList< ? > ){
                    @SuppressWarnings("unchecked")
                    ArrayList< String > al = ( ArrayList< String > )o;
                    al.add( tokens0[1] );
                    reqMap.put( tokens0[0], al );
                }else if( o instanceof String ){
                    ArrayList< String > al = new ArrayList< String >( );
                    al.add( String.valueOf( o ) );
                    al.add( tokens0[1] );
                    reqMap.put( tokens0[0], al );
                }
            }
        }
        // Values are either a String or an ArrayList of String, and a value may be null.
        return reqMap;
    }

    /**
     * 根据传入的值，构造出相应的BigDecimal对象
     * @param value 数值
     * @param pointScale 小数点后的保留数字
     * @param scaleRound 四舍五入的方法【Round-四舍五入；Ceiling-向前取整；Floor-向后取整】
     * @return 返回BigDecimal对象
     */
    private BigDecimal createBigDecimal( Double value , long pointScale, String scaleRound ){
        // value must not be null. new BigDecimal(double) keeps the exact binary value, so 0.1
        // becomes a long fraction slightly above 0.1 unless a mode below rescales it.
        BigDecimal bd = new BigDecimal( value.doubleValue( ) );
        // pointScale is narrowed to int. An unknown or null scaleRound returns the unscaled value.
        if( "Round".equals( scaleRound ) ){
            // HALF_UP: 1.25 at scale 1 gives 1.3, and -1.25 gives -1.3.
            bd = bd.setScale( ( int )pointScale, RoundingMode.HALF_UP );
        }else if( "Ceiling".equals( scaleRound ) ){
            // CEILING rounds toward positive infinity: 1.21 at scale 1 gives 1.3, and -1.25 gives
            // -1.2.
            bd = bd.setScale( ( int )pointScale, RoundingMode.CEILING );
        }else if( "Floor".equals( scaleRound ) ){
            // FLOOR rounds toward negative infinity: 1.29 at scale 1 gives 1.2, and -1.21 gives
            // -1.3.
            bd = bd.setScale( ( int )pointScale, RoundingMode.FLOOR );
        }
        return bd;
    }

    /**
     * 将BigDecimal对象转换成字符串
     * @param value BigDecimal对象
     * @param pointScale 小数点后的保留数字
     * @param scaleRound 四舍五入的方法【Round-四舍五入；Ceiling-向前取整；Floor-向后取整】
     * @return String 数值
     */
    private String bigDecimalToString( BigDecimal value , long pointScale, String scaleRound ){
        // An unrecognised or null scaleRound leaves the value at its own scale.
        BigDecimal bd = value;
        if( "Round".equals( scaleRound ) ){
            // Uses the same mode names as createBigDecimal. 1.25 with Round at scale 1 gives
            // "1.3".
            bd = value.setScale( ( int )pointScale, RoundingMode.HALF_UP );
        }else if( "Ceiling".equals( scaleRound ) ){
            bd = value.setScale( ( int )pointScale, RoundingMode.CEILING );
        }else if( "Floor".equals( scaleRound ) ){
            bd = value.setScale( ( int )pointScale, RoundingMode.FLOOR );
        }
        // BigDecimal.toString may use exponent notation, for example 0.0000001 at scale 7 prints
        // as "1E-7".
        return bd.toString( );
    }

    public Map< String, Object > getLocalData(){
        // Returns the live map, so callers change the bean's own localData.
        return localData;
    }

    public void setLocalData( Map< String, Object > localData ){
        // Keeps the given reference, null included; toString then prints localData=null.
        this.localData = localData;
    }

}
