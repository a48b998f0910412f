/*
 * A serializable holder for six string fields plus a free-form local map, converted to and from
 * JSON text, org.json JSONObject and plain maps. fromJson checks and parses its text, then hands
 * off to fromJsonObject, which updates only the keys present. toJsonObject builds its result by
 * calling toJson and parsing the text back. Getters and toJson both write back into the fields:
 * getters turn null into "", and toJson strips double quotes. localData is copied by clone and
 * printed by toString, but never enters or leaves through the JSON or map conversions.
 */
package cn.valnodex.bean.querymyvoucher.output;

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

public final class ShoppingQueryMyVoucherGoodsRangeListElementO implements BaseInputData, BaseOutputData, Serializable {
    /**
     * Fixed version id for Java serialization; serializing localData also requires every value in
     * it to be Serializable.
     */
    private final static long serialVersionUID = 1L;

    private String lotId = null;
    private String objType = null;
    private String objPid = null;
    private String objId = null;
    private String isLeaf = null;
    private String objName = null;
    /**
     * Starts as an empty map; setLocalData may replace it with null, which clone and toString both
     * accept.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public ShoppingQueryMyVoucherGoodsRangeListElementO() {
    }

    public String getLotId() {
        // The "" is stored back into the field, not just returned, so after a get, toJson writes
        // "lotId":"" where it would have written null; the other five getters behave the same.
        if(this.lotId == null){
            this.lotId = "";
        }
        return this.lotId;
    }

    public void setLotId(String x) {
        this.lotId = x;
    }

    public String getObjType() {
        if(this.objType == null){
            this.objType = "";
        }
        return this.objType;
    }

    public void setObjType(String x) {
        this.objType = x;
    }

    public String getObjPid() {
        if(this.objPid == null){
            this.objPid = "";
        }
        return this.objPid;
    }

    public void setObjPid(String x) {
        this.objPid = x;
    }

    public String getObjId() {
        if(this.objId == null){
            this.objId = "";
        }
        return this.objId;
    }

    public void setObjId(String x) {
        this.objId = x;
    }

    public String getIsLeaf() {
        if(this.isLeaf == null){
            this.isLeaf = "";
        }
        return this.isLeaf;
    }

    public void setIsLeaf(String x) {
        this.isLeaf = x;
    }

    public String getObjName() {
        if(this.objName == null){
            this.objName = "";
        }
        return this.objName;
    }

    public void setObjName(String x) {
        this.objName = x;
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        ShoppingQueryMyVoucherGoodsRangeListElementO copy = new ShoppingQueryMyVoucherGoodsRangeListElementO();
        copy.lotId = this.lotId;
        copy.objType = this.objType;
        copy.objPid = this.objPid;
        copy.objId = this.objId;
        copy.isLeaf = this.isLeaf;
        copy.objName = this.objName;
        copy.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
        return copy;
    }

    /**
     * Reads the fields directly rather than through the getters, so unset fields print as null and
     * nothing is changed.
     */
    public String toString(){
        StringBuilder str = new StringBuilder();
        str.append("ShoppingQueryMyVoucherGoodsRangeListElementO{");
        str.append("lotId=").append(this.lotId).append(", ");
        str.append("objType=").append(this.objType).append(", ");
        str.append("objPid=").append(this.objPid).append(", ");
        str.append("objId=").append(this.objId).append(", ");
        str.append("isLeaf=").append(this.isLeaf).append(", ");
        str.append("objName=").append(this.objName).append(", ");
        str.append("localData=").append(this.localData);
        str.append("}");
        return str.toString();
    }

    /**
     * Null and empty input are rejected before parsing, and any parser exception is rewrapped with
     * its message. Fields whose keys are absent from the JSON keep their current values.
     */
    public void fromJson(String jsonStr) throws JSONException {
        if(jsonStr == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(jsonStr.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(jsonStr);
        }
        catch (Exception e){
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }

        this.fromJsonObject(jsonObject);
    }

    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // A value is assigned only when it is present and its text is not "null". An explicit JSON
        // null therefore skips the assignment, so a field already holding "abc" keeps "abc" rather
        // than being cleared.
        if(jsonObject.has("lotId")){
            try{
                Object obj = jsonObject.get("lotId");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    this.lotId = jsonObject.getString("lotId");
                }
            }
            catch (JSONException e){
                // Any JSONException raised while reading this key is replaced by one that names
                // the field and the expected String type.
                throw new JSONException("传入的JSON中lotId字段类型错误：需要String类型！");
            }

            // Turns a stored literal "null" text into a real null. For example, a field set
            // earlier to "null" becomes null once the key appears in the input.
            if(this.lotId == null || JSONObject.NULL.toString().equals(this.lotId.toString())){ this.lotId= null; }
        }

