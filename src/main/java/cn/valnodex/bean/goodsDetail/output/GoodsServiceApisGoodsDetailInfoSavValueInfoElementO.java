/*
 * Holds an integer ID, a name and an image URL, plus a free-form local data map, and converts the
 * three fields to and from JSON text, JSONObject and Map forms. fromJson checks the text and hands
 * a parsed object to fromJsonObject, and toJsonObject reparses the text from toJson. fromMap
 * reports problems as a returned log instead of throwing. The local data map appears only in
 * toString and is left out of JSON and map conversion. Getters store defaults in place of null,
 * which changes what later serialization emits.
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
 * 商品详情-规格参数和规格-规格组内规格值
 */
public final class GoodsServiceApisGoodsDetailInfoSavValueInfoElementO implements BaseInputData, BaseOutputData, Serializable {
	private static final long serialVersionUID = 1L;

	/** 规格值ID */
	private Integer savID = null;
	/** 规格值名称 */
	private String savName = null;
	/** 规格图片URL */
	private String imgUrl = null;
	/** 本地数据 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * 获取规格值ID<br>
	 * @return
	 */
	public Integer getSavID() {
		// Stores 0 in the field rather than only returning it, so after this call toJson writes
		// "savID":0 instead of null.
		if(savID == null){
			savID = new Integer(0);
		}
		return savID;
	}
	
	/**
	 * 设置规格值ID<br>
	 * @param savID
	 */
	public void setSavID(Integer savID) {
		this.savID = savID;
	}
	
	/**
	 * 获取规格值名称<br>
	 * @return
	 */
	public String getSavName() {
		// The empty string is written back to the field, so toJson afterwards emits "" rather than
		// null.
		if(savName == null){
			savName = "";
		}
		return savName;
	}
	
	/**
	 * 设置规格值名称<br>
	 * @param savName
	 */
	public void setSavName(String savName) {
		this.savName = savName;
	}
	
	/**
	 * 获取规格图片URL<br>
	 * @return
	 */
	public String getImgUrl() {
		// Same write-back as the other getters: a null URL becomes "" permanently.
		if(imgUrl == null){
			imgUrl = "";
		}
		return imgUrl;
	}
	
	/**
	 * 设置规格图片URL<br>
	 * @param imgUrl
	 */
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	
	
	/**
	 * Reads raw fields, so unset values print as null and no getter defaults are triggered.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoSavValueInfoElementO{");
		sb.append("savID=").append(this.savID).append(", ");
		sb.append("savName=").append(this.savName).append(", ");
		sb.append("imgUrl=").append(this.imgUrl).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Null and empty input are rejected before parsing, and any parser error is rethrown as a
	 * JSONException carrying its message.
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		
		this.fromJsonObject(jsonObject);
	}
	
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
		// A missing key leaves the field unchanged; a JSON null skips assignment and also leaves
		// the earlier value, unless that earlier value was the text "null", which is cleared by
		// the check below.
		if(jsonObject.has("savID")){
			try {
				Object obj = jsonObject.get("savID");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
					// getInt accepts numeric strings such as "12" as well as numbers; other values
					// fail and are reported with the field name.
					this.savID = jsonObject.getInt("savID");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中savID字段类型错误：需要int类型！");
			}
			
			if(this.savID == null || JSONObject.NULL.toString().equals(this.savID.toString())){
				this.savID = null;
			}
		}
		
		if(jsonObject.has("savName")){
			try {
				Object obj = jsonObject.get("savName");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
					this.savName = jsonObject.getString("savName");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中savName字段类型错误：需要String类型！");
			}

			if(this.savName == null || JSONObject.NULL.toString().equals(this.savName.toString())){
				this.savName = null;
			}
		}
		
		if(jsonObject.has("imgUrl")){
			try {
				Object obj = jsonObject.get("imgUrl");
				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
					this.imgUrl = jsonObject.getString("imgUrl");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中imgUrl字段类型错误：需要String类型！");
			}

			if(this.imgUrl == null || JSONObject.NULL.toString().equals(this.imgUrl.toString())){
				this.imgUrl = null;
			}
		}
	}
	
	/**
	 * Returns an empty string when all three fields are set; each rejected field keeps its
	 * previous value and adds one CRLF-terminated line to the log.
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		
		if(map.get("savID") == null){
			logResult.append("传入的map对象中savID字段为NULL！").append("\r\n");
		} else if(!(map.get("savID") instanceof Integer)){
			logResult.append("传入的map对象中savID字段类型非预期！预期 — ").append(Integer.class).append("；传入 — ").append(map.get("savID").getClass()).append("\r\n");
		} else {
			this.savID = (Integer)map.get("savID");
		}
		
		if(map.get("savName") == null){
			logResult.append("传入的map对象中savName字段为NULL！").append("\r\n");
		} else if(!(map.get("savName") instanceof String)){
			logResult.append("传入的map对象中savName字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("savName").getClass()).append("\r\n");
		} else {
			this.savName = String.valueOf(map.get("savName"));
		}
		
		if(map.get("imgUrl") == null){
			logResult.append("传入的map对象中imgUrl字段为NULL！").append("\r\n");
		} else if(!(map.get("imgUrl") instanceof String)){
			logResult.append("传入的map对象中imgUrl字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("imgUrl").getClass()).append("\r\n");
		} else {
			this.imgUrl = String.valueOf(map.get("imgUrl"));
		}
		
		return logResult.toString();
	}
	
	/**
	 * The text from toJson is parsed back, so any quoting problem there surfaces here as a
	 * JSONException.
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}

		return jsonObject;
	}
	
	@Override
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");

		// Every field is written with a leading comma, and null fields are written as JSON null
		// rather than omitted.
		if(this.savID != null){
			json.append(",").append("\"savID\":").append(this.savID.toString());
		} else {
			json.append(",").append("\"savID\":").append("null");
		}
		if(this.savName != null){
			json.append(",").append("\"savName\":").append(JSONObject.quote(this.savName));
		} else {
			json.append(",").append("\"savName\":").append("null");
		}
		// Example: a URL of "\"x\"" becomes " x ", then "x" after trimming; a URL without quotes
		// is not trimmed.
		if(this.imgUrl != null){
			boolean hasQuote = false;
			// Double quotes are replaced with spaces and the result trimmed, and the stored URL
			// itself is overwritten.
			while(this.imgUrl.indexOf("\"") >= 0){
				this.imgUrl = this.imgUrl.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote){
				this.imgUrl = this.imgUrl.trim();
			}
			// JSONObject.quote adds the surrounding quotes and escapes backslashes and control
			// characters.
			json.append(",").append("\"imgUrl\":").append(JSONObject.quote(this.imgUrl));
		} else {
			json.append(",").append("\"imgUrl\":").append("null");
		}

		json.append("}");
		String result = json.toString();
		// The savID branch always runs first, so the result always starts with "{," and this
		// strips the stray comma, giving e.g. {"savID":5,"savName":null,"imgUrl":"a"}.
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		
		return result;
	}
	
	/**
	 * Puts raw fields, so unset values map to null; the local data map is not included.
	 */
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		
		map.put("savID", this.savID);
		map.put("savName", this.savName);
		map.put("imgUrl", this.imgUrl);
		
