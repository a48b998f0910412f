/*
 * Holds one block of search-filter data as three nested element objects (special, brands, price)
 * and converts it to and from a JSON string, a JSONObject and a Map. Parsing from JSON is strict:
 * fromJson parses the text and hands it to fromJsonObject, which requires all three keys as JSON
 * objects and fills a fresh nested element for each. Parsing from a Map is lenient: problems are
 * collected into a returned log instead of thrown. On output, toJsonObject re-parses the string
 * built by toJson. The extra localData map appears only in toString, never in the JSON or Map
 * output.
 */
package cn.valnodex.bean.mvc.appShFilter.output;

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

/**
 * API描述：APP-搜索-筛选项页面数据第一块
 */
public final class MvcAppSchFilterPartOneElementO implements BaseInputData,BaseOutputData,Serializable { 

	private static final long serialVersionUID = 1L;
	
	/** 特殊项筛选 */
	private MvcAppSchFilterSpecialElementO special = null;
	/** 品牌筛选 */
	private MvcAppSchFilterBrandsElementO brands = null;
	/** 价格筛选 */
	private MvcAppSchFilterPriceElementO price = null;
	
	/** 本地的一些数据存储在这里 */
	private Map<String, Object> localData = new HashMap<String, Object>(); 
	
	/**
	 * @return special
	 */
	public MvcAppSchFilterSpecialElementO getSpecial() {
		// Lazily creates an empty element, so after this call toJson emits the element's own JSON
		// instead of {} and toMap holds its map instead of null.
		if(this.special == null) this.special = new MvcAppSchFilterSpecialElementO();
		return this.special;
	}
	/**
	 * @param special special to be set
	 */
	public void setSpecial(MvcAppSchFilterSpecialElementO special) {
		// Accepts null, which restores the {} output in toJson and a null entry in toMap.
		this.special = special;
	}
	/**
	 * @return brands
	 */
	public MvcAppSchFilterBrandsElementO getBrands() {
		// Same lazy creation as getSpecial, so calling this getter changes what toJson and toMap
		// produce for brands.
		if(this.brands == null) this.brands = new MvcAppSchFilterBrandsElementO();
		return this.brands;
	}
	/**
	 * @param brands brands to be set
	 */
	public void setBrands(MvcAppSchFilterBrandsElementO brands) {
		this.brands = brands;
	}
	/**
	 * @return price
	 */
	public MvcAppSchFilterPriceElementO getPrice() {
		// Same lazy creation as getSpecial; a null price field becomes an empty element from here
		// on.
		if(this.price == null) this.price = new MvcAppSchFilterPriceElementO();
		return this.price;
	}
	/**
	 * @param price price to be set
	 */
	public void setPrice(MvcAppSchFilterPriceElementO price) {
		this.price = price;
	}


