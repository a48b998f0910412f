/*
 * Holds one price tier of a shopping-cart item, made of a start quantity, an end quantity and a
 * unit price, keyed by price, SKU and goods IDs, and converts it to and from JSON text, org.json
 * objects and plain maps. JSON input goes through fromJson, which checks and parses the text, and
 * then through fromJsonObject, which fills the fields in declaration order and throws on the first
 * problem. Map input goes through fromMap, which never throws and instead returns a log of every
 * problem it finds. Output comes from toJson, which builds the text by hand, from toJsonObject,
 * which reparses that text, and from toMap. The localData map stays with the object but is left
 * out of every conversion except toString.
 */
package cn.valnodex.bean.goodsShoppingCar.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are mutable and unsynchronized, and every conversion method reads or writes the same
 * six fields, so one instance should not be filled and serialized from different threads at once.
 */
public final class ShoppingGoodsShoppingCarStairpriceElementO implements BaseInputData, BaseOutputData, Serializable {
	//---------------------------------------------------------------------------------------
	private static final long serialVersionUID = 1L;
	//---------------------------------------------------------------------------------------
	private Long priceId = null;//阶梯定价ID（优惠价格ID）
	private Long skuId = null;//商品SKUID
	private Long goodsId = null;//储存的商品ID
	private BigDecimal stattNum = null;//当前阶梯开始购买数量
	private BigDecimal endNum = null;//当前阶梯的结束购买数量
	private BigDecimal goodsPrice = null;//当前阶梯的购买单价
	//---------------------------------------------------------------------------------------
	private Map<String, Object> localData = new HashMap<String, Object>();//本地数据（不参与JSON、map转换）
	//---------------------------------------------------------------------------------------
	/*
	 * 获取阶梯定价ID（优惠价格ID）
	 */
	public Long getPriceId() {
		return priceId;
	}
	/*
	 * 设置阶梯定价ID（优惠价格ID）
	 */
	public void setPriceId(Long priceId) {
		this.priceId = priceId;
	}
	/*
	 * 获取商品SKUID
	 */
	public Long getSkuId() {
		return skuId;
	}
	/*
	 * 设置商品SKUID
	 */
	public void setSkuId(Long skuId) {
		this.skuId = skuId;
	}
	/*
	 * 获取储存的商品ID
	 */
	public Long getGoodsId() {
		return goodsId;
	}
	/*
	 * 设置储存的商品ID
	 */
	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}
	/*
	 * 获取当前阶梯开始购买数量
	 */
	public BigDecimal getStattNum() {
		return stattNum;
	}
	/*
	 * 设置当前阶梯开始购买数量
	 */
	public void setStattNum(BigDecimal stattNum) {
		this.stattNum = stattNum;
	}
	/*
	 * 获取当前阶梯的结束购买数量
	 */
	public BigDecimal getEndNum() {
		return endNum;
	}
	/*
	 * 设置当前阶梯的结束购买数量
	 */
	public void setEndNum(BigDecimal endNum) {
		this.endNum = endNum;
	}
	/*
	 * 获取当前阶梯的购买单价
	 */
	public BigDecimal getGoodsPrice() {
		return goodsPrice;
	}
	/*
	 * 设置当前阶梯的购买单价
	 */
	public void setGoodsPrice(BigDecimal goodsPrice) {
		this.goodsPrice = goodsPrice;
	}
	
	//---------------------------------------------------------------------------------------
	@Override
	public String toString() {
		// Prints all six fields, plus localData, even though localData is excluded from the JSON
		// and map forms, so toString can show more than toJson does.
		StringBuilder sb = new StringBuilder("ShoppingGoodsShoppingCarStairpriceElementO{");
		sb.append("priceId=").append(priceId).append(", ");
		sb.append("skuId=").append(skuId).append(", ");
		sb.append("goodsId=").append(goodsId).append(", ");
		sb.append("stattNum=").append(stattNum).append(", ");
		sb.append("endNum=").append(endNum).append(", ");
		sb.append("goodsPrice=").append(goodsPrice).append(", ");
		
		//local data
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}
	//---------------------------------------------------------------------------------------
	@Override
	public void fromJson(String json) throws JSONException {
		
		// Null and empty text are rejected with distinct messages before parsing, so the caller
		// can tell them apart from malformed JSON.
		if(json == null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		
		//检查json字符串格式
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		
		fromJsonObject(jsonObject);
	}
	//---------------------------------------------------------------------------------------
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// Fields are assigned in order as they are read, so if a later field throws, the fields
		// read before it have already been overwritten on this instance.
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		
		//priceId 阶梯定价ID（优惠价格ID）
		if(jsonObject.has("priceId")){
			try{
				// A missing ID key or an ID set to JSON null leaves the field's current value
				// untouched rather than setting it to null. A value that getLong cannot convert is
				// reported as a type error.
				Object obj = jsonObject.get("priceId");
				if(obj==null || JSONObject.NULL.toString().equals(obj.toString()) ) {}
				else {priceId = jsonObject.getLong("priceId");}
			}catch(JSONException jsonE){
				throw new JSONException("传入的JSON中priceId字段类型错误：需要long类型！");
			}
			if(priceId==null || JSONObject.NULL.toString().equals(priceId.toString()) ){priceId=null;}
		}
		
		//skuId 商品SKUID
		if(jsonObject.has("skuId")){
			try{
				Object obj = jsonObject.get("skuId");
				if(obj==null || JSONObject.NULL.toString().equals(obj.toString()) ) {}
				else {skuId = jsonObject.getLong("skuId");}
			}catch(JSONException jsonE){
				throw new JSONException("传入的JSON中skuId字段类型错误：需要long类型！");
			}
			if(skuId==null || JSONObject.NULL.toString().equals(skuId.toString()) ){skuId=null;}
		}
		
		//goodsId 储存的商品ID
		if(jsonObject.has("goodsId")){
			try{
				Object obj = jsonObject.get("goodsId");
				if(obj==null || JSONObject.NULL.toString().equals(obj.toString()) ) {}
				else {goodsId = jsonObject.getLong("goodsId");}
			}catch(JSONException jsonE){
				throw new JSONException("传入的JSON中goodsId字段类型错误：需要long类型！");
			}
			if(goodsId==null || JSONObject.NULL.toString().equals(goodsId.toString()) ){goodsId=null;}
		}
		
		//stattNum 当前阶梯开始购买数量
		if(jsonObject.has("stattNum")){
			try{
				Object obj = jsonObject.get("stattNum");
				if(obj==null || JSONObject.NULL.toString().equals(obj.toString()) )  {throw new JSONException("传入的JSON中stattNum字段为空！");}
				else{
					// new BigDecimal(double) keeps the exact binary value of the double. A whole
					// quantity such as 10 becomes 10, but a fraction such as 0.1 becomes a long
					// binary expansion, unlike goodsPrice below.
					stattNum = new BigDecimal(jsonObject.getDouble("stattNum"));
				}
			}catch(JSONException jsonE){
				throw new JSONException("传入的JSON中stattNum字段类型错误：需要float或double类型！");
			}
			if(stattNum==null || JSONObject.NULL.toString().equals(stattNum.toString()) ){
				throw new JSONException("传入的JSON中stattNum字段为空！");
			}
		}else{
			// stattNum, endNum and goodsPrice are required: a missing key throws here, while the
			// three IDs are optional.
			throw new JSONException("传入的JSON中没有stattNum字段！");
		}
		
		//endNum 当前阶梯的结束购买数量
		if(jsonObject.has("endNum")){
			try{
				Object obj = jsonObject.get("endNum");
				if(obj==null || JSONObject.NULL.toString().equals(obj.toString()) )  {throw new JSONException("传入的JSON中endNum字段为空！");}
				else{
					endNum = new BigDecimal(jsonObject.getDouble("endNum"));
				}
				
			}catch(JSONException jsonE){
				throw new JSONException("传入的JSON中endNum字段类型错误：需要float或double类型！");
			}
			if(endNum==null || JSONObject.NULL.toString().equals(endNum.toString()) ){
				throw new JSONException("传入的JSON中endNum字段为空！");
			}
		}else{
			throw new JSONException("传入的JSON中没有endNum字段！");
		}
		
		//goodsPrice 当前阶梯的购买单价
		if(jsonObject.has("goodsPrice")){
			try{
				Object obj = jsonObject.get("goodsPrice");
				if(obj==null || JSONObject.NULL.toString().equals(obj.toString()) )  {throw new JSONException("传入的JSON中goodsPrice字段为空！");}
				else{
					// The unit price is read as a double and converted through its shortest
					// decimal text, so prices like 19.99 are stored as 19.99.
					goodsPrice = BigDecimal.valueOf(jsonObject.getDouble("goodsPrice"));
				}
				
			}catch(JSONException jsonE){
				throw new JSONException("传入的JSON中goodsPrice字段类型错误：需要float或double类型！");
			}
			if(goodsPrice==null || JSONObject.NULL.toString().equals(goodsPrice.toString()) ){
				throw new JSONException("传入的JSON中goodsPrice字段为空！");
			}
		}else{
			throw new JSONException("传入的JSON中没有goodsPrice字段！");
		}
		
		
	}
	//---------------------------------------------------------------------------------------
	@Override
	public String fromMap(Map<String, Object> map) {
		//返回日志结果（"" == 成功；!"" == 非空 失败）
		StringBuffer logResult = new StringBuffer("");
		// Returns an empty string on success. Otherwise it returns one CRLF-terminated message per
		// failed field. A null map stops at once, but any other input checks all six fields.
		if(map == null){logResult.append("传入的map对象为NULL！").append("\r\n"); return logResult.toString();}
		
		//priceId 阶梯定价ID（优惠价格ID）
		if(map.get("priceId") == null){logResult.append("传入的map对象中priceId字段为NULL！").append("\r\n");}
		else{
			// The type test is exact: an Integer or a String holding digits is rejected for an ID,
			// and a Double is rejected for a BigDecimal field. A rejected or null entry leaves the
			// field's previous value in place and only adds a log line. A missing key and an
			// explicit null give the same message.
			if(!(map.get("priceId") instanceof Long)){logResult.append("传入的map对象中priceId字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("priceId").getClass()).append("\r\n");}
			else{this.priceId = (Long)map.get("priceId");}
		}
		
		//skuId 商品SKUID
		if(map.get("skuId") == null){logResult.append("传入的map对象中skuId字段为NULL！").append("\r\n");}
		else{
			if(!(map.get("skuId") instanceof Long)){logResult.append("传入的map对象中skuId字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("skuId").getClass()).append("\r\n");}
			else{this.skuId = (Long)map.get("skuId");}
		}
		
		//goodsId 储存的商品ID
		if(map.get("goodsId") == null){logResult.append("传入的map对象中goodsId字段为NULL！").append("\r\n");}
		else{
			if(!(map.get("goodsId") instanceof Long)){logResult.append("传入的map对象中goodsId字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("goodsId").getClass()).append("\r\n");}
			else{this.goodsId = (Long)map.get("goodsId");}
		}
		
		//stattNum 当前阶梯开始购买数量
		if(map.get("stattNum") == null){logResult.append("传入的map对象中stattNum字段为NULL！").append("\r\n");}
		else{
			if(!(map.get("stattNum") instanceof BigDecimal)){logResult.append("传入的map对象中stattNum字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("stattNum").getClass()).append("\r\n");}
			else{this.stattNum = (BigDecimal)map.get("stattNum");}
		}
		
		//endNum 当前阶梯的结束购买数量
		if(map.get("endNum") == null){logResult.append("传入的map对象中endNum字段为NULL！").append("\r\n");}
		else{
			if(!(map.get("endNum") instanceof BigDecimal)){logResult.append("传入的map对象中endNum字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("endNum").getClass()).append("\r\n");}
			else{this.endNum = (BigDecimal)map.get("endNum");}
		}
		
		//goodsPrice 当前阶梯的购买单价
		if(map.get("goodsPrice") == null){logResult.append("传入的map对象中goodsPrice字段为NULL！").append("\r\n");}
		else{
			if(!(map.get("goodsPrice") instanceof BigDecimal)){logResult.append("传入的map对象中goodsPrice字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("goodsPrice").getClass()).append("\r\n");}
			else{this.goodsPrice = (BigDecimal)map.get("goodsPrice");}
		}
		
		
		//返回校验结果
		return logResult.toString();
	}
	//---------------------------------------------------------------------------------------
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Builds the JSONObject by parsing toJson's own output, so the two methods always agree on
		// field names and null handling.
		String json = this.toJson();
		
		//检查json字符串格式
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		
		return jsonObject;
	}
	//---------------------------------------------------------------------------------------
	@Override
	public String toJson() throws JSONException {
		//定长生成json
		StringBuilder json = new StringBuilder("{");
		
		//priceId 阶梯定价ID（优惠价格ID）
		if(priceId != null){json.append(",").append("\"priceId\":").append(priceId.toString());}
		else{json.append(",").append("\"priceId\":").append("null");}
		
		//skuId 商品SKUID
		if(skuId != null){json.append(",").append("\"skuId\":").append(skuId.toString());}
		else{json.append(",").append("\"skuId\":").append("null");}
		
		//goodsId 储存的商品ID
		if(goodsId != null){json.append(",").append("\"goodsId\":").append(goodsId.toString());}
		else{json.append(",").append("\"goodsId\":").append("null");}
		
		//stattNum 当前阶梯开始购买数量
		if(stattNum != null){json.append(",").append("\"stattNum\":").append(stattNum.toString());}
		else{json.append(",").append("\"stattNum\":").append("null");}
		
		//endNum 当前阶梯的结束购买数量
		if(endNum != null){json.append(",").append("\"endNum\":").append(endNum.toString());}
		else{json.append(",").append("\"endNum\":").append("null");}
		
		//goodsPrice 当前阶梯的购买单价
		if(goodsPrice != null){json.append(",").append("\"goodsPrice\":").append(goodsPrice.toString());}
		else{json.append(",").append("\"goodsPrice\":").append("null");}
		
		//制定json格式后缀
		json.append("}");
				
		//返回结果
		String result = json.toString();
		
		//修复json格式中的错位
		if(result.startsWith("{,")){result="{"+result.substring("{,".length());}
		
		// Every field adds a leading comma, giving "{,\"priceId\":...", and the prefix repair
		// turns that into "{\"priceId\":...". All six keys are always written: a null field is
		// written as JSON null, and BigDecimal values use toString, so a value of 2.50 is written
		// as 2.50.
		return result;
	}
	//---------------------------------------------------------------------------------------
	@Override
	public Map<String, Object> toMap() {
		// Puts all six keys even when their values are null, using the same key names and value
		// types that fromMap checks for. The result is a new HashMap each call, and localData is
		// not included.
		Map<String, Object> map = new HashMap<String, Object>();
		
		//priceId 阶梯定价ID（优惠价格ID）
		map.put("priceId", priceId);
		
		//skuId 商品SKUID
		map.put("skuId", skuId);
		
		//goodsId 储存的商品ID
		map.put("goodsId", goodsId);
		
		//stattNum 当前阶梯开始购买数量
		map.put("stattNum", stattNum);
		
		//endNum 当前阶梯的结束购买数量
		map.put("endNum", endNum);
		
		//goodsPrice 当前阶梯的购买单价
		map.put("goodsPrice", goodsPrice);
		
		return map;
	}
	//---------------------------------------------------------------------------------------
	/*
	 * 不支持KV格式（map<string,object>）的请求
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap)
			throws RequestParamException {
		
		// Key-value request parameters are refused outright, so this type can only be filled from
		// JSON or from a map.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	//---------------------------------------------------------------------------------------
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new, empty instance rather than a copy: all six fields are null, localData is
		// a new empty map, and nothing is carried over from this object.
		return new ShoppingGoodsShoppingCarStairpriceElementO();
	}
	//---------------------------------------------------------------------------------------
	/*
	 * 请求格式xxxxxxx=xxxxxx x1^x2^x3^x4等
	 */
	private Map<String, Object> parseRequestParam(String requestParam ,String delim){
		// Returns null when either argument is null. Otherwise it returns a new map from each key
		// to its value, or to an ArrayList of values when a key repeats.
		Map<String, Object> reqMap = null;
		
		if((requestParam != null) && (delim != null)){
			String requestParamTemp = requestParam;//临时请求字符串
			// Each delimiter is rewritten to "^" so that a single StringTokenizer can split the
			// pairs. For example, with delim "&", "a=1&b=2&a=3" becomes "a=1^b=2^a=3".
			while(requestParamTemp.indexOf(delim) >= 0){
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			String[][] tokens;//请求参数键值对 tokens[tokens0,tokens1]:key - token[0];val - token[1]
			int[] dims = {0,0};
			
			int i = 0;
			StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
			// The row count comes from countTokens, which skips empty tokens, so consecutive
			// delimiters do not create blank rows.
			dims[0] = st.countTokens();
			dims[1] = 2;
			tokens = new String[dims[0]][dims[1]];
			String t;
			while(st.hasMoreElements()){
				t = st.nextToken();
				String[] tokens0 = new String[2];
				StringTokenizer st0 = new StringTokenizer(t,"=");
				int j = 0;
				while(st0.hasMoreElements()){
					// Only the first two "=" pieces are kept: "k=a=b" gives key "k" and value "a",
					// while a piece with no "=" gives a null value.
					if(j<tokens0.length){tokens0[j] = st0.nextToken();}
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}
			
			//转换为map
			reqMap = new HashMap<String, Object>();
			String[] tokens0;
			for(int k=0;k<tokens.length;k++){
				tokens0 = tokens[k];
				//相同key值
				if(reqMap.containsKey(tokens0[0]) && (reqMap.get(tokens0[0])!=null)){
					//已存在key值
					Object value = reqMap.get(tokens0[0]);
					// For the example above, the second "a" turns the value "1" into the list [1,
					// 3], and later repeats of "a" are appended to that same list.
					if(value instanceof ArrayList){
						//value为arraylist，直接赋值
						ArrayList<String> arrayListValue = (ArrayList<String>)value;
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], (Object)arrayListValue);
					}else if(value instanceof String){
						//value为String，需要先把value、tokens0[1]转换储存到arraylist，然后赋值
						ArrayList<String> arrayListValue = new ArrayList<String>();
						// A key whose stored value is null fails the containsKey-and-not-null test
						// above, so a later pair with that key overwrites the null instead of
						// starting a list.
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(tokens0[1]);
						reqMap.put(tokens0[0], (Object)arrayListValue);
					}
				}else{
					//该key值的第一个值
					reqMap.put(tokens0[0], (Object)tokens0[1]);
				}
			}
		}
		
		// The result for "a=1^b=2^a=3" is {a=[1, 3], b=2}. The map is built fresh on each call and
		// shares nothing with the instance fields.
		return reqMap;
	}
	//---------------------------------------------------------------------------------------
	/**
	 * @return the localData
	 */
	public Map<String, Object> getLocalData() {
		// Returns the live map, not a copy, so changes made by callers are visible on this object.
		return localData;
	}
	/**
	 * @param localData the localData to set
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Replaces the reference as given. A null here makes toString print "localData=null", and
		// the conversion methods never read this map.
		this.localData = localData;
	}
	//---------------------------------------------------------------------------------------
}
