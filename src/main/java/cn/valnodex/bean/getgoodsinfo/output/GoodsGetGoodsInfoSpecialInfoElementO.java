/*
 * Holds the special-info flags of a goods record, which are four strings plus a list of nested
 * special-category elements, and converts them to and from JSON text, org.json objects and plain
 * maps. Data comes in through fromJson, which parses the text and hands off to fromJsonObject, or
 * through fromMap. It goes out through toJson, which toJsonObject parses back, or through toMap,
 * and each nested element is converted by its own matching method. The getters turn null fields
 * into empty values and toJson strips double quotes from the strings, so both reading and writing
 * can change the stored state. localData is not touched by any conversion and appears only in
 * toString.
 */
package cn.valnodex.bean.getgoodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 商品特殊信息 SpecialInfo 对象

public final class GoodsGetGoodsInfoSpecialInfoElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	private String isNew = null; 			// 是否新品
	private String youJi = null; 			// 是否有机
	private String organicEcoert = null; 	// 有机认证标识
	private String jinKou = null; 			// 是否进口
	private List<GoodsGetGoodsInfoSpecialsElementO> specials = null; // 特殊类别集合
	
	/**
	 * Caller-owned scratch map that none of the JSON or map conversions read or write.
	 * setLocalData may replace it with null, which toString then prints as null.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>(); // 用于存储本地数据

	
	
	/**
	 * Each getter stores a default in place of null ("" for strings, a new empty list for
	 * specials). After a getter call, toJson writes "" for that string field where it would
	 * otherwise write null, and toMap holds "" or an empty list instead of null.
	 */
	public String getIsNew() {
		if(isNew == null) isNew = "";
		return isNew;
	}
	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}
	public String getYouJi() {
		if(youJi == null) youJi = "";
		return youJi;
	}
	public void setYouJi(String youJi) {
		this.youJi = youJi;
	}
	public String getOrganicEcoert() {
		if(organicEcoert == null) organicEcoert = "";
		return organicEcoert;
	}
	public void setOrganicEcoert(String organicEcoert) {
		this.organicEcoert = organicEcoert;
	}
	public String getJinKou() {
		if(jinKou == null) jinKou = "";
		return jinKou;
	}
	public void setJinKou(String jinKou) {
		this.jinKou = jinKou;
	}
	public List<GoodsGetGoodsInfoSpecialsElementO> getSpecials() {
		if(specials == null) specials = new ArrayList<GoodsGetGoodsInfoSpecialsElementO>();
		return specials;
	}
	public void setSpecials(List<GoodsGetGoodsInfoSpecialsElementO> specials) {
		this.specials = specials;
	}
	
	
	/**
	 * Prints the raw fields, not the getter defaults, so unset fields show as null; specials
	 * relies on each element's own toString.
	 */
	public String toString() {
		
		StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoSpecialInfoElementO{");

		sb.append("isNew=").append(this.isNew).append(", ");
		sb.append("youJi=").append(this.youJi).append(", ");
		sb.append("organicEcoert=").append(this.organicEcoert).append(", ");
		sb.append("jinKou=").append(this.jinKou).append(", ");
		sb.append("specials=").append(this.specials).append(", ");
		
		sb.append("localData=").append(this.localData);

		sb.append("}");
		
		return sb.toString();
	}
	
	/**
	 * Null and empty input are rejected before parsing. Any parse failure is rethrown as a
	 * JSONException carrying the parser's message, and the fields are filled only by
	 * fromJsonObject.
	 */
	public void fromJson(String json) throws JSONException {
		
		if(json == null)	throw new JSONException("传入的JSON字符串为NULL！");
		else{
			if(json.length() == 0)	throw new JSONException("传入的JSON字符串为空字符串！");
		}
		
		JSONObject jsonObject = null;		
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		
		fromJsonObject(jsonObject);
	}
	
	/**
	 * Keys that are absent leave their field as it was, so calling this on an already-filled
	 * object merges rather than resets. For a string key whose value is JSON null or the text
	 * "null", the read is skipped. The field then keeps its old value unless that old value was
	 * itself "null", in which case it is set to null.
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		
		if(jsonObject == null) throw new JSONException("传入的JSONObject对象为NULL！");
		
		if(jsonObject.has("isNew")){
			try{
				Object val = jsonObject.get("isNew");
				if(val != null && !JSONObject.NULL.toString().equals(val.toString()))	isNew = jsonObject.getString("isNew");
			}catch(JSONException e){
				throw new JSONException("传入的JSON中isNew字段类型错误：需要String类型！");
			}
			
			if(isNew == null || JSONObject.NULL.toString().equals(isNew.toString())){
				isNew = null;
			}
		}
		
		if(jsonObject.has("youJi")){
			try{
				Object val = jsonObject.get("youJi");
				if(val != null && !JSONObject.NULL.toString().equals(val.toString()))	youJi = jsonObject.getString("youJi");
			}catch(JSONException e){
				throw new JSONException("传入的JSON中youJi字段类型错误：需要String类型！");
			}
			
			if(youJi == null || JSONObject.NULL.toString().equals(youJi.toString())){
				youJi = null;
			}
		}
		
		if(jsonObject.has("organicEcoert")){
			try{
				Object val = jsonObject.get("organicEcoert");
				if(val != null && !JSONObject.NULL.toString().equals(val.toString()))	organicEcoert = jsonObject.getString("organicEcoert");
			}catch(JSONException e){
				throw new JSONException("传入的JSON中organicEcoert字段类型错误：需要String类型！");
			}
			
			if(organicEcoert == null || JSONObject.NULL.toString().equals(organicEcoert.toString())){
				organicEcoert = null;
			}
		}
		
		if(jsonObject.has("jinKou")){
			try{
				Object val = jsonObject.get("jinKou");
				if(val != null && !JSONObject.NULL.toString().equals(val.toString()))	jinKou = jsonObject.getString("jinKou");
			}catch(JSONException e){
				throw new JSONException("传入的JSON中jinKou字段类型错误：需要String类型！");
			}
			
			if(jinKou == null || JSONObject.NULL.toString().equals(jinKou.toString())){
				jinKou = null;
			}
		}
		
		JSONArray jsonArray_specials = null;
		// Unlike the strings, a null specials value does clear the field, and a present array
		// replaces the whole list rather than appending to it.
		if(jsonObject.has("specials")){
			
			try{
				Object val = jsonObject.get("specials");
				if(val != null && !JSONObject.NULL.toString().equals(val.toString()))	jsonArray_specials = jsonObject.getJSONArray("specials");
			}catch(JSONException e){
				throw new JSONException("传入的JSON中specials字段类型错误：需要JSON数组类型！");
			}
			
			if(jsonArray_specials == null || JSONObject.NULL.toString().equals(jsonArray_specials.toString())){
				specials = null;
			}else{
				specials = new ArrayList<GoodsGetGoodsInfoSpecialsElementO>();
				
				for(int index = 0; index < jsonArray_specials.length(); index++){

					// Each array entry must be an object. A failure in getJSONObject or in the
					// element's own fromJsonObject propagates unwrapped, leaving specials holding
					// the elements parsed so far.
					JSONObject jsonObject_specials = jsonArray_specials.getJSONObject(index);
					GoodsGetGoodsInfoSpecialsElementO GoodsGetGoodsInfoSpecialsElementO = new GoodsGetGoodsInfoSpecialsElementO();
					GoodsGetGoodsInfoSpecialsElementO.fromJsonObject(jsonObject_specials);
					specials.add(GoodsGetGoodsInfoSpecialsElementO);
				}
			}
		}
	}
	
	/**
	 * Does not throw for a missing or mistyped entry: it appends a message ending in CRLF to the
	 * returned text and leaves that field unchanged, so an empty return means all five keys were
	 * accepted. A null map returns a single message and changes nothing.
	 */
	public String fromMap(Map<String, Object> map) {

		StringBuffer logResult = new StringBuffer("");
		
		if(map == null)	return logResult.append("传入的map对象为NULL！").append("\r\n").toString();

		if(map.get("isNew") == null){
			logResult.append("传入的map对象中isNew字段为NULL！").append("\r\n");
		}else if((map.get("isNew") instanceof String) == false) {
			logResult.append("传入的map对象中isNew字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("isNew").getClass())).append("\r\n");
		}else {
			isNew = String.valueOf(map.get("isNew"));
		}
		
		if(map.get("youJi") == null){
			logResult.append("传入的map对象中youJi字段为NULL！").append("\r\n");
		}else if((map.get("youJi") instanceof String) == false) {
			logResult.append("传入的map对象中youJi字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("youJi").getClass())).append("\r\n");
		}else {
			youJi = String.valueOf(map.get("youJi"));
		}
		
		if(map.get("organicEcoert") == null){
			logResult.append("传入的map对象中organicEcoert字段为NULL！").append("\r\n");
		}else if((map.get("organicEcoert") instanceof String) == false) {
			logResult.append("传入的map对象中organicEcoert字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("organicEcoert").getClass())).append("\r\n");
		}else {
			organicEcoert = String.valueOf(map.get("organicEcoert"));
		}
		
		if(map.get("jinKou") == null){
			logResult.append("传入的map对象中jinKou字段为NULL！").append("\r\n");
		}else if((map.get("jinKou") instanceof String) == false) {
			logResult.append("传入的map对象中jinKou字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("jinKou").getClass())).append("\r\n");
		}else {
			jinKou = String.valueOf(map.get("jinKou"));
		}
				
		ArrayList<HashMap<String, Object>> list_specials = null;
		
		if(map.get("specials") == null){
			logResult.append("传入的map对象中specials字段为NULL！").append("\r\n");
		}else if((map.get("specials") instanceof ArrayList) == false) {
			logResult.append("传入的map对象中specials字段类型非预期！预期 — ").append(String.valueOf(ArrayList.class)).append("；传入 — ").append(String.valueOf(map.get("specials").getClass())).append("\r\n");
		}else {
			list_specials = (ArrayList<HashMap<String, Object>>)map.get("specials");
		}
		
		if(list_specials != null) {
			
			specials = new ArrayList<GoodsGetGoodsInfoSpecialsElementO>();
			
			// Entries are cast to HashMap. The text each element's fromMap returns is discarded,
			// so only this object's own messages reach the caller.
			for(int index_specials = 0; index_specials < list_specials.size(); index_specials ++) {
				HashMap<String, Object> map_specials = list_specials.get(index_specials);
				GoodsGetGoodsInfoSpecialsElementO GoodsGetGoodsInfoSpecialsElementO = new GoodsGetGoodsInfoSpecialsElementO();
				GoodsGetGoodsInfoSpecialsElementO.fromMap(map_specials);
				specials.add(GoodsGetGoodsInfoSpecialsElementO);
			}
		}
		
		return logResult.toString();
	}

	/**
	 * Builds the text through toJson and parses it back, so it has the same side effects on the
	 * string fields; a parse failure is rethrown as a JSONException.
	 */
	public JSONObject toJsonObject() throws JSONException {
		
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
	 * Every field is written with a leading comma, and the leading "{," is cut off at the end.
	 * Because isNew is always written first, that cut always happens and the output never starts
	 * with a comma. Example: isNew "1" with every other field null gives
	 * {"isNew":"1","youJi":null,"organicEcoert":null,"jinKou":null,"specials":[]}.
	 */
	public String toJson() throws JSONException {
		
		StringBuilder json = new StringBuilder("{");
		
		String temp_isNew = "null";
		if (isNew != null){

			// The replacement writes back into the field itself, so the object changes each time
			// it is serialised. One replace removes every quote, so the loop runs at most twice.
			// Trimming happens only after a replacement: a value made of a quote, x and a quote
			// becomes " x " and then "x", while a quote-free value keeps its own spaces.
			boolean hasQuote = false;//用空格代替英文双引号，防止JSON字符串格式错误
			
			while(true){
				if(isNew.indexOf("\"") >= 0){
					isNew = isNew.replace("\"", String.valueOf((char)32));
					hasQuote = true;
				}else{
					if(hasQuote){
						isNew = isNew.trim();
					}
					break;
				}
			}
			
			// quote adds the surrounding quotes and escapes what remains, such as backslashes and
			// control characters.
			temp_isNew = JSONObject.quote(isNew);
			json.append(",").append("\"isNew\":").append(temp_isNew);
		}else{
			json.append(",").append("\"isNew\":").append("null");
		}
		
		String temp_youJi = "null";
		if (youJi != null){
			
			boolean hasQuote = false;//用空格代替英文双引号，防止JSON字符串格式错误
			
			while(true){
				if(youJi.indexOf("\"") >= 0){
					youJi = youJi.replace("\"", String.valueOf((char)32));
					hasQuote = true;
				}else{
					if(hasQuote){
						youJi = youJi.trim();
					}
					break;
				}
			}
			
			temp_youJi = JSONObject.quote(youJi);
			json.append(",").append("\"youJi\":").append(temp_youJi);
		}else{
			json.append(",").append("\"youJi\":").append("null");
		}
		
		String temp_organicEcoert = "null";
		if (organicEcoert != null){
			
			boolean hasQuote = false;//用空格代替英文双引号，防止JSON字符串格式错误
			
			while(true){
				if(organicEcoert.indexOf("\"") >= 0){
					organicEcoert = organicEcoert.replace("\"", String.valueOf((char)32));
					hasQuote = true;
				}else{
					if(hasQuote){
						organicEcoert = organicEcoert.trim();
					}
					break;
				}
			}
			
			temp_organicEcoert = JSONObject.quote(organicEcoert);
			json.append(",").append("\"organicEcoert\":").append(temp_organicEcoert);
		}else{
			json.append(",").append("\"organicEcoert\":").append("null");
		}
		
		String temp_jinKou = "null";
		if (jinKou != null){

			boolean hasQuote = false;//用空格代替英文双引号，防止JSON字符串格式错误
				
			while(true){
				if(jinKou.indexOf("\"") >= 0){
					jinKou = jinKou.replace("\"", String.valueOf((char)32));
					hasQuote = true;
				}else{
					if(hasQuote){
						jinKou = jinKou.trim();
					}
					break;
				}
			}
			
			temp_jinKou = JSONObject.quote(jinKou);
			json.append(",").append("\"jinKou\":").append(temp_jinKou);
		}else{
			json.append(",").append("\"jinKou\":").append("null");
		}
		
		// A null list is written as an empty array, so reading this JSON back yields an empty list
		// instead of null. Elements are serialised by their own toJson and joined with commas.
		if(specials != null) {
			
			json.append(",").append("\"specials\":[");
			
			for(int index_specials = 0; index_specials < specials.size(); index_specials ++) {
				String list_specials_json = specials.get(index_specials).toJson();
				if(index_specials == 0) {
					json.append(list_specials_json);
				}else {
					json.append(",").append(list_specials_json);
				}
			}
			
			json.append("]");
		}else {
			json.append(",").append("\"specials\":[]");
		}
			
		json.append("}");
		
		String result = json.toString();
		if(result.startsWith("{,"))	{
			result = "{"+result.substring("{,".length());
		}
		return result;
	}
	
	/**
	 * Unlike toJson, a null specials is kept as a null entry, and the string fields are stored as
	 * they are with no quote removal; localData is not included.
	 */
	public Map<String, Object> toMap() {
		
		Map<String, Object> map = new HashMap<String, Object>();
		
		map.put("isNew", isNew);
		map.put("youJi", youJi);
		map.put("organicEcoert", organicEcoert);
		map.put("jinKou", jinKou);

		if(specials != null) {
			List<Map<String, Object>> list_specials = new ArrayList<Map<String, Object>>();
			for(int index_specials = 0; index_specials < specials.size(); index_specials ++) {
				Map<String, Object> list_specials_map = specials.get(index_specials).toMap();
				list_specials.add(list_specials_map);
			}
			map.put("specials", list_specials);
		}else {
			map.put("specials", null);
		}
		return map;
	}
		
	/**
	 * Always throws, so key-value request data cannot fill this type.
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {

		throw new RequestParamException("不支持KV格式的数据！");
		
	}
	
	/**
	 * Returns a new instance with every field at its initial value, so none of this object's data
	 * carries over.
	 */
	public BaseInputData clone() throws CloneNotSupportedException {
		return (BaseInputData) new GoodsGetGoodsInfoSpecialInfoElementO();
	}
	
	/**
	 * Splits text such as a=1&b=2&a=3, with delim &, into a map. Every delim becomes ^, the text
	 * is cut at ^ with empty pieces skipped, and each piece is cut at =. A repeated key collects
	 * its values in an ArrayList, giving {a=[1,3], b=2}. Returns null if either argument is null.
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim){
				
		Map<String, Object> reqMap = null;
		
		if(requestParam != null && delim != null){
			
			String requestParamTemp = requestParam;
			
			// 将间隔符统一替换为^
			while(true){
				// A ^ already present in the input also becomes a separator, since tokenizing
				// below splits on ^ alone.
				if(requestParamTemp.indexOf(delim) >= 0){
					requestParamTemp = requestParamTemp.replace(delim, "^");
				}else{
					break;
				}
			}
			
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			String[][] tokens = new String[st.countTokens()][2];
			
			int i = 0;
			while(st.hasMoreElements()){
				
				String t = st.nextToken();
				
				String[] tokens0 = new String[2];
				
				// Only the first two parts are kept: a piece like a=b=c gives key a and value b,
				// and a piece without = leaves its value null.
				StringTokenizer st0 = new StringTokenizer(t,"=");
				
				int j = 0;
				while(st0.hasMoreElements()){
					if(j < tokens0.length){
						tokens0[j] = st0.nextToken();
					}
					j ++;
				}
				
				tokens[i] = tokens0;
				
				i++;
			}
			
			reqMap = new HashMap<String, Object>();
			
			for(int k = 0; k < tokens.length; k++){
				
				String[] tokens0 = tokens[k];
				
				// A key whose earlier value is null, from a piece with no =, is simply
				// overwritten, because only a non-null earlier value starts or extends a list.
				if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null){	// 字段名称在Map中存在且有值
					
					Object value = reqMap.get(tokens0[0]);	// 字段值
					
					if(value instanceof ArrayList){
						
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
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
		}
		
		return reqMap;
	}



	/**
	 * Uses the exact binary value of the double, then rounds to pointScale places by the named
	 * mode. For example, 2.5 at scale 0 gives 3 for Round and Ceiling and 2 for Floor. Any other
	 * mode returns the unscaled value, and a null value fails on unboxing.
	 */
	@SuppressWarnings("unused")
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		
		BigDecimal bd = null;
		
		bd = new BigDecimal(value.doubleValue());

		if("Round".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, BigDecimal.ROUND_HALF_UP);
		}else if ("Ceiling".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, BigDecimal.ROUND_CEILING);		
		}else if ("Floor".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, BigDecimal.ROUND_FLOOR);
		}
		
		return bd;		
	}

	/**
	 * Uses the same rounding modes as createBigDecimal. Any other mode returns the input's own
	 * string form, which BigDecimal may write in exponent notation.
	 */
	@SuppressWarnings("unused")
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		
		BigDecimal bd = value;
		
		if("Round".equals(scaleRound)){
			bd = value.setScale((int)pointScale, BigDecimal.ROUND_HALF_UP);
		}else if ("Ceiling".equals(scaleRound)){
			bd = value.setScale((int)pointScale, BigDecimal.ROUND_CEILING);		
		}else if ("Floor".equals(scaleRound)){
			bd = value.setScale((int)pointScale, BigDecimal.ROUND_FLOOR);
		}
		
		return bd.toString();
	}

	public Map<String, Object> getLocalData() {
		return this.localData;
	}
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
