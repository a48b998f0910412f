/*
 * Holds one buyer-level price pair, a Long level id and a BigDecimal price, and converts it to and
 * from JSON text, org.json JSONObjects and maps. fromJson checks the text and hands the parsed
 * object to fromJsonObject, while toJsonObject reparses the string that toJson builds, so both
 * outputs carry the same two keys. The parsing methods overwrite a field only when its input is
 * usable, so a reused instance keeps earlier values for anything missing or null. localData is a
 * per-instance map that travels with the object but is left out of JSON and map output.
 */
package cn.valnodex.bean.goodsinfo.output;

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

public final class ShoppingGetGoodsInfoVipPriceElementO  implements BaseInputData, BaseOutputData ,Serializable{

	/*属性*/

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 1L;
    /**
     * *买家级别id
     */
	private Long buyerLevelId = null;
	/**
	 * 商品价格
	 */
	private BigDecimal goodsPrice = null;
	/**
	 * 全局数据对象,为了在同一请求中维护数据一致
	 */
	private Map<String,Object> localData = new HashMap<String,Object>();

	/*存取方法*/

	// *买家级别id
	public Long getBuyerLevelId() {
		return buyerLevelId;
	}
	// *买家级别id
	public void setBuyerLevelId(Long buyerLevelId) {
		this.buyerLevelId = buyerLevelId;
	}
	// 商品价格
	public BigDecimal getGoodsPrice() {
		return goodsPrice;
	}
	// 商品价格
	public void setGoodsPrice(BigDecimal goodsPrice) {
		this.goodsPrice = goodsPrice;
	}


	/*重写方法*/

