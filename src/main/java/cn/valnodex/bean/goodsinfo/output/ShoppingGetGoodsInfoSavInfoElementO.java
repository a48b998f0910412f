/*
 * Holds two lists of nested element objects, SavInfos and sameSavGoods, and converts them to and
 * from JSON text, org.json JSONObject values and plain maps. fromJson checks its input, parses it
 * and passes the result to fromJsonObject. fromJsonObject and fromMap both rebuild each list by
 * creating one element object per entry and letting that element fill itself. toJson builds its
 * text by hand from each element's own toJson, and toJsonObject parses that text again; toMap
 * gives the matching nested maps. The getters create empty lists on first use, so callers can add
 * to them directly.
 */
package cn.valnodex.bean.goodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingGetGoodsInfoSavInfoElementO implements BaseInputData,BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * A null list means no data; toJson writes it as JSON null and toMap stores a null value under
	 * its key.
	 */
	private List<ShoppingGetGoodsInfoSavInfosElementO> SavInfos = null;
	private List<ShoppingGetGoodsInfoSameSavGoodsElementO> sameSavGoods = null;
	/**
	 * No conversion method reads or writes this map; only toString prints it, and clone does not
	 * carry it over.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();
	/**
	 * The new list is stored before it is returned, so callers change this object's data through
	 * it; after that call toJson writes [] where it would have written null.
	 */
	public List<ShoppingGetGoodsInfoSavInfosElementO> getSavInfos() {
		if (this.SavInfos == null){
			this.SavInfos = new ArrayList<ShoppingGetGoodsInfoSavInfosElementO>();
		}
		return this.SavInfos;
	}
	
	/**
	 * Stores the given reference as it is; null is accepted and restores the no-data state.
	 */
	public void setSavInfos(List<ShoppingGetGoodsInfoSavInfosElementO> SavInfos) {
		this.SavInfos = SavInfos;
	}
	public List<ShoppingGetGoodsInfoSameSavGoodsElementO> getSameSavGoods() {
		if (this.sameSavGoods == null){
			this.sameSavGoods = new ArrayList<ShoppingGetGoodsInfoSameSavGoodsElementO>();
		}
		return this.sameSavGoods;
	}
	
	public void setSameSavGoods(List<ShoppingGetGoodsInfoSameSavGoodsElementO> sameSavGoods) {
		this.sameSavGoods = sameSavGoods;
	}

	@Override 
	public String toString() { 
		StringBuilder sb = new StringBuilder();
		sb.append(this.getClass().getSimpleName()).append("{");
		sb.append("SavInfos=").append(this.SavInfos).append(", ");
		sb.append("sameSavGoods=").append(this.sameSavGoods).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString().toString(); 
	}
	/**
	* 把json字符串转换成各个字段的值
	* @param json json字符串
	* @throws JSONException
	*/
	public void fromJson(String json) throws JSONException{
		// Null and empty input are rejected before parsing, each with its own message.
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}else if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}else{
			JSONObject jsonObject = null;
			try{
				jsonObject = new JSONObject(json);
			}catch (Exception e){
				throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
			}
			this.fromJsonObject(jsonObject);			
		}
	}
	/**
	* 把JSONOBject对象转换成各个字段的值
	* @param jsonObject JSONObject对象
	* @throws JSONException
	*/
	@SuppressWarnings("static-access")
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		} else {
			// If the key is absent, the field keeps its current value; if the key is present with
			// a JSON null, the field becomes null.
			if (jsonObject.has("SavInfos")) { 
				JSONArray jArray_SavInfos = null;
				try{
					Object obj = jsonObject.get("SavInfos");
					// A value whose string form is "null" counts as null. This covers
					// JSONObject.NULL and also a plain string "null".
					if (obj != null && !jsonObject.NULL.toString().equals(obj.toString())) {
						jArray_SavInfos = jsonObject.getJSONArray("SavInfos");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中SavInfos字段类型错误：需要JSON数组类型！");
				}
				if(jArray_SavInfos != null && !jsonObject.NULL.toString().equals(jArray_SavInfos.toString())){
					// A fresh list replaces any earlier one, so parsed entries are never appended
					// to old ones.
					this.SavInfos = new ArrayList<ShoppingGetGoodsInfoSavInfosElementO>();
					for (int i=0; i<jArray_SavInfos.length();i++) {
						// Each entry must be a JSON object; an entry such as a number makes
						// getJSONObject throw, and that error is not caught here. For example,
						// [{},{}] yields two elements in array order.
						JSONObject jobj = jArray_SavInfos.getJSONObject(i);
						ShoppingGetGoodsInfoSavInfosElementO SavInfos_element = new ShoppingGetGoodsInfoSavInfosElementO();
						SavInfos_element.fromJsonObject(jobj);
						this.SavInfos.add(SavInfos_element);
					}
				}else{
					this.SavInfos = null;
				}
			} 
			// sameSavGoods follows the same rules as SavInfos: absent keeps the field, null clears
			// it, and an array rebuilds it.
			if (jsonObject.has("sameSavGoods")) { 
				JSONArray jArray_sameSavGoods = null;
				try{
					Object obj = jsonObject.get("sameSavGoods");
					if (obj != null && !jsonObject.NULL.toString().equals(obj.toString())) {
						jArray_sameSavGoods = jsonObject.getJSONArray("sameSavGoods");
					}
				}catch(JSONException e){
					throw new JSONException("传入的JSON中sameSavGoods字段类型错误：需要JSON数组类型！");
				}
				if(jArray_sameSavGoods != null && !jsonObject.NULL.toString().equals(jArray_sameSavGoods.toString())){
					this.sameSavGoods = new ArrayList<ShoppingGetGoodsInfoSameSavGoodsElementO>();
					for (int i=0; i<jArray_sameSavGoods.length();i++) {
						JSONObject jobj = jArray_sameSavGoods.getJSONObject(i);
						ShoppingGetGoodsInfoSameSavGoodsElementO sameSavGoods_element = new ShoppingGetGoodsInfoSameSavGoodsElementO();
						sameSavGoods_element.fromJsonObject(jobj);
						this.sameSavGoods.add(sameSavGoods_element);
					}
				}else{
					this.sameSavGoods = null;
				}
			} 
		}
	}
	/**
	* 把map对象转换成各个字段的值
	* @param map map对象
	* @return String 转换结果
	*/
	@SuppressWarnings("unchecked")
	public String fromMap(Map<String, Object> map) {
		// Problems are gathered as messages, each ending in CRLF, and returned instead of thrown.
		// Fields with problems keep their current values.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		List<HashMap<String,Object>> Map_SavInfos = null;
		// Unlike fromJsonObject, a missing or null entry here leaves the field unchanged rather
		// than setting it to null.
		if (map.get("SavInfos") == null) {
			logResult.append("传入的map对象中SavInfos字段为NULL！").append("\r\n");
		}else if (!ArrayList.class.isAssignableFrom(map.get("SavInfos").getClass())) { //必须是ArrayList<HashMap<String,Object>>类型
			// This message names ArrayList as the expected class.
			logResult.append("传入的map对象中SavInfos字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("SavInfos").getClass()).append("\r\n"); 
		}else{
			// Only the list's class is checked. An ArrayList or a subclass passes, while a
			// LinkedList is reported and skipped. Entries are cast to HashMap only when the loop
			// reads them.
			Map_SavInfos = (ArrayList<HashMap<String,Object>>)map.get("SavInfos");
		}
		if(Map_SavInfos != null){
			// The old list is replaced, and each map entry becomes a new element that fills itself
			// through its own fromMap.
			this.SavInfos = new ArrayList<ShoppingGetGoodsInfoSavInfosElementO>();
			for(int i=0;i < Map_SavInfos.size();i++ ){
				HashMap<String,Object> SavInfos_element = Map_SavInfos.get(i);
				ShoppingGetGoodsInfoSavInfosElementO savInfos = new ShoppingGetGoodsInfoSavInfosElementO();
				savInfos.fromMap(SavInfos_element);
				this.SavInfos.add(savInfos);
			}
		}
		List<HashMap<String,Object>> Map_sameSavGoods = null;
		// sameSavGoods is read with the same null and type checks as SavInfos.
		if (map.get("sameSavGoods") == null) {
			logResult.append("传入的map对象中sameSavGoods字段为NULL！").append("\r\n");
		}else if (!ArrayList.class.isAssignableFrom(map.get("sameSavGoods").getClass())) { //必须是ArrayList<HashMap<String,Object>>类型
			// This message names ArrayList as the expected class.
			logResult.append("传入的map对象中sameSavGoods字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("sameSavGoods").getClass()).append("\r\n"); 
		}else{
			Map_sameSavGoods = (ArrayList<HashMap<String,Object>>)map.get("sameSavGoods");
		}
		if(Map_sameSavGoods != null){
			this.sameSavGoods = new ArrayList<ShoppingGetGoodsInfoSameSavGoodsElementO>();
			for(int i=0;i < Map_sameSavGoods.size();i++ ){
				HashMap<String,Object> sameSavGoods_element = Map_sameSavGoods.get(i);
				ShoppingGetGoodsInfoSameSavGoodsElementO sameSavGoods = new ShoppingGetGoodsInfoSameSavGoodsElementO();
				sameSavGoods.fromMap(sameSavGoods_element);
				this.sameSavGoods.add(sameSavGoods);
			}
		}
		return logResult.toString();
	}
	
	/**
	* 把本类的所有字段转换成JsonObject
	* @return JsonObject 转换结果字符串
	* @throws JSONException
	*/	
	public JSONObject toJsonObject() throws JSONException{
		// Round-trips through the text from toJson, so a parse error here means that text was not
		// valid JSON.
		String json = this.toJson();
		JSONObject jobj = null;
		try{
			jobj = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jobj;
	}
	/**
	* 把本类的所有字段转换成json字符串
	* @return String 转换结果字符串
	* @throws JSONException
	*/
	public String toJson() throws JSONException{
		// Every field is written with a leading comma, and the stray comma after the brace is
		// removed at the end.
		StringBuilder json = new StringBuilder("{");
		if(this.SavInfos != null){
			json.append(",").append("\"SavInfos\":");
			json.append("[");
			for(int i=0;i < this.SavInfos.size();i++ ){
				// Element text is inserted as it is, separated by commas; an empty list gives [].
				String data = this.SavInfos.get(i).toJson();
				if (i==0) {
					json.append(data);
				} else {
					json.append(",").append(data);
				}	
			}
			json.append("]");
		}else{
			json.append(",").append("\"SavInfos\":").append("null");
		}
		if(this.sameSavGoods != null){
			json.append(",").append("\"sameSavGoods\":");
			json.append("[");
			for(int i=0;i < this.sameSavGoods.size();i++ ){
				String data = this.sameSavGoods.get(i).toJson();
				if (i==0) {
					json.append(data);
				} else {
					json.append(",").append(data);
				}	
			}
			json.append("]");
		}else{
			json.append(",").append("\"sameSavGoods\":").append("null");
		}
		 json.append("}");
		 String result = json.toString();
		 // For example, with both lists null the built text is
		 // {,"SavInfos":null,"sameSavGoods":null}, which becomes
		 // {"SavInfos":null,"sameSavGoods":null}.
		 if (result.startsWith("{,")) {
			 result = "{"+result.substring("{,".length());
		 }
		return result;
	}
	/**
	* 把本类的所有字段转换成map对象
	* @return Map<String, Object> 转换结果对象
	*/
	public Map<String, Object> toMap(){
		// Both keys are always present in the result, holding either a list of element maps or
		// null.
		Map<String, Object> map = new HashMap<String, Object>(); 
		if(this.SavInfos != null){
			List<Map<String, Object>> savInfos = new ArrayList<Map<String, Object>>(); 
			for(int i=0;i < this.SavInfos.size();i++ ){
				// Each element converts itself, so the result is nested maps rather than element
				// objects.
				Map<String, Object> SavInfos_element = this.SavInfos.get(i).toMap();
				savInfos.add(SavInfos_element);
			}
			map.put("SavInfos", savInfos);
		}else{ 
			map.put("SavInfos",null);
		}
		if(this.sameSavGoods != null){
			List<Map<String, Object>> sameSavInfos = new ArrayList<Map<String, Object>>(); 
			for(int i=0;i < this.sameSavGoods.size();i++ ){
				Map<String, Object> SavInfos_element = this.sameSavGoods.get(i).toMap();
				sameSavInfos.add(SavInfos_element);
			}
			map.put("sameSavGoods", sameSavInfos);
		}else{
			map.put("sameSavGoods",null);
		}
		return map;
	}
	/**
	 * 不支持KV格式的数据
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request data is always rejected, whatever the map holds.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	/**
	 * 克隆
	 * @return
	 * @throws CloneNotSupportedException
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new empty instance; none of the lists or localData are copied.
		return new ShoppingGetGoodsInfoSavInfoElementO();
	}
	
	/**
	 * 解析参数
	 * @param requestParam
	 * @param delim
	 * @return
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map<String,Object> parseRequestParam(String requestParam,String delim){
		Map<String,Object> reqMap = null;
		if (requestParam != null && delim != null) {
			String requestParamTemp = requestParam;
			while (requestParamTemp.indexOf(delim)>=0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			String[][] tokens = new String[new StringTokenizer(requestParamTemp,"^").countTokens()][2];
			StringTokenizer st = new StringTokenizer(requestParamTemp,"^");			
			int i=0;
			while(st.hasMoreElements()){			
				String token = st.nextToken();					
				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(token,"=");
				int j=0;
				while(st0.hasMoreElements()){			
				   if(j<tokens0.length){
					   tokens0[j] = st0.nextToken();
				   }
				   j++;
				}		
				tokens[i] = tokens0;
				i++;
			}
			reqMap = new HashMap<String,Object>();
			for(int k =0;k<tokens.length ;k++){
				String[] tokens0 = tokens[k];
				if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
					Object obj = reqMap.get(tokens0[0]);
					if(obj instanceof ArrayList){
						ArrayList<String> obj0 = (ArrayList<String>)obj;
						obj0.add(tokens0[1]);
						reqMap.put(tokens0[0],obj0);
					}else{
						if (obj instanceof String) {
							ArrayList<String> obj1 = new ArrayList<String>();
							obj1.add(String.valueOf(obj));
							obj1.add(tokens0[1]);
							reqMap.put(tokens0[0],obj1);
						}
					}
				}else{
					reqMap.put(tokens0[0],tokens0[1]);
				}
			}
		}
		return reqMap;
	}

	/**
	 * Returns the stored map itself, so changes made through it show up in toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Replaces the map reference; null is accepted, and toString then prints localData=null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
