/*
 * Holds one app-search request (a scope, text and id filters, price and sort strings, integer
 * flags and paging) and converts it to and from a JSON string, an org.json JSONObject and a plain
 * Map. fromJson validates its text and hands a parsed object to fromJsonObject, which requires
 * scope and overwrites only the keys it finds. fromMap collects type problems as text instead of
 * throwing. toJson builds its JSON text by hand, and toJsonObject parses that text back. The
 * conversions share the instance fields, and toJson rewrites the string fields before writing them
 * out.
 */
package cn.valnodex.bean.mvc.appSearch.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused"})
public final class MvcAppSearchInputData
		implements BaseInputData, Serializable, Cloneable{

	// Fixed at 1, so serialized forms stay compatible only while the field set and field types
	// stay unchanged.
	private static final long serialVersionUID = 1L;

	// Starts as null, and fromJsonObject throws unless the JSON gives an integer here; toJson
	// writes a null scope as the literal null.
	private Integer scope = null;

	// String filters start as empty strings, not null, so toJson emits "" for them until a parser
	// or setter assigns null.
	private String cate_id = "";

	private String input = "";

	private String brand_ids = "";

	private String special_ids = "";

	private String price = "";

	private String sort = "";

	// Unlike the other string fields, substation and ps start as null and serialize as JSON null
	// until assigned.
	private String substation = null;

	private String ps = null;

	// The integer fields keep these defaults (0, 0, null, 1, 10, 0) whenever an input JSON omits
	// the key or sends null for it.
	private Integer discount = 0;

	private Integer canBeServed = 0;

	private Integer other = null;

	// Paging starts at page 1 with 10 items per page; nothing here checks that a later value is
	// positive.
	private Integer page_no = 1;

	private Integer page_size = 10;

	private Integer buyer_level = 0;

	/**
	 * 本地存放额外数据 Map
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();


	public Integer getScope() {
	        return scope;
	}

	public void setScope(Integer scope) {
	        this.scope = scope;
	}

	public String getCate_id() {
	        return cate_id;
	}

	public void setCate_id(String cate_id) {
	        this.cate_id = cate_id;
	}

	public String getInput() {
	        return input;
	}

	public void setInput(String input) {
	        this.input = input;
	}

	public String getBrand_ids() {
	        return brand_ids;
	}

	public void setBrand_ids(String brand_ids) {
	        this.brand_ids = brand_ids;
	}

	public String getSpecial_ids() {
	        return special_ids;
	}

	public void setSpecial_ids(String special_ids) {
	        this.special_ids = special_ids;
	}

	public String getPrice() {
	        return price;
	}

	public void setPrice(String price) {
	        this.price = price;
	}

	public String getSort() {
	        return sort;
	}

	public void setSort(String sort) {
	        this.sort = sort;
	}

	public String getSubstation() {
	        return substation;
	}

	public void setSubstation(String substation) {
	        this.substation = substation;
	}

	public String getPs() {
	        return ps;
	}

	public void setPs(String ps) {
	        this.ps = ps;
	}

	public Integer getDiscount() {
	        return discount;
	}

	public void setDiscount(Integer discount) {
	        this.discount = discount;
	}

	public Integer getCanBeServed() {
	        return canBeServed;
	}

	public void setCanBeServed(Integer canBeServed) {
	        this.canBeServed = canBeServed;
	}

	public Integer getOther() {
	        return other;
	}

	public void setOther(Integer other) {
	        this.other = other;
	}

	public Integer getPage_no() {
	        return page_no;
	}

	public void setPage_no(Integer page_no) {
	        this.page_no = page_no;
	}

	public Integer getPage_size() {
	        return page_size;
	}

	public void setPage_size(Integer page_size) {
	        this.page_size = page_size;
	}

	public Integer getBuyer_level() {
	        return buyer_level;
	}

	public void setBuyer_level(Integer buyer_level) {
	        this.buyer_level = buyer_level;
	}

	// The output puts every field in declaration order followed by localData, which appears only
	// here and in its own accessors, never in toJson, toMap or the from-methods.
	public String toString() {

		    StringBuilder sb = new StringBuilder("MvcAppSearchInputData{");
		
		    sb.append("scope=").append(this.scope).append(", ");
		
	    	sb.append("cate_id=").append(this.cate_id).append(", ");
	    
	    	sb.append("input=").append(this.input).append(", ");
	    
	    	sb.append("brand_ids=").append(this.brand_ids).append(", ");
	    
	    	sb.append("special_ids=").append(this.special_ids).append(", ");
	    
	    	sb.append("price=").append(this.price).append(", ");
	    
	    	sb.append("sort=").append(this.sort).append(", ");
	    
	    	sb.append("substation=").append(this.substation).append(", ");
	    
	    	sb.append("ps=").append(this.ps).append(", ");
	    
	    	sb.append("discount=").append(this.discount).append(", ");
	    
	    	sb.append("canBeServed=").append(this.canBeServed).append(", ");
	    
	    	sb.append("other=").append(this.other).append(", ");
	    
	    	sb.append("page_no=").append(this.page_no).append(", ");
	    
	    	sb.append("page_size=").append(this.page_size).append(", ");
	    
	    	sb.append("buyer_level=").append(this.buyer_level).append(", ");
	    

			sb.append("localData=").append(this.localData);

			sb.append("}");
		    return sb.toString();
    }

	/**
	 * @param json  JSON字符串
	 */
	public void fromJson(String json) throws JSONException {

		// Null and empty input are rejected before parsing, each with its own message, so callers
		// can tell them apart from malformed text.
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject;
		// Any parse failure, whatever its exception type, is rethrown as a JSONException that
		// carries only the original message.
		try {
			jsonObject = new JSONObject(json);
		}catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage() );
		}
		fromJsonObject(jsonObject);

	}


	/**
	 * @param jsonObject  JSONObject对象
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {

		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

	    	// scope is the only required key: a missing key or a JSON null both throw, while every
	    	// other key is optional.
	    	if (!jsonObject.has("scope")) {
        		throw new JSONException("传入的JSON中没有scope字段！");
	    	}
	    	Object scopeObj = jsonObject.get("scope");
        	// JSONObject.NULL prints as "null", so this check also rejects a scope sent as the
        	// string "null"; for an ordinary string, getInt below decides whether it is accepted.
        	if (scopeObj == null || JSONObject.NULL.toString().equals(scopeObj.toString())) {
	        	throw new JSONException("传入的JSON中scope字段为空！");
        	}
		// The exception from getInt is replaced by one that names the field and the expected int
		// type, and the original detail is discarded.
		try {
			this.scope = jsonObject.getInt("scope");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中scope字段类型错误：需要int类型！" );
		}
		if (this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString())) {
			throw new JSONException("传入的JSON中scope字段为空！");
        }
    	// Every optional string key follows one pattern: an absent key leaves the field at its
    	// current value, a JSON null also leaves it, and any other value goes through getString.
    	if (jsonObject.has("cate_id")) {
    		try {
    			Object obj = jsonObject.get("cate_id");
        		// A value whose text is "null", whether JSON null or the string "null", is
        		// skipped, so the field keeps what it held before this call.
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.cate_id = jsonObject.getString("cate_id");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中cate_id字段类型错误：需要String类型！" );
			}
			// Normalizes afterwards: if the field now holds null or the text "null" (for example,
			// set earlier through setCate_id("null")), it becomes a real null.
			if (this.cate_id == null || JSONObject.NULL.toString().equals(this.cate_id.toString())) {
				this.cate_id = null;
	        }
    	}
    	if (jsonObject.has("input")) {
    		try {
    			Object obj = jsonObject.get("input");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.input = jsonObject.getString("input");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中input字段类型错误：需要String类型！" );
			}
			if (this.input == null || JSONObject.NULL.toString().equals(this.input.toString())) {
				this.input = null;
	        }
    	}
    	if (jsonObject.has("brand_ids")) {
    		try {
    			Object obj = jsonObject.get("brand_ids");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.brand_ids = jsonObject.getString("brand_ids");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中brand_ids字段类型错误：需要String类型！" );
			}
			if (this.brand_ids == null || JSONObject.NULL.toString().equals(this.brand_ids.toString())) {
				this.brand_ids = null;
	        }
    	}
    	if (jsonObject.has("special_ids")) {
    		try {
    			Object obj = jsonObject.get("special_ids");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.special_ids = jsonObject.getString("special_ids");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中special_ids字段类型错误：需要String类型！" );
			}
			if (this.special_ids == null || JSONObject.NULL.toString().equals(this.special_ids.toString())) {
				this.special_ids = null;
	        }
    	}
    	if (jsonObject.has("price")) {
    		try {
    			Object obj = jsonObject.get("price");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.price = jsonObject.getString("price");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中price字段类型错误：需要String类型！" );
			}
			if (this.price == null || JSONObject.NULL.toString().equals(this.price.toString())) {
				this.price = null;
	        }
    	}
    	if (jsonObject.has("sort")) {
    		try {
    			Object obj = jsonObject.get("sort");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.sort = jsonObject.getString("sort");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中sort字段类型错误：需要String类型！" );
			}
			if (this.sort == null || JSONObject.NULL.toString().equals(this.sort.toString())) {
				this.sort = null;
	        }
    	}
    	if (jsonObject.has("substation")) {
    		try {
    			Object obj = jsonObject.get("substation");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.substation = jsonObject.getString("substation");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中substation字段类型错误：需要String类型！" );
			}
			if (this.substation == null || JSONObject.NULL.toString().equals(this.substation.toString())) {
				this.substation = null;
	        }
    	}
    	if (jsonObject.has("ps")) {
    		try {
    			Object obj = jsonObject.get("ps");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.ps = jsonObject.getString("ps");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中ps字段类型错误：需要String类型！" );
			}
			if (this.ps == null || JSONObject.NULL.toString().equals(this.ps.toString())) {
				this.ps = null;
	        }
    	}
    	// Integer keys use the same pattern through getInt; for example
    	// {"scope":1,"discount":null} leaves discount at its default 0, and
    	// {"scope":1,"discount":"x"} throws the int-type error.
    	if (jsonObject.has("discount")) {
    		try {
    			Object obj = jsonObject.get("discount");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.discount = jsonObject.getInt("discount");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中discount字段类型错误：需要int类型！" );
			}
			// An Integer's text can never be "null", so this only turns a field that was already
			// null into null; a present, non-null value is never cleared here.
			if (this.discount == null || JSONObject.NULL.toString().equals(this.discount.toString())) {
				this.discount = null;
	        }
    	}
    	if (jsonObject.has("canBeServed")) {
    		try {
    			Object obj = jsonObject.get("canBeServed");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.canBeServed = jsonObject.getInt("canBeServed");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中canBeServed字段类型错误：需要int类型！" );
			}
			if (this.canBeServed == null || JSONObject.NULL.toString().equals(this.canBeServed.toString())) {
				this.canBeServed = null;
	        }
    	}
    	if (jsonObject.has("other")) {
    		try {
    			Object obj = jsonObject.get("other");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.other = jsonObject.getInt("other");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中other字段类型错误：需要int类型！" );
			}
			if (this.other == null || JSONObject.NULL.toString().equals(this.other.toString())) {
				this.other = null;
	        }
    	}
    	if (jsonObject.has("page_no")) {
    		try {
    			Object obj = jsonObject.get("page_no");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.page_no = jsonObject.getInt("page_no");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中page_no字段类型错误：需要int类型！" );
			}
			if (this.page_no == null || JSONObject.NULL.toString().equals(this.page_no.toString())) {
				this.page_no = null;
	        }
    	}
    	if (jsonObject.has("page_size")) {
    		try {
    			Object obj = jsonObject.get("page_size");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.page_size = jsonObject.getInt("page_size");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中page_size字段类型错误：需要int类型！" );
			}
			if (this.page_size == null || JSONObject.NULL.toString().equals(this.page_size.toString())) {
				this.page_size = null;
	        }
    	}
    	if (jsonObject.has("buyer_level")) {
    		try {
    			Object obj = jsonObject.get("buyer_level");
        		if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
	            		this.buyer_level = jsonObject.getInt("buyer_level");
        		}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中buyer_level字段类型错误：需要int类型！" );
			}
			if (this.buyer_level == null || JSONObject.NULL.toString().equals(this.buyer_level.toString())) {
				this.buyer_level = null;
	        }
    	}
	}


	/**
	 * @param map   MAP对象
	 */
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");

		// A null map is the only case that returns right away, and the returned text names the
		// problem; fromMap never throws for bad content.
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// Each key is checked on its own and a missing key counts as null, so one bad key never
		// stops the others from being assigned.
		if ( map.get("scope") == null) {
			logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
		}
		else if (!( map.get("scope") instanceof Integer)) {
			// A wrong type is reported with both class names and leaves the field unchanged; for
			// example a Long page_no of 2 is rejected, because only Integer is accepted.
			logResult.append("传入的map对象中scope字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("scope").getClass()).append("\r\n");
		}
		else {
			this.scope = (Integer)(map.get("scope"));
		}

		if ( map.get("cate_id") == null) {
			logResult.append("传入的map对象中cate_id字段为NULL！").append("\r\n");
		}
		else if (!( map.get("cate_id") instanceof String)) {
			logResult.append("传入的map对象中cate_id字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("cate_id").getClass()).append("\r\n");
		}
		else {
			// The instanceof check above guarantees a String here, so String.valueOf returns the
			// same text.
			this.cate_id = String.valueOf(map.get("cate_id"));
		}

		if ( map.get("input") == null) {
			logResult.append("传入的map对象中input字段为NULL！").append("\r\n");
		}
		else if (!( map.get("input") instanceof String)) {
			logResult.append("传入的map对象中input字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("input").getClass()).append("\r\n");
		}
		else {
			this.input = String.valueOf(map.get("input"));
		}

		if ( map.get("brand_ids") == null) {
			logResult.append("传入的map对象中brand_ids字段为NULL！").append("\r\n");
		}
		else if (!( map.get("brand_ids") instanceof String)) {
			logResult.append("传入的map对象中brand_ids字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("brand_ids").getClass()).append("\r\n");
		}
		else {
			this.brand_ids = String.valueOf(map.get("brand_ids"));
		}

		if ( map.get("special_ids") == null) {
			logResult.append("传入的map对象中special_ids字段为NULL！").append("\r\n");
		}
		else if (!( map.get("special_ids") instanceof String)) {
			logResult.append("传入的map对象中special_ids字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("special_ids").getClass()).append("\r\n");
		}
		else {
			this.special_ids = String.valueOf(map.get("special_ids"));
		}

		if ( map.get("price") == null) {
			logResult.append("传入的map对象中price字段为NULL！").append("\r\n");
		}
		else if (!( map.get("price") instanceof String)) {
			logResult.append("传入的map对象中price字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("price").getClass()).append("\r\n");
		}
		else {
			this.price = String.valueOf(map.get("price"));
		}

		if ( map.get("sort") == null) {
			logResult.append("传入的map对象中sort字段为NULL！").append("\r\n");
		}
		else if (!( map.get("sort") instanceof String)) {
			logResult.append("传入的map对象中sort字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("sort").getClass()).append("\r\n");
		}
		else {
			this.sort = String.valueOf(map.get("sort"));
		}

		if ( map.get("substation") == null) {
			logResult.append("传入的map对象中substation字段为NULL！").append("\r\n");
		}
		else if (!( map.get("substation") instanceof String)) {
			logResult.append("传入的map对象中substation字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("substation").getClass()).append("\r\n");
		}
		else {
			this.substation = String.valueOf(map.get("substation"));
		}

		if ( map.get("ps") == null) {
			logResult.append("传入的map对象中ps字段为NULL！").append("\r\n");
		}
		else if (!( map.get("ps") instanceof String)) {
			logResult.append("传入的map对象中ps字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("ps").getClass()).append("\r\n");
		}
		else {
			this.ps = String.valueOf(map.get("ps"));
		}

		if ( map.get("discount") == null) {
			logResult.append("传入的map对象中discount字段为NULL！").append("\r\n");
		}
		else if (!( map.get("discount") instanceof Integer)) {
			logResult.append("传入的map对象中discount字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("discount").getClass()).append("\r\n");
		}
		else {
			this.discount = (Integer)(map.get("discount"));
		}

		if ( map.get("canBeServed") == null) {
			logResult.append("传入的map对象中canBeServed字段为NULL！").append("\r\n");
		}
		else if (!( map.get("canBeServed") instanceof Integer)) {
			logResult.append("传入的map对象中canBeServed字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("canBeServed").getClass()).append("\r\n");
		}
		else {
			this.canBeServed = (Integer)(map.get("canBeServed"));
		}

		if ( map.get("other") == null) {
			logResult.append("传入的map对象中other字段为NULL！").append("\r\n");
		}
		else if (!( map.get("other") instanceof Integer)) {
			logResult.append("传入的map对象中other字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("other").getClass()).append("\r\n");
		}
		else {
			this.other = (Integer)(map.get("other"));
		}

		if ( map.get("page_no") == null) {
			logResult.append("传入的map对象中page_no字段为NULL！").append("\r\n");
		}
		else if (!( map.get("page_no") instanceof Integer)) {
			logResult.append("传入的map对象中page_no字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("page_no").getClass()).append("\r\n");
		}
		else {
			this.page_no = (Integer)(map.get("page_no"));
		}

		if ( map.get("page_size") == null) {
			logResult.append("传入的map对象中page_size字段为NULL！").append("\r\n");
		}
		else if (!( map.get("page_size") instanceof Integer)) {
			logResult.append("传入的map对象中page_size字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("page_size").getClass()).append("\r\n");
		}
		else {
			this.page_size = (Integer)(map.get("page_size"));
		}

		if ( map.get("buyer_level") == null) {
			logResult.append("传入的map对象中buyer_level字段为NULL！").append("\r\n");
		}
		else if (!( map.get("buyer_level") instanceof Integer)) {
			logResult.append("传入的map对象中buyer_level字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("buyer_level").getClass()).append("\r\n");
		}
		else {
			this.buyer_level = (Integer)(map.get("buyer_level"));
		}

		// An empty result means every one of the fifteen keys was present with the expected type;
		// each problem appears as its own line ending in CRLF.
		return logResult.toString();
	}


	/**
	 * 将本对象转为JSONObject对象
	 *
	 */
	public JSONObject toJsonObject(  ) throws JSONException {
		// Any content that makes toJson invalid JSON surfaces here as a JSONException.
		String json = this.toJson();
    		// Parsing the hand-built text confirms it is valid JSON and turns it into a
    		// JSONObject.
    		try {
		        	JSONObject jsonObject = new JSONObject(json);
    				return jsonObject;
    		}catch (Exception e) {
				throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage() );
		}
		
	}


	/**
	 * 将本对象转为JSON字符串
	 *
	 */
	public String toJson(   ) throws JSONException {
		// Every field is written with a leading comma, and the extra comma after the opening brace
		// is removed at the end; this avoids tracking whether a field came first.
		StringBuilder json = new StringBuilder("{");
        // Integers are written unquoted through toString, and null values become the bare literal
        // null, so every key always appears in the output.
        if (this.scope != null) {
			json.append(",").append("\"scope\":").append(this.scope.toString());
		}
		else {
			json.append(",").append("\"scope\":").append("null");
		}
		
        if (this.cate_id != null) {
			boolean hasQuote = false;
			// String.replace swaps every double quote at once, so this loop runs at most once; it
			// also rewrites the field itself, which means calling toJson changes the object's
			// state.
			while(this.cate_id.indexOf("\"") >= 0) {
				this.cate_id = this.cate_id.replace("\"", " ");
				hasQuote = true;
			}
			// Trimming happens only when quotes were replaced, so a value like "abc" wrapped in
			// double quotes becomes abc, while spaces already around an unquoted value are kept.
			if (hasQuote) {
				this.cate_id = this.cate_id.trim();
			}
			// Double quotes are replaced above; a backslash or control character is escaped by
			// JSONObject.quote.
			json.append(",").append("\"cate_id\":").append(JSONObject.quote(this.cate_id));
		}
		else {
			json.append(",").append("\"cate_id\":").append("null");
		}
		
        if (this.input != null) {
			boolean hasQuote = false;
			while(this.input.indexOf("\"") >= 0) {
				this.input = this.input.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.input = this.input.trim();
			}
			json.append(",").append("\"input\":").append(JSONObject.quote(this.input));
		}
		else {
			json.append(",").append("\"input\":").append("null");
		}
		
        if (this.brand_ids != null) {
			boolean hasQuote = false;
			while(this.brand_ids.indexOf("\"") >= 0) {
				this.brand_ids = this.brand_ids.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.brand_ids = this.brand_ids.trim();
			}
			json.append(",").append("\"brand_ids\":").append(JSONObject.quote(this.brand_ids));
		}
		else {
			json.append(",").append("\"brand_ids\":").append("null");
		}
		
        if (this.special_ids != null) {
			boolean hasQuote = false;
			while(this.special_ids.indexOf("\"") >= 0) {
				this.special_ids = this.special_ids.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.special_ids = this.special_ids.trim();
			}
			json.append(",").append("\"special_ids\":").append(JSONObject.quote(this.special_ids));
		}
		else {
			json.append(",").append("\"special_ids\":").append("null");
		}
		
        if (this.price != null) {
			boolean hasQuote = false;
			while(this.price.indexOf("\"") >= 0) {
				this.price = this.price.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.price = this.price.trim();
			}
			json.append(",").append("\"price\":").append(JSONObject.quote(this.price));
		}
		else {
			json.append(",").append("\"price\":").append("null");
		}
		
        if (this.sort != null) {
			boolean hasQuote = false;
			while(this.sort.indexOf("\"") >= 0) {
				this.sort = this.sort.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.sort = this.sort.trim();
			}
			json.append(",").append("\"sort\":").append(JSONObject.quote(this.sort));
		}
		else {
			json.append(",").append("\"sort\":").append("null");
		}
		
        if (this.substation != null) {
			boolean hasQuote = false;
			while(this.substation.indexOf("\"") >= 0) {
				this.substation = this.substation.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.substation = this.substation.trim();
			}
			json.append(",").append("\"substation\":").append(JSONObject.quote(this.substation));
		}
		else {
			json.append(",").append("\"substation\":").append("null");
		}
		
        if (this.ps != null) {
			boolean hasQuote = false;
			while(this.ps.indexOf("\"") >= 0) {
				this.ps = this.ps.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote) {
				this.ps = this.ps.trim();
			}
			json.append(",").append("\"ps\":").append(JSONObject.quote(this.ps));
		}
		else {
			json.append(",").append("\"ps\":").append("null");
		}
		
        // The numeric fields need no quoting because Integer.toString produces only digits and an
        // optional minus sign.
        if (this.discount != null) {
			json.append(",").append("\"discount\":").append(this.discount.toString());
		}
		else {
			json.append(",").append("\"discount\":").append("null");
		}
		
        if (this.canBeServed != null) {
			json.append(",").append("\"canBeServed\":").append(this.canBeServed.toString());
		}
		else {
			json.append(",").append("\"canBeServed\":").append("null");
		}
		
        if (this.other != null) {
			json.append(",").append("\"other\":").append(this.other.toString());
		}
		else {
			json.append(",").append("\"other\":").append("null");
		}
		
        if (this.page_no != null) {
			json.append(",").append("\"page_no\":").append(this.page_no.toString());
		}
		else {
			json.append(",").append("\"page_no\":").append("null");
		}
		
        if (this.page_size != null) {
			json.append(",").append("\"page_size\":").append(this.page_size.toString());
		}
		else {
			json.append(",").append("\"page_size\":").append("null");
		}
		
        if (this.buyer_level != null) {
			json.append(",").append("\"buyer_level\":").append(this.buyer_level.toString());
		}
		else {
			json.append(",").append("\"buyer_level\":").append("null");
		}
		
		// For the defaults with scope 3 the text is
		// {"scope":3,"cate_id":"","input":"",...,"page_no":1,"page_size":10,"buyer_level":0}.
		json.append("}");
		String result = json.toString();
		// scope is always written first, so the text always starts with "{,", and this strip
		// always applies.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
		
	}


	/**
	 * 将本对象转为MAP对象
	 * 
	 */
	public Map<String, Object> toMap(   ) {
		// Each of the fifteen fields is put under its own name even when its value is null, so
		// map.containsKey is true for all of them and localData is never included.
		Map<String, Object> map = new HashMap<String, Object>();
        if (this.scope != null) {
			map.put("scope", this.scope);
		}
		else {
			map.put("scope", this.scope);
		}
		
        if (this.cate_id != null) {
			map.put("cate_id", this.cate_id);
		}
		else {
			map.put("cate_id", this.cate_id);
		}
		
        if (this.input != null) {
			map.put("input", this.input);
		}
		else {
			map.put("input", this.input);
		}
		
        if (this.brand_ids != null) {
			map.put("brand_ids", this.brand_ids);
		}
		else {
			map.put("brand_ids", this.brand_ids);
		}
		
        if (this.special_ids != null) {
			map.put("special_ids", this.special_ids);
		}
		else {
			map.put("special_ids", this.special_ids);
		}
		
        if (this.price != null) {
			map.put("price", this.price);
		}
		else {
			map.put("price", this.price);
		}
		
        if (this.sort != null) {
			map.put("sort", this.sort);
		}
		else {
			map.put("sort", this.sort);
		}
		
        if (this.substation != null) {
			map.put("substation", this.substation);
		}
		else {
			map.put("substation", this.substation);
		}
		
        if (this.ps != null) {
			map.put("ps", this.ps);
		}
		else {
			map.put("ps", this.ps);
		}
		
        if (this.discount != null) {
			map.put("discount", this.discount);
		}
		else {
			map.put("discount", this.discount);
		}
		
        if (this.canBeServed != null) {
			map.put("canBeServed", this.canBeServed);
		}
		else {
			map.put("canBeServed", this.canBeServed);
		}
		
        if (this.other != null) {
			map.put("other", this.other);
		}
		else {
			map.put("other", this.other);
		}
		
        if (this.page_no != null) {
			map.put("page_no", this.page_no);
		}
		else {
			map.put("page_no", this.page_no);
		}
		
        if (this.page_size != null) {
			map.put("page_size", this.page_size);
		}
		else {
			map.put("page_size", this.page_size);
		}
		
        if (this.buyer_level != null) {
			map.put("buyer_level", this.buyer_level);
		}
		else {
			map.put("buyer_level", this.buyer_level);
		}

		return map;
	}




	/**
	 * HTTP请求中解析 KV键值对 生成对应的对象
	 */
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// This input type accepts no key-value request parameters: the call always throws and
		// changes no state.
		throw new RequestParamException("不支持KV格式的数据！");
	}


	public BaseInputData clone() throws CloneNotSupportedException {

    	// The returned object is a new instance that holds only the field defaults; no value from
    	// this object, including localData, is carried over.
    	MvcAppSearchInputData result = new MvcAppSearchInputData();
    	return result;
	}

	/**
	 * 参数解析方法
	 *
	 * @param requestParam  请求的参数字符串
	 * @param delim  分隔符
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {

		Map<String, Object> reqMap = null;

		// When the text or the delimiter is null, the method returns null rather than an empty
		// map.
		if (requestParam != null && delim != null) {

			String requestParamTemp = requestParam;
			// Each delimiter is rewritten to "^" so StringTokenizer can split on one fixed
			// character; a "^" already in the text therefore also acts as a separator.
			while(requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim ,"^");
			}

			String[][] tokens = null;
			// StringTokenizer skips empty segments, so "a=1&&b=2" with delimiter "&" yields two
			// pairs and the array is sized to match.
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			tokens = new String[st.countTokens()][2];
			int i = 0;
			while(st.hasMoreElements()) {
				String t = st.nextToken();

				String[] tokens0 = new String[2];
				// Each pair splits on "=" into a key and a value; any part after a second "=" is
				// dropped, and a pair with no "=" keeps a null value, so "k" gives k mapped to
				// null.
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while(st0.hasMoreElements()) {
					// The counter keeps counting past two so the tokenizer is drained, but only
					// the first two parts are stored.
					if (j < tokens0.length) {
						tokens0[j] = st0.nextToken();
					}
					j ++;
				}
				tokens[i] = tokens0;

				i++;
			}

			reqMap = new HashMap<String, Object>();

			for (int k = 0; k < tokens.length; k ++ ) {
				String[] tokens0 = tokens[k];

				// Repeated keys are collected: "a=1&b=2&a=3" becomes a mapped to the list [1, 3]
				// and b mapped to "2"; a key already mapped to null is simply overwritten.
				if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof java.util.ArrayList) {
						@SuppressWarnings("unchecked")
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					} else if (value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], arrayListValue);
					}
				} else {
					// The first time a key appears its value is stored as a plain String, which
					// may be null; a list is built only when the key comes back.
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}

		return reqMap;
	}

	/**
	 * 创建BigDecimal对象
	 *
	 * @param value  值
	 * @param pointScale  小数点后的位数
	 * @param scaleRound  位数取舍方式，Round：四舍五入；Ceiling：向正无穷大;Floor：向负无穷大
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
		// 0.1000000000000000055511151231257827…; only the rounding below shortens it, and a null
		// value fails when it is unboxed.
		BigDecimal bd = new BigDecimal(value);
		// For 2.345 at scale 2, Round gives 2.35 and Floor gives 2.34, while Ceiling on -2.345
		// gives -2.34; pointScale is cast to int before use.
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		// A scaleRound other than the three names, including null, returns the value at its full
		// exact scale with no rounding.
		return bd;
	}


	/**
	 * BigDecimal对象转换为字符串
	 *
	 * @param pointScale  小数点后的位数
	 * @param scaleRound  位数取舍方式，Round：四舍五入；Ceiling：向正无穷大;Floor：向负无穷大
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		// The same three rounding names are used as in createBigDecimal; any other name leaves the
		// value's scale unchanged.
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		// BigDecimal.toString can use exponent notation for some scales, so a scale-0 value built
		// from 1E+3 prints as 1E+3 rather than 1000.
		return bd.toString();
	}



	// The returned map is the live field, so changes a caller makes through it change this object
	// directly.
	public Map<String, Object> getLocalData() {
				return localData;
	}

	// The reference is stored as given and may be null; when the object is serialized, every value
	// in the map must itself be Serializable.
	public void setLocalData(Map<String, Object> localData) {
				this.localData = localData;
	}

}