	/**
	 * toString
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("MvcAppSchFilterPartOneElementO{");
		// Fields are printed through their own toString, and a null field prints as the word null.
		sb.append("special=").append(this.special).append(", ");
		sb.append("brands=").append(this.brands).append(", ");
		sb.append("price=").append(this.price).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}


	/**
	 * 将JSON字符串反序列化成MvcAppSchFilterPartOneElementO类的内容，JSON是MvcAppSchFilterPartOneElementO类内容序列化后的JSON字符串。
	 */
	public void fromJson(String json) throws JSONException {
		// 校验传入参数
		if(null == json) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		// An empty string is rejected here, before the parser sees it, with its own message.
		if(json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		// 将JSON字符串转换成JSONObject
		JSONObject jsonObject = null;
		try { 
			// Any parser failure is rethrown as a JSONException whose message carries the parser's
			// text.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		// 将JSONObject内容设置到本类的内容中
		this.fromJsonObject(jsonObject);
	}
	
	/**
	 * 将JSONObject反序列化成MvcAppSchFilterPartOneElementO类的内容，JSON是MvcAppSchFilterPartOneElementO类内容序列化后的JSON字符串。
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// 校验传入参数
		if(null == jsonObject) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// 判断并取出JSONObject对应的对象
		Object specialObj = null;
		// The key must be present; a missing key stops parsing with an exception instead of
		// keeping the current value.
		if(!jsonObject.has("special")) {
			throw new JSONException("传入的JSON中没有special字段！");
		} else {
			specialObj = jsonObject.get("special");
			// A JSON null value prints as "null", so {"special":null} is rejected here as empty.
			if(specialObj == null || "null".equals(specialObj.toString())) {
				throw new JSONException("传入的JSON中special字段为空！");
			}
		}
		/** 
		 * special (特殊项筛选)
		 * 类型 - MvcAppSchFilterSpecialElementO 
		 */
		JSONObject specialJsonObject = null;
		try { 
			// getJSONObject throws for a value that is not an object, such as an array or a
			// string, and the catch turns that into a type-error message.
			specialJsonObject = jsonObject.getJSONObject("special");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中special字段类型错误：需要JSONObject类型！");
		}
		if(specialJsonObject == null) {
			throw new JSONException("传入的JSON中special字段为空！");
		}
		// A new element replaces the old one before the nested parse runs. If a later key fails,
		// special and any earlier fields stay replaced, so a failed call can leave the object
		// partly updated.
		this.special = new MvcAppSchFilterSpecialElementO();
		this.special.fromJsonObject(specialJsonObject);
		if(this.special == null || "null".equals(this.special.toString())) {
			throw new JSONException("传入的JSON中special字段为空！");
		}
		// 判断并取出JSONObject对应的对象
		Object brandsObj = null;
		// Checked only after special has been fully parsed, so keys are validated in the fixed
		// order special, brands, price.
		if(!jsonObject.has("brands")) {
			throw new JSONException("传入的JSON中没有brands字段！");
		} else {
			brandsObj = jsonObject.get("brands");
			if(brandsObj == null || "null".equals(brandsObj.toString())) {
				throw new JSONException("传入的JSON中brands字段为空！");
			}
		}
		/** 
		 * brands (品牌筛选)
		 * 类型 - MvcAppSchFilterBrandsElementO 
		 */
		JSONObject brandsJsonObject = null;
		try { 
			brandsJsonObject = jsonObject.getJSONObject("brands");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中brands字段类型错误：需要JSONObject类型！");
		}
		if(brandsJsonObject == null) {
			throw new JSONException("传入的JSON中brands字段为空！");
		}
		// Same pattern as special: fresh element, then the nested element parses its own object.
		this.brands = new MvcAppSchFilterBrandsElementO();
		this.brands.fromJsonObject(brandsJsonObject);
		if(this.brands == null || "null".equals(this.brands.toString())) {
			throw new JSONException("传入的JSON中brands字段为空！");
		}
		// 判断并取出JSONObject对应的对象
		Object priceObj = null;
		if(!jsonObject.has("price")) {
			throw new JSONException("传入的JSON中没有price字段！");
		} else {
			priceObj = jsonObject.get("price");
			if(priceObj == null || "null".equals(priceObj.toString())) {
				throw new JSONException("传入的JSON中price字段为空！");
			}
		}
		/** 
		 * price (价格筛选)
		 * 类型 - MvcAppSchFilterPriceElementO 
		 */
		JSONObject priceJsonObject = null;
		try { 
			priceJsonObject = jsonObject.getJSONObject("price");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中price字段类型错误：需要JSONObject类型！");
		}
		if(priceJsonObject == null) {
			throw new JSONException("传入的JSON中price字段为空！");
		}
		// price is replaced last, so if it fails, special and brands already hold the new values.
		this.price = new MvcAppSchFilterPriceElementO();
		this.price.fromJsonObject(priceJsonObject);
		if(this.price == null || "null".equals(this.price.toString())) {
			throw new JSONException("传入的JSON中price字段为空！");
		}
	}
	
	/**
	 * 将Map反序列化成MvcAppSchFilterPartOneElementO类的内容，返回解析过程中的日志信息。
	 */
	public String fromMap(Map<String,Object> map) {
		// The log gains one CRLF-terminated line per problem; an empty result means all three keys
		// held HashMaps.
		StringBuffer logResult = new StringBuffer("");
		// 校验传入参数
		if(null == map) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			// A null map returns just this one log line and changes no field.
			return logResult.toString();
		}
		/** 
		 * special (特殊项筛选)
		 * 类型 - MvcAppSchFilterSpecialElementO 
		 */
		HashMap<String, Object> specialMap = null;
		// A missing key and a key mapped to null both land here. They are logged, and the field
		// keeps its previous value.
		if(map.get("special") == null) {
			logResult.append("传入的map对象中special字段为NULL！").append("\r\n");
		} else if(!(map.get("special") instanceof HashMap)) {
			logResult.append("传入的map对象中special字段类型非预期！预期 — ").append(MvcAppSchFilterSpecialElementO.class).append("；传入 — ").append(map.get("special").getClass()).append("\r\n");
		} else {
			specialMap = (HashMap<String, Object>)map.get("special");
		}
		if(specialMap != null) {
			this.special = new MvcAppSchFilterSpecialElementO();
			// The nested element's own parse log is discarded; only this level's messages are
			// returned.
			this.special.fromMap(specialMap);
		}
		/** 
		 * brands (品牌筛选)
		 * 类型 - MvcAppSchFilterBrandsElementO 
		 */
		HashMap<String, Object> brandsMap = null;
		if(map.get("brands") == null) {
			logResult.append("传入的map对象中brands字段为NULL！").append("\r\n");
		} else if(!(map.get("brands") instanceof HashMap)) {
			logResult.append("传入的map对象中brands字段类型非预期！预期 — ").append(MvcAppSchFilterBrandsElementO.class).append("；传入 — ").append(map.get("brands").getClass()).append("\r\n");
		} else {
			brandsMap = (HashMap<String, Object>)map.get("brands");
		}
		if(brandsMap != null) {
			this.brands = new MvcAppSchFilterBrandsElementO();
			this.brands.fromMap(brandsMap);
		}
		/** 
		 * price (价格筛选)
		 * 类型 - MvcAppSchFilterPriceElementO 
		 */
		HashMap<String, Object> priceMap = null;
		if(map.get("price") == null) {
			logResult.append("传入的map对象中price字段为NULL！").append("\r\n");
		} else if(!(map.get("price") instanceof HashMap)) {
			logResult.append("传入的map对象中price字段类型非预期！预期 — ").append(MvcAppSchFilterPriceElementO.class).append("；传入 — ").append(map.get("price").getClass()).append("\r\n");
		} else {
			priceMap = (HashMap<String, Object>)map.get("price");
		}
		if(priceMap != null) {
			this.price = new MvcAppSchFilterPriceElementO();
			this.price.fromMap(priceMap);
		}
		return logResult.toString();
	}
	
