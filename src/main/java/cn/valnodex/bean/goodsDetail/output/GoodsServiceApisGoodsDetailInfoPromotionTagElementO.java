/*
 * Holds one promotion tag's four text fields and converts them between JSON text, org.json objects
 * and plain maps. fromJson checks the raw text and hands the parsed object to fromJsonObject,
 * which requires tag, rgb, promotionName and promotionType to be present, non-null strings and
 * throws on the first failure. fromMap instead collects every problem into a returned log string
 * and never throws. toJson builds the text by hand, toJsonObject reparses that text, and toMap
 * copies the four fields. localData travels alongside but appears only in toString, never in JSON
 * or map output.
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

public final class GoodsServiceApisGoodsDetailInfoPromotionTagElementO implements BaseInputData,BaseOutputData,Serializable {
					
	private static final long serialVersionUID = 1L;
					
	/**
	 * All four fields start as null. Each getter below turns null into "" and stores it, so a
	 * getter call changes what toJson and toMap later emit for that field.
	 */
	private String tag = null; 		//标签描述
	private String rgb = null; 		//标签颜色
	private String promotionName = null; 		//活动名称
	private String promotionType = null; 		//活动类型
					
	/**
	 * Starts as an empty map and is never read by any JSON or map conversion; setLocalData can
	 * replace it, including with null.
	 */
	private Map<String,Object> localData = new HashMap<String, Object>(); //本地附加数据
					
	public GoodsServiceApisGoodsDetailInfoPromotionTagElementO() {     
		super();     
	}     
					
	/**
	 * Writes "" back into the field on first call while it is null, so reading a value is not free
	 * of side effects.
	 */
	public String getTag() {
		if(tag==null){
			tag = "";
		}
		return tag;
	}
	
	public void setTag(String tag) {
		this.tag = tag;
	}
					
	public String getRgb() {
		if(rgb==null){
			rgb = "";
		}
		return rgb;
	}
	
	public void setRgb(String rgb) {
		this.rgb = rgb;
	}
					
	public String getPromotionName() {
		if(promotionName==null){
			promotionName = "";
		}
		return promotionName;
	}
	
	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}
					
	public String getPromotionType() {
		if(promotionType==null){
			promotionType = "";
		}
		return promotionType;
	}
	
	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}
					
	/**
	 * Reads the fields directly rather than through the getters, so unset fields print as null,
	 * not as "".
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoPromotionTagElementO{");
		sb.append("tag=").append(tag).append(", ");
		sb.append("rgb=").append(rgb).append(", ");
		sb.append("promotionName=").append(promotionName).append(", ");
		sb.append("promotionType=").append(promotionType).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}
					
	/**
	 * 解析Json字符串，填充该对象的字段。
	 * 
	 * @param json Json字符串
	 * @throws JSONException
	 */
	public void fromJson(String json) throws JSONException {
							
		// A null string and an empty string are rejected separately, before any parsing is tried.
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
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
					
		this.fromJsonObject(jsonObject);
	}
						
					
	public void fromJsonObject(JSONObject jsonObject) throws JSONException{     
		if(jsonObject == null){     
			throw new JSONException("传入的JSONObject对象为NULL！");     
		}     
						
		// Fields are assigned one by one, so if a later key such as rgb fails, tag has already
		// been overwritten and the object is left partly updated.
		if (!jsonObject.has("tag")) {
			throw new JSONException("传入的JSON中没有"+"tag"+"字段！");
		}
						
		Object tagObj = jsonObject.get("tag");
		// JSONObject.NULL prints as "null", so this rejects both a JSON null and the string
		// "null"; for example {"tag":"null",...} fails here with the empty-field message.
		if(tagObj == null || JSONObject.NULL.toString().equals(tagObj.toString())){
			throw new JSONException("传入的JSON中"+"tag"+"字段为空！");
		}

		try {
			// A JSONException raised by getString is replaced with a message that names the field
			// and the required String type.
			tag = jsonObject.getString("tag");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中"+"tag"+"字段类型错误："+"需要String类型！");
		}
		
		// Repeats the earlier null check on the extracted string before the next key is read.
		if(tag == null || JSONObject.NULL.toString().equals(tag.toString())){     
			throw new JSONException("传入的JSON中"+"tag"+"字段为空！");
		}  
	
						
		if (!jsonObject.has("rgb")) {
			throw new JSONException("传入的JSON中没有"+"rgb"+"字段！");
		}
						
		Object rgbObj = jsonObject.get("rgb");
		if(rgbObj == null || JSONObject.NULL.toString().equals(rgbObj.toString())){
			throw new JSONException("传入的JSON中"+"rgb"+"字段为空！");
		}

		try {
			rgb = jsonObject.getString("rgb");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中"+"rgb"+"字段类型错误："+"需要String类型！");
		}
		
		if(rgb == null || JSONObject.NULL.toString().equals(rgb.toString())){     
			throw new JSONException("传入的JSON中"+"rgb"+"字段为空！");
		}  
	
						
		if (!jsonObject.has("promotionName")) {
			throw new JSONException("传入的JSON中没有"+"promotionName"+"字段！");
		}
						
		Object promotionNameObj = jsonObject.get("promotionName");
		if(promotionNameObj == null || JSONObject.NULL.toString().equals(promotionNameObj.toString())){
			throw new JSONException("传入的JSON中"+"promotionName"+"字段为空！");
		}

		try {
			promotionName = jsonObject.getString("promotionName");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中"+"promotionName"+"字段类型错误："+"需要String类型！");
		}
		
		if(promotionName == null || JSONObject.NULL.toString().equals(promotionName.toString())){     
			throw new JSONException("传入的JSON中"+"promotionName"+"字段为空！");
		}  
	
						
		if (!jsonObject.has("promotionType")) {
			throw new JSONException("传入的JSON中没有"+"promotionType"+"字段！");
		}
						
		Object promotionTypeObj = jsonObject.get("promotionType");
		if(promotionTypeObj == null || JSONObject.NULL.toString().equals(promotionTypeObj.toString())){
			throw new JSONException("传入的JSON中"+"promotionType"+"字段为空！");
		}

		try {
			promotionType = jsonObject.getString("promotionType");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中"+"promotionType"+"字段类型错误："+"需要String类型！");
		}
		
		if(promotionType == null || JSONObject.NULL.toString().equals(promotionType.toString())){     
			throw new JSONException("传入的JSON中"+"promotionType"+"字段为空！");
		}  
	
					
	}
					
	public String fromMap(Map<String, Object> map){
		// Problems are appended one per line with "\r\n" separators; an empty result means all
		// four fields were set.
		StringBuffer logResult = new StringBuffer("");
		if(map==null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			// With a null map no field is touched and this single message is returned.
			return logResult.toString();
		}
						
					
		// A missing key and a key mapped to null both give the same NULL message, and the field
		// keeps its old value.
		if(map.get("tag") == null){
			logResult.append("传入的map对象中"+"tag"+"字段为NULL！").append("\r\n");
		}else if(!(map.get("tag") instanceof String)){
			logResult.append("传入的map对象中"+"tag"+"字段类型非预期！预期 — "+
					String.class+"；传入 — "+map.get("tag").getClass()).append("\r\n");
		}else{
			tag = String.valueOf(map.get("tag"));
		}
		
					
		if(map.get("rgb") == null){
			logResult.append("传入的map对象中"+"rgb"+"字段为NULL！").append("\r\n");
		}else if(!(map.get("rgb") instanceof String)){
			logResult.append("传入的map对象中"+"rgb"+"字段类型非预期！预期 — "+
					String.class+"；传入 — "+map.get("rgb").getClass()).append("\r\n");
		}else{
			rgb = String.valueOf(map.get("rgb"));
		}
		
					
		if(map.get("promotionName") == null){
			logResult.append("传入的map对象中"+"promotionName"+"字段为NULL！").append("\r\n");
		}else if(!(map.get("promotionName") instanceof String)){
			logResult.append("传入的map对象中"+"promotionName"+"字段类型非预期！预期 — "+
					String.class+"；传入 — "+map.get("promotionName").getClass()).append("\r\n");
		}else{
			promotionName = String.valueOf(map.get("promotionName"));
		}
		
					
		if(map.get("promotionType") == null){
			logResult.append("传入的map对象中"+"promotionType"+"字段为NULL！").append("\r\n");
		}else if(!(map.get("promotionType") instanceof String)){
			logResult.append("传入的map对象中"+"promotionType"+"字段类型非预期！预期 — "+
					String.class+"；传入 — "+map.get("promotionType").getClass()).append("\r\n");
		}else{
			promotionType = String.valueOf(map.get("promotionType"));
		}
		
						
		return logResult.toString();
	}
					
	/**
	 * 生成相应的Json对象
	 * @return Json对象
	 */
	public JSONObject toJsonObject() throws JSONException{
		// Serializes and then reparses, so it carries toJson's side effect of stripping quotes
		// from the fields.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObject;
	}
					
	/**
	 * 生成相应的Json格式的字符串，字段值中的双引号被替换为空格
	 * 
	 * @return Json格式的字符串
	 */
	public String toJson()throws JSONException{
		// Every field is written with a leading comma and the first one is removed at the end, so
		// fields can be added or removed without special-casing the first.
		StringBuilder json = new StringBuilder("{");
						
		if(tag != null){
			boolean hasQuote = false;
			// Double quotes become spaces rather than being escaped, and the field itself is
			// overwritten, so calling toJson changes the object's state. Backslashes and control
			// characters are escaped when the value is written.
			while(tag.indexOf("\"") >= 0){
				tag = tag.replace("\"", " ");
				hasQuote = true;
			}
			// Trimming happens only when quotes were replaced: a value like say "hi" becomes say
			// hi with its trailing space removed, while a quote-free value keeps its surrounding
			// spaces.
			if(hasQuote){
				tag = tag.trim();
			}
			json.append(",").append("\"tag\":").append(JSONObject.quote(tag));
		}else{
			// A null field is written as a JSON null literal; after a getter call it would be ""
			// instead.
			json.append(",").append("\"tag\":").append("null");
		}
		
						
		if(rgb != null){
			boolean hasQuote = false;
			while(rgb.indexOf("\"") >= 0){
				rgb = rgb.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote){
				rgb = rgb.trim();
			}
			json.append(",").append("\"rgb\":").append(JSONObject.quote(rgb));
		}else{
			json.append(",").append("\"rgb\":").append("null");
		}
		
						
		if(promotionName != null){
			boolean hasQuote = false;
			while(promotionName.indexOf("\"") >= 0){
				promotionName = promotionName.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote){
				promotionName = promotionName.trim();
			}
			json.append(",").append("\"promotionName\":").append(JSONObject.quote(promotionName));
		}else{
			json.append(",").append("\"promotionName\":").append("null");
		}
		
						
		if(promotionType != null){
			boolean hasQuote = false;
			while(promotionType.indexOf("\"") >= 0){
				promotionType = promotionType.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote){
				promotionType = promotionType.trim();
			}
			json.append(",").append("\"promotionType\":").append(JSONObject.quote(promotionType));
		}else{
			json.append(",").append("\"promotionType\":").append("null");
		}
		
						
		json.append("}");
						
		String result = json.toString();
		// All four fields always emit text, so the string always starts "{," here and becomes, for
		// example, {"tag":...} with the comma removed.
		if(result.startsWith("{,")){
			result = "{"+result.substring("{,".length());
		}
		return result;
	}     
					
	/**
	 * 转化成Map...
	 * 
	 * @return KV构建的Map格式对象
	 */
	public Map<String,Object> toMap(){
		// Builds a new map on each call with all four keys, keeping null values as null rather
		// than "".
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tag", tag);
		map.put("rgb", rgb);
		map.put("promotionName", promotionName);
		map.put("promotionType", promotionType);
		return map;
	}
					
	/**
	 * 不支持KV格式的请求参数，总是抛出异常。
	 * 
	 * @param reqMap 请求参数
	 * @throws RequestParamException
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request input is never accepted for this type; callers must use the JSON
		// methods.
		throw new RequestParamException("不支持KV格式的数据！");
	}     
						
	/**
	 * 返回一个新的空对象，不复制字段值。
	 */
	public BaseInputData clone() throws CloneNotSupportedException {     
		// localData in the new object is also a fresh empty map.
		return new GoodsServiceApisGoodsDetailInfoPromotionTagElementO();
	}     
					
	/**
	 * 解析KV类型的请求参数，封装为KV类型数据形式被返回！
	 * 同名键的多个值被收集为ArrayList。
	 * 
	 * @param requestParam 请求参数字符串
	 * @param delim 键值对之间的分隔符
	 * @return 参数Map，任一参数为null时返回null
	 */
	private Map<String,Object> parseRequestParam(String requestParam,String delim){
		// Stays null, and is returned as null, when either argument is null.
		Map<String,Object> reqMap = null;
		if(requestParam!=null && delim!=null){
			String requestParamTemp = requestParam;
			// Maps the delimiter to "^" so a single-character StringTokenizer can split it; a "^"
			// already in the input also splits, and empty pieces are skipped.
			while(requestParamTemp.indexOf(delim)>=0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			String[][] tokens = null;
			StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
			// The array is sized from countTokens, taken before any token is consumed, so each
			// piece gets exactly one slot.
			tokens = new String[st.countTokens()][2];
			int i = 0;
			while(st.hasMoreElements()){
				String t = st.nextToken();
				String[] tokens0 = new String[2];
				// Only the first two "="-separated parts are kept: "a=b=c" gives key a and value
				// b, and a piece with no "=" gives a null value.
				StringTokenizer st0 = new StringTokenizer(t,"=");
				int j = 0;
				while(st0.hasMoreElements()){
					if(j<tokens0.length){
						tokens0[j] = st0.nextToken();
					}
					j ++;
				}
				tokens[i] = tokens0;
				i ++;
			}
			reqMap = new HashMap<String,Object>();
			for(int k=0; k<tokens.length; k++){
				String[] tokens0 = tokens[k];
				// Repeated keys gather into a list: with delim "&", "a=1&a=2&a=3" yields a -> [1,
				// 2, 3]. A key whose stored value is null is overwritten by the next entry instead
				// of being gathered.
				if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0])!=null){
					Object value = reqMap.get(tokens0[0]);
					if(value instanceof ArrayList){
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0],arrayListValue);
					}else if(value instanceof String){
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0],arrayListValue);
					}
				}else{
					reqMap.put(tokens0[0],tokens0[1]);
				}
			}
		}
		return reqMap;
	}
	
	private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){
		// The Double is unboxed, so a null value throws NullPointerException, and the exact binary
		// value is used: 0.1 becomes 0.1000000000000000055511151231257827... until it is scaled.
		BigDecimal bd = new BigDecimal(value);
		// Scale modes: for 2.345 at scale 2, Round and Ceiling give 2.35 and Floor gives 2.34. An
		// unrecognized mode string leaves the value unscaled.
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
	 * Same scaling rules as createBigDecimal, applied to an existing BigDecimal; the result is
	 * BigDecimal.toString, which can use exponent notation for some scales.
	 */
	private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){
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
	 * Returns the live map, so changes made by the caller change this object's local data.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Stores the given reference without copying it; a null map is accepted and toString then
	 * prints localData=null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
