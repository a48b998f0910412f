/*
 * Holds one promotion group of a shopping cart (its ids, name, type, minimum order value, gift
 * count, selection flag and a list of detail elements) and converts it to and from JSON text,
 * org.json objects and plain maps. Parsing from JSON is strict: fromJson checks the text and
 * passes it to fromJsonObject, which requires every field and throws at the first problem. fromMap
 * is lenient and reports problems as returned text instead. Output goes through toJson, which
 * builds the string by hand, and toJsonObject parses that string again. Detail elements are
 * converted by calling the same methods on ShoppingGoodsShoppingCarDetailElementO, so nested
 * conversion follows that element's own rules.
 */
package cn.valnodex.bean.goodsShoppingCar.output;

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

/**
 * 促销名称、促销类型和促销产品的实体--输出
 */
public final class ShoppingGoodsShoppingCarChangeListElementO implements BaseInputData, BaseOutputData, Serializable
{
    private static final long serialVersionUID = 1L;
    
	/**
	 * 促销ID
	 */
	private Long                                                                 promotionId                 = null;
	/**
	 * 子站ID
	 */
	private Long                                                                 substationId                = null;
	/**
	 * 促销名称
	 */
	private String                                                               promotionName               = null;
	/**
	 * 促销类型
	 */
	private String                                                               promotionType               = null;
	/**
	 * 促销所需最低额度
	 */
	private BigDecimal															 orderValue                  = null;
	/**
	 * 满赠产品的数量
	 */
	private Long																 mzGiftNum                   = null;
	/**
	 * 用户是否已经为当前促销选择过赠品
	 */
	private Long																 hasSelected                 = null;
	/**
	 * 详细内容
	 */
	private List<ShoppingGoodsShoppingCarDetailElementO>                         detail                      = null;

	/**
	 * 本地数据
	 */
	private Map<String,Object> localData = new HashMap<String,Object>();
	
   
    /**
     * 促销ID
     */
    public Long getPromotionId()
    {
        return promotionId;
    }
    public void setPromotionId(Long promotionId)
    {
        this.promotionId = promotionId;
    }
    /**
     * 子站ID
     */
    public Long getSubstationId()
    {
        return substationId;
    }
    public void setSubstationId(Long substationId)
    {
        this.substationId = substationId;
    }
    /**
     * 促销名称
     */
    public String getPromotionName()
    {
        return promotionName;
    }
    public void setPromotionName(String promotionName)
    {
        this.promotionName = promotionName;
    }
    /**
     * 促销类型
     */
    public String getPromotionType()
    {
        return promotionType;
    }
    public void setPromotionType(String promotionType)
    {
        this.promotionType = promotionType;
    }
    /**
     * 促销所需最低额度
     */
    public BigDecimal getOrderValue()
    {
        return orderValue;
    }
    public void setOrderValue(BigDecimal orderValue)
    {
        this.orderValue = orderValue;
    }
    /**
     * 满赠产品的数量
     */
    public Long getMzGiftNum()
    {
        return mzGiftNum;
    }
    public void setMzGiftNum(Long mzGiftNum)
    {
        this.mzGiftNum = mzGiftNum;
    }
    /**
     * 用户是否已经为当前促销选择过赠品
     */
    public Long getHasSelected()
    {
        return hasSelected;
    }
    public void setHasSelected(Long hasSelected)
    {
        this.hasSelected = hasSelected;
    }
    /**
     * 详细内容
     */
    public List<ShoppingGoodsShoppingCarDetailElementO> getDetail()
    {
        // The list is created lazily, so this getter never returns null. The field itself is still
        // null until this is first called or after setDetail(null), and toJson and toMap write
        // that as a JSON null or a null map value.
        if (detail == null) {
        	detail = new ArrayList<ShoppingGoodsShoppingCarDetailElementO>();
        }
        return detail;
    }
    public void setDetail(List<ShoppingGoodsShoppingCarDetailElementO> detail)
    {
        // Keeps a reference to the caller's list, so later changes to that list show up in this
        // object.
        this.detail = detail;
    }
    
