/*
 * Holds one price-tier entry from goods-detail output: a required integer flag, three optional
 * strings and a list of nested stair-price elements, and moves them between JSON text, org.json
 * objects and plain maps. fromJson parses text and hands the object to fromJsonObject, which
 * requires ladderPriceFlag, reads the other keys when present, and builds each list entry through
 * the element class's own fromJsonObject. fromMap reads a map the same way but collects problems
 * into a returned message string instead of throwing. toJson builds the text by hand, and
 * toJsonObject and toMap are built from the fields. Getters replace null fields with defaults in
 * place, so reading through them changes what toJson and toMap produce afterwards.
 */
package cn.valnodex.bean.goodsDetail.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoodsServiceApisGoodsDetailInfoStairPriceInfoElementO implements BaseInputData, BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The only field fromJsonObject demands; it stays null until a setter, fromJsonObject or
     * fromMap assigns it.
     */
    private Integer ladderPriceFlag = null;
    private String rgb = null;
    private String tag = null;
    private String promotionName = null;
    /**
     * Null means no list was given; toJson writes null and empty alike as [], while toMap keeps
     * null as a null entry.
     */
    private List<GoodsServiceApisGoodsDetailInfoStairPriceElementO> stairPrice = null;
    /**
     * Never filled by any conversion method here and never written out by toJson or toMap; only
     * toString shows it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Integer getLadderPriceFlag() {
        // This getter stores and returns 0 only when no value has been assigned. Only toJson,
        // toMap and toString read the field directly.
        if ( this.ladderPriceFlag == null ) {
            this.ladderPriceFlag=new Integer(0);
        }//end if
        return this.ladderPriceFlag;
    }

    public void setLadderPriceFlag(final Integer ladderPriceFlag) {
        this.ladderPriceFlag = ladderPriceFlag;
    }

    public String getRgb() {
        // Like getTag and getPromotionName, this stores "" in the field, so a later toJson writes
        // "rgb":"" rather than "rgb":null.
        if ( this.rgb == null ) {
            this.rgb = "";
        }//end if
        return this.rgb;
    }

    public void setRgb(final String rgb) {
        this.rgb = rgb;
    }

    public String getTag() {
        if ( this.tag == null ) {
            this.tag = "";
        }//end if
        return this.tag;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getPromotionName() {
        if ( this.promotionName == null ) {
            this.promotionName = "";
        }//end if
        return this.promotionName;
    }

    public void setPromotionName(final String promotionName) {
        this.promotionName = promotionName;
    }

    public List<GoodsServiceApisGoodsDetailInfoStairPriceElementO> getStairPrice() {
        // The returned list is the field itself, so entries a caller adds show up in toJson and
        // toMap; once this runs, toMap gives an empty list instead of null.
        if ( this.stairPrice == null ) {
            this.stairPrice = new ArrayList<GoodsServiceApisGoodsDetailInfoStairPriceElementO>();
        }//end if
        return this.stairPrice;
    }

    public void setStairPrice(final List<GoodsServiceApisGoodsDetailInfoStairPriceElementO> stairPrice) {
        this.stairPrice = stairPrice;
    }

    @Override
    public String toString() {
        // Fields are read directly, so unset values print as null rather than the getter defaults.
        StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoStairPriceInfoElementO{");
        sb.append("ladderPriceFlag=").append(this.ladderPriceFlag).append(", ");
        sb.append("rgb=").append(this.rgb).append(", ");
        sb.append("tag=").append(this.tag).append(", ");
        sb.append("promotionName=").append(this.promotionName).append(", ");
        sb.append("stairPrice=").append(this.stairPrice).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(final String json) throws JSONException {
        // Null and empty text are rejected before parsing; any parse failure, including text that
        // is not a JSON object, is rethrown as a JSONException with the parser's message appended.
        if ( json == null ) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }//end if
        if ( json.length() == 0 ) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }//end if

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }//end try

        this.fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject( final JSONObject jsonObject) throws JSONException {
        if ( jsonObject == null ) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }//end if

        //验证字段：ladderPriceFlag
        if ( jsonObject.has("ladderPriceFlag") == false ) {
            throw new JSONException("传入的JSON中没有ladderPriceFlag字段！");
        }//end if
        // get cannot return Java null for a present key, so the real test below is the text
        // comparison.
        Object ladderPriceFlagObj = jsonObject.get("ladderPriceFlag");
        // JSONObject.NULL prints as "null", so both a JSON null and the string value "null" are
        // rejected as empty.
        if ( ladderPriceFlagObj == null || JSONObject.NULL.toString().equals(ladderPriceFlagObj.toString()) ) {
            throw new JSONException("传入的JSON中ladderPriceFlag字段为空！");
        }//end if
        try {
            // getInt accepts what org.json can turn into an int; anything it rejects is reported
            // with the type message rather than the library's own text.
            this.ladderPriceFlag = new Integer(jsonObject.getInt("ladderPriceFlag"));
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中ladderPriceFlag字段类型错误：需要int类型！");
        }//end try
        if ( this.ladderPriceFlag == null || JSONObject.NULL.toString().equals(this.ladderPriceFlag.toString()) ) {
            throw new JSONException("传入的JSON中ladderPriceFlag字段为空！");
        }//end if

        // An absent key leaves rgb as it was; a present value must be readable by getString,
        // otherwise the type message is thrown.
        if ( jsonObject.has("rgb") ) {
            try {
                Object obj = jsonObject.get("rgb");
                if ( obj != null && JSONObject.NULL.toString().equals(obj.toString())  == false ) {
                    this.rgb = jsonObject.getString("rgb");
                }//end if
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中rgb字段类型错误：需要String类型！");
            }//end try
            // A string whose text is exactly "null" is turned back into a real null here.
            if ( this.rgb == null || JSONObject.NULL.toString().equals(this.rgb.toString()) ) {
                this.rgb = null;
            }//end if
        }//end if

        // Same rules as rgb: absent key keeps the old value, the text "null" becomes null.
        if ( jsonObject.has("tag") ) {
            try {
                Object obj = jsonObject.get("tag");
                if ( obj != null && JSONObject.NULL.toString().equals(obj.toString())  == false ) {
                    this.tag = jsonObject.getString("tag");
                }//end if
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中tag字段类型错误：需要String类型！");
            }//end try
            if ( this.tag == null || JSONObject.NULL.toString().equals(this.tag.toString()) ) {
                this.tag = null;
            }//end if
        }//end if

        // Same rules as rgb and tag.
        if ( jsonObject.has("promotionName") ) {
            try {
                Object obj = jsonObject.get("promotionName");
                if ( obj != null && JSONObject.NULL.toString().equals(obj.toString())  == false ) {
                    this.promotionName = jsonObject.getString("promotionName");
                }//end if
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中promotionName字段类型错误：需要String类型！");
            }//end try
            if ( this.promotionName == null || JSONObject.NULL.toString().equals(this.promotionName.toString()) ) {
                this.promotionName = null;
            }//end if
        }//end if


        //验证字段：stairPrice
        if ( jsonObject.has("stairPrice") ) {
            // Stays null when the value is JSON null, which makes the branch below set the list to
            // null.
            JSONArray stairPriceJSONArray = null;

            try {
                Object obj = jsonObject.get("stairPrice");
                if ( obj != null && JSONObject.NULL.toString().equals(obj.toString())  == false ) {
                    stairPriceJSONArray = jsonObject.getJSONArray("stairPrice");
                }//end if
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中stairPrice字段类型错误：需要JSON数组类型！");
            }//end try

            if ( stairPriceJSONArray == null || JSONObject.NULL.toString().equals(stairPriceJSONArray.toString()) ) {
                this.stairPrice = null;
            }else {
                // A fresh list replaces any earlier one. Each entry must be a JSON object, since
                // getJSONObject throws otherwise; a failure in any entry aborts the call with the
                // scalar fields above already assigned.
                this.stairPrice = new ArrayList<GoodsServiceApisGoodsDetailInfoStairPriceElementO>();
                for ( int i = 0 ; i < stairPriceJSONArray.length() ; i++ ) {
                    JSONObject element = stairPriceJSONArray.getJSONObject(i);
                    GoodsServiceApisGoodsDetailInfoStairPriceElementO stairPriceElementO = new GoodsServiceApisGoodsDetailInfoStairPriceElementO();
                    // The element checks its own keys, so an entry missing what it requires throws
                    // out of this method.
                    stairPriceElementO.fromJsonObject(element);
                    this.stairPrice.add(stairPriceElementO);
                }//end for
            }//end if
        }//end if
    }

    @Override
    public String fromMap(final Map<String, Object> map ) {
        // Each problem adds one line ending in CRLF, and an empty result means every field was
        // taken. A null or mistyped entry leaves that field unchanged: a map holding
        // ladderPriceFlag as 3L adds one line naming java.lang.Long and keeps the old flag.
        StringBuffer logResult = new StringBuffer("");

        // With a null map nothing is changed and only this one message comes back.
        if ( map == null ) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }//end if


        //验证字段：ladderPriceFlag
        if ( map.get("ladderPriceFlag") == null ) {
            logResult.append("传入的map对象中ladderPriceFlag字段为NULL！").append("\r\n");
        }else {
            // Only an Integer instance passes; a Long, Short or the text "1" is reported, not
            // converted.
            if ( (map.get("ladderPriceFlag") instanceof Integer) == false ) {
                logResult.append("传入的map对象中ladderPriceFlag字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("ladderPriceFlag").getClass()).append("\r\n");
            }else {
                this.ladderPriceFlag = (Integer) map.get("ladderPriceFlag");
            }//end if
        }//end if

        //验证字段：rgb
        if ( map.get("rgb") == null ) {
            logResult.append("传入的map对象中rgb字段为NULL！").append("\r\n");
        }else {
            if ( (map.get("rgb") instanceof String) == false ) {
                logResult.append("传入的map对象中rgb字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("rgb").getClass()).append("\r\n");
            }else {
                // String.valueOf on a String returns that same text.
                this.rgb = String.valueOf(map.get("rgb"));
            }//end if
        }//end if

        //验证字段：tag
        if ( map.get("tag") == null ) {
            logResult.append("传入的map对象中tag字段为NULL！").append("\r\n");
        }else {
            if ( (map.get("tag") instanceof String) == false ) {
                logResult.append("传入的map对象中tag字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("tag").getClass()).append("\r\n");
            }else {
                this.tag = String.valueOf(map.get("tag"));
            }//end if
        }//end if

        //验证字段：promotionName
        if ( map.get("promotionName") == null ) {
            logResult.append("传入的map对象中promotionName字段为NULL！").append("\r\n");
        }else {
            if ( (map.get("promotionName") instanceof String) == false ) {
                logResult.append("传入的map对象中promotionName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("promotionName").getClass()).append("\r\n");
            }else {
                this.promotionName = String.valueOf(map.get("promotionName"));
            }//end if
        }//end if


        //验证字段：stairPrice
        ArrayList<HashMap<String,Object>> stairPriceMapArray = null;

        if ( map.get("stairPrice") == null ) {
            logResult.append("传入的map对象中stairPrice字段为NULL！").append("\r\n");
        }else {
            // The value must be an ArrayList or a subclass of it; other List types such as
            // LinkedList are reported as mistyped.
            if ( (map.get("stairPrice") instanceof   ArrayList ) == false ) {
                logResult.append("传入的map对象中stairPrice字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("stairPrice").getClass()).append("\r\n");
            }else {
                // Unchecked cast: the entries are only cast to HashMap when read below, so an
                // entry of another type throws ClassCastException instead of adding a message.
                stairPriceMapArray = (ArrayList<HashMap<String,Object>>) map.get("stairPrice");
            }//end if
        }//end if
        if ( stairPriceMapArray != null ) {
            this.stairPrice = new  ArrayList<GoodsServiceApisGoodsDetailInfoStairPriceElementO>();
            for ( int i = 0 ; i < stairPriceMapArray.size() ; i++ ) {
                HashMap<String,Object> element =  stairPriceMapArray.get(i);
                GoodsServiceApisGoodsDetailInfoStairPriceElementO stairPriceElementO = new GoodsServiceApisGoodsDetailInfoStairPriceElementO();
                // The element's returned message is not appended to logResult, so problems inside
                // list entries do not show in this method's result.
                stairPriceElementO.fromMap(element);
                this.stairPrice.add(stairPriceElementO);
            }//end for
        }//end if

        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Built from toJson, so it also rewrites quotes in the string fields before reparsing the
        // text.
        String json = this.toJson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }//end try
        return jsonObject;
    }

    @Override
    public String toJson() throws JSONException {
        // Every field, the first included, is written with a leading comma; the "{," prefix is cut
        // once at the end, for example {,"ladderPriceFlag":0,...} becomes
        // {"ladderPriceFlag":0,...}.
        StringBuilder json = new StringBuilder("{");
        if (this.ladderPriceFlag != null) {
            // Read directly, so an unset flag is written as null here, while getLadderPriceFlag
            // would give 0.
            json.append(",").append("\"ladderPriceFlag\":").append(this.ladderPriceFlag.toString());
        } else {
            json.append(",").append("\"ladderPriceFlag\":").append("null");
        }//end if

        if (this.rgb != null) {
            boolean hasQuote = false;
            // Each double quote is replaced by a space, and the field itself is overwritten, so
            // the object keeps the changed text after serializing. When any quote was found the
            // value is also trimmed; for example "\"Sale\"" becomes " Sale " and then "Sale".
            // Other characters, such as backslashes, are escaped by JSONObject.quote.
            while (this.rgb.indexOf("\"") >= 0) {
                this.rgb = this.rgb.replace("\"", " ");
                hasQuote = true;
            }//end while
            if (hasQuote) {
                this.rgb = this.rgb.trim();
            }//end if

            json.append(",").append("\"rgb\":").append(JSONObject.quote(this.rgb));
        } else {
            json.append(",").append("\"rgb\":").append("null");
        }//end if
        // Handled exactly as rgb above, including overwriting the field.
        if (this.tag != null) {
            boolean hasQuote = false;
            while (this.tag.indexOf("\"") >= 0) {
                this.tag = this.tag.replace("\"", " ");
                hasQuote = true;
            }//end while
            if (hasQuote) {
                this.tag = this.tag.trim();
            }//end if

            json.append(",").append("\"tag\":").append(JSONObject.quote(this.tag));
        } else {
            json.append(",").append("\"tag\":").append("null");
        }//end if
        // Handled exactly as rgb above, including overwriting the field.
        if (this.promotionName != null) {
            boolean hasQuote = false;
            while (this.promotionName.indexOf("\"") >= 0) {
                this.promotionName = this.promotionName.replace("\"", " ");
                hasQuote = true;
            }//end while
            if (hasQuote) {
                this.promotionName = this.promotionName.trim();
            }//end if

            json.append(",").append("\"promotionName\":").append(JSONObject.quote(this.promotionName));
        } else {
            json.append(",").append("\"promotionName\":").append("null");
        }//end if

        if ( this.stairPrice != null ) {
            json.append(",").append("\"stairPrice\":[");
            for ( int i = 0 ; i < this.stairPrice.size() ; i++ ) {
                // Each element's own toJson text is inserted unchanged; two elements give [e0,e1],
                // none give [].
                String element = this.stairPrice.get(i).toJson();
                if ( i == 0 ) {
                    json.append(element);
                }else {
                    json.append(",").append(element);
                }//end if
            }//end for
            json.append("]");
        } else {
            // A null list is written as an empty array, so parsing this text back yields an empty
            // list rather than null.
            json.append(",").append("\"stairPrice\":").append("[]");
        }//end if

        json.append("}");

        String result = json.toString();
        if ( result.startsWith("{,") ) {
            result = "{" + result.substring("{,".length());
        }//end if
        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        // Fields are read directly, so unset strings become null entries, and fromMap reports each
        // of those as NULL if the map is fed back.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("ladderPriceFlag", this.ladderPriceFlag);
        map.put("rgb", this.rgb);
        map.put("tag", this.tag);
        map.put("promotionName", this.promotionName);

        if ( this.stairPrice != null ) {
            // A new ArrayList of element maps, so feeding this map to fromMap passes its ArrayList
            // check.
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for ( int i = 0 ; i < this.stairPrice.size() ; i++ ) {
                Map<String, Object> element = this.stairPrice.get(i).toMap();
                list.add(element);
            }//end for
            map.put("stairPrice", list);
        } else {
            map.put("stairPrice", null);
        }//end if

        return map;
    }

    @Override
    public void fromRequestParams(final Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request parameters are always refused for this type.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Nothing is copied: the result has every field unset and a new empty localData map.
        return new GoodsServiceApisGoodsDetailInfoStairPriceInfoElementO();
    }

    /**
     * 解析传入的请求参数字符串，将所需要的请求参数解析成Map数据类型
     * @param  requestParam  请求参数
     * @param  delim  请求参数之间分割的标记符
     * @return  将所需要的请求参数封装成Map类型对象并返回
     */
    private Map<String, Object> parseRequestParam( final String requestParam , final String delim ) {
        // Stays null and is returned as is when either argument is null.
        Map<String, Object> reqMap = null;

        if ( requestParam == null || delim == null ) {
            return reqMap;
        }//end if

        String requestParamTemp = requestParam;
        // Every occurrence of delim becomes "^" so StringTokenizer can split on a single
        // character; a "^" already in the text also splits.
        while ( requestParamTemp.indexOf(delim) >= 0 ) {
            requestParamTemp = requestParamTemp.replace( delim , "^" );
        }//end while

        // StringTokenizer skips empty segments, so "a=1&&b=2" yields two pairs, matching the
        // number of tokens counted here.
        String[][] tokens = new String[new StringTokenizer(requestParamTemp,"^").countTokens()][2];
        int i = 0;
        StringTokenizer st = new StringTokenizer(requestParamTemp , "^");
        while ( st.hasMoreElements() ) {
            String token = st.nextToken();
            String[] pair = new String[2];

            int j = 0;
            StringTokenizer st1 = new StringTokenizer(token , "=");
            while ( st1.hasMoreElements() ) {
                // Only the first two parts are kept: "k=v=w" gives k and v. A token with no "="
                // leaves pair[1] null.
                if ( j < pair.length ) {
                    pair[j] = st1.nextToken();
                }//end if
                j++;
            }//end while
            tokens[i] = pair;
            i++;
        }//end while

        reqMap = new HashMap<String, Object>();
        for ( int k = 0 ; k < tokens.length ; k++ ) {
            String[] pair = tokens[k];

            // Repeated keys collect into a list: "a=1&b=2&a=3" with delim "&" yields {a=[1, 3],
            // b=2}. A key whose earlier value is null is overwritten instead.
            if ( reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null ) {
                Object value = reqMap.get(pair[0]);
                if ( value instanceof ArrayList ) {
                    ArrayList<String> arrayListValue = (ArrayList<String>) value;
                    arrayListValue.add(pair[1]);
                    reqMap.put( pair[0] , arrayListValue );
                }else if ( value instanceof String ) {
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(pair[1]);
                    reqMap.put( pair[0] , arrayListValue );
                }//end if
            }else {
                reqMap.put( pair[0] , pair[1] );
            }//end if
        }//end for

        return  reqMap;
    }

    /**
     * 将传入的数值进行精度处理
     * @param  value  传入的数值
     * @param  pointScale  小数点保留的精度
     * @param  scaleRound  小数点精度处理模式
     */
    private BigDecimal createBigDecimal( final Double value , final long pointScale , final String scaleRound ) {
        // new BigDecimal(double) keeps the exact binary value, for example 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625; a null value throws on
        // unboxing.
        BigDecimal bd = new BigDecimal(value);

        // With scale 1, 1.25 gives 1.3 for Round and Ceiling and 1.2 for Floor; -1.25 gives -1.2
        // for Ceiling and -1.3 for Floor. Any other mode name returns the value unscaled. The cast
        // to int keeps only the low 32 bits of pointScale.
        if ( "Round".equals(scaleRound) ) {
            bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
        }else if ( "Ceiling".equals(scaleRound) ) {
            bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
        }else if ( "Floor".equals(scaleRound) ) {
            bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
        }//end if

        return bd;
    }

    /**
     * 将传入的BigDecimal数值进行精度处理并输出为字符串
     * @param  value  传入的BigDecimal数值
     * @param  pointScale  小数点保留的精度
     * @param  scaleRound  小数点精度处理模式
     */
    private String bigDecimalToString( final BigDecimal value , final long pointScale , final String scaleRound ) {
        BigDecimal bd = value;
        // Same three modes as createBigDecimal; any other name returns value's own text. A
        // negative scale can give exponent form, for example 1250 with scale -2 and Round prints
        // 1.3E+3.
        if ( "Round".equals(scaleRound) ) {
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
        }else if ( "Ceiling".equals(scaleRound) ) {
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);
        }else if ( "Floor".equals(scaleRound) ) {
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
        }//end if
        return bd.toString();
    }

    /**
     * Returns the map held in the field, not a copy, so callers' changes go straight into this
     * object.
     */
    public Map<String, Object> getLocalData() {
        return this.localData;
    }

    public void setLocalData(final Map<String, Object> localData) {
        this.localData = localData;
    }
}
