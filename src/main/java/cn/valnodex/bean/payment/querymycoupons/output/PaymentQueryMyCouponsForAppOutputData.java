/*
 * Holds one page of coupon query results (count, totalPage, pageNo, coupon list) plus a free-form
 * localData map, and converts it to and from JSON text, org.json objects and plain maps. toJson
 * builds the text by hand and asks each list element for its own toJson; toJsonObject reparses
 * that text. fromJson parses and hands off to fromJsonObject, which requires all four keys and
 * throws on the first one that is absent, null or of the wrong type. fromMap never throws for bad
 * fields; it skips them and returns a log of the problems. localData appears only in toString, not
 * in any conversion.
 */
package cn.valnodex.bean.payment.querymycoupons.output;

import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回信息包装类：PaymentQueryMyCouponsForAppOutputData
 * 
 */
public final class PaymentQueryMyCouponsForAppOutputData implements BaseOutputData, Serializable {
	private static final long serialVersionUID = 1L;
	
	/** 
	 * 数量；非空 */
	private Integer count = null;
	
	/** 
	 * 总页数；非空 */
	private Integer totalPage = null;
	
	/** 
	 * 页码；非空 */
	private Integer pageNo = null;
	
	/** 
	 * 优惠券列表 
	 * */
	private List<PaymentQueryMyCouponsForAppCouponListElementO> couponList = null;
	
    /**
	 * 本地数据
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public Integer getCount () {
		return this.count;
	}

	public void setCount (Integer count) {
		this.count = count;
	}

	public Integer getTotalPage () {
		return this.totalPage;
	}

	public void setTotalPage (Integer totalPage) {
		this.totalPage = totalPage;
	}

	public Integer getPageNo () {
		return this.pageNo;
	}

	public void setPageNo (Integer pageNo) {
		this.pageNo = pageNo;
	}

	/**
	 * Creates an empty list on first call, so callers can add to it directly. The stored list
	 * itself is returned, so changes made through it show up in toJson and toMap. After this call,
	 * toMap gives an empty list instead of null.
	 */
	public List<PaymentQueryMyCouponsForAppCouponListElementO> getCouponList () {
		if (this.couponList == null) {
			this.couponList = new ArrayList<PaymentQueryMyCouponsForAppCouponListElementO>();
		}
		return this.couponList;
	}

	/**
	 * The reference is stored as given. A null list is written as [] by toJson but as null by
	 * toMap.
	 */
	public void setCouponList (List<PaymentQueryMyCouponsForAppCouponListElementO> newData) {
		this.couponList = newData;
	}

