/*
 * Holds one page of a shopping address list (page size, page number, total count and address
 * elements) plus a free-form local map, and converts it to and from JSON text, JSONObject and Map.
 * toJson builds the text by hand and toJsonObject re-parses that text. fromJson parses the text
 * and hands the object to fromJsonObject. Each address element is converted by its own toJson,
 * toMap, fromJsonObject or fromMap. localData is printed by toString but is never written by
 * toJson or toMap, nor read by fromJson, fromJsonObject or fromMap.
 */
package cn.valnodex.bean.shopping.getalladdress.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 购物_常用送货地址列表类
 */
public final class ShoppingGetAllAddressOutputData extends Entity implements BaseOutputData,Serializable{

	/** 分页的尺寸  */
	private Integer pageSize = null;
	/** 当前页号 */
	private Integer pageNumber = null;
	/** 总记录数  */
	private Integer totalCount = null;
	/** 地址信息的列表  */
	private List<ShoppingGetAllAddressAddressListElementO> addressList = null; 
	
	/** 本地数据  */
	private Map<String,Object> localData = new HashMap<String, Object>();

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public List<ShoppingGetAllAddressAddressListElementO> getAddressList() {
		// Creates an empty list on first access so callers can add to it directly; after this call
		// toJson writes "addressList":[] instead of "addressList":null.
		if(this.addressList == null){
			this.addressList = new ArrayList<ShoppingGetAllAddressAddressListElementO>();
		}
		return addressList;
	}

	public void setAddressList(List<ShoppingGetAllAddressAddressListElementO> addressList) {
		this.addressList = addressList;
	}
	
	/** {@inheritDoc} */
	@SuppressWarnings("nls")
	public String toString(){
		// Prints the address elements through their own toString and also includes localData,
		// which the JSON and map forms leave out.
		StringBuilder sb = new StringBuilder("ShoppingGetAllAddressOutputData{");
		sb.append("pageSize=").append(this.pageSize).append(", ");
		sb.append("pageNumber=").append(this.pageNumber).append(", ");
		sb.append("totalCount=").append(this.totalCount).append(", ");
		sb.append("addressList=").append(this.addressList).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}
	
	/** {@inheritDoc} */
    public JSONObject toJsonObject() throws JSONException{
    	// The JSON is produced as text first and then parsed, so a malformed toJson result
    	// surfaces here as a JSONException carrying the parser's message.
    	String json = this.toJson();
    	try{
    		JSONObject jsonObject =  new JSONObject(json);
    		return jsonObject;
    	}catch(Exception e){
    		throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
    	}
    }
    
    /** {@inheritDoc}  */
    @SuppressWarnings("nls")
    public String toJson() throws JSONException{
		// Every field is written with a leading comma, so the text starts as "{," and is trimmed
		// at the end; a null field is written as the JSON literal null rather than left out.
		StringBuilder json = new StringBuilder("{");
		String str ="";
		String temp = "";
		
		if(this.pageSize!=null){
			str = this.pageSize.toString();
			json.append(",").append("\"pageSize\":").append(str);
		}else{
			json.append(",").append("\"pageSize\":").append("null");
		}
		
		if(this.pageNumber!=null){
			str = this.pageNumber.toString();
			json.append(",").append("\"pageNumber\":").append(str);
		}else{
			json.append(",").append("\"pageNumber\":").append("null");
		}
		
		if(this.totalCount!=null){
			str = this.totalCount.toString();
			json.append(",").append("\"totalCount\":").append(str);
		}else{
			json.append(",").append("\"totalCount\":").append("null");
		}
		
		if(this.addressList!=null){
			json.append(",").append("\"addressList\":[");
			for(int i=0;i<this.addressList.size();i++){
				ShoppingGetAllAddressAddressListElementO element=this.addressList.get(i);
				// The element's JSON text is spliced in unchanged, with a comma before every
				// element except the first; for two elements this gives [a,b].
				str=element.toJson();
				if (i==0)
					json.append(str);
				else
					json.append(",").append(str);
			}
			json.append("]");
		}else{
			json.append(",").append("\"addressList\":").append("null");
		}

		json.append("}");
		// pageSize is always appended first with a comma, so this check always matches, and for
		// example {,"pageSize":10,... becomes {"pageSize":10,...
		if(json.toString().startsWith("{,")){
			temp = json.toString();
			temp = temp.substring("{,".length());
			json=new StringBuilder("{"+temp);
		}
		return json.toString();
	}
    
    
	/**
	 * {@inheritDoc}
	 */
	public Map<String,Object> toMap(){
		// All four keys are always present, even when a value is null; the address list becomes a
		// new list of per-element maps.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("pageSize",this.pageSize);
		map.put("pageNumber",this.pageNumber);
		map.put("totalCount",this.totalCount);
		if(this.addressList!=null){
			List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
			for(int i=0;i<this.addressList.size();i++){
				ShoppingGetAllAddressAddressListElementO element = this.addressList.get(i);
				Map<String,Object> mapTemp = element.toMap();
				list.add(mapTemp);
			}
			map.put("addressList",list);
		}else{
			map.put("addressList",null);
		}
		return map;
	}
	
