/*
 * An element with no fields of its own, so its conversions are empty shells. toJson always yields
 * "{}", toMap an empty map, and fromJsonObject ignores the content of whatever it gets. fromJson
 * still rejects null, empty or unparseable text, and fromMap reports only a null map. The
 * localData map, reached through its accessors and shown in toString, is the instance's only
 * state.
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
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 需求接口输出类型GoodsServiceApisGoodsDetailInfoPicPathsElementO类。
 */
public final class GoodsServiceApisGoodsDetailInfoPicPathsElementO implements BaseInputData, BaseOutputData, Serializable {
    
    private static final long serialVersionUID = 1L;


    /**
     * The only state this element carries, and it is kept out of JSON and map conversion.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * 获得类默认的字符串展现形式。
     * 此方法可用于日志记录。
     */
    public String toString() {
	StringBuilder sb = new StringBuilder();
	sb.append("GoodsServiceApisGoodsDetailInfoPicPathsElementO").append("{");
	// Since there are no fields, the output is the class name and localData alone.
	sb.append("localData=").append(localData);
	sb.append("}");
	return sb.toString();
    }

    /**
     * 接收JSON字符串，对成员变量进行赋值。
     * @param json JSON字符串
     * @throws org.json.JSONException 如果JSON字符串解析出错
     */
    public void fromJson(String json) throws JSONException {
	// Null and empty input are rejected with separate messages before any parsing.
	if (json == null) {
	    throw new JSONException("传入的JSON字符串为NULL！");
	}
	if (json.length() == 0) {
	    throw new JSONException("传入的JSON字符串为空字符串！");
	}
	JSONObject jsonObject = null;
	try {
	    // Parsing still runs, so malformed text fails even though nothing is read from it.
	    jsonObject = new JSONObject(json);
	} catch (Exception ex) {
	    throw new JSONException("传入的JSON字符串格式错误：" + ex.getMessage());
	}
	fromJsonObject(jsonObject);
    }

    /**
     * 接收JSONObject对象，对成员变量进行赋值。
     * @param jsonObject JSONObject对象
     * @throws org.json.JSONException 如果JSONObject对象解析出错
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
	// Only null is rejected; any keys, e.g. {"x":1}, are accepted and have no effect.
	if (jsonObject == null) {
	    throw new JSONException("传入的JSONObject对象为NULL！");
	}
    }

    /**
     * 接收Map对象，对成员变量进行赋值。
     * 返回检验结果，如有错误，返回各字段校验的错误统计描述信息；如无错误，返回空字符串。
     * @param map 字段值Map
     * @return 校验结果描述
     */
    public String fromMap(Map<String, Object> map){
	// A null map gives one CRLF-terminated line. Any other map, whatever keys it has, gives "",
	// which means success.
	StringBuffer logResult = new StringBuffer("");
	if (map == null) {
	    logResult.append("传入的map对象为NULL！").append("\r\n");
	}
	
	// Unlike the substation element's fromMap, a null map does not return early, but nothing
	// follows, so the outcome is the same.
	return logResult.toString();
    }

    /**
     * 返回生成的json对象
     * @return JSONObject对象
     * @throws org.json.JSONException 如果生成的JSON字符串格式错误
     */
    public JSONObject toJsonObject() throws JSONException {
	// Re-parsing "{}" yields an empty JSONObject; the wrapping catch matches the substation
	// element's toJsonObject.
	String json = this.toJson();
	JSONObject jsonObject = null;
	try {
	    jsonObject = new JSONObject(json);
	} catch (Exception ex) {
	    throw new JSONException("生成的JSON字符串格式错误：" + ex.getMessage());
	}
	return jsonObject;
    }

    /**
     * 返回生成的json字符串
     * @return json字符串
     * @throws org.json.JSONException 
     */
    @SuppressWarnings("unchecked")
    public String toJson() throws JSONException {
	// With no fields, the builder holds just "{}", so the comma strip below never fires; it keeps
	// the same shape as the substation element's toJson.
	StringBuilder json = new StringBuilder();
	json.append("{");

	json.append("}");
	String result = json.toString();
	if (result.startsWith("{,")) {
	    result = "{" + result.substring("{,".length());
	}
	return result;
    }

    /**
     * 返回对象成员变量的map
     * @return map对象
     */
    public Map<String, Object> toMap(){
	// A new empty map on each call, so callers may change it freely.
	Map<String, Object> map = new HashMap<String, Object>();
	return map;
    }

    /**
     * K-V的请求数据参数不用于GoodsServiceApisGoodsDetailInfoPicPathsElementO类。
     * 调用此方法的后果是抛出RequestParamException异常。
     */
    public void fromRequestParams(Map<String, Object> map) throws RequestParamException {
	// Always throws; key-value request data is not accepted for this type.
	throw new RequestParamException("不支持KV格式的数据！");
    }