		return map;
	}
	
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a fresh instance with all fields unset; nothing from this object is copied.
		return new GoodsServiceApisGoodsDetailInfoSavValueInfoElementO();
	}
	
	/**
	 * 解析请求参数
	 * @param requestParam
	 * @param delim
	 * @return
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim){
		// Stays null when either argument is null.
		Map<String, Object> reqMap = null;
		
		if(requestParam != null && delim != null){
			String requestParamTemp = requestParam;
			// Each delimiter becomes "^" before splitting, so a "^" already present in the input
			// also splits pairs.
			while(requestParamTemp.indexOf(delim) >= 0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			
			String[][] tokens = new String[(new StringTokenizer(requestParamTemp, "^")).countTokens()][2];
			int i = 0;
		    StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		    while (st.hasMoreElements()) {
		        String t = st.nextToken();
		        String[] tokens0 = new String[2];
		        
				// Only the first two "="-separated parts are kept: "a=b=c" yields key a and value
				// b, and "a" alone yields a null value.
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
			    while (st0.hasMoreElements()) {
			        if(j < tokens0.length){
			        	tokens0[j] = st0.nextToken();
			        }
			        j++;
			    }
		        
		        tokens[i] = tokens0;
		        i++;
		    }
		    
		    reqMap = new HashMap<String, Object>();
		    for(int k = 0; k < tokens.length; k++){
		    	String[] tokens0 = tokens[k];
		    	
		    	// Repeated keys collect into a list: "a=1&a=2&b=3" with delimiter "&" gives a=[1,
		    	// 2] and b="3"; a key whose first value was null is simply overwritten.
		    	if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null){
		    		Object value = reqMap.get(tokens0[0]);
		    		if(value instanceof ArrayList<?>){
		    			ArrayList<String> arrayListValue = (ArrayList<String>)value;
		    			arrayListValue.add(tokens0[1]);
		    			reqMap.put(tokens0[0], arrayListValue);
		    		} else if(value instanceof String){
		    			ArrayList<String> arrayListValue = new ArrayList<String>();
		    			arrayListValue.add(String.valueOf(value));
		    			arrayListValue.add(tokens0[1]);
		    			reqMap.put(tokens0[0], arrayListValue);
		    		}
		    	} else {
		    		reqMap.put(tokens0[0], tokens0[1]);
		    	}
		    }
		}
		
		return reqMap;
	}
	
	/**
	 * 创建一个保留小数位数的BigDecimal对象<br>
	 * @param value
	 * @param pointScale 保留小数位数
	 * @param scaleRound 小数舍入方式：Round（四舍五入）、Ceiling（向上进一）、Floor（舍去尾数）
	 * @return BigDecimal对象
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
		// new BigDecimal(double) keeps the exact binary value, so 0.1 carries many digits until
		// rounded; an unrecognized mode returns it unscaled.
		BigDecimal bd = new BigDecimal(value);
		if("Round".equals(scaleRound)){
			// Example with 1.25 at one place: Round and Ceiling give 1.3, Floor gives 1.2; for
			// -1.25, Ceiling gives -1.2 and Floor -1.3.
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)){
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)){
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}
	
	/**
	 * 将BigDecimal对象转换为保留小数位数的字符串<br>
	 * @param value
	 * @param pointScale 保留小数位数
	 * @param scaleRound 小数舍入方式：Round（四舍五入）、Ceiling（向上进一）、Floor（舍去尾数）
	 * @return
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
		// Same modes as createBigDecimal; with no recognized mode the value's own scale is
		// printed, and "1.005" rounded to two places prints "1.01".
		BigDecimal bd = value;
		if("Round".equals(scaleRound)){
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)){
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)){
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}
	
	/**
	 * Returns the live map, so changes by the caller show up in toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}
	
	/**
	 * Accepts null, after which toString prints localData=null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
	
}
