/*
 * Holds the paged response of a voucher query: a total count, a page count, a page number and a
 * list of voucher element objects. It converts itself to and from a JSON string, a JSONObject and
 * a Map, and hands each list element to the element class's own toJson, toMap, fromJsonObject or
 * fromMap. toJsonObject is built on toJson, and fromJson parses the text and then calls
 * fromJsonObject. The JSON readers throw on the first missing or bad field, while fromMap never
 * throws and returns its problems as text. localData is never written by toJson or toMap and never
 * read by fromJson, fromJsonObject or fromMap; only toString and its accessors touch it.
 */
package cn.valnodex.bean.querymyvoucher.output;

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

/**
 * 获取我的优惠券服务响应参数数据对象
 */
public final class ShoppingQueryMyVoucherOutputData extends Entity implements BaseOutputData,Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/** 总条数 */
	private Integer count = null;
	
	/** 总页数 */
	private Integer totalPage = null;
	
	/** 页号 */
	private Integer pageNo = null;
	
	/** 优惠券列表 */
	private List<ShoppingQueryMyVoucherVoucherListElementO> voucherList = null;
	
	/** 本地数据 */
	private Map<String,Object> localData = new HashMap<String,Object>();
	
	/**
	 * 构造方法
	 */
	public ShoppingQueryMyVoucherOutputData(){
		
	}
	
	/**
	 * Lazily replaces a null count with 0 and stores it, so after this call toJson writes 0
	 * instead of null; getTotalPage and getPageNo behave the same way.
	 */
	public Integer getCount() {
		if(this.count == null) {
			this.count = Integer.valueOf(0);
		}
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	
	public Integer getTotalPage() {
		if(this.totalPage == null) {
			this.totalPage = Integer.valueOf(0);
		}
		return totalPage;
	}
	public void setTotalPage(Integer totalPage) {
		this.totalPage = totalPage;
	}
	
	public Integer getPageNo() {
		if(this.pageNo == null) {
			this.pageNo = Integer.valueOf(0);
		}
		return pageNo;
	}
	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}
	
	/**
	 * Creates and keeps an empty list when none is set, so callers can add elements to the
	 * returned list directly; after this call toMap yields an empty list instead of null.
	 */
	public List<ShoppingQueryMyVoucherVoucherListElementO> getVoucherList() {
		if(this.voucherList == null) {
			this.voucherList = new ArrayList<ShoppingQueryMyVoucherVoucherListElementO>();
		}
		return voucherList;
	}
	public void setVoucherList(List<ShoppingQueryMyVoucherVoucherListElementO> voucherList) {
		this.voucherList = voucherList;
	}
	
	/**
	 * 重写父类toString()方法
	 */
	@Override
	public String toString(){
		// Reads the fields directly rather than through the getters, so unset values print as null
		// and the lazy defaults are not triggered.
		StringBuilder sb = new StringBuilder("ShoppingQueryMyVoucherOutputData{");
	    sb.append("count=").append(this.count).append(", ");
		sb.append("totalPage=").append(this.totalPage).append(", ");
		sb.append("pageNo=").append(this.pageNo).append(", ");
		sb.append("voucherList=").append(this.voucherList).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");

		return sb.toString();
	}
	
	/**
	 * 实现接口BaseOutputData的方法，将当前对象生成JSONObject对象。
	 * 
	 * @return 生成的JSONObject数据对象
	 * @throws JSONException 如果生成的JSON对象的字符串格式错误
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Round-trips through the string from toJson, so any malformed output surfaces here as a
		// JSONException carrying the parser's message.
		String json = this.toJson();
		
		JSONObject jsonObject = null;
		try {			
			jsonObject = new JSONObject(json);
		}
		catch(Exception e) {		
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		
		return jsonObject;
	}
	
	/**
	 * 实现接口BaseOutputData的方法，将当前对象生成JSON字符串。
	 * 
	 * @return 生成的json字符串，标准的JSON字符串格式
	 * @throws JSONException 异常
	 */
	@Override
	public String toJson() throws JSONException {
		String json = null;

		// Every field is appended with a leading comma, and the comma left right after the opening
		// brace is stripped at the end; e.g. count 3 first yields "{,\"count\":3,..." and then
		// "{\"count\":3,...".
		StringBuilder jsonBuffer = new StringBuilder("{");
				
		if(this.count != null) {
			jsonBuffer.append(",").append("\"count\":").append(this.count.toString());
		}	
		else {
			// An unset Integer is written as the JSON literal null rather than omitted, and
			// fromJsonObject rejects a null count, so text from an object whose count was never
			// set does not parse back.
			jsonBuffer.append(",").append("\"count\":").append("null");
		}
	    
		if(this.totalPage != null) {
			jsonBuffer.append(",").append("\"totalPage\":").append(this.totalPage.toString());
		}	
		else {
			jsonBuffer.append(",").append("\"totalPage\":").append("null");
		}
	    
		if(this.pageNo != null) {
			jsonBuffer.append(",").append("\"pageNo\":").append(this.pageNo.toString());
		}	
		else {
			jsonBuffer.append(",").append("\"pageNo\":").append("null");
		}
	    
		if(this.voucherList != null) {
			jsonBuffer.append(",").append("\"voucherList\":").append("[");

			for(int i=0; i<this.voucherList.size(); i++) {
				String element = this.voucherList.get(i).toJson();
				// Only the first element goes in without a separator; two elements A and B give
				// [A,B].
				if(i == 0) {
					jsonBuffer.append(element);
				}
				else {
					jsonBuffer.append(",").append(element);
				}

			}

			jsonBuffer.append("]");
		}	
		else {
			// A null list is written as an empty array here, whereas toMap stores null for the
			// same state.
			jsonBuffer.append(",").append("\"voucherList\":").append("[]");
		}
	    
		jsonBuffer.append("}");
				
		json = jsonBuffer.toString();
	
		// 去掉json字符串中空对象("{,"开头)中的,号
		if(json.startsWith("{,")) {
			json = "{" + json.substring("{,".length());
		}
				
		return json;
	}
	
	/**
	 * 实现接口BaseOutputData的方法，将当前对象转换成Map<String,Object>数据类型对象。
	 * key值和接口文档里的字段名一致；value值的数据类型与接口文档里字段的数据类型逻辑对应：
	 * 1. 接口文档里的int类型，对应Map中的是Integer类型
	 * 2. 接口文档里的object类型数组，对应Map中的是List<Map<String,Object>>类型
	 * 
	 * @return 当前对象对应的Map对象
	 */
	@Override
	public Map<String,Object> toMap() {
		// The Integer fields go in as they are, possibly null; the voucher list becomes a new list
		// of maps built by each element's toMap.
		Map<String,Object> map = new HashMap<String,Object>();		
				
		map.put("count", this.count);	    
		map.put("totalPage", this.totalPage);	    
		map.put("pageNo", this.pageNo);	    
		
		if(this.voucherList != null) {
			List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
			for(int i=0; i<this.voucherList.size(); i++) {
				Map<String,Object> element = this.voucherList.get(i).toMap();
				list.add(element);	
			}
			map.put("voucherList", list);
		}
		else {
			map.put("voucherList", null);
		}		
		
		return map;
	}	
	
	/**
	 * 实现接口BaseOutputData的方法，根据传入的JSON字符串解析对象各个字段的值。
	 * 传入的JSON字符串的结构必须与接口文档里确定的结构一致。
	 * <br><br>
	 * 特点：如果传入的JSON字符串为NULL或空字符串，或者缺少必备字段、必备字段值为null，则会抛出异常。
	 * 
	 * @param json - 待解析的json字符串，标准的JSON字符串格式
	 * @throws JSONException 如果传入的JSON字符串缺失必备字段或者其中字段类型不符合要求，则会抛出该异常
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty input are rejected before parsing so that each case gets its own message.
		if(json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		
		if(json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		
		JSONObject jsonObject = null;
		try {			
			jsonObject = new JSONObject(json);
		}
		catch(Exception e) {		
			// Any parser failure is rethrown as JSONException with the original message appended,
			// so callers only need to handle one exception type.
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}	
		
		this.fromJsonObject(jsonObject);
	}
	
	/**
	 * 实现接口BaseOutputData的方法，根据传入的JSONObject解析对象各个字段的值。
	 * 传入的JSONObject对象的结构必须与接口文档里确定的结构一致。
	 * <br><br>
	 * 特点：如果传入的JSONObject数据对象为NULL，或者缺少必备字段、必备字段值为null，则会抛出异常。
	 * 
	 * @param jsonObject 传入的JSONObject数据对象
	 * @throws JSONException 如果传入的JSONObject数据对象缺失必备字段或者其中字段类型不符合要求，则会抛出该异常
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if(jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
			
		// Fields are checked in the order count, totalPage, pageNo, voucherList and each is
		// assigned as soon as it passes, so a failure on a later field leaves the earlier fields
		// already overwritten.
		if(! jsonObject.has("count")) {
			throw new JSONException("传入的JSON中没有count字段！");
		}
		
		Object countObj = jsonObject.get("count");
		// JSONObject.NULL prints as "null", so this rejects both a JSON null and a string value
		// "null".
		if(countObj == null || JSONObject.NULL.toString().equals(countObj.toString())) {
			throw new JSONException("传入的JSON中count字段为空！");
		}
		
		try {
			// Any JSONException from getInt is replaced by a fixed type message, and the original
			// detail is dropped.
			this.count = jsonObject.getInt("count");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中count字段类型错误：需要int类型！");
		}	
		
		if(this.count == null || JSONObject.NULL.toString().equals(this.count.toString())) {
			throw new JSONException("传入的JSON中count字段为空！");
		}
		if(! jsonObject.has("totalPage")) {
			throw new JSONException("传入的JSON中没有totalPage字段！");
		}
		
		Object totalPageObj = jsonObject.get("totalPage");
		if(totalPageObj == null || JSONObject.NULL.toString().equals(totalPageObj.toString())) {
			throw new JSONException("传入的JSON中totalPage字段为空！");
		}
		
		try {
			this.totalPage = jsonObject.getInt("totalPage");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中totalPage字段类型错误：需要int类型！");
		}	
		
		if(this.totalPage == null || JSONObject.NULL.toString().equals(this.totalPage.toString())) {
			throw new JSONException("传入的JSON中totalPage字段为空！");
		}
		if(! jsonObject.has("pageNo")) {
			throw new JSONException("传入的JSON中没有pageNo字段！");
		}
		
		Object pageNoObj = jsonObject.get("pageNo");
		if(pageNoObj == null || JSONObject.NULL.toString().equals(pageNoObj.toString())) {
			throw new JSONException("传入的JSON中pageNo字段为空！");
		}
		
		try {
			this.pageNo = jsonObject.getInt("pageNo");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中pageNo字段类型错误：需要int类型！");
		}	
		
		if(this.pageNo == null || JSONObject.NULL.toString().equals(this.pageNo.toString())) {
			throw new JSONException("传入的JSON中pageNo字段为空！");
		}
		if(! jsonObject.has("voucherList")) {
			throw new JSONException("传入的JSON中没有voucherList字段！");
		}
		
		Object voucherListObj = jsonObject.get("voucherList");
		if(voucherListObj == null || JSONObject.NULL.toString().equals(voucherListObj.toString())) {
			throw new JSONException("传入的JSON中voucherList字段为空！");
		}
		
		JSONArray voucherListJsonArray = null;
		try {
			voucherListJsonArray = jsonObject.getJSONArray("voucherList");		
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中voucherList字段类型错误：需要JSON数组类型！");
		}
		
		if(voucherListJsonArray == null || JSONObject.NULL.toString().equals(voucherListJsonArray.toString())) {
			throw new JSONException("传入的JSON中的voucherList字段为空！");
		}
		
		// The old list is replaced only after the scalar fields and the array check have passed;
		// if an element then throws, the partly filled new list stays assigned.
		this.voucherList = new ArrayList<ShoppingQueryMyVoucherVoucherListElementO>();
		for(int i=0; i<voucherListJsonArray.length(); i++) {
			// getJSONObject throws if an array entry is not an object, and that exception
			// propagates unchanged.
			JSONObject element = voucherListJsonArray.getJSONObject(i);
			ShoppingQueryMyVoucherVoucherListElementO voucherListElementO = new ShoppingQueryMyVoucherVoucherListElementO();
			voucherListElementO.fromJsonObject(element);
			this.voucherList.add(voucherListElementO);			
		}

	}
	
	/**
	 * 实现接口BaseOutputData的方法，根据传入的Map解析对象各个字段的值。
	 * 传入的Map的key值和接口文档里的字段一致，value值的数据类型与接口文档里字段的数据类型逻辑对应：
	 * 1. 接口文档里的int类型，对应Map中的是Integer类型
	 * 2. 接口文档里的object类型数组，对应Map中的是ArrayList<HashMap<String,Object>>类型
	 * <br><br>
	 * 特点：不会抛出异常，字段缺失或类型不符时记录错误描述并保持该字段不变，
	 * 直接把传入的Map里有的数据解析到对象中。
	 * 
	 * @param map 待解析的Map对象
	 * @return 错误描述的字符串，如果解析成功返回空字符串
	 */
	@Override
	@SuppressWarnings("unchecked")
	public String fromMap(Map<String,Object> map) {
		// Each problem is appended as one line ending in CRLF; an empty result means all four
		// fields were accepted.
		StringBuffer logResult = new StringBuffer("");
		
		if(map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
			
		// A missing key and a key mapped to null are treated alike, and a rejected field keeps its
		// previous value.
		if(map.get("count") == null) {
			logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
		}
		else 
		if(!(map.get("count") instanceof Integer)) {
			logResult.append("传入的map对象中count字段类型非预期！预期 — ")
			         .append(Integer.class)
			         .append("；传入 — ")
			         .append(map.get("count").getClass()).append("\r\n");
		}
		else {		
			this.count = (Integer) map.get("count");	    	
		}	
	    	    	    
		if(map.get("totalPage") == null) {
			logResult.append("传入的map对象中totalPage字段为NULL！").append("\r\n");
		}
		else 
		if(!(map.get("totalPage") instanceof Integer)) {
			logResult.append("传入的map对象中totalPage字段类型非预期！预期 — ")
			         .append(Integer.class)
			         .append("；传入 — ")
			         .append(map.get("totalPage").getClass()).append("\r\n");
		}
		else {		
			this.totalPage = (Integer) map.get("totalPage");	    	
		}	
	    	    	    
		if(map.get("pageNo") == null) {
			logResult.append("传入的map对象中pageNo字段为NULL！").append("\r\n");
		}
		else 
		if(!(map.get("pageNo") instanceof Integer)) {
			logResult.append("传入的map对象中pageNo字段类型非预期！预期 — ")
			         .append(Integer.class)
			         .append("；传入 — ")
			         .append(map.get("pageNo").getClass()).append("\r\n");
		}
		else {		
			this.pageNo = (Integer) map.get("pageNo");	    	
		}	
	    	    	    
		if(map.get("voucherList") == null) {
			logResult.append("传入的map对象中voucherList字段为NULL！").append("\r\n");
		}
		else		 
		if(!(map.get("voucherList") instanceof ArrayList<?>)) {
			logResult.append("传入的map对象中voucherList字段类型非预期！预期 — ")
					 .append(ArrayList.class)
					 .append("；传入 — ")
					 .append(map.get("voucherList").getClass()).append("\r\n");
		}
		else {		
			// The cast is unchecked, so an entry that is not a HashMap fails with
			// ClassCastException when it is read on the loop below.
			ArrayList<HashMap<String,Object>> voucherListMapArray = (ArrayList<HashMap<String,Object>>) map.get("voucherList");
			if(voucherListMapArray != null) {
				this.voucherList = new ArrayList<ShoppingQueryMyVoucherVoucherListElementO>();
				for(int i=0; i<voucherListMapArray.size(); i++) {
					HashMap<String,Object> element = voucherListMapArray.get(i);
					ShoppingQueryMyVoucherVoucherListElementO voucherListElementO = new ShoppingQueryMyVoucherVoucherListElementO();
					// The element's returned error text is not added to logResult, so problems
					// inside elements do not show in this method's result.
					voucherListElementO.fromMap(element);
					this.voucherList.add(voucherListElementO);				
				}
			}	    	    
		}	
	    
		return logResult.toString();
	   }
	
	/**
	 * 将一个Double类型的值转化成为BigDecimal
	 * @param value - 转换前的Double值
	 * @param pointScale - 保留小数位的位数
	 * @param scaleRound - 接口文档中预设的该字段取小数位数的算法：
	 *                     1. None
	 *                     2. Round
	 *                     3. Ceiling
	 *                     4. Floor
	 * @return 生成的BigDecimal
	 */
	private java.math.BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
	    // Requires a non-null value; new BigDecimal(double) takes the exact binary value, so 0.1
	    // carries many extra digits unless one of the three rounding names is given.
	    java.math.BigDecimal bd = new java.math.BigDecimal(value.doubleValue());
	    
		// Any scaleRound other than Round, Ceiling or Floor, including "None" or null, returns the
		// value with its scale unchanged.
		if("Round".equals(scaleRound)) {
	    	bd = bd.setScale((int) pointScale, java.math.RoundingMode.HALF_UP);
	    }
	    else 
		if("Ceiling".equals(scaleRound)) {
	    	bd = bd.setScale((int) pointScale, java.math.RoundingMode.CEILING);
	    }
	    else 
		if("Floor".equals(scaleRound)) {
	    	bd = bd.setScale((int) pointScale, java.math.RoundingMode.FLOOR);
	    }    
	    
		return bd;
	}
	
	/**
	 * 将一个BigDecimal类型的值转化成为字符串
	 * @param value - 转换前的BigDecimal值
	 * @param pointScale - 保留小数位的位数
	 * @param scaleRound - 接口文档中预设的该字段取小数位数的算法：
	 *                     1. None
	 *                     2. Round
	 *                     3. Ceiling
	 *                     4. Floor
	 * @return 生成的字符串
	 */
	private String bigDecimalToString(java.math.BigDecimal value, long pointScale, String scaleRound) {
		java.math.BigDecimal bd = value;
	    
		// With pointScale 2 and value 2.345, Round and Ceiling give 2.35 and Floor gives 2.34; for
		// -2.345, Ceiling gives -2.34 and Floor gives -2.35.
		if("Round".equals(scaleRound)) {
	    	bd = value.setScale((int) pointScale, java.math.RoundingMode.HALF_UP);
	    }
	    else 
		if("Ceiling".equals(scaleRound)) {
	    	bd = value.setScale((int) pointScale, java.math.RoundingMode.CEILING);
	    }
	    else 
		if("Floor".equals(scaleRound)) {
	    	bd = value.setScale((int) pointScale, java.math.RoundingMode.FLOOR);
	    }    
	    
		return bd.toString();
	}

	/**
	 * Returns the stored map itself, so changes made through it show in toString; the setter
	 * accepts null, which toString then prints as null.
	 */
	public Map<String,Object> getLocalData(){
		return localData;	
	}
	public void setLocalData(Map<String,Object> localData){
		this.localData = localData;
	}
}
