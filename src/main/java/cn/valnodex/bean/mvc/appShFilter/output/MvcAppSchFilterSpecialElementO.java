/*
 * Holds a table payload of an integer maxNum and a list of row elements, and converts it to and
 * from JSON text, org.json objects and plain maps. fromJson checks the text and hands the parsed
 * object to fromJsonObject, which requires both fields and passes each array entry to the row
 * type's own fromJsonObject. fromMap does not throw on field problems: it records them in a
 * returned log string and keeps going. toJson builds its text by hand, and toJsonObject re-parses
 * that text. KV request parameters are always rejected.
 */
package cn.valnodex.bean.mvc.appShFilter.output;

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

/**
 *
 * 应用于 <pre>S - C</pre>交互被使用的表格数据。
 */
public final class MvcAppSchFilterSpecialElementO implements BaseInputData, BaseOutputData, Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until set or parsed; toJson then writes a JSON null and toMap stores null.
     */
    private Integer maxNum = null;

    /**
     * Null and empty are not the same here: toJson writes [] for null, while toMap stores null.
     */
    private List<MvcAppSchFilterDataElementO> data = null;

	/** 和业务无关的临时数据 */
	private Map<String, Object> localData = new HashMap<String, Object>();

    public Integer getMaxNum() {
        // The default is written back into the field, so after this call toJson emits 0 instead of
        // null.
        if(this.maxNum == null){
            this.maxNum = new Integer(0);
        }
        return maxNum;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

    public List<MvcAppSchFilterDataElementO> getData() {
        // Returns the field itself, so rows added to the returned list become part of this object.
        if(this.data == null){
            this.data = new ArrayList<MvcAppSchFilterDataElementO>();
        }
        return data;
    }

    public void setData(List<MvcAppSchFilterDataElementO> data) {
        this.data = data;
    }


    /** @InheritDoc */
    public String toString(){
        // Unlike toJson and toMap, this output includes localData.
        StringBuilder sb = new StringBuilder("MvcAppSchFilterSpecialElementO{");
		 sb.append("maxNum=").append(this.maxNum).append(", ");
		 sb.append("data=").append(this.data).append(", ");
	 	 sb.append("localData=").append(this.localData);
		 sb.append("}");
        return sb.toString();
    }

    /** @InheritDoc */
    public void fromJson(String json) throws JSONException{
        // Null and empty input are checked before parsing so that each case gets its own message,
        // separate from malformed text.
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }

        if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch (Exception e){
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }

        this.fromJsonObject(jsonObject);
    }

    /** @InheritDoc */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException{
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

Object maxNumObj = null;

        // Each field is checked in three steps, each with its own message: presence, then explicit
        // JSON null, then type.
        if(jsonObject.has("maxNum") == false){
            throw new JSONException("传入的JSON中没有maxNum字段！");
        }
        maxNumObj = jsonObject.get("maxNum");
        // has() is true for a key whose value is JSON null, so comparing the value's text with
        // JSONObject.NULL catches that case.
        if(maxNumObj == null || JSONObject.NULL.toString().equals(maxNumObj.toString())){
            throw new JSONException("传入的JSON中maxNum字段为空！");
        }
        try{
            // A numeric value such as 7 becomes 7; non-numeric text such as "abc" makes getInt
            // throw, and the catch reports it as a type error.
            this.maxNum = jsonObject.getInt("maxNum");
        }catch (JSONException e){
            throw new JSONException("传入的JSON中maxNum字段类型错误：需要int类型！");
        }
        if(this.maxNum == null || JSONObject.NULL.toString().equals(this.maxNum.toString())){
            throw new JSONException("传入的JSON中maxNum字段为空！");
        }

JSONArray dataJsonArray = null;

        // maxNum is already assigned at this point, so an exception from the data checks leaves
        // the new maxNum together with the previous data.
        if(jsonObject.has("data") == false){
            throw new JSONException("传入的JSON中没有data字段！");
        }
        Object dataObj = jsonObject.get("data");
        if(dataObj == null || JSONObject.NULL.toString().equals(dataObj.toString())){
            throw new JSONException("传入的JSON中data字段为空！");
        }
        try{
            dataJsonArray = jsonObject.getJSONArray("data");
        }catch (JSONException e){
            throw new JSONException("传入的JSON中data字段类型错误：需要JSON数组类型！");
        }

        if(dataJsonArray == null || JSONObject.NULL.toString().equals(dataJsonArray.toString())){
            throw new JSONException("传入的JSON中的data字段为空！");
        }

        // The list is replaced before the rows are parsed, so an exception from row i leaves only
        // rows 0 to i-1.
        this.data = new ArrayList<MvcAppSchFilterDataElementO>();
        JSONObject element = null;
        for(int i=0; i<dataJsonArray.length(); i++){
            // getJSONObject throws if an array entry is not a JSON object, for example a number.
            element = dataJsonArray.getJSONObject(i);
            MvcAppSchFilterDataElementO dataElementO = new MvcAppSchFilterDataElementO();
            dataElementO.fromJsonObject(element);
            this.data.add(dataElementO);
        }

    }

    /** @InheritDoc */
    public String fromMap(Map<String, Object> map){
        // Each problem adds one message ending in \r\n; an empty result means every field was
        // accepted.
        StringBuffer logResult = new StringBuffer("");
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }


        // A missing key and a null value are treated alike, and the field keeps its previous
        // value.
        if(map.get("maxNum") == null){
            logResult.append("传入的map对象中maxNum字段为NULL！").append("\r\n");
        }else if(map.get("maxNum") instanceof Integer == false){
            // The expected type shown is the current value's class, or Integer when the field is
            // unset.
            logResult.append("传入的map对象中maxNum字段类型非预期！").append("预期 — ").append(this.maxNum == null ? Integer.class : this.maxNum.getClass()).append("；传入 — ").append(map.get("maxNum").getClass()).append("\r\n");
        }else{
            this.maxNum = (Integer) map.get("maxNum");
        }


        List<HashMap<String, Object>> dataMapArray = null;
        if(map.get("data") == null){
            logResult.append("传入的map对象中data字段为NULL！").append("\r\n");
        }else if(map.get("data") instanceof ArrayList == false){
            logResult.append("传入的map对象中data字段类型非预期！").append("预期 — ").append(this.data == null ? ArrayList.class : this.data.getClass()).append("；传入 — ").append(map.get("data").getClass()).append("\r\n");
        }else{
            // Element types are not checked here; an element that is not a HashMap throws
            // ClassCastException when it is read in the loop below.
            dataMapArray = (ArrayList<HashMap<String, Object>>) map.get("data");
        }

        if(dataMapArray != null){
            this.data = new ArrayList<MvcAppSchFilterDataElementO>();
            HashMap<String, Object> element = null;
            for(int i=0; i<dataMapArray.size(); i++){
                element = dataMapArray.get(i);
                MvcAppSchFilterDataElementO dataElementO = new MvcAppSchFilterDataElementO();
                dataElementO.fromMap(element);
                this.data.add(dataElementO);
            }
        }

        return logResult.toString();
    }

    /** @InheritDoc */
    public JSONObject toJsonObject() throws JSONException{
        // Building from toJson's text makes both outputs come from one serialization.
        String json = this.toJson();
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch (Exception e){
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
        return jsonObject;
    }

    /** @InheritDoc */
    public String toJson() throws JSONException{
        // Each field is written with a leading comma, and the "{," prefix is trimmed at the end;
        // for example, maxNum 3 with one row R gives {"maxNum":3,"data":[R]}.
        StringBuilder json = new StringBuilder("{");

        if(this.maxNum != null){
            json.append(",").append("\"maxNum\":").append(this.maxNum.toString());
        }else{
            json.append(",").append("\"maxNum\":").append("null");
        }

        if(this.data != null){
            json.append(",").append("\"data\":").append("[");
            String element = null;
            for(int i=0; i<this.data.size(); i++){
                // Each row's own JSON text is inserted as is, with commas only between rows.
                element = this.data.get(i).toJson();
                if(i == 0){
                    json.append(element);
                }else{
                    json.append(",").append(element);
                }
            }
            json.append("]");
        }else{
                json.append(",").append("\"data\":").append("[]");
        }

        json.append("}");

        String result = json.toString();
        if(result.startsWith("{,")){
            result = "{"+result.substring("{,".length());
        }

        return result;
    }

    /** @InheritDoc */
    public Map<String, Object> toMap(){
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("maxNum", this.maxNum);

        if(this.data != null){
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> element = null;
            for(int i=0; i<this.data.size(); i++){
                // Rows become nested maps, so the result holds only maps, lists and boxed values.
                element = this.data.get(i).toMap();
                list.add(element);
            }
            map.put("data", list);
        }else{
                map.put("data", null);
        }

        return map;
    }

    /** @InheritDoc */
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException{
        // This always throws, whatever the content of the map.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    /** @InheritSuperDoc */
    public BaseInputData clone() throws CloneNotSupportedException{
        // Returns a fresh empty instance; maxNum, data and localData are not copied.
        return new MvcAppSchFilterSpecialElementO();
    }

    /**
     * Splits "k=v" pairs on delim and groups repeated keys into ArrayLists; for example,
     * "a=1&b=2&a=3" with "&" gives {a=[1, 3], b=2}. A pair without "=" gets a null value.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim){
        if(requestParam == null || delim == null){
            return null;
        }

        String requestParamTemp = requestParam;
        // Each delim is first replaced with "^" so that StringTokenizer can split on one
        // character. As a result, a "^" already in the input also splits, and empty pairs are
        // skipped.
        while(requestParamTemp.indexOf(delim)>=0){
            requestParamTemp = requestParamTemp.replace(delim, "^");
        }

        String[][] tokens;

        StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
        // One row per pair; each row holds a key and a value.
        tokens = new String[st.countTokens()][2];
        int j = 0;
        while(st.hasMoreElements()){
            String t = st.nextToken();
            String[] tokens0 = new String[2];
            StringTokenizer st0 = new StringTokenizer(t, "=");
            int k = 0;
            while(st0.hasMoreElements()){
                // Parts after the second are dropped, so "k=a=b" keeps key k with value a.
                if(k<tokens0.length){
                    tokens0[k] = st0.nextToken();
                }
                k++;
            }
            tokens[j] = tokens0;
            j++;
        }

        Map<String, Object> reqMap = new HashMap<String, Object>();
        for(int i=0; i<tokens.length; i++){
            String[] tokens0 = tokens[i];
            // A key whose earlier value was null is overwritten instead of being grouped.
            if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null){
                Object value = reqMap.get(tokens0[0]);
                if(value instanceof ArrayList){
                    ArrayList<String> arrayListValue = (ArrayList<String>)(value);
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }else if(value instanceof String){
                    ArrayList<String> arrayListValue = new ArrayList<String>();
                    arrayListValue.add(String.valueOf(value));
                    arrayListValue.add(tokens0[1]);
                    reqMap.put(tokens0[0], arrayListValue);
                }
            }else{
                reqMap.put(tokens0[0], tokens0[1]);
            }

        }

        return reqMap;
    }

    /**
     * The BigDecimal is built from the double's exact binary value and then rescaled with the
     * named mode. With scale 2, 0.125 gives 0.13 for Round, 0.12 for Floor and 0.13 for Ceiling,
     * and -0.125 under Ceiling gives -0.12. Any other mode name leaves the unscaled value.
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
        // A null value throws NullPointerException when it is unboxed.
        BigDecimal bd = new BigDecimal(value.doubleValue());

        if("Round".equals(scaleRound)){
            // pointScale is cast to int, so values outside int range wrap.
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }

        return bd;
    }

    /**
     * Uses the same three modes on an existing BigDecimal. With an unknown mode, the value's own
     * toString is returned, which can use exponent notation such as 1E+3.
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
        BigDecimal bd = value;

        if("Round".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }

        return bd.toString();
    }

    /**
     * Returns the live map; its entries are never written by toJson or toMap.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

}
