/*
 * Carries the result of an order list query: a total count, a page count and a list of order
 * elements. It converts that result to and from a JSON string, a JSONObject, a Map and a readable
 * string. Conversions of the list hand each element to its own toJson, toMap, fromJsonObject or
 * fromMap, so the element type decides the nested format. The JSON readers throw on a missing or
 * null field, while fromMap skips bad fields and returns a log of them. localData appears only in
 * toString and its accessors, never in JSON or Map output.
 */
package cn.valnodex.bean.order.getorderlist.output;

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
 * 订单列表查询输出参数集合对象
 */
public final class OmsGetOrderListOutputData implements BaseOutputData, Serializable {
	private static final long serialVersionUID = 1L;

    
    //订单总数
    private Integer count = null;
    
    //总页数
    private Integer totalPage = null;
    
    //订单列表
    private List<OmsGetOrderListOrderListElementO> orderList = null;
    
    
    //存储本地数据的Map对象
    private Map<String, Object> localData = new HashMap<String, Object>();
    
	
	public Integer getCount(){
		return this.count;
	}
	
	public void setCount(Integer count){
		this.count = count;
	}
	
	public Integer getTotalPage(){
		return this.totalPage;
	}
	
	public void setTotalPage(Integer totalPage){
		this.totalPage = totalPage;
	}
	