	/**
	 * 转换成字符串
	 * @return 转换后的字符串
	 */
	public String toString() {
		// Unlike toJson, this includes localData and uses the list's own toString for the
		// elements.
		StringBuilder sb = new StringBuilder("PaymentQueryMyCouponsForAppOutputData{");

			sb.append("count=").append(this.count).append(", ");
			sb.append("totalPage=").append(this.totalPage).append(", ");
			sb.append("pageNo=").append(this.pageNo).append(", ");
			sb.append("couponList=").append(this.couponList).append(", ");
			sb.append("localData=").append(this.localData);
			
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 转换成JSON对象
	 * @return 转换后的JSON对象
	 * @exception JSONException
	 *                如果转换出现异常
	 */
	public JSONObject toJsonObject() throws JSONException {
		// Builds the object by reparsing toJson's text, so any text that does not parse is
		// rethrown as a JSONException carrying the parser's message.
		String json = this.toJson();
		try {
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}

	/**
	 * 转换成JSON字符串
	 * @return 转换后的JSON字符串
	 * @exception JSONException
	 *                如果转换出现异常
	 */
	public String toJson() throws JSONException {
		// Every entry is written with a leading comma and the extra one is removed at the end. For
		// example, count 3 with everything else null gives
		// {"count":3,"totalPage":null,"pageNo":null,"couponList":[]}.
		StringBuilder json = new StringBuilder("{");
		// Null Integer fields are written as the JSON null literal rather than left out.
		if (this.count != null) {
			json.append(",").append("\"count\":").append(this.count.toString());
		} else {
			json.append(",").append("\"count\":").append("null");
		}
		if (this.totalPage != null) {
			json.append(",").append("\"totalPage\":").append(this.totalPage.toString());
		} else {
			json.append(",").append("\"totalPage\":").append("null");
		}
		if (this.pageNo != null) {
			json.append(",").append("\"pageNo\":").append(this.pageNo.toString());
		} else {
			json.append(",").append("\"pageNo\":").append("null");
		}
		if (this.couponList != null) {
		    json.append(",").append("\"couponList\":[");
		    // Commas go only between elements, so an empty list gives [].
		    for (int i = 0; i < couponList.size(); i++) {
		    	String element = this.couponList.get(i).toJson();
		        if (i == 0) {
		            json.append(element);
		        } else {
		            json.append(",").append(element);
		        }
		    }
		    json.append("]");
		} else {
		    // A null list becomes an empty array, so reading this JSON back gives an empty list,
		    // not null.
		    json.append(",").append("\"couponList\":").append("[]");
		}
		json.append("}");
		String result = json.toString();
		// The count entry is always written first, so the text always starts with "{," at this
		// point and the check always strips that comma.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * 转换成Map
	 * @return 转换后的Map
	 */
	public Map<String, Object> toMap() {
		// All four keys are always present, even with null values. Each coupon becomes its own map
		// via the element's toMap. A null list stays null here, unlike in toJson.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("count", this.count);
		map.put("totalPage", this.totalPage);
		map.put("pageNo", this.pageNo);
		if (this.couponList != null) {
		    List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		    for (int i = 0; i < this.couponList.size(); i++) {
		    	Map<String, Object> element = this.couponList.get(i).toMap();
		        list.add(element);
		    }
		    map.put("couponList", list);
		} else {
		    map.put("couponList", null);
		}
		return map;
	}

	/**
	 * 转换成对象基本信息
	 * @param json
	 *            要转换的JSON字符串
	 * @exception JSONException
	 *                如果转换出现异常
	 */
	public void fromJson(String json) throws JSONException {
		// Null and empty input are rejected with separate messages before parsing, and parse
		// errors are rethrown with the parser's message.
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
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

	/**
	 * 转换成对象基本信息
	 * @param jsonObject
	 *            要转换的JSON对象
	 * @exception JSONException
	 *                如果转换出现异常
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// Keys are checked in the order count, totalPage, pageNo, couponList. A throw on a later
		// key leaves the fields already read from this object changed.
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
		if (!jsonObject.has("count")) {
			throw new JSONException("传入的JSON中没有count字段！");
		} else {
			Object countObj = jsonObject.get("count");
			// An explicit JSON null is caught by comparing the value's text with the text of
			// JSONObject.NULL.
			if (countObj == null || JSONObject.NULL.toString().equals(countObj.toString())) {
				throw new JSONException("传入的JSON中count字段为空！");
			}
			try {
				// If getInt fails, a fixed "needs int" message is thrown in place of the original
				// exception.
				count = jsonObject.getInt("count");
			} catch(JSONException e) {
				throw new JSONException("传入的JSON中count字段类型错误：需要int类型！");
			}
			
			if (count == null || JSONObject.NULL.toString().equals(count.toString())) {
				throw new JSONException("传入的JSON中count字段为空！");
			}
		}
		
		if (!jsonObject.has("totalPage")) {
			throw new JSONException("传入的JSON中没有totalPage字段！");
		} else {
			Object totalPageObj = jsonObject.get("totalPage");
			if (totalPageObj == null || JSONObject.NULL.toString().equals(totalPageObj.toString())) {
				throw new JSONException("传入的JSON中totalPage字段为空！");
			}
			try {
				totalPage = jsonObject.getInt("totalPage");
			} catch(JSONException e) {
				throw new JSONException("传入的JSON中totalPage字段类型错误：需要int类型！");
			}
			
			if (totalPage == null || JSONObject.NULL.toString().equals(totalPage.toString())) {
				throw new JSONException("传入的JSON中totalPage字段为空！");
			}
		}
		
		if (!jsonObject.has("pageNo")) {
			throw new JSONException("传入的JSON中没有pageNo字段！");
		} else {
			Object pageNoObj = jsonObject.get("pageNo");
			if (pageNoObj == null || JSONObject.NULL.toString().equals(pageNoObj.toString())) {
				throw new JSONException("传入的JSON中pageNo字段为空！");
			}
			try {
				pageNo = jsonObject.getInt("pageNo");
			} catch(JSONException e) {
				throw new JSONException("传入的JSON中pageNo字段类型错误：需要int类型！");
			}
			
			if (pageNo == null || JSONObject.NULL.toString().equals(pageNo.toString())) {
				throw new JSONException("传入的JSON中pageNo字段为空！");
			}
		}
		
		if (!jsonObject.has("couponList")) {
			throw new JSONException("传入的JSON中没有couponList字段！");
		} else {
			Object couponListObj = jsonObject.get("couponList");
			if (couponListObj == null || JSONObject.NULL.toString().equals(couponListObj.toString())) {
				throw new JSONException("传入的JSON中couponList字段为空！");
			}
			JSONArray couponListJsonArray = null;
			try {
				// getJSONArray throws for any value that is not an array, and that becomes the
				// "needs JSON array" message.
				couponListJsonArray = jsonObject.getJSONArray("couponList");
			} catch(JSONException e) {
				throw new JSONException("传入的JSON中couponList字段类型错误：需要JSON数组类型！");
			}
			if (couponListJsonArray == null || JSONObject.NULL.toString().equals(couponListJsonArray.toString())) {
				throw new JSONException("传入的JSON中的couponList字段为空！");
			}
			// The list is replaced, not appended to. Each entry must be a JSON object for
			// getJSONObject, and it is filled by the element type's fromJsonObject.
			this.couponList = new ArrayList<PaymentQueryMyCouponsForAppCouponListElementO>();
			for (int i = 0; i < couponListJsonArray.length(); i++) {
				JSONObject element = couponListJsonArray.getJSONObject(i);
				PaymentQueryMyCouponsForAppCouponListElementO couponListElementO = new PaymentQueryMyCouponsForAppCouponListElementO();
 				couponListElementO.fromJsonObject(element);
				this.couponList.add(couponListElementO);
			}
		}
		
	}

	/**
	 * 从Map转换成对象
	 * @param map
	 *            要转换的Map对象
	 * @return 转换日志，为空则表示没有日志
	 */
	public String fromMap(Map<String, Object> map) {
		// Each problem adds one line ending in CRLF, and the affected field keeps its old value.
		// An empty string means every field was read. A null map returns a single line at once.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		if (map.get("count") == null) {
			logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
		} else {
			// The value must be exactly an Integer. For example, count given as 5L is logged with
			// class java.lang.Long and count stays unchanged.
			if (!(map.get("count") instanceof java.lang.Integer)) {
				logResult.append("传入的map对象中count字段类型非预期！预期 — " + java.lang.Integer.class + "；传入 — " + map.get("count").getClass()).append("\r\n");
			} else {
				this.count = (java.lang.Integer) map.get("count");
			}
		}
		if (map.get("totalPage") == null) {
			logResult.append("传入的map对象中totalPage字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("totalPage") instanceof java.lang.Integer)) {
				logResult.append("传入的map对象中totalPage字段类型非预期！预期 — " + java.lang.Integer.class + "；传入 — " + map.get("totalPage").getClass()).append("\r\n");
			} else {
				this.totalPage = (java.lang.Integer) map.get("totalPage");
			}
		}
		if (map.get("pageNo") == null) {
			logResult.append("传入的map对象中pageNo字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("pageNo") instanceof java.lang.Integer)) {
				logResult.append("传入的map对象中pageNo字段类型非预期！预期 — " + java.lang.Integer.class + "；传入 — " + map.get("pageNo").getClass()).append("\r\n");
			} else {
				this.pageNo = (java.lang.Integer) map.get("pageNo");
			}
		}
		ArrayList<HashMap<String, Object>> couponListMapArray = null;
		if (map.get("couponList") == null) {
			logResult.append("传入的map对象中couponList字段为NULL！").append("\r\n");
		} else {
			// Only an ArrayList is accepted, so other List types are logged and skipped. Each
			// entry is then expected to be a HashMap.
			if (!(map.get("couponList") instanceof java.util.ArrayList)) {
				logResult.append("传入的map对象中couponList字段类型非预期！预期 — " + java.util.ArrayList.class + "；传入 — " + map.get("couponList").getClass()).append("\r\n");
			} else {
				couponListMapArray = (java.util.ArrayList) map.get("couponList");
			}
		}
		// The list is replaced only when a valid ArrayList was given. Each element's own fromMap
		// result is not added to this log.
		if (couponListMapArray != null) {
			this.couponList = new ArrayList<PaymentQueryMyCouponsForAppCouponListElementO>();
			for (int i = 0; i < couponListMapArray.size(); i++) {
				HashMap<String, Object> element = couponListMapArray.get(i);
				PaymentQueryMyCouponsForAppCouponListElementO couponListElementO = new PaymentQueryMyCouponsForAppCouponListElementO();
				couponListElementO.fromMap(element);
				this.couponList.add(couponListElementO);
			}
		}
		
		return logResult.toString();
	}

	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		BigDecimal bd = new BigDecimal(value);
	    if ("Round".equals(scaleRound)) {
	    	bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
	    } else if ("Ceiling".equals(scaleRound)) {
	    	bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
	    } else if ("Floor".equals(scaleRound)) {
	    	bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
	    }
		return bd;
	}
	
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
	    if ("Round".equals(scaleRound)) {
	    	bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
	    } else if ("Ceiling".equals(scaleRound)) {
	    	bd = value.setScale((int) pointScale, RoundingMode.CEILING);
	    } else if ("Floor".equals(scaleRound)) {
	    	bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
	    }
		return bd.toString();
	}

    /**
     * 获取本地数据
     * @return 本地数据
     */
    public Map<String, Object> getLocalData() {
    	// Returns the stored map itself. Its contents are not part of toJson, toMap or any of the
    	// from methods.
    	return localData;
    }

    /**
     * 设置本地数据
     */
    public void setLocalData(Map<String, Object> localData) {
    	// Stores the given reference as is. Later changes to that map show up in toString.
    	this.localData = localData;
    }
}