	/**
	 * 将MvcAppSchFilterPartOneElementO类的内容序列化成为JSONObject
	 */
	public JSONObject toJsonObject() throws JSONException {
		// 获取JSON字符串
		String json = this.toJson();
		// 将JSON字符串转换成JSONObject
		JSONObject jsonObject = null;
		try { 
			// Re-parses the text from toJson, so a nested toJson that produces invalid JSON
			// surfaces here as a JSONException.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObject;
	}
	
	/**
	 * 将MvcAppSchFilterPartOneElementO类的内容序列化成为JSON字符串
	 */
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and the leading "{," is trimmed at the end.
		// With all three fields null the result is {"special":{},"brands":{},"price":{}}.
		StringBuilder json = new StringBuilder("{");
		/** 
		 * special (特殊项筛选)
		 * 类型 - MvcAppSchFilterSpecialElementO 
		 */
		if(this.special != null) {
			json.append(",").append("\"special\":").append(this.special.toJson());
		} else {
			// A null field is written as an empty object, never omitted and never written as JSON
			// null.
			json.append(",").append("\"special\":").append("{}");
		}
		/** 
		 * brands (品牌筛选)
		 * 类型 - MvcAppSchFilterBrandsElementO 
		 */
		if(this.brands != null) {
			json.append(",").append("\"brands\":").append(this.brands.toJson());
		} else {
			json.append(",").append("\"brands\":").append("{}");
		}
		/** 
		 * price (价格筛选)
		 * 类型 - MvcAppSchFilterPriceElementO 
		 */
		if(this.price != null) {
			json.append(",").append("\"price\":").append(this.price.toJson());
		} else {
			json.append(",").append("\"price\":").append("{}");
		}
		json.append("}");
		String result = json.toString();
		// All three fields always write a comma first, so the string always starts with "{,"; this
		// strips that comma.
		if(result.startsWith("{,")) {
			result = "{"+result.substring("{,".length());
		}
		return result;
	}
	
