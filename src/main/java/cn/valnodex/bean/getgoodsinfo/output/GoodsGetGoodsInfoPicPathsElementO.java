/*
 * Holds one picture-path entry of the goods-info output: a type text, a path text and a numeric
 * display order. Each field can be read from a JSON string, a JSONObject or a plain map, and
 * written back as a JSON string, a JSONObject or a map; GoodsGetGoodsInfoPicInfoElementO calls
 * these methods for every element of its list. fromJson validates and parses the text before
 * delegating to fromJsonObject, and toJsonObject reparses what toJson builds. The getters store
 * defaults in place of null, and toJson can rewrite the string fields, so reading or serializing
 * an object can change its stored state.
 */
package cn.valnodex.bean.getgoodsinfo.output;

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
 *VALNODEX Open API - 输出字段 - picPaths字段
 * @description 图片路径封装
 */
public final class GoodsGetGoodsInfoPicPathsElementO implements BaseInputData, BaseOutputData, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 图片类型
	 */
	private String picType = null;
	
	/**
	 * 图片路径
	 */
	private String picPath = null;
	
	/**
	 * 图片显示顺序
	 */
	private Long picDisOrder = null;
	
	/**
	 * 图片类型
	 */
	public String getPicType(){
		// Replaces null with an empty string and stores it, so after this read toJson writes ""
		// rather than null for the field.
		if(this.picType == null){
			this.picType = "";
		}
		return this.picType;
	}
	
	/**
	 * 图片类型
	 */
	public void setPicType(String picType){
		this.picType = picType;
	}
	
	/**
	 * 图片路径
	 */
	public String getPicPath(){
		// Same lazy default as getPicType: a null path becomes a stored empty string once it is
		// read.
		if(this.picPath == null){
			this.picPath = "";
		}
		return this.picPath;
	}
	
	/**
	 * 图片路径
	 */
	public void setPicPath(String picPath){
		this.picPath = picPath;
	}
	
	/**
	 * 图片显示顺序
	 */
	public Long getPicDisOrder(){
		// Defaults a missing order to 0 and keeps that value, so an unset order serializes as 0
		// once this getter has run.
		if(this.picDisOrder == null){
			this.picDisOrder = new Long(0L);
		}
		return this.picDisOrder;
	}
	
	/**
	 * 图片显示顺序
	 */
	public void setPicDisOrder(Long picDisOrder){
		this.picDisOrder = picDisOrder;
	}
	
	/**
	 * <p>方法简述： 对象toString方法</p>
	 */
	@Override
	public String toString() {
		// Prints the raw field values, so unset fields show as null even though the getters would
		// return defaults.
		StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoPicPathsElementO{");
		sb.append("picType=").append(this.picType).append(", ");
		sb.append("picPath=").append(this.picPath).append(", ");
		sb.append("picDisOrder=").append(this.picDisOrder).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * <p>方法简述： 解析JSON字符串</p>
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// JSON字符串校验
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	/**
	 * <p>方法简述： 解析JSONObject对象</p>
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// JSONObject校验
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// picType字段
		if (jsonObject.has("picType")) {
			try {
				Object obj = jsonObject.get("picType");
				if ((obj == null) || JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					this.picType = jsonObject.getString("picType");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中picType字段类型错误：需要String类型！");
			}
			if(this.picType == null || JSONObject.NULL.toString().equals(this.picType.toString())){
				this.picType = null;
			}
		}
		// picPath字段
		if (jsonObject.has("picPath")) {
			try {
				Object obj = jsonObject.get("picPath");
				if ((obj == null) || JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					this.picPath = jsonObject.getString("picPath");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中picPath字段类型错误：需要String类型！");
			}
			if(this.picPath == null || JSONObject.NULL.toString().equals(this.picPath.toString())){
				this.picPath = null;
			}
		}
		// picDisOrder字段
		if (jsonObject.has("picDisOrder")) {
			try {
				Object obj = jsonObject.get("picDisOrder");
				if ((obj == null) || JSONObject.NULL.toString().equals(obj.toString())) {
				} else {
					this.picDisOrder = jsonObject.getLong("picDisOrder");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中picDisOrder字段类型错误：需要long类型！");
			}
			if(this.picDisOrder == null || JSONObject.NULL.toString().equals(this.picDisOrder.toString())){
				this.picDisOrder = null;
			}
		}
	}

	/**
	 * <p>方法简述： 解析Map对象</p>
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		// Reports problems as CRLF-terminated messages instead of throwing. Each field is checked
		// on its own, so valid fields are still taken when others fail, and a missing or mistyped
		// field keeps its previous value.
		StringBuffer logResult = new StringBuffer("");
		if(map == null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// picType字段
		if (map.get("picType") == null) {
			logResult.append("传入的map对象中picType字段为NULL！").append("\r\n");
		}else if(!(map.get("picType") instanceof String)){
			logResult.append(new StringBuffer("传入的map对象中picType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("picType").getClass()).append("\r\n"));
		}else{
			this.picType = String.valueOf(map.get("picType"));
		}
		// picPath字段
		if (map.get("picPath") == null) {
			logResult.append("传入的map对象中picPath字段为NULL！").append("\r\n");
		}else if(!(map.get("picPath") instanceof String)){
			logResult.append(new StringBuffer("传入的map对象中picPath字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("picPath").getClass()).append("\r\n"));
		}else{
			this.picPath = String.valueOf(map.get("picPath"));
		}
		// picDisOrder字段
		if (map.get("picDisOrder") == null) {
			logResult.append("传入的map对象中picDisOrder字段为NULL！").append("\r\n");
		}else if(!(map.get("picDisOrder") instanceof Long)){
			logResult.append(new StringBuffer("传入的map对象中picDisOrder字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("picDisOrder").getClass()).append("\r\n"));
		}else{
			this.picDisOrder = (Long)map.get("picDisOrder");
		}
		return logResult.toString();
	}

	/**
	 * <p>方法简述： 生成JSONObject对象</p>
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Built by reparsing toJson, so the quote rewriting done there also happens here and
		// changes the stored fields.
		JSONObject jsonObject = null;
		// 生成JSON字符串
		String json = this.toJson();
		// 生成JSONObject对象
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * <p>方法简述： 生成JSON字符串</p>
	 */
	@Override
	public String toJson() throws JSONException {
		// Fields are written in the fixed order picType, picPath, picDisOrder, each with a leading
		// comma, and the comma after the opening brace is dropped at the end. For example, type
		// "a", path null and order 2 give {"picType":"a","picPath":null,"picDisOrder":2}.
		StringBuilder json = new StringBuilder("{");
		// picType字段
		if(this.picType != null){
			boolean hasQuote = false;
			// Each double quote is turned into a space, the result is trimmed only if a quote was
			// found, and the field itself keeps the changed text. For example, x wrapped in quote
			// characters becomes " x " and is trimmed to x.
			while(this.picType.indexOf("\"") >= 0){
				this.picType = this.picType.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote){
				this.picType = this.picType.trim();
			}
			json.append(",").append("\"picType\":").append("\"" + this.picType + "\"");
		}else{
			json.append(",").append("\"picType\":").append("null");
		}
		// picPath字段
		if(this.picPath != null){
			// Same quote handling as picType, applied to the path before it is placed inside
			// quotes in the output.
			boolean hasQuote = false;
			while(this.picPath.indexOf("\"") >= 0){
				this.picPath = this.picPath.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote){
				this.picPath = this.picPath.trim();
			}
			json.append(",").append("\"picPath\":").append("\"" + this.picPath + "\"");
		}else{
			json.append(",").append("\"picPath\":").append("null");
		}
		// picDisOrder字段
		if(this.picDisOrder != null){
			// The order is written as a bare number through Long.toString, or as the literal null
			// when unset.
			json.append(",").append("\"picDisOrder\":").append(this.picDisOrder.toString());
		}else{
			json.append(",").append("\"picDisOrder\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		
		if(result.startsWith("{,")){
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * <p>方法简述： 生成Map对象</p>
	 */
	@Override
	public Map<String, Object> toMap() {
		// Copies the raw fields, including nulls, so getter defaults appear only if a getter has
		// already stored them.
		Map<String, Object> map = new HashMap<String, Object>();
		// picType字段
		map.put("picType", this.picType);
		// picPath字段
		map.put("picPath", this.picPath);
		// picDisOrder字段
		map.put("picDisOrder", this.picDisOrder);
		return map;
	}

	/**
	 * <p>方法简述： 不支持解析KV格式的请求参数</p>
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request parameters are not supported for this type, so this always throws.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * <p>方法简述： 创建一个新的空对象</p>
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a fresh instance with every field null and an empty localData; nothing is copied
		// from this object.
		return new GoodsGetGoodsInfoPicPathsElementO();
	}

	/**
	 * <p>方法简述： 解析请求参数串</p>
	 */
	private Map<String,Object> parseRequestParam(String requestParam, String delim){
		Map<String,Object> reqMap = null;
		if((requestParam != null) && (delim != null)){
			String requestParamTemp = requestParam;
			while(requestParamTemp.indexOf(delim) >= 0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			StringTokenizer pairs = new StringTokenizer(requestParamTemp, "^");
			String[][] tokens = new String[pairs.countTokens()][2];
			for(int i = 0; pairs.hasMoreElements(); i++){
				String pair = pairs.nextToken();
				String[] tokens0 = new String[2];
				StringTokenizer keyValue = new StringTokenizer(pair, "=");
				for(int i0 = 0; keyValue.hasMoreElements();){
					if(i0 < tokens0.length){
						tokens0[i0] = keyValue.nextToken();
					}
					i0++;
				}
				tokens[i] = tokens0;
			}
			reqMap = new HashMap<String, Object>();
			for(int i = 0; i < tokens.length; i++){
				String[] tokens0 = tokens[i];
				if(reqMap.containsKey(tokens0[0])){
					if(reqMap.get(tokens0[0]) == null){
						reqMap.put(tokens0[0], tokens0[1]);
					}else{
						Object value = reqMap.get(tokens0[0]);
						if(value instanceof ArrayList<?>){
							@SuppressWarnings("unchecked")
							ArrayList<String> arrayListValue = (ArrayList<String>)value;
							arrayListValue.add(tokens0[1]);
							reqMap.put(tokens0[0], arrayListValue);
						}else if(value instanceof String){
							ArrayList<String> arrayListValue = new ArrayList<String>();
							arrayListValue.add(String.valueOf(value));
							arrayListValue.add(tokens0[1]);
							reqMap.put(tokens0[0], arrayListValue);
						}
					}
				}else{
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}
		return reqMap;
	}
	
	/**
	 * <p>方法简述： 创建一个BigDecimal数字出来，舍位方式按照规则scaleRound进行，保留小数位宽度按照pointScale</p>
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
		BigDecimal bd = new BigDecimal(value.doubleValue());
		if("Round".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP); 
		}else if("Ceiling".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		}else if("Floor".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}
	
	/**
	 * <p>方法简述： BigDecimal数字类型变量按照指定的舍位规则输出到字符串上</p>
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
	 * Side map created for each instance and left out of every JSON and map conversion; only
	 * toString shows it, and the setter keeps the reference it is given.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
