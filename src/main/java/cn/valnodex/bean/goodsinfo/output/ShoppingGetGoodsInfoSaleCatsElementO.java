/*
 * Holds one sale-category record (an ID, a name, a description, a parent ID and a root ID, each
 * nullable) and converts it to and from JSON text, org.json JSONObject and a plain Map. fromJson
 * checks the string, parses it and passes the result to fromJsonObject. toJsonObject builds text
 * with toJson and parses it again, so both JSON directions share one field-by-field path. fromMap
 * reports problems in a returned text log instead of throwing. A separate localData map sits
 * beside the five fields; toString and its own accessors expose it, but the JSON and Map
 * conversions ignore it.
 */
package cn.valnodex.bean.goodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the input and output bean interfaces, so one object can be filled from a
 * response or read back out, but fromRequestParams always throws.
 */
public final class ShoppingGetGoodsInfoSaleCatsElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * .营销类目 ID
     */
    private Long saleCatID = null;
    
    /**
     * .营销类目名称
     */
    private String saleCatName = null;
    
    /**
     * .营销类目简介
     */
    private String saleCatDesc = null;
    
    /**
     * .父类目 ID
     */
    private Long saleCatPID = null;
    
    /**
     * .根类目 ID
     */
    private Long saleCatRID = null;
    
    public Long getSaleCatID() {
        return saleCatID;
    }

    public void setSaleCatID(Long saleCatID) {
        this.saleCatID = saleCatID;
    }

    public String getSaleCatName() {
        return saleCatName;
    }

    public void setSaleCatName(String saleCatName) {
        this.saleCatName = saleCatName;
    }

    public String getSaleCatDesc() {
        return saleCatDesc;
    }

    public void setSaleCatDesc(String saleCatDesc) {
        this.saleCatDesc = saleCatDesc;
    }

    public Long getSaleCatPID() {
        return saleCatPID;
    }

    public void setSaleCatPID(Long saleCatPID) {
        this.saleCatPID = saleCatPID;
    }

    public Long getSaleCatRID() {
        return saleCatRID;
    }

    public void setSaleCatRID(Long saleCatRID) {
        this.saleCatRID = saleCatRID;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Unlike toJson and toMap, this text includes localData, appended last without a trailing
        // separator.
        StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoSaleCatsElementO{");
        sb.append("saleCatID=").append(this.saleCatID).append(", ");
        sb.append("saleCatName=").append(this.saleCatName).append(", ");
        sb.append("saleCatDesc=").append(this.saleCatDesc).append(", ");
        sb.append("saleCatPID=").append(this.saleCatPID).append(", ");
        sb.append("saleCatRID=").append(this.saleCatRID).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        // Null and zero-length input are rejected with separate messages before parsing;
        // whitespace-only text reaches the parser and fails there.
        if (json == null) throw new JSONException("传入的JSON字符串为NULL！");
        
        if (json.length() == 0) throw new JSONException("传入的JSON字符串为空字符串！");
        
        JSONObject jsonObject = null;
        try {
            // Any parser exception is rethrown as JSONException carrying the parser's message, so
            // callers only need to catch JSONException.
            jsonObject = new JSONObject(json);
        } catch (Exception ex) {
            throw new JSONException("传入的JSON字符串格式错误："+ex.getMessage());
        }
        
        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // A key that is absent leaves its field untouched, so on a reused instance this merges
        // into the existing values rather than replacing them.
        if (jsonObject == null) throw new JSONException("传入的JSONObject对象为NULL！");
        
        //saleCatID,营销类目 ID
        if (jsonObject.has("saleCatID")) {
            try {
                Object obj = jsonObject.get("saleCatID");
                // Skips assignment when the value is JSON null or any value whose text is exactly
                // "null". In that case a field set by an earlier call keeps its old value.
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    // getLong also converts numeric text, so "42" gives 42; a value that cannot be
                    // read as a number throws and is rewrapped below.
                    this.saleCatID = jsonObject.getLong("saleCatID");
                }
            } catch (JSONException jsonEx) {
                // The underlying message is dropped; the replacement names the field and the
                // expected type.
                throw new JSONException("传入的JSON中saleCatID字段类型错误：需要long类型！");
            }
            // A Long's text is never "null", so for this field the check only keeps an existing
            // null as null.
            if (this.saleCatID == null || JSONObject.NULL.toString().equals(this.saleCatID.toString())) {
                this.saleCatID = null;
            }
        }
        //saleCatName,营销类目名称
        if (jsonObject.has("saleCatName")) {
            try {
                Object obj = jsonObject.get("saleCatName");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.saleCatName = jsonObject.getString("saleCatName");
                }
            } catch (JSONException jsonEx) {
                throw new JSONException("传入的JSON中saleCatName字段类型错误：需要String类型！");
            }
            // For strings this check matters: a name whose text is exactly "null" ends up as a
            // Java null.
            if (this.saleCatName == null || JSONObject.NULL.toString().equals(this.saleCatName.toString())) {
                this.saleCatName = null;
            }
        }
        //saleCatDesc,营销类目简介
        if (jsonObject.has("saleCatDesc")) {
            try {
                Object obj = jsonObject.get("saleCatDesc");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.saleCatDesc = jsonObject.getString("saleCatDesc");
                }
            } catch (JSONException jsonEx) {
                throw new JSONException("传入的JSON中saleCatDesc字段类型错误：需要String类型！");
            }
            if (this.saleCatDesc == null || JSONObject.NULL.toString().equals(this.saleCatDesc.toString())) {
                this.saleCatDesc = null;
            }
        }
        //saleCatPID,父类目 ID
        if (jsonObject.has("saleCatPID")) {
            try {
                Object obj = jsonObject.get("saleCatPID");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.saleCatPID = jsonObject.getLong("saleCatPID");
                }
            } catch (JSONException jsonEx) {
                throw new JSONException("传入的JSON中saleCatPID字段类型错误：需要long类型！");
            }
            if (this.saleCatPID == null || JSONObject.NULL.toString().equals(this.saleCatPID.toString())) {
                this.saleCatPID = null;
            }
        }
        //saleCatRID,根类目 ID
        if (jsonObject.has("saleCatRID")) {
            try {
                Object obj = jsonObject.get("saleCatRID");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.saleCatRID = jsonObject.getLong("saleCatRID");
                }
            } catch (JSONException jsonEx) {
                throw new JSONException("传入的JSON中saleCatRID字段类型错误：需要long类型！");
            }
            if (this.saleCatRID == null || JSONObject.NULL.toString().equals(this.saleCatRID.toString())) {
                this.saleCatRID = null;
            }
        }
    }

    @Override
    public String fromMap(Map<String, Object> map) {
        // Collects one message per rejected field, each ended by CRLF. An empty result means every
        // one of the five fields was assigned.
        StringBuffer logResult = new StringBuffer("");
        // A null map returns a single message and assigns nothing.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        
        //saleCatID,营销类目 ID
        if (map.get("saleCatID") == null) {
            logResult.append("传入的map对象中saleCatID字段为NULL！").append("\r\n");
        } else if (!(map.get("saleCatID") instanceof Long)){
            logResult.append("传入的map对象中saleCatID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("saleCatID").getClass())).append("\r\n");
        } else {
            this.saleCatID = (Long)map.get("saleCatID");
        }
        //saleCatName
        if (map.get("saleCatName") == null) {
            logResult.append("传入的map对象中saleCatName字段为NULL！").append("\r\n");
        } else if (!(map.get("saleCatName") instanceof String)){
            logResult.append("传入的map对象中saleCatName字段类型非预期！预期 — "+String.valueOf(String.class)+"；传入 — "+String.valueOf(map.get("saleCatName").getClass())).append("\r\n");
        } else {
            this.saleCatName = (String)map.get("saleCatName");
        }
        //saleCatDesc
        if (map.get("saleCatDesc") == null) {
            logResult.append("传入的map对象中saleCatDesc字段为NULL！").append("\r\n");
        } else if (!(map.get("saleCatDesc") instanceof String)){
            logResult.append("传入的map对象中saleCatDesc字段类型非预期！预期 — "+String.valueOf(String.class)+"；传入 — "+String.valueOf(map.get("saleCatDesc").getClass())).append("\r\n");
        } else {
            this.saleCatDesc = (String)map.get("saleCatDesc");
        }
        //saleCatPID,父类目 ID
        if (map.get("saleCatPID") == null) {
            logResult.append("传入的map对象中saleCatPID字段为NULL！").append("\r\n");
        } else if (!(map.get("saleCatPID") instanceof Long)){
            logResult.append("传入的map对象中saleCatPID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("saleCatPID").getClass())).append("\r\n");
        } else {
            this.saleCatPID = (Long)map.get("saleCatPID");
        }
        //saleCatRID,根类目 ID
        if (map.get("saleCatRID") == null) {
            logResult.append("传入的map对象中saleCatRID字段为NULL！").append("\r\n");
        } else if (!(map.get("saleCatRID") instanceof Long)){
            logResult.append("传入的map对象中saleCatRID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("saleCatRID").getClass())).append("\r\n");
        } else {
            this.saleCatRID = (Long)map.get("saleCatRID");
        }
        // The caller must inspect the returned text, because bad input never causes an exception
        // here.
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Round-trips through the text built by toJson; if that text does not parse, the failure
        // surfaces as JSONException with the parser's message.
        String json = this.toJson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception ex) {
            throw new JSONException("生成的JSON字符串格式错误："+ex.getMessage());
        }
    }

    @Override
    public String toJson() throws JSONException {
        // Every field is written, with a null field written as the literal null. Each entry starts
        // with a comma, and the first one is removed at the end.
        StringBuilder json = new StringBuilder("{");
        //saleCatID,营销类目 ID
        if (this.saleCatID != null) json.append(",").append("\"saleCatID\":").append(this.saleCatID.toString());
        else json.append(",").append("\"saleCatID\":").append("null");
        //saleCatName,营销类目名称
        if (this.saleCatName != null) {
            // Only double quotes are handled, and other characters are written as they are. Each
            // quote becomes a space; when any were found, the result is trimmed and stored back
            // into the field, so calling toJson changes the object. For example, "Sale" Shoes
            // becomes Sale  Shoes.
            boolean hasQuote = false;
            String strTemp = this.saleCatName;
            while (strTemp.indexOf("\"") >= 0) {
                strTemp = strTemp.replace("\"", " "); hasQuote = true;
            }
            if (hasQuote) { strTemp = strTemp.trim(); this.saleCatName = strTemp; }
            json.append(",").append("\"saleCatName\":").append("\""+this.saleCatName+"\"");
        } else json.append(",").append("\"saleCatName\":").append("null");
        //saleCatDesc,营销类目简介
        if (this.saleCatDesc != null) {
            // Same quote handling as the name, applied to the description and also written back to
            // its field.
            boolean hasQuote = false;
            String strTemp = this.saleCatDesc;
            while (strTemp.indexOf("\"") >= 0) {
                strTemp = strTemp.replace("\"", " "); hasQuote = true;
            }
            if (hasQuote) { strTemp = strTemp.trim(); this.saleCatDesc = strTemp; }
            json.append(",").append("\"saleCatDesc\":").append("\""+this.saleCatDesc+"\"");
        } else json.append(",").append("\"saleCatDesc\":").append("null");
        //saleCatPID,父类目 ID
        if (this.saleCatPID != null) json.append(",").append("\"saleCatPID\":").append(this.saleCatPID.toString());
        else json.append(",").append("\"saleCatPID\":").append("null");
        //saleCatRID,根类目 ID
        if (this.saleCatRID != null) json.append(",").append("\"saleCatRID\":").append(this.saleCatRID.toString());
        else json.append(",").append("\"saleCatRID\":").append("null");
        json.append("}");
        String result = json.toString();
        // The first entry always begins with a comma, so the output always starts with "{,"; for
        // example, {,"saleCatID":7,...} becomes {"saleCatID":7,...}.
        if (result.startsWith("{,")) result = "{" + result.substring("{,".length());
        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // All five keys are always present, including those whose value is null; feeding this map
        // back into fromMap logs a NULL message for each such key.
        Map<String, Object> map = new HashMap<String, Object>();
        //saleCatID,营销类目 ID
        map.put("saleCatID", this.saleCatID);
        //saleCatName,营销类目名称
        map.put("saleCatName", this.saleCatName);
        //saleCatDesc,营销类目简介
        map.put("saleCatDesc", this.saleCatDesc);
        //saleCatPID,父类目 ID
        map.put("saleCatPID", this.saleCatPID);
        //saleCatRID,根类目 ID
        map.put("saleCatRID", this.saleCatRID);
        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap)
            throws RequestParamException {
        // Key-value request data is not supported, so every call throws.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new empty instance rather than a copy; none of the five fields and none of
        // localData carry over.
        return new ShoppingGetGoodsInfoSaleCatsElementO();
    }

    /**
     * <p>Description: 参数解析</p>
     */
    @SuppressWarnings("unused")
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Null input or a null delimiter gives null, not an empty map.
        if (requestParam == null || delim == null) return null;
        
        Map<String, Object> reqMap = null;
        
        String requestParamTemp = requestParam;
        while(requestParamTemp.indexOf(delim) >= 0) requestParamTemp = requestParamTemp.replace(delim, "^");
        
        // The row count equals the token count; StringTokenizer skips empty pieces between
        // adjacent separators, so the array and the loop below agree.
        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        java.util.StringTokenizer st = new java.util.StringTokenizer(requestParamTemp, "^");
        int i = 0;
        while (st.hasMoreElements()) {
            String t = st.nextToken();
            String[] tokens0 = new String[2];
            // Splits each pair on =, keeping at most two pieces: k=v=w keeps k and v, and a bare k
            // gets a null value.
            java.util.StringTokenizer st0 = new java.util.StringTokenizer(t, "=");
            int j = 0;
            while (st0.hasMoreElements()) {
                if (j < tokens0.length) {
                    tokens0[j] = st0.nextToken();
                }
                j++;
            }
            tokens[i] = tokens0;
            i++;
        }
        
        reqMap = new HashMap<String, Object>();
        for (int k=0; k<tokens.length; k++) {
            String[] tokens0 = tokens[k];
            // A repeated key collects its values in order, so a=1 then a=3 gives a list [1, 3]. If
            // the earlier value was null, this test fails and the later value simply overwrites
            // it.
            if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                Object o = reqMap.get(tokens0[0]);
                if (o instanceof ArrayList) {
                    @SuppressWarnings("unchecked")
                    ArrayList<String> arrayListValue = (ArrayList<String>)o;
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                } else if (o instanceof String) {
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(o));
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
            } else {
                // The first occurrence is stored as a plain String, or null when the pair had no
                // =.
                reqMap.put(tokens0[0], tokens0[1]);
            }
        }
        
        return reqMap;
    }


    //==================================将数据加入到本地缓存区中  begin==================================
    private java.util.Map<String, Object> localData = new java.util.HashMap<String, Object>(); 
    
    /**
     * <p> 方法说明：获取本地数据缓存区的数据 </p>
     * <p> 注意事项：</p>
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map, so changes made through it affect this object and show up in
        // toString.
        return localData;
    }

    /**
     * <p> 方法说明：设置本地数据缓存区的数据 </p>
     * <p> 注意事项：</p>
     */
    public void setLocalData(Map<String, Object> localData) {
        // Replaces the reference itself; a null map is accepted, and toString then prints
        // localData=null.
        this.localData = localData;
    }
    //==================================将数据加入到本地缓存区中  end====================================
}