        if(jsonObject.has("objType")){
            try{
                Object obj = jsonObject.get("objType");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    this.objType = jsonObject.getString("objType");
                }
            }
            catch (JSONException e){
                throw new JSONException("传入的JSON中objType字段类型错误：需要String类型！");
            }

            if(this.objType == null || JSONObject.NULL.toString().equals(this.objType.toString())){ this.objType= null; }
        }

        if(jsonObject.has("objPid")){
            try{
                Object obj = jsonObject.get("objPid");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    this.objPid = jsonObject.getString("objPid");
                }
            }
            catch (JSONException e){
                throw new JSONException("传入的JSON中objPid字段类型错误：需要String类型！");
            }

            if(this.objPid == null || JSONObject.NULL.toString().equals(this.objPid.toString())){ this.objPid= null; }
        }

        if(jsonObject.has("objId")){
            try{
                Object obj = jsonObject.get("objId");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    this.objId = jsonObject.getString("objId");
                }
            }
            catch (JSONException e){
                throw new JSONException("传入的JSON中objId字段类型错误：需要String类型！");
            }

            if(this.objId == null || JSONObject.NULL.toString().equals(this.objId.toString())){ this.objId= null; }
        }

        if(jsonObject.has("isLeaf")){
            try{
                Object obj = jsonObject.get("isLeaf");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    this.isLeaf = jsonObject.getString("isLeaf");
                }
            }
            catch (JSONException e){
                throw new JSONException("传入的JSON中isLeaf字段类型错误：需要String类型！");
            }

            if(this.isLeaf == null || JSONObject.NULL.toString().equals(this.isLeaf.toString())){ this.isLeaf= null; }
        }

        if(jsonObject.has("objName")){
            try{
                Object obj = jsonObject.get("objName");
                if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                    this.objName = jsonObject.getString("objName");
                }
            }
            catch (JSONException e){
                throw new JSONException("传入的JSON中objName字段类型错误：需要String类型！");
            }

            if(this.objName == null || JSONObject.NULL.toString().equals(this.objName.toString())){ this.objName= null; }
        }

    }

    /**
     * Never throws. It returns a report with one CRLF-terminated line per rejected field, and an
     * empty string means all six were assigned. A missing key and a key mapped to null both read
     * as null. A rejected field keeps its old value; for example, lotId mapped to Integer 5 adds a
     * type line and lotId stays unchanged.
     */
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        if (map.get("lotId") == null) {
            logResult.append("传入的map对象中lotId字段为NULL！").append("\r\n");
        }
        else if (!( map.get("lotId") instanceof String) ){
            logResult.append("传入的map对象中lotId字段类型非预期！预期 — " + String.class +"；传入 — "+ map.get("lotId").getClass()).append("\r\n");
        }
        else {
            this.lotId = String.valueOf(map.get("lotId"));
        }

        if (map.get("objType") == null) {
            logResult.append("传入的map对象中objType字段为NULL！").append("\r\n");
        }
        else if (!( map.get("objType") instanceof String) ){
            logResult.append("传入的map对象中objType字段类型非预期！预期 — " + String.class +"；传入 — "+ map.get("objType").getClass()).append("\r\n");
        }
        else {
            this.objType = String.valueOf(map.get("objType"));
        }

        if (map.get("objPid") == null) {
            logResult.append("传入的map对象中objPid字段为NULL！").append("\r\n");
        }
        else if (!( map.get("objPid") instanceof String) ){
            logResult.append("传入的map对象中objPid字段类型非预期！预期 — " + String.class +"；传入 — "+ map.get("objPid").getClass()).append("\r\n");
        }
        else {
            this.objPid = String.valueOf(map.get("objPid"));
        }

        if (map.get("objId") == null) {
            logResult.append("传入的map对象中objId字段为NULL！").append("\r\n");
        }
        else if (!( map.get("objId") instanceof String) ){
            logResult.append("传入的map对象中objId字段类型非预期！预期 — " + String.class +"；传入 — "+ map.get("objId").getClass()).append("\r\n");
        }
        else {
            this.objId = String.valueOf(map.get("objId"));
        }

        if (map.get("isLeaf") == null) {
            logResult.append("传入的map对象中isLeaf字段为NULL！").append("\r\n");
        }
        else if (!( map.get("isLeaf") instanceof String) ){
            logResult.append("传入的map对象中isLeaf字段类型非预期！预期 — " + String.class +"；传入 — "+ map.get("isLeaf").getClass()).append("\r\n");
        }
        else {
            this.isLeaf = String.valueOf(map.get("isLeaf"));
        }

        if (map.get("objName") == null) {
            logResult.append("传入的map对象中objName字段为NULL！").append("\r\n");
        }
        else if (!( map.get("objName") instanceof String) ){
            logResult.append("传入的map对象中objName字段类型非预期！预期 — " + String.class +"；传入 — "+ map.get("objName").getClass()).append("\r\n");
        }
        else {
            this.objName = String.valueOf(map.get("objName"));
        }

        return logResult.toString();
    }

    /**
     * Goes through toJson, so it carries the same side effect of rewriting fields that contain
     * quotes.
     */
    public JSONObject toJsonObject() throws JSONException {
        String json = this.toJson();
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }
        catch (Exception e){
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }

        return jsonObject;
    }


    /**
     * Always writes all six keys in this fixed order, with null fields written as JSON null. Each
     * entry is written with a leading comma, and the extra comma is removed at the end.
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        if(this.lotId != null){
            boolean hasQuote = false;
            // replace removes every quote in one pass, so the loop body runs at most once. The
            // stripped value is stored back into the field. For example, "\"A1\"" becomes " A1 ",
            // then "A1" after the trim, and later toString, toMap and getter calls also see "A1".
            while(this.lotId.indexOf("\"") >= 0){ this.lotId = this.lotId.replace("\"", " "); hasQuote = true;}
            if(hasQuote){ this.lotId = this.lotId.trim(); }

            // JSONObject.quote still escapes backslashes and control characters in what remains.
            json.append(",").append("\"lotId\":").append(JSONObject.quote(this.lotId));
        }
        else{
            json.append(",").append("\"lotId\":").append("null");
        }

        if(this.objType != null){
            boolean hasQuote = false;
            while(this.objType.indexOf("\"") >= 0){ this.objType = this.objType.replace("\"", " "); hasQuote = true;}
            if(hasQuote){ this.objType = this.objType.trim(); }

            json.append(",").append("\"objType\":").append(JSONObject.quote(this.objType));
        }
        else{
            json.append(",").append("\"objType\":").append("null");
        }

        if(this.objPid != null){
            boolean hasQuote = false;
            while(this.objPid.indexOf("\"") >= 0){ this.objPid = this.objPid.replace("\"", " "); hasQuote = true;}
            if(hasQuote){ this.objPid = this.objPid.trim(); }

            json.append(",").append("\"objPid\":").append(JSONObject.quote(this.objPid));
        }
        else{
            json.append(",").append("\"objPid\":").append("null");
        }

        if(this.objId != null){
            boolean hasQuote = false;
            while(this.objId.indexOf("\"") >= 0){ this.objId = this.objId.replace("\"", " "); hasQuote = true;}
            if(hasQuote){ this.objId = this.objId.trim(); }

            json.append(",").append("\"objId\":").append(JSONObject.quote(this.objId));
        }
        else{
            json.append(",").append("\"objId\":").append("null");
        }

        if(this.isLeaf != null){
            boolean hasQuote = false;
            while(this.isLeaf.indexOf("\"") >= 0){ this.isLeaf = this.isLeaf.replace("\"", " "); hasQuote = true;}
            if(hasQuote){ this.isLeaf = this.isLeaf.trim(); }

            json.append(",").append("\"isLeaf\":").append(JSONObject.quote(this.isLeaf));
        }
        else{
            json.append(",").append("\"isLeaf\":").append("null");
        }

        if(this.objName != null){
            boolean hasQuote = false;
            while(this.objName.indexOf("\"") >= 0){ this.objName = this.objName.replace("\"", " "); hasQuote = true;}
            if(hasQuote){ this.objName = this.objName.trim(); }

            json.append(",").append("\"objName\":").append(JSONObject.quote(this.objName));
        }
        else{
            json.append(",").append("\"objName\":").append("null");
        }

        json.append("}");

        String result = json.toString();
        // All six entries are always appended, so the text always begins with "{,", and this turns
        // it into "{".
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    /**
     * Reads the raw fields, so null values stay null and are not turned into "". All six keys are
     * always present. localData is left out.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("lotId", this.lotId);
        map.put("objType", this.objType);
        map.put("objPid", this.objPid);
        map.put("objId", this.objId);
        map.put("isLeaf", this.isLeaf);
        map.put("objName", this.objName);

        return map;
    }

    /**
     * Key-value request input is not supported for this type, so this method always throws.
     */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * Splits text such as "a=1&b=2&a=3" with delim "&" into a map of a→[1, 3] and b→"2". It
     * returns null if either argument is null.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim){
        Map<String, Object> reqMap = null;

        if(requestParam == null || delim == null){ return reqMap; }

        String requestParamTemp = requestParam;
        // Every occurrence of delim becomes "^", so a "^" already in the input also splits
        // entries.
        while(requestParamTemp.indexOf(delim) >= 0){
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }

        // The array is sized by a first tokenizer pass over the same text and separator, so its
        // length matches the number of loop iterations below.
        String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
        int i = 0;
        for(StringTokenizer tokenizer = new StringTokenizer(requestParamTemp, "^"); tokenizer.hasMoreElements(); ){
            String token = tokenizer.nextToken();

            String[] pair = new String[2];
            int j = 0;
            for(StringTokenizer pairTokenizer = new StringTokenizer(token, "="); pairTokenizer.hasMoreElements(); ){
                // Only the first two "="-separated pieces are kept: "k=v=w" gives k→"v", and a
                // token without "=" leaves the value null. StringTokenizer skips empty pieces, so
                // "=x" gives key "x".
                if(j < pair.length){
                    pair[j] = pairTokenizer.nextToken();
                }
                j++;
            }

            tokens[i] = pair;
            i++;
        }

        reqMap = new HashMap<String, Object>();
        for(i=0; i<tokens.length; i++){
            String[] pair = tokens[i];
            // A repeated key whose current value is non-null turns into an ArrayList that keeps
            // values in arrival order. If the earlier value was null, the else branch simply
            // overwrites it.
            if(reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null){
                Object value = reqMap.get(pair[0]);
                if(value instanceof ArrayList){
                    ArrayList<String> arrayListValue = (ArrayList<String>)value;
                    arrayListValue.add(pair[1]);
                    reqMap.put(pair[0], arrayListValue);
                }
                else if(value instanceof String){
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add((String)value);
                    arrayListValue.add(pair[1]);
                    reqMap.put(pair[0], arrayListValue);
                }
            }
            else{
                reqMap.put(pair[0], pair[1]);
            }
        }

        return reqMap;
    }

    /**
     * new BigDecimal(Double) takes the exact binary value of the double. For example, 2.675 is
     * stored slightly below 2.675, so HALF_UP at scale 2 gives 2.67. A null d fails when it is
     * unboxed.
     */
    private BigDecimal createBigDecimal(Double d, long scaleNumber, String scaleRound) {
        BigDecimal bd = new BigDecimal(d);
        // A scaleRound other than these three words leaves the scale untouched. scaleNumber is
        // narrowed to int.
        if ("Round".equals(scaleRound))
            bd = bd.setScale((int) scaleNumber, RoundingMode.HALF_UP);
        else if ("Ceiling".equals(scaleRound))
            bd = bd.setScale((int) scaleNumber, RoundingMode.CEILING);
        else if ("Floor".equals(scaleRound))
            bd = bd.setScale((int) scaleNumber, RoundingMode.FLOOR);
        return bd;
    }

    /**
     * Uses the same three rounding words as createBigDecimal, and an unknown word returns bd's own
     * toString unchanged.
     */
    private String bigDecimalToString(BigDecimal bd, long scaleNumber, String scaleRound) {
        BigDecimal temp = bd;
        if ("Round".equals(scaleRound))
            temp = temp.setScale((int) scaleNumber, RoundingMode.HALF_UP);
        else if ("Ceiling".equals(scaleRound))
            temp = temp.setScale((int) scaleNumber, RoundingMode.CEILING);
        else if ("Floor".equals(scaleRound))
            temp = temp.setScale((int) scaleNumber, RoundingMode.FLOOR);
        return temp.toString();
    }

	/**
	 * Returns the live map, not a copy, so a caller's changes show up in this object and in later
	 * clones.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Stores the caller's reference as given; null is accepted, and clone then copies the null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
    
    

}