	/**
	 * 将MvcAppSchFilterPartOneElementO类的内容序列化成为Map
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		/** 
		 * special (特殊项筛选)
		 * 类型 - MvcAppSchFilterSpecialElementO 
		 */
		if(this.special != null) {
			map.put("special", this.special.toMap());
		} else {
			// Null fields are kept as keys with null values, which fromMap later logs as NULL and
			// skips.
			map.put("special", null);
		}
		/** 
		 * brands (品牌筛选)
		 * 类型 - MvcAppSchFilterBrandsElementO 
		 */
		if(this.brands != null) {
			map.put("brands", this.brands.toMap());
		} else {
			map.put("brands", null);
		}
		/** 
		 * price (价格筛选)
		 * 类型 - MvcAppSchFilterPriceElementO 
		 */
		if(this.price != null) {
			map.put("price", this.price.toMap());
		} else {
			map.put("price", null);
		}
		return map;
	}
	
	/**
	 * 将跟URL相关的键值对数据反序列化成MvcAppSchFilterPartOneElementO类的内容
	 */
	public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException {
		// Every call throws; key-value request parameters cannot fill this object.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
    /**
     * 返回一个新的空对象，不复制当前对象的内容
     */
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a fresh instance with null fields and an empty localData; nothing from this
		// object is carried over.
		return new MvcAppSchFilterPartOneElementO();
	}
	
	/** 
	 * 把传入的键值对格式参数解析成Map <br>
	 * 解析后返回一个存放解析后KV的Map <br>
	 * KV格式例如：key1=value|key2=value|key1=value <br>
	 * 这里的 key1 对应的属性是ArrayList类型的，请注意区分使用
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// Returns null, not an empty map, when either argument is null.
		if(requestParam == null || delim == null) {
			return null;
		}
		// 目标String，最外层分隔符都改成^分隔
		String requestParamTemp = requestParam;
		while(requestParamTemp.indexOf(delim) >= 0) {
			// Each delimiter is turned into ^ so the tokenizer below can split on one fixed
			// character.
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		// 二维数组，保存处理后的数据
		String[][] tokens = new String[new StringTokenizer(requestParamTemp,"^").countTokens()][2];
		// 每一行分隔符切割
		StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
		int i = 0;
		while(st.hasMoreElements()) {
			// Each segment is one key=value pair. For input "a=1|b=2|a=3" with delimiter "|", the
			// segments are a=1, b=2, a=3.
			String t = st.nextToken();
			// 两个长度的数组赋值给当前行
			String[] pair = new String[2];
			// 表格每一单元格，小分隔符切割
			StringTokenizer pairTokenizer = new StringTokenizer(t,"=");
			// 标志位
			int j = 0;
			while(pairTokenizer.hasMoreElements()) {
				// Only the first two =-separated pieces are kept, so "k=x=y" yields key k and
				// value x.
				if(j < pair.length) {
					pair[j] = pairTokenizer.nextToken();
				}
				j++;
			}
			// Rows fill the array in segment order, and the array was sized by the same tokenizer
			// count.
			tokens[i] = pair;
			i++;
		}
		
		Map<String, Object> reqMap = new HashMap<String, Object>();
		for (int k=0;k<tokens.length;k++) {
			String[] pair = tokens[k];
			// 判断同样的key是否存在
			if(reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
				// 存在的话，判断一下属性的类型|为了兼容ArrayList重复添加问题，先取出值，添加后，再放回去
				Object value = reqMap.get(pair[0]);
				// A key already turned into a list gets the new value appended; in the example, a
				// becomes the list [1, 3].
				if(value instanceof ArrayList) {
					ArrayList<String> arrayListValue = (ArrayList<String>) value;
					arrayListValue.add(pair[1]);
					reqMap.put(pair[0], arrayListValue);
				} else if(value instanceof String) {
					// The second occurrence of a key turns its single String value into a list of
					// the old and new values.
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(pair[1]);
					reqMap.put(pair[0], arrayListValue);
				}
			} else {
				// 不存在的话，直接添加
				reqMap.put(pair[0], pair[1]);
			}
		}
		return reqMap;
	}
	
	/**
	 * 生成BigDecimal的方法：BigDecimal
	 * @param type Double值
	 * @param scale 小数位数
	 * @param roundingMode 舍入方式
	 * @return BigDecimal type
	 */
	private BigDecimal createBigDecimal(Double type, long scale, String roundingMode) {
		// The Double is unboxed here, so the value must not be null.
		BigDecimal bd = new BigDecimal(type.doubleValue());
		// Rounding applies only for Round, Ceiling or Floor; any other mode returns the value at
		// its natural scale. For example, 1.25 at scale 1 gives 1.3 for Round and Ceiling and 1.2
		// for Floor.
		if("Round".equals(roundingMode)) {
			// 四舍五入
			bd = bd.setScale((int)scale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(roundingMode)) {
			// 向大数靠齐
			bd = bd.setScale((int)scale, RoundingMode.CEILING);
		} else if("Floor".equals(roundingMode)) {
			// 向小数靠齐
			bd = bd.setScale((int)scale, RoundingMode.FLOOR);
		}
		return bd;
	}
	
	/**
	 * 针对BigDecimal类型到String类型的转换方法
	 * @param type BigDecimal值
	 * @param scale 小数位数
	 * @param roundingMode 舍入方式
	 * @return String type
	 */
	private String bigDecimalToString(BigDecimal type, long scale, String roundingMode) {
		BigDecimal bd = type;
		// Uses the same three mode names as createBigDecimal; an unknown mode leaves the value
		// unchanged before it is turned into a string.
		if("Round".equals(roundingMode)) {
			// 四舍五入
			bd = type.setScale((int)scale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(roundingMode)) {
			// 向大数靠齐
			bd = type.setScale((int)scale, RoundingMode.CEILING);
		} else if("Floor".equals(roundingMode)) {
			// 向小数靠齐
			bd = type.setScale((int)scale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}

	/**
	 * @return localData
	 */
	public Map<String, Object> getLocalData() {
		// Returns the live map, so callers' changes are stored directly in this object.
		return localData;
	}

	/**
	 * @param localData localData to be set
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Accepts null; toString then prints localData=null.
		this.localData = localData;
	}


}