	/** {@inheritDoc} */
	public void fromJson(String json)throws JSONException{
		// 1、校验传入的参数是否合法
		if(json==null)
			throw new JSONException("传入的JSON字符串为NULL！");
		// An empty string is rejected before parsing, with its own message separate from the one
		// for a format error.
		if(json.length()==0)
			throw new JSONException("传入的JSON字符串为空字符串！");
		
		// 2、将JSON字符串包装为JSONObject对象
		JSONObject jsonObject;
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		
		//3、调用方法
		fromJsonObject(jsonObject);
	}
	
	/** {@inheritDoc} */
	@SuppressWarnings("nls")
	public void fromJsonObject(JSONObject jsonObject)throws JSONException{
		// 1、校验传入的参数是否合法
		if(jsonObject==null)
			throw new JSONException("传入的JSONObject对象为NULL！");
		
		// 2、从JSONObject中解析动态字段表
		if(jsonObject.has("pageSize")){
			try{
				Object obj = jsonObject.get("pageSize");
				// A JSON null, or a string whose text is "null", is skipped, so the field keeps
				// whatever value it held before this call.
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
				}else{
					// getInt also accepts a numeric string such as "12" and yields 12; a value
					// that cannot be read as an int is rethrown as a JSONException naming this
					// field.
					this.pageSize = jsonObject.getInt("pageSize");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中pageSize字段类型错误：需要int类型！");
			}

			if(this.pageSize==null || JSONObject.NULL.toString().equals(this.pageSize.toString())){
				this.pageSize=null;
			}
		}
		
		// Same handling as pageSize: an absent key or a null value leaves pageNumber unchanged.
		if(jsonObject.has("pageNumber")){
			try{
				Object obj = jsonObject.get("pageNumber");
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
				}else{
					this.pageNumber = jsonObject.getInt("pageNumber");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中pageNumber字段类型错误：需要int类型！");
			}

			if(this.pageNumber==null || JSONObject.NULL.toString().equals(this.pageNumber.toString())){
				this.pageNumber=null;
			}
		}
		
		// Same handling as pageSize: an absent key or a null value leaves totalCount unchanged.
		if(jsonObject.has("totalCount")){
			try{
				Object obj = jsonObject.get("totalCount");
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
				}else{
					this.totalCount = jsonObject.getInt("totalCount");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中totalCount字段类型错误：需要int类型！");
			}

			if(this.totalCount==null || JSONObject.NULL.toString().equals(this.totalCount.toString())){
				this.totalCount=null;
			}
		}
		
		if(jsonObject.has("addressList")){

			JSONArray tempJSONArray=null;
			try{
				Object obj = jsonObject.get("addressList");
				if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
				}else{
					// A value that is not a JSON array, such as an object or a number, fails here
					// and is reported as a type error for addressList.
					tempJSONArray = jsonObject.getJSONArray("addressList");
				}
			}catch(JSONException e){
				throw new JSONException("传入的JSON中addressList字段类型错误：需要JSON数组类型！");
			}

			if(tempJSONArray==null || JSONObject.NULL.toString().equals(tempJSONArray.toString())){
				// Unlike the three integer fields, a JSON null here clears any list held before.
				this.addressList=null;
			}else{
				// The existing list is replaced rather than appended to; an element that is not a
				// JSON object makes getJSONObject throw without the field-specific message.
				this.addressList=new ArrayList<ShoppingGetAllAddressAddressListElementO>();
				for(int i=0;i<tempJSONArray.length();i++){
					JSONObject element = tempJSONArray.getJSONObject(i);
					ShoppingGetAllAddressAddressListElementO addressListElementO = new ShoppingGetAllAddressAddressListElementO();
					addressListElementO.fromJsonObject(element);
					this.addressList.add(addressListElementO);
				}
			}
		}

	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public String fromMap(Map<String,Object> map){
		//接受Map结果，仅能返回String类型的调用结果信息
		StringBuffer logResult = new StringBuffer(""); 
		//1、检验参数类型是否合法
		if(map==null){
			// Problems are reported as returned text, one CRLF-terminated line each, instead of as
			// exceptions; a null map yields only this one line.
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		
		//2、从Map中解析pageSize字段，需要java.lang.Integer类型
		if(map.get("pageSize")==null)
			logResult.append("传入的map对象中pageSize字段为NULL！").append("\r\n");
		else if(!(map.get("pageSize") instanceof Integer))
			logResult.append("传入的map对象中pageSize字段类型非预期！预期 — "+Integer.class+"；传入 — "+map.get("pageSize").getClass()).append("\r\n");
		else
			this.pageSize=(Integer)map.get("pageSize");
		
		//2、从Map中解析pageNumber字段，需要java.lang.Integer类型
		if(map.get("pageNumber")==null)
			logResult.append("传入的map对象中pageNumber字段为NULL！").append("\r\n");
		else if(!(map.get("pageNumber") instanceof Integer))
			logResult.append("传入的map对象中pageNumber字段类型非预期！预期 — "+Integer.class+"；传入 — "+map.get("pageNumber").getClass()).append("\r\n");
		else
			this.pageNumber=(Integer)map.get("pageNumber");
		
		//2、从Map中解析totalCount字段，需要java.lang.Integer类型
		if(map.get("totalCount")==null)
			logResult.append("传入的map对象中totalCount字段为NULL！").append("\r\n");
		else if(!(map.get("totalCount") instanceof Integer))
			logResult.append("传入的map对象中totalCount字段类型非预期！预期 — "+Integer.class+"；传入 — "+map.get("totalCount").getClass()).append("\r\n");
		else
			this.totalCount=(Integer)map.get("totalCount");
		
		//2、从Map中解析addressList字段，需要java.util.List<ShoppingGetAllAddressAddressListElementO>类型
		List<HashMap<String,Object>> addressListMapArray = null;
		
		// The list must be an ArrayList; any other List type is reported as unexpected, and the
		// field then keeps its old value.
		if(map.get("addressList")==null)
			logResult.append("传入的map对象中addressList字段为NULL！").append("\r\n");
		else if(!(map.get("addressList") instanceof ArrayList))
			logResult.append("传入的map对象中addressList字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("addressList").getClass()).append("\r\n");
		else
			addressListMapArray=(ArrayList<HashMap<String,Object>>)map.get("addressList");
		
		// Each element is cast to HashMap without a check, so an element of another type throws
		// ClassCastException on the next lines rather than being logged.
		if(addressListMapArray!=null){
			this.addressList = new ArrayList<ShoppingGetAllAddressAddressListElementO>();
			for(int i=0;i<addressListMapArray.size();i++){
				HashMap<String,Object> element = addressListMapArray.get(i);
				ShoppingGetAllAddressAddressListElementO addressListElementO = new ShoppingGetAllAddressAddressListElementO();
				// The message text returned by the element's fromMap is dropped and not added to
				// logResult.
				addressListElementO.fromMap(element);
				this.addressList.add(addressListElementO);
			}
		}
		
		
		// An empty result means all four values were present and of the expected type.
		return logResult.toString();
	}

	/**
	 * Returns the held map itself, so changes made by the caller show up in later toString output.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