	/**
	 * 把对象内容转变成字符串
	 * 为了方便查看，添加对象类名前缀以及各个字段的名字
	 */
	public String toString(){

		StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoVipPriceElementO{");

 		sb.append("buyerLevelId=");
 		sb.append(buyerLevelId);
 		sb.append(", ");
 		sb.append("goodsPrice=");
 		sb.append(goodsPrice);
 		sb.append(", ");
 		// localData is printed through its own toString, so its entries show up here even though
 		// toJson and toMap leave them out.
 		sb.append("localData=");
 		sb.append(localData);
		sb.append("}");
		return sb.toString();
	}

	/*接口方法*/

	/**
	 * 将json字符串转为数据
	 * @param json - json字符串
	 * @throws org.json.JSONException
	 */
	public void fromJson(String json) throws JSONException {
		// 校验参数非空
		if(json == null) {
			// 抛出异常
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		// Zero-length text gets its own message; text made only of spaces passes this check and is
		// reported by the parser block below instead.
		if(json.length() == 0) {
			// 抛出异常
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		// JSON字符串，转化成JSONObject
		JSONObject jsonObject = null;
		// Whatever the parser throws is rethrown as JSONException with the parser's message
		// appended, so callers only ever handle one exception type from this method.
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			// 格式错误，抛出异常
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		// 调用fromJSONObject
		fromJsonObject(jsonObject);
	}

	/**
	 * 将JSONObject转为数据
	 * @param jsonObject - JSONObject对象
	 * @throws org.json.JSONException
	 */
    @SuppressWarnings("serial")
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
	    // 校验参数非空
        if(jsonObject == null) {
	        // 抛出异常
	        throw new JSONException("传入的JSONObject对象为NULL！");
        }
        /*属性初始化*/
        		// 初始化buyerLevelId
        		// buyerLevelId为Long，从JSONObject获取值
        		if(jsonObject.has("buyerLevelId")){
        			try{
        				Object obj = null;
        				// The raw value is read first so a JSON null, or any value whose text is
        				// "null", can be skipped; in that case buyerLevelId keeps whatever it held
        				// before.
        				obj = jsonObject.get("buyerLevelId");
        				if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
        					// getLong converts the stored value; anything it cannot read as a
        					// number throws, and the catch below replaces that error with one
        					// naming buyerLevelId and the long type.
        					buyerLevelId = jsonObject.getLong("buyerLevelId");
        				}
        			}catch(JSONException e){
        					// 抛出异常
        					throw new JSONException("传入的JSON中buyerLevelId字段类型错误：需要long类型！");
        			}
        			if(buyerLevelId == null || JSONObject.NULL.toString().equals(buyerLevelId.toString())){
        				buyerLevelId = null;
        			}
        		}
        		// 初始化goodsPrice
            // goodsPrice为BigDecimal，从JSONObject获取值
            if(jsonObject.has("goodsPrice")){
                try{
                    Object obj = null;
                    obj = jsonObject.get("goodsPrice");
                    // Same skip rule as buyerLevelId: a JSON null or the text "null" keeps the
                    // previous price. getDouble passes the value through a double, so a price is
                    // limited to the digits a double can hold before BigDecimal.valueOf sees it.
                    if(obj != null && !JSONObject.NULL.toString().equals(obj.toString())){
                        // BigDecimal.valueOf uses the double's decimal string form, so for
                        // example 0.1 stays 0.1.
                        goodsPrice = BigDecimal.valueOf(jsonObject.getDouble("goodsPrice"));
                    }
                }catch(JSONException e){
                        // 抛出异常
                        throw new JSONException("传入的JSON中goodsPrice字段类型错误：需要float或double类型！");
                }
                if(goodsPrice == null || JSONObject.NULL.toString().equals(goodsPrice.toString())){
                    goodsPrice = null;
                }
            }
    }

	/**
	 * 将map转为数据
	 * @param map - map对象
	 * @return	返回map中，非本类属性以及类型不正确的值
	 */
	@SuppressWarnings("serial")
	public String fromMap(Map<String,Object> map){

	    // 日志
        StringBuffer logResult = new StringBuffer("");

        // 非空校验
        if(map == null){
            // 返回异常结果
            logResult.append("传入的map对象为NULL！").append("\r\n");
            // 返回
            return logResult.toString();
        }

        // 获取key为buyerLevelId的数据
        if(map.get("buyerLevelId") == null){
            // 返回异常结果，参数为空
            logResult.append("传入的map对象中buyerLevelId字段为NULL！").append("\r\n");
        }else if(!(map.get("buyerLevelId") instanceof Long)){
            // 返回异常结果，类型非预期
            logResult.append("传入的map对象中buyerLevelId字段类型非预期！"+"预期 — "+Long.class+"；传入 — "+map.get("buyerLevelId").getClass()).append("\r\n");
        }else{
        // 类型正确，进行赋值
        buyerLevelId = (Long)map.get("buyerLevelId");
        }

        // 获取key为goodsPrice的数据
        if(map.get("goodsPrice") == null){
            // 返回异常结果，参数为空
            logResult.append("传入的map对象中goodsPrice字段为NULL！").append("\r\n");
        }else if(!(map.get("goodsPrice") instanceof BigDecimal)){
            // 返回异常结果，类型非预期
            logResult.append("传入的map对象中goodsPrice字段类型非预期！"+"预期 — "+BigDecimal.class+"；传入 — "+map.get("goodsPrice").getClass()).append("\r\n");
        }else{
        // 类型正确，进行赋值
        goodsPrice = (BigDecimal)map.get("goodsPrice");
        }
        // 返回
        return logResult.toString();
    }

	/**
	 * 将数据转为JSONObject
     * @return JSONObject对象
     * @throws org.json.JSONException
     */
	public JSONObject toJsonObject() throws JSONException{

 		// 先将内容都转换成json串，然后根据json串翻译成JSONObject对象
		String jsonStr = toJson();

    	// Parsing the text from toJson means the JSONObject holds exactly what toJson wrote; a
    	// failure here is reported as a generated-string error, not as bad input.
    	try{
        	// 使用json串生成JSONObject对象
    		JSONObject jsonObj = new JSONObject(jsonStr);
    		// 返回
    		return jsonObj;
    	}catch(Exception e){
    		// 抛出异常
    		throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
    	}
    }

	/**
	 * 将数据转为json串
     * @return json串
     * @throws org.json.JSONException
     */
	@SuppressWarnings("serial")
	public String toJson() throws JSONException{

 		// 待返回的结果
		StringBuilder json = new StringBuilder("{");

        		// 对buyerLevelId进行格式化，不为NULL的保存为long
        		if(buyerLevelId!=null){
        			// Every field is written with a leading comma and the first comma is cut at
        			// the end, so no field has to know whether it comes first. Example: id 3 and
        			// price 12.50 give {"buyerLevelId":3,"goodsPrice":12.50}.
        			json.append(",").append("\"buyerLevelId\":").append(buyerLevelId.toString());
        		}else{
        			// A null id is written as JSON null, so the key is present in every output.
        			json.append(",").append("\"buyerLevelId\":").append("null");
        		}
        		// 对goodsPrice进行格式化，不为NULL的保存为BigDecimal
        		if(goodsPrice!=null){
        			// BigDecimal.toString keeps the scale, so 12.50 stays 12.50, while very large
        			// or small values can come out in exponent form such as 1E+3, which is still a
        			// valid JSON number.
        			json.append(",").append("\"goodsPrice\":").append(goodsPrice.toString());
        		}else{
        			json.append(",").append("\"goodsPrice\":").append("null");
        		}


		// Both branches above append a comma, so the text built so far starts with "{," in every
		// case.
		json.append("}");

		// 转为字符串
		String result = json.toString();
		// 去掉第一个","
		if(result.startsWith("{,"))
		{
			// Dropping the two-character prefix and putting back "{" leaves {"buyerLevelId":... as
			// the start.
			result = "{" + result.substring("{,".length());
		}
		// 返回
		return result;
    }

	/**
	 * 将数据转为map
     * @return map对象
     */
	@SuppressWarnings("serial")
	public Map<String,Object> toMap(){
		// map对象
		Map<String,Object> map = new HashMap<String,Object>();
		// 赋值

        		// 将buyerLevelId加入map对象
        		map.put("buyerLevelId",buyerLevelId);

        		// 将goodsPrice加入map对象
        		map.put("goodsPrice",goodsPrice);

		// 返回数据
		return map;
	}

	/**
	 * Key-value request parameters are refused in every case, so instances can only be filled
	 * through fromJson, fromJsonObject, fromMap or the setters.
	 */
	@SuppressWarnings("serial")
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {

		throw new RequestParamException("不支持KV格式的数据！");

	}


	/**
	 * Returns a new empty instance, not a copy: both fields are null and localData is a fresh
	 * empty map, so nothing from this object carries over.
	 */
	@SuppressWarnings("serial")
	public BaseInputData clone() throws CloneNotSupportedException {

		// 返回一个新的空对象
		return new ShoppingGetGoodsInfoVipPriceElementO();

	}

	/*方法*/

	/**
	 * 将字符串按照分割字符转为字符字符串对
	 * @param requestParam  需要解析的字符串
	 * @param delim 分隔符
     * @return 生成的键值对对象
     */
	@SuppressWarnings("serial")
	private Map<String, Object> parseRequestParam(String requestParam,String delim) {

		// 参数非空校验
		if(requestParam == null || delim == null){
			// 不满足
			return null;
		}

		// 把requestParam中的分隔符统一替换成"^"
		String requestParamTemp = requestParam;
		// String.replace swaps every occurrence in one call, after which "^" is the only
		// separator, e.g. "a=1&b=2" with delim "&" becomes "a=1^b=2"; a "^" already in the input
		// also splits pairs.
		while(true){
			// 查看请求字符串中是否存在分隔符
			if(requestParamTemp.indexOf(delim)>=0){
				// 替换分隔符
				requestParamTemp = requestParamTemp.replace(delim,"^");
			}else{
				break;
			}
		}
		String defineDelim = "^";

		// 获取键值对数组
		String tokens[][] = new String[new StringTokenizer(requestParamTemp,defineDelim).countTokens()][2];
		// The first tokenizer only counted pieces to size the array; this one walks them.
		// StringTokenizer skips empty pieces, so "a=1^^b=2" yields two pairs and no blank row.
		StringTokenizer st = new StringTokenizer(requestParamTemp,defineDelim);
		// 需要解析的
		String token0;
		// 封装
		// token[][0] = id  ;  token[][1] = item
		int i = 0;
		while(st.hasMoreElements()){
			// 获取下一个分割后的字符串
			token0 = st.nextToken();
			// 封装形成新切割后的子串
			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(token0,"=");
			// 子串计数
			int k=0;
			// Only the first two parts of a piece are stored while k keeps counting, so "a=1=2"
			// becomes key a and value 1, and a piece with no "=" leaves the value null.
			while(st0.hasMoreElements()){
				if(k<tokens0.length){
					tokens0[k]=st0.nextToken();
				}
				k++;
			}
			tokens[i] = tokens0;
			i++;
		}

		// tokens如果为{"id","4"},{"id","5"},{"id","6"}，则转化成{"id":[4,5,6]}
		int k=0;
		// 返回结果
		Map<String,Object> reqMap = new HashMap<String,Object>();
		// Worked case: pairs a=1, b=2, a=3 give {a=[1, 3], b=2}. A key seen once stays a String
		// and becomes an ArrayList on its second occurrence; a key stored with a null value counts
		// as unseen, so a later pair replaces the null.
		for(k=0;k<tokens.length;k++){
			// 遍历键值数组
			String[] tokens0 = tokens[k];
			// 如果map中包含该键，则把值追加到该键的列表中
			if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0])!=null){
				// 原值
				Object value = reqMap.get(tokens0[0]);
				// The list is changed in place, so the put below stores the same list object
				// again.
				if(value instanceof ArrayList){
					// List
					// 把值确定添加即可
					@SuppressWarnings("unchecked")
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
					// 追加值
					arrayListValue.add(tokens0[1]);
					// 保存该键值对
					reqMap.put(tokens0[0], arrayListValue);
				}else if(value instanceof String){
					// String，先转换成List
					ArrayList<String> arrayListValue = new ArrayList<String>();
					// 原先存在的
					arrayListValue.add(String.valueOf(value));
					// 追加的
					arrayListValue.add(tokens0[1]);
					// 保存该键值对
					reqMap.put(tokens0[0], arrayListValue);
				}
			}else{
				// 直接保存到map中
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}

		// Null only for a null argument; otherwise a map, empty when the text holds no pieces.
		return reqMap;
	}
	
	
	/*getter & setter*/
	public Map<String, Object> getLocalData() {
		// Returns the live map, so changes made by the caller change this object's localData.
		return localData;
	}
	public void setLocalData(Map<String, Object> localData) {
		// Stores the given reference as is; the caller and this object then share one map.
		this.localData = localData;
	}

}