    /**
     * Lists every field, including localData, which no other conversion writes. detail is printed
     * through the list's own toString, so each element's toString decides its text.
     */
    public String toString()
    {
	    StringBuilder sb = new StringBuilder("ShoppingGoodsShoppingCarChangeListElementO{");
	    sb.append("promotionId=").append(promotionId).append(", ");
	    sb.append("substationId=").append(substationId).append(", ");
	    sb.append("promotionName=").append(promotionName).append(", ");
	    sb.append("promotionType=").append(promotionType).append(", ");
	    sb.append("orderValue=").append(orderValue).append(", ");
	    sb.append("mzGiftNum=").append(mzGiftNum).append(", ");
	    sb.append("hasSelected=").append(hasSelected).append(", ");
	    sb.append("detail=").append(detail).append(", ");
	    sb.append("localData=").append(localData);
	    sb.append("}");
	    return sb.toString();
    }
    
	public void fromJson(String json)
	throws JSONException
	{
		// Null and zero-length text are rejected before parsing. Any parse failure is rethrown as
		// a JSONException carrying the parser's message, so callers handle only one exception
		// type.
		if(json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		} catch(Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}
	 
	public void fromJsonObject(JSONObject jsonObject)
	throws JSONException
	{
		// Strict parse: all eight keys must be present and non-null, and they are checked in the
		// order below, with the first failure throwing. Fields read before a failure have already
		// been overwritten, so a failed call can leave this object partly updated. localData is
		// not touched.
		if(jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		Object obj = null;
		// Each field follows the same pattern: has() checks presence, the raw value is checked for
		// null, then the typed getter runs. The catch turns any JSONException raised inside that
		// block into the type-error message.
		if(!jsonObject.has("promotionId")) {
			throw new JSONException("传入的JSON中没有promotionId字段！");
		}
		try{
			obj = jsonObject.get("promotionId");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中promotionId字段为空！");
			}
			// getLong narrows numbers to a long, so a fractional value such as 3.9 is stored as 3
			// rather than rejected.
			this.promotionId = jsonObject.getLong("promotionId");
		} catch(JSONException e) {
			throw new JSONException("传入的JSON中promotionId字段类型错误：需要long类型！");
		}
		if(this.promotionId == null || JSONObject.NULL.toString().equals(this.promotionId.toString())) {
			throw new JSONException("传入的JSON中promotionId字段为空！");
		}
		
		if(!jsonObject.has("substationId")) {
			throw new JSONException("传入的JSON中没有substationId字段！");
		}
		try{
			obj = jsonObject.get("substationId");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中substationId字段为空！");
			}
			this.substationId = jsonObject.getLong("substationId");
		} catch(JSONException e) {
			throw new JSONException("传入的JSON中substationId字段类型错误：需要long类型！");
		}
		if(this.substationId == null || JSONObject.NULL.toString().equals(this.substationId.toString())) {
			throw new JSONException("传入的JSON中substationId字段为空！");
		}
		
		if(!jsonObject.has("promotionName")) {
			throw new JSONException("传入的JSON中没有promotionName字段！");
		}
		try{
			obj = jsonObject.get("promotionName");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中promotionName字段为空！");
			}
			this.promotionName = jsonObject.getString("promotionName");
		} catch(JSONException e) {
			throw new JSONException("传入的JSON中promotionName字段类型错误：需要String类型！");
		}
		if(this.promotionName == null || JSONObject.NULL.toString().equals(this.promotionName.toString())) {
			throw new JSONException("传入的JSON中promotionName字段为空！");
		}
		