	/**
	 * Creates an empty list on the first call when none is set, so callers can add to it directly;
	 * after this call, toMap reports an empty list instead of null.
	 */
	public List<OmsGetOrderListOrderListElementO> getOrderList(){
        if (this.orderList == null) {
        	this.orderList = new ArrayList<OmsGetOrderListOrderListElementO>();
        }		
		return this.orderList;
	}
	
	
	public void setOrderList(List<OmsGetOrderListOrderListElementO> orderList){		
		this.orderList= orderList;
	}
    
    
	/**
	 * Includes localData, which toJson and toMap leave out, and prints orderList through the
	 * list's own toString, so each element shows as its toString.
	 */
	@Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OmsGetOrderListOutputData{");

		sb.append("count=").append(this.count).append(", ");
		sb.append("totalPage=").append(this.totalPage).append(", ");
		sb.append("orderList=").append(this.orderList).append(", ");     
        sb.append("localData=").append(this.localData);
        sb.append("}");

        return sb.toString();
    }

    
    /**
     * Produces the JSONObject by parsing the output of toJson, so both carry the same fields; a
     * parse failure is rethrown as a JSONException that carries the parser's message.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        String json = this.toJson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }
    
    /**
     * Builds the JSON text by hand: every field is written with a leading comma, and the comma
     * after the opening brace is removed at the end. A null count or totalPage is written as JSON
     * null, but a null orderList is written as an empty array. For example, count 3, totalPage 1
     * and no list give {"count":3,"totalPage":1,"orderList":[]}.
     */
    @Override
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");		
		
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
        
		
        if (this.orderList != null) {
            json.append(",").append("\"orderList\":[");
            for (int i = 0; i < this.orderList.size(); i++) {
                String element = this.orderList.get(i).toJson();
                // A comma goes only before elements after the first, so the array has no leading
                // or trailing comma.
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"orderList\":").append("[]");
        }
        
		
        json.append("}");
        String result = json.toString();
        // count is always written first with a leading comma, so this turns the opening "{," back
        // into "{".
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }
    

    /**
     * Stores the raw Integer values, nulls included, under their JSON key names. The list becomes
     * a list of maps built by each element's toMap, or null when no list is set, whereas toJson
     * writes an empty array in that case.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
		            
        map.put("count", this.count);
		
        map.put("totalPage", this.totalPage);
		
        if (this.orderList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.orderList.size(); i++) {
                Map<String, Object> element = this.orderList.get(i).toMap();
                list.add(element);
            }
            map.put("orderList", list);
        } else {
            map.put("orderList", null);
        }
		
        return map;        
    }
	
    
    /**
     * Rejects null and empty input with separate messages before parsing, then passes the parsed
     * object to fromJsonObject, so a malformed string and a bad field give different messages.
     */
    @Override
    public void fromJson(String jsonString) throws JSONException {
        if (jsonString == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (jsonString.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }
    
    
    /**
     * Reads count, totalPage and orderList in that order and throws at the first one that is
     * absent, JSON null or of the wrong type. Fields are assigned as they pass, so if totalPage
     * fails, count has already been overwritten while totalPage and orderList keep their old
     * values.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }        
		
        if (!jsonObject.has("count")) {            
            throw new JSONException("传入的JSON中没有count字段！");
        }

        // has() alone accepts a key mapped to JSON null, so the value is also compared with the
        // text of JSONObject.NULL; a string value "null" matches this test too and is rejected as
        // empty.
        Object countObj = jsonObject.get("count");
        if ( countObj == null || JSONObject.NULL.toString().equals(countObj.toString()) ) {
            throw new JSONException("传入的JSON中count字段为空！");
        }
        
        try {
            // A getInt failure is rethrown with a message naming the expected int type instead of
            // the library's own text.
            this.count = jsonObject.getInt("count");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中count字段类型错误：需要int类型！");
        }
        if ( this.count == null || JSONObject.NULL.toString().equals(this.count.toString()) ) {
            throw new JSONException("传入的JSON中count字段为空！");
        } 
		
        if (!jsonObject.has("totalPage")) {            
            throw new JSONException("传入的JSON中没有totalPage字段！");
        }

        Object totalPageObj = jsonObject.get("totalPage");
        if ( totalPageObj == null || JSONObject.NULL.toString().equals(totalPageObj.toString()) ) {
            throw new JSONException("传入的JSON中totalPage字段为空！");
        }
        
        try {
            this.totalPage = jsonObject.getInt("totalPage");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中totalPage字段类型错误：需要int类型！");
        }
        if ( this.totalPage == null || JSONObject.NULL.toString().equals(this.totalPage.toString()) ) {
            throw new JSONException("传入的JSON中totalPage字段为空！");
        } 
		
        if (!jsonObject.has("orderList")) {            
            throw new JSONException("传入的JSON中没有orderList字段！");
        }

        Object orderListObj = jsonObject.get("orderList");
        if ( orderListObj == null || JSONObject.NULL.toString().equals(orderListObj.toString()) ) {
            throw new JSONException("传入的JSON中orderList字段为空！");
        }
        
        JSONArray orderListJsonArray;
        try {
            orderListJsonArray = jsonObject.getJSONArray("orderList");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderList字段类型错误：需要JSON数组类型！");
        }
        if ( orderListJsonArray == null || JSONObject.NULL.toString().equals(orderListJsonArray.toString()) ) {
            throw new JSONException("传入的JSON中的orderList字段为空！");
        }
        // The list is replaced only after the array passes its checks. Each entry must be a JSON
        // object, and an element that fails its own fromJsonObject stops the loop, leaving a
        // partly filled list in place.
        this.orderList = new ArrayList<OmsGetOrderListOrderListElementO>();
        for (int i = 0; i < orderListJsonArray.length(); i++) {
            JSONObject element = orderListJsonArray.getJSONObject(i);            
            OmsGetOrderListOrderListElementO orderListElementO = new OmsGetOrderListOrderListElementO();            
            orderListElementO.fromJsonObject(element);            
            this.orderList.add(orderListElementO);
        }
		
    }
    
    
    /**
     * 从map中获取服务输出数据
     * 
     * @param map
     * @return 执行日志
     */
    @Override
    public String fromMap(Map<String, Object> map) {
        
        // Does not throw for bad field values: each problem adds one log line ending in CRLF, and
        // that field keeps its previous value. An empty return therefore means all three top-level
        // fields were taken.
        StringBuffer logResult = new StringBuffer("");
        
        // A null map yields this single log line and leaves the object unchanged.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
		        
        if (map.get("count") == null) {
            logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
        } else if (!(map.get("count") instanceof Integer)) {
            logResult.append("传入的map对象中count字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("count").getClass()).append("\r\n");
        } else {
            this.count = (Integer) map.get("count");
        }
		
        if (map.get("totalPage") == null) {
            logResult.append("传入的map对象中totalPage字段为NULL！").append("\r\n");
        } else if (!(map.get("totalPage") instanceof Integer)) {
            logResult.append("传入的map对象中totalPage字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("totalPage").getClass()).append("\r\n");
        } else {
            this.totalPage = (Integer) map.get("totalPage");
        }
		
        List<HashMap<String, Object>> orderListMapArray = null;
        if (map.get("orderList") == null) {
            logResult.append("传入的map对象中orderList字段为NULL！").append("\r\n");
        } else if (!(map.get("orderList") instanceof ArrayList)) {
            logResult.append("传入的map对象中orderList字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("orderList").getClass()).append("\r\n");
        } else {
            orderListMapArray = (ArrayList<HashMap<String, Object>>) map.get("orderList");
        }        
        if (orderListMapArray != null) {
            // The list is rebuilt only when a usable ArrayList was found; otherwise the earlier
            // list stays.
            this.orderList = new ArrayList<OmsGetOrderListOrderListElementO>();
            for (int i = 0; i < orderListMapArray.size(); i++) {
                // Entries are cast to HashMap only as they are read, so a list holding anything
                // else fails here with ClassCastException instead of being logged.
                HashMap<String, Object> element = orderListMapArray.get(i);
                OmsGetOrderListOrderListElementO orderListElementO = new OmsGetOrderListOrderListElementO();
                orderListElementO.fromMap(element);
                this.orderList.add(orderListElementO);
            }
        }		
        return logResult.toString();
    }	
	
    
    /**
     * 根据传入的Double类型数据创建BigDecimal类型数据
     * 截断方式：四舍五入(Round)、直接截取(Floor)、直接进一(Ceiling)
     * @param value
     * @param pointScale
     *            小数点后位数
     * @param scaleRound
     *            截断方式
     * @return BigDecimal
     */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		
		// Takes the exact binary value of the double, so 0.1 becomes a long expansion until
		// setScale trims it; a null value throws NullPointerException here.
		BigDecimal bd = new BigDecimal (value.doubleValue());
		
		// Mode names are matched case-sensitively, and any other string, or null, returns the
		// value unscaled. For example, 1.25 with scale 1 gives 1.3 for Round, 1.2 for Floor and
		// 1.3 for Ceiling.
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		
		return bd;
	}
	
	
	/**
	 * 根据传入的BigDecimal类型数据创建String类型数据
	 * 截断方式：四舍五入(Round)、直接截取(Floor)、直接进一(Ceiling)
	 * @param value
	 * @param pointScale
	 *            小数点后位数
	 * @param scaleRound
	 *            截断方式
	 * @return String
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		
		// Starts from the given value, so an unrecognised mode returns its toString unchanged;
		// BigDecimal.toString can use exponent form, such as 1E+3, where toPlainString would not.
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
	 * @return the localData
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * @param localData the localData to set
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Keeps the caller's map itself, so the caller's later changes show here and in toString;
		// setting null makes toString print localData=null.
		this.localData = localData;
	}
	
	
}
