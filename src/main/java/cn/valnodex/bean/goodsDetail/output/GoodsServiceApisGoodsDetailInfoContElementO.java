/*
 * Holds one review entry from a goods detail response (text, image-URL JSON string, buyer ID,
 * buyer nickname and rating level) and converts it to and from JSON text, org.json objects and
 * plain maps. fromJson checks and parses the text, then hands the object to fromJsonObject;
 * toJsonObject reparses the text that toJson builds. Fields stay null until set, but each getter
 * swaps a null for "" or 0 and stores it, which changes what toJson and toMap emit afterwards.
 * localData is a separate map that clone and toString carry but no JSON or map conversion reads or
 * writes.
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

public final class GoodsServiceApisGoodsDetailInfoContElementO implements BaseInputData, BaseOutputData, Serializable {
	private static final long serialVersionUID = 1L;

		/**
		 * 文字评价内容
		*/ 
		private String content = null;
		/**
		 * 图片URL json
		*/ 
		private String data = null;
		/**
		 * 买家ID
		*/ 
		private Integer buyerId = null;
		/**
		 * 买家昵称
		*/ 
		private String buyerName = null;
		/**
		 * 评价等级
		*/ 
		private Integer layer = null;
	

	
	/** 设置源存储数据map(主要用于附加数据) */
	private Map<String, Object> localData = new HashMap<String, Object>();

	
	/** 获取字段数据: 
	 * 文字评价内容
	 * @return  */ 
	public String getContent(){
	    // The default is written back into the field, so calling this getter once makes a later
	    // toJson emit "content":"" where it would have emitted null; getData and getBuyerName
	    // behave the same way.
	    if(this.content == null) {
		    this.content = "";
		}
		return content;
	}
	/** 设置字段数据: 
	 * 文字评价内容
	  */ 
	public void setContent(String content){
		this.content = content;
	}
	/** 获取字段数据: 
	 * 图片URL json
	 * @return  */ 
	public String getData(){
	    if(this.data == null) {
		    this.data = "";
		}
		return data;
	}
	/** 设置字段数据: 
	 * 图片URL json
	  */ 
	public void setData(String data){
		this.data = data;
	}
	/** 获取字段数据: 
	 * 买家ID
	 * @return  */ 
	public Integer getBuyerId(){
	    // Like the string getters, this stores the default, so after the call toJson writes
	    // "buyerId":0 instead of null; getLayer does the same for layer.
	    if(this.buyerId == null) {
	    	this.buyerId = new Integer(0);
		}
		return buyerId;
	}
	/** 设置字段数据: 
	 * 买家ID
	  */ 
	public void setBuyerId(Integer buyerId){
		this.buyerId = buyerId;
	}
	/** 获取字段数据: 
	 * 买家昵称
	 * @return  */ 
	public String getBuyerName(){
	    if(this.buyerName == null) {
		    this.buyerName = "";
		}
		return buyerName;
	}
	/** 设置字段数据: 
	 * 买家昵称
	  */ 
	public void setBuyerName(String buyerName){
		this.buyerName = buyerName;
	}
	/** 获取字段数据: 
	 * 评价等级
	 * @return  */ 
	public Integer getLayer(){
	    if(this.layer == null) {
	    	this.layer = new Integer(0);
		}
		return layer;
	}
	/** 设置字段数据: 
	 * 评价等级
	  */ 
	public void setLayer(Integer layer){
		this.layer = layer;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoContElementO{");

		// Appends the raw fields rather than the getters, so unset fields print as "null" and
		// calling toString never fills in defaults.
		sb.append("content").append("=").append(this.content).append(", ");
		sb.append("data").append("=").append(this.data).append(", ");
		sb.append("buyerId").append("=").append(this.buyerId).append(", ");
		sb.append("buyerName").append("=").append(this.buyerName).append(", ");
		sb.append("layer").append("=").append(this.layer).append(", ");
		sb.append("localData=").append(this.localData);

        sb.append("}");

        return sb.toString();
	}
	
    @Override
	public void fromJson(String json) throws JSONException {
		// Null and empty input are rejected before parsing, each with its own message.
		if (json == null) {
			throw new JSONException(
					"传入的JSON字符串为NULL！");
		}

		if (json.length() == 0) {
			throw new JSONException(
				"传入的JSON字符串为空字符串！");
		}

		JSONObject jsonObject = null;
		try {
			// Any parse failure is rethrown as a JSONException carrying only the parser's message,
			// not the original exception.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException(
					"传入的JSON字符串格式错误：" + e.getMessage());
		}

		this.fromJsonObject(jsonObject);

	}
	
		@Override
		public void fromJsonObject(JSONObject jsonObject) throws JSONException {
			if (jsonObject == null) {
			throw new JSONException(
					"传入的JSONObject对象为NULL！");
			}
			
				// 初始化字段值
				if(jsonObject.has("content")
					) {
				try {
				// Keys are handled in the order content, data, buyerId, buyerName, layer, and
				// there is no rollback, so a type error on a later key leaves the earlier fields
				// already overwritten.
				Object obj = jsonObject.get("content");
				// A JSON null and the string "null" both print as "null", so both skip the
				// assignment; the field then keeps whatever value it held before this call.
				if (obj != null 
					&& false == JSONObject.NULL.toString().equals(obj.toString())
					) {
					this.content = jsonObject.getString("content");
				}
				} catch(JSONException e) {
					throw new JSONException("传入的JSON中content字段类型错误：需要String类型！");
				}
				// This only turns a field that already reads "null" into a real null; it does not
				// clear a value set by an earlier call.
				if (this.content == null 
					|| JSONObject.NULL.toString().equals(this.content.toString())
					) {
					this.content = null;
					}
				}
					
				// 初始化字段值
				if(jsonObject.has("data")
					) {
				try {
				Object obj = jsonObject.get("data");
				if (obj != null 
					&& false == JSONObject.NULL.toString().equals(obj.toString())
					) {
					this.data = jsonObject.getString("data");
				}
				} catch(JSONException e) {
					throw new JSONException("传入的JSON中data字段类型错误：需要String类型！");
				}
				if (this.data == null 
					|| JSONObject.NULL.toString().equals(this.data.toString())
					) {
					this.data = null;
					}
				}
					
				// 初始化字段值
				if(jsonObject.has("buyerId")
					) {
				try {
				Object obj = jsonObject.get("buyerId");
				if (obj != null 
					&& false == JSONObject.NULL.toString().equals(obj.toString())
					) {
					// getInt reads the value as an int; a value it cannot convert makes it throw,
					// and the catch replaces that error with a fixed message naming the field and
					// the int type.
					this.buyerId = jsonObject.getInt("buyerId");
				}
				} catch(JSONException e) {
					throw new JSONException("传入的JSON中buyerId字段类型错误：需要int类型！");
				}
				if (this.buyerId == null 
					|| JSONObject.NULL.toString().equals(this.buyerId.toString())
					) {
					this.buyerId = null;
					}
				}
					
				// 初始化字段值
				if(jsonObject.has("buyerName")
					) {
				try {
				Object obj = jsonObject.get("buyerName");
				if (obj != null 
					&& false == JSONObject.NULL.toString().equals(obj.toString())
					) {
					this.buyerName = jsonObject.getString("buyerName");
				}
				} catch(JSONException e) {
					throw new JSONException("传入的JSON中buyerName字段类型错误：需要String类型！");
				}
				if (this.buyerName == null 
					|| JSONObject.NULL.toString().equals(this.buyerName.toString())
					) {
					this.buyerName = null;
					}
				}
					
				// 初始化字段值
				if(jsonObject.has("layer")
					) {
				try {
				Object obj = jsonObject.get("layer");
				if (obj != null 
					&& false == JSONObject.NULL.toString().equals(obj.toString())
					) {
					this.layer = jsonObject.getInt("layer");
				}
				} catch(JSONException e) {
					throw new JSONException("传入的JSON中layer字段类型错误：需要int类型！");
				}
				if (this.layer == null 
					|| JSONObject.NULL.toString().equals(this.layer.toString())
					) {
					this.layer = null;
					}
				}
					
		}

		@Override
	public String fromMap(Map<String, Object> map) {
		// Unlike fromJsonObject, this never throws on bad fields; each problem adds one
		// CRLF-terminated message and that field keeps its current value.
		StringBuffer logResult = new StringBuffer("");
		if(map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

			// 初始化字段值
			if (map.get("content") == null) {
				logResult.append("传入的map对象中content字段为NULL！").append("\r\n");
			} else if(!(map.get("content") instanceof String)) {
				logResult.append("传入的map对象中content字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("content").getClass()).append("\r\n");
			} else {
				this.content = String.valueOf(map.get("content"));
			}

			// 初始化字段值
			if (map.get("data") == null) {
				logResult.append("传入的map对象中data字段为NULL！").append("\r\n");
			} else if(!(map.get("data") instanceof String)) {
				logResult.append("传入的map对象中data字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("data").getClass()).append("\r\n");
			} else {
				this.data = String.valueOf(map.get("data"));
			}

			// 初始化字段值
			if (map.get("buyerId") == null) {
				logResult.append("传入的map对象中buyerId字段为NULL！").append("\r\n");
			} else if(!(map.get("buyerId") instanceof Integer)) {
				logResult.append("传入的map对象中buyerId字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("buyerId").getClass()).append("\r\n");
			} else {
				this.buyerId = (Integer)map.get("buyerId");
			}

			// 初始化字段值
			if (map.get("buyerName") == null) {
				logResult.append("传入的map对象中buyerName字段为NULL！").append("\r\n");
			} else if(!(map.get("buyerName") instanceof String)) {
				logResult.append("传入的map对象中buyerName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("buyerName").getClass()).append("\r\n");
			} else {
				this.buyerName = String.valueOf(map.get("buyerName"));
			}

			// 初始化字段值
			if (map.get("layer") == null) {
				logResult.append("传入的map对象中layer字段为NULL！").append("\r\n");
			} else if(!(map.get("layer") instanceof Integer)) {
				logResult.append("传入的map对象中layer字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("layer").getClass()).append("\r\n");
			} else {
				this.layer = (Integer)map.get("layer");
			}

			// An empty string means all five fields were accepted; for a map with only content
			// set, four NULL messages come back.
			return logResult.toString();
	}
	
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// This goes through the string form that toJson builds.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			// Reparsing the built text means a JSON null written for an unset field arrives as
			// JSONObject.NULL, not as a missing key.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException(
					"生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	@Override
	public String toJson() throws JSONException {
		// Each field is written with a leading comma, so the text first reads {,"content":...; the
		// prefix check at the end removes that stray comma.
		StringBuilder json = new StringBuilder("{");

			// 输出字段值
			if (this.content != null ) {
				json.append(",")
				   .append("\"content\":")
				   .append(JSONObject.quote(this.content));
			} else {
				json.append(",")
					   .append("\"content\":")
					   .append("null");
			}

			// 输出字段值
			if (this.data != null ) {
				json.append(",")
				   .append("\"data\":")
				   .append(JSONObject.quote(this.data));
			} else {
				json.append(",")
					   .append("\"data\":")
					   .append("null");
			}

			// 输出字段值
			if (this.buyerId != null ) {
					json.append(",")
					   .append("\"buyerId\":")
					   .append(this.buyerId.toString());
			} else {
				json.append(",")
					   .append("\"buyerId\":")
					   .append("null");
			}

			// 输出字段值
			if (this.buyerName != null ) {
				json.append(",")
				   .append("\"buyerName\":")
				   .append(JSONObject.quote(this.buyerName));
			} else {
				json.append(",")
					   .append("\"buyerName\":")
					   .append("null");
			}

			// 输出字段值
			if (this.layer != null ) {
					json.append(",")
					   .append("\"layer\":")
					   .append(this.layer.toString());
			} else {
				json.append(",")
					   .append("\"layer\":")
					   .append("null");
			}
		json.append("}");

		String result = json.toString();
		
		// For example {,"content":"ok","data":null,...} becomes {"content":"ok","data":null,...},
		// since five fields are always written.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}

		return result;
	}

	@Override
	public Map<String, Object> toMap() {
		// The raw fields go in, so unset ones map to null; the keys match the ones fromMap reads,
		// so toMap followed by fromMap gives back every set field.
		Map<String, Object> map = new HashMap<String, Object>();

			// 初始化map字段值
			map.put("content", this.content);

			// 初始化map字段值
			map.put("data", this.data);

			// 初始化map字段值
			map.put("buyerId", this.buyerId);

			// 初始化map字段值
			map.put("buyerName", this.buyerName);

			// 初始化map字段值
			map.put("layer", this.layer);

		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// This type accepts no key-value request input; every call throws.
		throw new RequestParamException("不支持KV格式的数据！");
	}

    /**
	 * 生成一个新的空对象(不复制字段值)
	 * @return 新生成的对象
	 * @throws CloneNotSupportedException
	 */
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
    	// This returns a new instance carrying the field values and a copy of localData.
    	GoodsServiceApisGoodsDetailInfoContElementO clone = new GoodsServiceApisGoodsDetailInfoContElementO();
    	clone.content = this.content;
    	clone.data = this.data;
    	clone.buyerId = this.buyerId;
    	clone.buyerName = this.buyerName;
    	clone.layer = this.layer;
    	// A new HashMap means adding or removing entries on the clone's map leaves the original
    	// alone, but the values in it are the same objects; a null map stays null.
    	clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
    	return clone;
	}
    
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;

		if(requestParam == null || delim == null) {
			return reqMap;
		}

		// 处理特殊字符串的分隔符
		String requestParamTemp = requestParam;
		// replace swaps every occurrence at once; the loop repeats in case the swap forms a new
		// match, so "^^" as delim on "a^^^^b" goes to "a^^b" and then "a^b". A "^" already in the
		// input also acts as a separator.
		while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
		}

		// 处理参数请求 STEP 0
		String[][] tokens0;

		// StringTokenizer skips empty tokens, so "a=1^^b=2" yields two entries, and the array is
		// sized from that count.
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		tokens0 = new String[st.countTokens()][2];
		int intT = 0;
		while (st.hasMoreElements()) {
			String t = st.nextToken();
			String[] tokens0Temp = new String[2];
			// Only the first two "=" pieces are kept; "k" with no "=" gives value null, and
			// "a=1=2" gives key "a" with value "1", the "2" being dropped.
			StringTokenizer st0 = new StringTokenizer(t, "=");
			int i0 = 0;
			while (st0.hasMoreElements()) {
				if(i0 < tokens0Temp.length) {
					tokens0Temp[i0] = st0.nextToken();
				}
				i0++;
			}
			tokens0[intT] = tokens0Temp;
			intT++;
		}

		// 处理参数请求 STEP 1...
		reqMap = new HashMap<String, Object>();

		for(int i = 0; i < tokens0.length; i++) {
			String[] tokens0_0 = tokens0[i];
			// A repeated key turns its value into a list: "a=1&b=2&a=3" with delim "&" gives a=[1,
			// 3] and b="2".
			if(reqMap.containsKey(tokens0_0[0]) && reqMap.get(tokens0_0[0]) != null) {
				Object value = reqMap.get(tokens0_0[0]);
				if(value instanceof ArrayList) {
					@SuppressWarnings("unchecked")
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
					arrayListValue.add(tokens0_0[1]);
					reqMap.put(tokens0_0[0], arrayListValue);
				} else if(value instanceof String) {
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(tokens0_0[1]);
					reqMap.put(tokens0_0[0], arrayListValue);
				}
			} else {
				// This path also covers a key whose earlier value was null, so a later duplicate
				// replaces it rather than forming a list.
				reqMap.put(tokens0_0[0], tokens0_0[1]);
			}
		}

		return reqMap;
	}
    
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
		// 0.1000000000000000055511151231257827021181583404541015625 until a scale is set.
		BigDecimal bd = new BigDecimal(value.doubleValue());
		
		// Only "Round", "Ceiling" and "Floor" set a scale; any other mode, including null, returns
		// the unscaled value. With scale 2, 2.345 rounds to 2.35, and -1.231 gives -1.23 for
		// Ceiling and -1.24 for Floor.
		if("Round".equals(scaleRound)) {
			//四舍五入
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			//向正无穷大舍入的舍入模式
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) {
			//向负无穷大舍入的舍入模式
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		
		return bd;
	}
	
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		
		if("Round".equals(scaleRound)) {
			//四舍五入
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			//向正无穷大舍入的舍入模式
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) {
			//向负无穷大舍入的舍入模式
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		
		// BigDecimal.toString can use exponent notation, for example 1E+3 for a value of scale -3.
		return bd.toString();
	}

		
		/** 获取源存储数据map(主要用于附加数据)
		 * @return */ 
		public Map<String, Object> getLocalData() {
			// The live map is returned, so callers' changes show up in this object and in
			// toString.
			return localData;
		}

		/** 设置源存储数据map(主要用于附加数据)
		  */
		public void setLocalData(Map<String, Object> localData) {
			// A null is accepted here; toString then prints localData=null and clone keeps it
			// null.
			this.localData = localData;
		}

	
}