		if(!jsonObject.has("promotionType")) {
			throw new JSONException("传入的JSON中没有promotionType字段！");
		}
		try{
			obj = jsonObject.get("promotionType");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中promotionType字段为空！");
			}
			this.promotionType = jsonObject.getString("promotionType");
		} catch(JSONException e) {
			throw new JSONException("传入的JSON中promotionType字段类型错误：需要String类型！");
		}
		if(this.promotionType == null || JSONObject.NULL.toString().equals(this.promotionType.toString())) {
			throw new JSONException("传入的JSON中promotionType字段为空！");
		}
		
		if(!jsonObject.has("orderValue")) {
			throw new JSONException("传入的JSON中没有orderValue字段！");
		}
		try{
			obj = jsonObject.get("orderValue");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中orderValue字段为空！");
			}
			// orderValue goes through a double before becoming a BigDecimal, and is converted via
			// the double's shortest decimal text. For example, 0.1 stays
			// 0.1.
			this.orderValue = BigDecimal.valueOf(jsonObject.getDouble("orderValue"));
		} catch(JSONException e) {
			throw new JSONException("传入的JSON中orderValue字段类型错误：需要float或double类型！");
		}
		if(this.orderValue == null || JSONObject.NULL.toString().equals(this.orderValue.toString())) {
			throw new JSONException("传入的JSON中orderValue字段为空！");
		}
		
		if(!jsonObject.has("mzGiftNum")) {
			throw new JSONException("传入的JSON中没有mzGiftNum字段！");
		}
		try{
			obj = jsonObject.get("mzGiftNum");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中mzGiftNum字段为空！");
			}
			this.mzGiftNum = jsonObject.getLong("mzGiftNum");
		} catch(JSONException e) {
			throw new JSONException("传入的JSON中mzGiftNum字段类型错误：需要long类型！");
		}
		if(this.mzGiftNum == null || JSONObject.NULL.toString().equals(this.mzGiftNum.toString())) {
			throw new JSONException("传入的JSON中mzGiftNum字段为空！");
		}
		
		if(!jsonObject.has("hasSelected")) {
			throw new JSONException("传入的JSON中没有hasSelected字段！");
		}
		try{
			obj = jsonObject.get("hasSelected");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中hasSelected字段为空！");
			}
			this.hasSelected = jsonObject.getLong("hasSelected");
		} catch(JSONException e) {
			throw new JSONException("传入的JSON中hasSelected字段类型错误：需要long类型！");
		}
		if(this.hasSelected == null || JSONObject.NULL.toString().equals(this.hasSelected.toString())) {
			throw new JSONException("传入的JSON中hasSelected字段为空！");
		}
		
		// The array is required but may be empty; an empty array yields an empty list.
		if(!jsonObject.has("detail")) {
			throw new JSONException("传入的JSON中没有detail字段！");
		}
		JSONArray jsonArray = null;
		try{
			obj = jsonObject.get("detail");
			if(obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
				throw new JSONException("传入的JSON中detail字段为空！");
			}
			jsonArray = jsonObject.getJSONArray("detail");
		} catch(JSONException e) {
			throw new JSONException("传入的JSON中detail字段类型错误：需要JSON数组类型！");
		}
		if(jsonArray == null || JSONObject.NULL.toString().equals(jsonArray.toString())) {
			throw new JSONException("传入的JSON中的detail字段为空！");
		}
		JSONObject jo = null;
		ShoppingGoodsShoppingCarDetailElementO tempBean = null;
		// A fresh list replaces any earlier details instead of appending to them.
		this.detail = new ArrayList<ShoppingGoodsShoppingCarDetailElementO>();
		for(int j=0; j<jsonArray.length(); j++) {
			// getJSONObject throws if an entry is not an object. That exception, and any thrown by
			// the element's fromJsonObject, propagates unwrapped after the earlier elements have
			// already been added.
			jo = jsonArray.getJSONObject(j);
			tempBean = new ShoppingGoodsShoppingCarDetailElementO();
			tempBean.fromJsonObject(jo);
			this.detail.add(tempBean);
		}
	}
	
	/**
	 * Never throws for bad entries. Each problem adds one line ending in "\r\n" to the returned
	 * text, and an empty result means every entry was applied. Entries that are null or of the
	 * wrong type leave the current field unchanged.
	 */
	public String fromMap(Map<String,Object> map)
	{
		StringBuffer logResult = new StringBuffer("");
		// A null map yields a single log line and changes nothing.
		if(map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// Each typed field needs exactly its boxed class. An Integer passed for promotionId is
		// logged as unexpected and the field keeps its old value, because no numeric widening is
		// done.
		if(map.get("promotionId") == null) {
			logResult.append("传入的map对象中promotionId字段为NULL！").append("\r\n");
		} else if(!(map.get("promotionId") instanceof Long)) {
			logResult.append("传入的map对象中promotionId字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("promotionId").getClass()).append("\r\n");
		} else {
			this.promotionId = (Long)map.get("promotionId");
		}
		if(map.get("substationId") == null) {
			logResult.append("传入的map对象中substationId字段为NULL！").append("\r\n");
		} else if(!(map.get("substationId") instanceof Long)) {
			logResult.append("传入的map对象中substationId字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("substationId").getClass()).append("\r\n");
		} else {
			this.substationId = (Long)map.get("substationId");
		}
		// orderValue must already be a BigDecimal; a Double such as 12.5 is logged, not converted.
		if(map.get("orderValue") == null) {
			logResult.append("传入的map对象中orderValue字段为NULL！").append("\r\n");
		} else if(!(map.get("orderValue") instanceof BigDecimal)) {
			logResult.append("传入的map对象中orderValue字段类型非预期！预期 — "+BigDecimal.class+"；传入 — "+map.get("orderValue").getClass()).append("\r\n");
		} else {
			this.orderValue = (BigDecimal)map.get("orderValue");
		}
		if(map.get("mzGiftNum") == null) {
			logResult.append("传入的map对象中mzGiftNum字段为NULL！").append("\r\n");
		} else if(!(map.get("mzGiftNum") instanceof Long)) {
			logResult.append("传入的map对象中mzGiftNum字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("mzGiftNum").getClass()).append("\r\n");
		} else {
			this.mzGiftNum = (Long)map.get("mzGiftNum");
		}
		if(map.get("hasSelected") == null) {
			logResult.append("传入的map对象中hasSelected字段为NULL！").append("\r\n");
		} else if(!(map.get("hasSelected") instanceof Long)) {
			logResult.append("传入的map对象中hasSelected字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("hasSelected").getClass()).append("\r\n");
		} else {
			this.hasSelected = (Long)map.get("hasSelected");
		}
		// The list must be an ArrayList specifically, and any other List type is logged. Its
		// entries are cast to HashMap when they are read in the loop below.
		List<HashMap<String,Object>> detailMapArray = null;
		if(map.get("detail") == null) {
			logResult.append("传入的map对象中detail字段为NULL！").append("\r\n");
		} else if(!(map.get("detail") instanceof ArrayList)) {
			logResult.append("传入的map对象中detail字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("detail").getClass()).append("\r\n");
		} else {
			detailMapArray = (ArrayList)map.get("detail");
		}
		// Details are rebuilt only when a usable list was given; otherwise the existing list
		// stays. The text returned by each element's fromMap is not added to this log, so problems
		// inside details do not appear in the result.
		if(detailMapArray != null)
		{
			this.detail = new ArrayList<ShoppingGoodsShoppingCarDetailElementO>();
			HashMap<String,Object> tempMap = null;
			ShoppingGoodsShoppingCarDetailElementO tempBean = null;
			for(int k=0; k<detailMapArray.size(); k++) {
				tempMap = detailMapArray.get(k);
				tempBean = new ShoppingGoodsShoppingCarDetailElementO();
				tempBean.fromMap(tempMap);
				this.detail.add(tempBean);
			}
		}
		// Unlike the fields above, name and type produce no log line. A missing, null or
		// non-String value just leaves the field as it was.
		if(map.get("promotionName") instanceof String) {
			this.promotionName = (String)map.get("promotionName");
		}
		if(map.get("promotionType") instanceof String) {
			this.promotionType = (String)map.get("promotionType");
		}
		return logResult.toString();
	}
	
	public JSONObject toJsonObject()
	throws JSONException
	{
		// Builds the text with toJson and parses it again, so the returned object reflects
		// toJson's output, including its quote handling. Any text the parser rejects surfaces as a
		// JSONException.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject(json);
		} catch(Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObject;
	}
	
	public String toJson()
	throws JSONException
	{
		// Writes every key in a fixed order, and null fields become JSON null. Numbers are
		// appended via toString, so orderValue keeps its BigDecimal scale: 10.50 is written as
		// 10.50.
		StringBuilder json = new StringBuilder("{");
		String THE_JSON_ITEM = null;
		boolean hasQuote = false;
		// Each item is written with a leading comma, and the extra one after the opening brace is
		// removed at the end.
		if(promotionId != null) {
			THE_JSON_ITEM = promotionId.toString();
			json.append(",").append("\"promotionId\":").append(THE_JSON_ITEM);
		} else {
			THE_JSON_ITEM = "null";
			json.append(",").append("\"promotionId\":").append(THE_JSON_ITEM);
		}
		if(substationId != null) {
			THE_JSON_ITEM = substationId.toString();
			json.append(",").append("\"substationId\":").append(THE_JSON_ITEM);
		} else {
			THE_JSON_ITEM = "null";
			json.append(",").append("\"substationId\":").append(THE_JSON_ITEM);
		}
		if(promotionName != null) {
		    hasQuote = false;
			// Every double quote is replaced with a space, and if any was found the value is
			// trimmed. The result is written back to the field, so calling toJson changes
			// promotionName itself; for example Spring "Sale" becomes Spring  Sale with a double
			// space.
			while(promotionName.indexOf("\"")>=0) {
				promotionName = promotionName.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				promotionName = promotionName.trim();
			}
			THE_JSON_ITEM = "\""+promotionName+"\"";
			json.append(",").append("\"promotionName\":").append(THE_JSON_ITEM);
		} else {
			THE_JSON_ITEM = "null";
			json.append(",").append("\"promotionName\":").append(THE_JSON_ITEM);
		}
		if(promotionType != null) {
			hasQuote = false;
			// Same quote replacement, trimming and write-back to the field as for promotionName.
			while(promotionType.indexOf("\"")>=0) {
				promotionType = promotionType.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				promotionType = promotionType.trim();
			}
			THE_JSON_ITEM = "\""+promotionType+"\"";
			json.append(",").append("\"promotionType\":").append(THE_JSON_ITEM);
		} else {
			THE_JSON_ITEM = "null";
			json.append(",").append("\"promotionType\":").append(THE_JSON_ITEM);
		}
		if(orderValue != null) {
			THE_JSON_ITEM = orderValue.toString();
			json.append(",").append("\"orderValue\":").append(THE_JSON_ITEM);
		} else {
			THE_JSON_ITEM = "null";
			json.append(",").append("\"orderValue\":").append(THE_JSON_ITEM);
		}
		if(mzGiftNum != null) {
			THE_JSON_ITEM = mzGiftNum.toString();
			json.append(",").append("\"mzGiftNum\":").append(THE_JSON_ITEM);
		} else {
			THE_JSON_ITEM = "null";
			json.append(",").append("\"mzGiftNum\":").append(THE_JSON_ITEM);
		}
		if(hasSelected != null) {
			THE_JSON_ITEM = hasSelected.toString();
			json.append(",").append("\"hasSelected\":").append(THE_JSON_ITEM);
		} else {
			THE_JSON_ITEM = "null";
			json.append(",").append("\"hasSelected\":").append(THE_JSON_ITEM);
		}
		if(detail != null) {
			// Each element's toJson text is joined with commas inside brackets, so an empty list
			// gives "detail":[].
			json.append(",").append("\"detail\":[");
			String tempS = null;
			for(int m=0; m<detail.size(); m++) {
				tempS = detail.get(m).toJson();
				if(m == 0) {
					json.append(tempS);
				} else {
					json.append(",").append(tempS);
				}
			}
			json.append("]");
		} else {
			THE_JSON_ITEM = "null";
			json.append(",").append("\"detail\":").append(THE_JSON_ITEM);
		}
		json.append("}");
		
		String result = json.toString();
		// promotionId is always written first, so the text always starts with "{,". For example
		// {,"promotionId":7,... becomes {"promotionId":7,...
		if(result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}
	
	public Map<String,Object> toMap() 
	{
		// Puts all eight keys, even those whose value is null, and leaves localData out. detail
		// becomes an ArrayList of each element's map, which passes the ArrayList check in fromMap.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("promotionId", this.promotionId);
		map.put("substationId", this.substationId);
		map.put("promotionName", this.promotionName);
		map.put("promotionType", this.promotionType);
		map.put("orderValue", this.orderValue);
		map.put("mzGiftNum", this.mzGiftNum);
		map.put("hasSelected", this.hasSelected);
		if(this.detail != null) {
			List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
			Map<String,Object> tempMap = null;
			for(int k=0; k<this.detail.size(); k++) {
				tempMap = this.detail.get(k).toMap();
				list.add(tempMap);
			}
			map.put("detail", list);
		} else {
			map.put("detail", null);
		}
		return map;
	}
	
	public void fromRequestParams(Map<String,Object> reqMap)
	throws RequestParamException
	{
		// Key-value request input is not supported: every call throws RequestParamException.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	public BaseInputData clone() throws CloneNotSupportedException
	{
		// Returns a new, empty instance rather than a copy. No field, detail or localData entry is
		// carried over.
		return new ShoppingGoodsShoppingCarChangeListElementO();
	}

	/**
	 * Splits text such as a=1&b=2&a=3 with delim "&" into a map. Each piece is split on "=",
	 * keeping at most the first two parts, and repeated keys collect their values in an ArrayList,
	 * so the example gives a -> [1, 3] and b -> "2". Returns null if either argument is null.
	 */
	@SuppressWarnings({ "rawtypes" })
	private Map<String,Object> parseRequestParam(String requestParam, String delim)
    {
        Map<String,Object> reqMap = null;
        String[][] tokens = null;
        if(requestParam != null && delim != null)
	    {
	        String requestParamTemp = requestParam;
	        // The delimiter is mapped to "^" before tokenizing, so any "^" already in the text
	        // also acts as a separator.
	        while(requestParamTemp.indexOf(delim) >= 0) {
	            requestParamTemp = requestParamTemp.replace(delim, "^");
	        }
	        StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
	        tokens = new String[st.countTokens()][2];
	        String t = null;
	        int i = 0;
	        String[] tokens0 = null;
	        StringTokenizer st0 = null;
	        int j = 0;
	        while(st.hasMoreElements()) {
	            t = st.nextToken();
	            tokens0 = new String[2];
	            // A piece without "=" leaves its value null, and for a=b=c only b is kept as the
	            // value.
	            st0 = new StringTokenizer(t,"=");
	            j = 0;
	            while(st0.hasMoreElements()) {
	                if(j < tokens0.length) {
	                    tokens0[j] = st0.nextToken();
	                }
	                j++;
	            }
	            tokens[i] = tokens0;
	            i++;
	        }
	        reqMap = new HashMap<String,Object>();
	        for(int k=0; k<tokens.length; k++)
	        {
	            tokens0 = tokens[k];
	            // A key whose earlier value was null is simply overwritten. A non-null value is
	            // either turned into a two-entry list or has the new value appended.
	            if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
	                Object value = reqMap.get(tokens0[0]);
	                if(value instanceof java.util.ArrayList) {
	                    ArrayList<String> arrayListValue = (ArrayList<String>)value;
	                    arrayListValue.add(tokens0[1]);
	                    reqMap.put(tokens0[0], arrayListValue);
	                } else if(value instanceof String) {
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
	 * Per-instance map that none of the JSON or map conversions read or write. The getter returns
	 * the live map, not a copy.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