    /**
     * 将请求参数字符串按分隔符拆分为键值对Map，同名键的值合并为列表。
     * @param requestParams 请求参数字符串
     * @param pSeparate 参数分隔符
     * @return 参数Map，参数为null时返回null
     */
    private Map<String, Object> parseRequestParam(String requestParams, String pSeparate){
	// Separators become ^, the text is split on ^, and each piece is split on = into a key and a
	// value, with repeated keys merged into a list. Example: "k=1;k=2" with ";" gives {k:[1,2]}. A
	// piece with no = gets a null value.
	Map<String, Object> requestParamMap = null;
	if (requestParams != null && pSeparate != null) {
	    String requestParamsTemp = requestParams;
	    while (requestParamsTemp.indexOf(pSeparate) >= 0) {
		requestParamsTemp = requestParamsTemp.replace(pSeparate, "^");
	    }
	    int[] tokenCounts = new int[2];
	    tokenCounts[0] = new StringTokenizer(requestParamsTemp, "^").countTokens();
	    tokenCounts[1] = 2;
	    String[][] tokens = new String[tokenCounts[0]][tokenCounts[1]];
	    int i = 0;
	    for (StringTokenizer tokenizer = new StringTokenizer(requestParamsTemp, "^"); tokenizer.hasMoreElements(); ) {
		String t = tokenizer.nextToken();
		String tokens0[] = new String[2];
		int j = 0;
		for (StringTokenizer tokenizer0 = new StringTokenizer(t, "="); tokenizer0.hasMoreElements(); ) {
		    // Parts beyond the second are counted but dropped, so "a=b=c" gives value b.
		    if (j < tokens0.length){
			tokens0[j] = tokenizer0.nextToken();
		    }
		    j++;
		}
		tokens[i] = tokens0;
		i++;
	    }
	    requestParamMap = new HashMap<String, Object>();
	    for (int k=0; k<tokens.length; k++) {
		String[] tokens0 = tokens[k];
		// A key whose stored value is null goes to the else branch and has its value overwritten
		// rather than listed.
		if (requestParamMap.containsKey(tokens0[0]) && requestParamMap.get(tokens0[0]) != null) {
		    Object value = requestParamMap.get(tokens0[0]);
		    if (value instanceof ArrayList) {
			ArrayList arrayListValue = (ArrayList)value;
			arrayListValue.add(tokens0[1]);
			requestParamMap.put(tokens0[0], arrayListValue);
		    } else if (value instanceof String) {
			ArrayList arrayListValue = new ArrayList<String>();
			arrayListValue.add(String.valueOf(value));
			arrayListValue.add(tokens0[1]);
			requestParamMap.put(tokens0[0], arrayListValue);
		    }
		} else {
		    requestParamMap.put(tokens0[0], tokens0[1]);
		}
	    }
	}
	return requestParamMap;
    }

    /**
     * 创建指定精度的BigDecimal对象
     * @param doubleValue Double对象
     * @param pointScale 小数位精度
     * @param scaleRound 缩放/舍入方式
     * @return BigDecimal
     */
    private BigDecimal createBigDecimal(Double doubleValue, long pointScale, String scaleRound){
	// new BigDecimal(double) keeps the exact binary value; a null Double throws on unboxing, and
	// an unrecognised scaleRound leaves the scale unchanged.
	BigDecimal bd = new BigDecimal(doubleValue);
	if ("Round".equals(scaleRound)) {
	    bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
	} else if ("Ceiling".equals(scaleRound)) {
	    bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
	} else if ("Floor".equals(scaleRound)) {
	    bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
	}
	return bd;
    }

    /**
     * 创建指定精度的BigDecimal，并且转换为字符串返回
     * @param bdValue BigDecimal对象
     * @param pointScale 小数位精度
     * @param scaleRound 缩放/舍入方式
     * @return string
     */
    private String bigDecimalToString(BigDecimal bdValue, long pointScale, String scaleRound){
	BigDecimal bd = bdValue;
	// With scale 1, 2.25 gives 2.3 for Round and Ceiling and 2.2 for Floor. The long scale is
	// truncated to int by the cast.
	if ("Round".equals(scaleRound)) {
	    bd = bdValue.setScale((int)pointScale, RoundingMode.HALF_UP);
	} else if ("Ceiling".equals(scaleRound)) {
	    bd = bdValue.setScale((int)pointScale, RoundingMode.CEILING);
	} else if ("Floor".equals(scaleRound)) {
	    bd = bdValue.setScale((int)pointScale, RoundingMode.FLOOR);
	}
	return bd.toString();
    }

    /**
     * 返回一个新的空实例
     */
    public BaseInputData clone() throws CloneNotSupportedException {
	// Returns a new empty instance; localData is not copied.
	return new GoodsServiceApisGoodsDetailInfoPicPathsElementO();
    }

    public Map<String, Object> getLocalData(){
	return this.localData;
    }

    /**
     * Replaces the map reference; the earlier map is no longer linked to this instance.
     */
    public void setLocalData(Map<String, Object> localData){
	this.localData = localData;
    }
}
