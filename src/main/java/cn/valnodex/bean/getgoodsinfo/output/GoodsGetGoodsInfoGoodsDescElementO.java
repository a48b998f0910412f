/*
 * Holds one goods description string for the goods info result and converts it between JSON text,
 * org.json objects and plain maps. fromJson checks the text, parses it and hands the object to
 * fromJsonObject, while toJsonObject builds its text with toJson and parses it back. Both toJson
 * and getGoodsDesc write to the field itself, so what they return depends on the order of calls.
 * localData appears only in toString; the JSON and map conversions never read or write it.
 */
package cn.valnodex.bean.getgoodsinfo.output;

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
 * <p>
 * goods.getGoodsInfo - 获取商品信息
 * </p>
 * <p>
 * 返回商品信息
 * </p>
 */
public final class GoodsGetGoodsInfoGoodsDescElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;

	// goodsDesc 商品描述
	// 类型:
	// STRING
	private String goodsDesc = null;

	// 本地化数据(补充数据或复杂类型数据)
	private Map<String, Object> localData = new HashMap<String, Object>();

	// 构造函数
	public GoodsGetGoodsInfoGoodsDescElementO() {

	}

	// 获取-商品描述
	public String getGoodsDesc() {
		// A missing description is stored as "" rather than only returned, so after any get,
		// toJson writes "" instead of null.
		if (null == this.goodsDesc) {
			this.goodsDesc = "";
		}
		return goodsDesc;
	}

	// 设置-商品描述
	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	// 打印ToString
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GoodsGetGoodsInfoGoodsDescElementO{");
		// The raw field is printed, so an unset description shows as null here, not "".
		sb.append("goodsDesc=").append(this.goodsDesc).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	// 从JSON中组建数据到对象
	public void fromJson(String json) throws JSONException {
		if (null == json)
			throw new JSONException("传入的JSON字符串为NULL！");
		if (0 == json.length())
			throw new JSONException("传入的JSON字符串为空字符串！");
		JSONObject jsonObject = null;
		try {
			// Any parse failure is rethrown as JSONException with the parser's message, so callers
			// handle a single exception type.
			jsonObject = new JSONObject(json);
		} catch (Exception ex) {
			throw new JSONException("传入的JSON字符串格式错误：" + ex.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	// 从JSON中组建数据到对象
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (null == jsonObject)
			throw new JSONException("传入的JSONObject对象为NULL！");

		// goodsDesc
		if (jsonObject.has("goodsDesc")) {
			try {
				Object obj = jsonObject.get("goodsDesc");
				// With org.json, JSONObject.NULL prints as "null", so a JSON null and the text
				// "null" are both skipped here; if the key is absent, the earlier value is kept.
				if (null != obj && !JSONObject.NULL.toString().equals(obj.toString())) {
					this.goodsDesc = jsonObject.getString("goodsDesc");
				}
			} catch (JSONException ex) {
				throw new JSONException(new StringBuilder().append("传入的JSON中goodsDesc字段类型错误：").append("需要").append("String")
						.append("类型").append("！").toString());
			}
			// A stored value equal to the text "null" is cleared to null after the read.
			if (null == this.goodsDesc || JSONObject.NULL.toString().equals(this.goodsDesc.toString())) {
				this.goodsDesc = null;
			}
		}
	}

	// Map传递至对象
	public String fromMap(Map<String, Object> map) {
		// Never throws; it returns a log of problems, one per line, and an empty result means the
		// value was taken.
		StringBuffer logResult = new StringBuffer("");
		if (null == map) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		// goodsDesc - STRING
		if (null == map.get("goodsDesc")) {
			logResult.append("传入的map对象中goodsDesc字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsDesc") instanceof String)) {
			// A value that is not a String, such as an Integer, is only logged with its class, and
			// the field keeps its earlier value.
			logResult.append("传入的map对象中").append("goodsDesc").append("字段类型非预期！预期 —").append(" ")
					.append(String.class).append("；传入 —").append(" ").append(map.get("goodsDesc").getClass())
					.append("").append("\r\n");
		} else {
			this.goodsDesc = String.valueOf(map.get("goodsDesc"));
		}
		return logResult.toString();
	}

	// 转换到json对象
	public JSONObject toJsonObject() throws JSONException {
		String json = toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception ex) {
			throw new JSONException("生成的JSON字符串格式错误：" + ex.getMessage());
		}
		return jsonObject;
	}

	// 转换到json字符串
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");
		// goodsDesc
		if (null != this.goodsDesc) {
			boolean hasQuote = false;
			// String.replace changes every quote at once, so this loop runs at most one time; the
			// field itself is rewritten. For example, say "hi" becomes say  hi  and is then
			// trimmed to say  hi.
			while (this.goodsDesc.indexOf("\"") >= 0) {
				this.goodsDesc = this.goodsDesc.replace("\"", " ");
				hasQuote = true;
			}
			if (hasQuote)
				this.goodsDesc = this.goodsDesc.trim();
			json.append(",").append("\"goodsDesc\":").append(JSONObject.quote(this.goodsDesc));
		} else {
			// A null description is written as a JSON null, so the key is always present in the
			// output.
			json.append(",").append("\"goodsDesc\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		// Each field is written with a leading comma, so the first one yields "{," and this step
		// drops that comma: {,"goodsDesc":"x"} becomes {"goodsDesc":"x"}.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	// 转换到Map对象
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		// The key is put even when the value is null.
		map.put("goodsDesc", this.goodsDesc);
		return map;
	}

	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request input is refused in every case, so only the JSON and map paths fill
		// this object.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	// 复制
	public BaseInputData clone() throws CloneNotSupportedException {
		// The copy starts with goodsDesc null and an empty localData; no value is taken from this
		// instance.
		GoodsGetGoodsInfoGoodsDescElementO object = new GoodsGetGoodsInfoGoodsDescElementO();
		// 待补充自定义字段复制

		// 返回
		return object;
	}

	/**
	 * 请求字符串转K-V对象：将a=1,2,3&b=1,2形式的字符串，转换成MAP对象
	 * <p>
	 * 需指定一个的分隔符，多重数据按需可多次调用
	 * </p>
	 * 
	 * @param requestParam
	 * @param delim
	 * @return
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap = null;
		if (null != requestParam && null != delim) {
			// 将K-V两对字符串分割对
			String requestParamTemp = requestParam;
			// Each delimiter is turned into "^" before splitting, so a "^" already in the input
			// also splits pairs.
			while (requestParamTemp.indexOf(delim) >= 0) {
				requestParamTemp = requestParamTemp.replace(delim, "^");
			}
			String[][] tokens = null;
			int tokensCount = 0; // 多组
			int tokensItemCount = 2; // 一组两个

			// 分割各项
			StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
			tokensCount = st.countTokens();
			tokensItemCount = 2;
			tokens = new String[tokensCount][tokensItemCount];
			int i = 0;
			// 分割
			while (st.hasMoreElements()) {
				String t = st.nextToken();// dt.hospital=2,4,11
				// 解析子项
				String[] tokens0 = new String[tokensItemCount];
				// Only the first two parts of each pair are kept: a=1=2 gives key a with value 1,
				// and a bare a gives value null.
				StringTokenizer st0 = new StringTokenizer(t, "=");
				int j = 0;
				while (st0.hasMoreElements()) {
					if (j < tokens0.length)
						tokens0[j] = st0.nextToken();
					j++;
				}
				tokens[i] = tokens0;
				i++;
			}

			// 将分割各项组建到映射
			reqMap = new HashMap<String, Object>();
			for (int k = 0; k < tokens.length; k++) {
				String[] tokens0 = tokens[k];
				// Repeated keys are gathered into a list. With delimiter "&", a=1&b=2&a=3 gives a
				// -> [1, 3] and b -> "2". A key whose stored value is null is overwritten instead.
				if (reqMap.containsKey(tokens0[0]) && null != reqMap.get(tokens0[0])) {
					Object value = reqMap.get(tokens0[0]);
					if (value instanceof ArrayList) {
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
					reqMap.put(tokens0[0], tokens0[1]);
				}
			}
		}
		return reqMap;
	}

	/**
	 * 构建BigDecimal对象
	 * 
	 * @param doubleV
	 *            原始数值
	 * @param pointScale
	 *            小数点后位数
	 * @param roundStyle
	 *            舍入方式，Round四舍五入，Ceiling向上取整，Floor向下取整
	 * @return BigDecimal对象
	 */
	private BigDecimal createBigDecimal(Double doubleV, long pointScale, String roundStyle) {
		// The exact binary value of the double is used. With scale 1, 1.25 becomes 1.3 for Round
		// and Ceiling and 1.2 for Floor, and any other style leaves the scale unchanged.
		BigDecimal bd = new BigDecimal(doubleV);
		if ("Round".equals(roundStyle)) {
			bd = bd.setScale((int) pointScale, BigDecimal.ROUND_HALF_UP);
		} else if ("Ceiling".equals(roundStyle)) {
			bd = bd.setScale((int) pointScale, BigDecimal.ROUND_CEILING);
		} else if ("Floor".equals(roundStyle)) {
			bd = bd.setScale((int) pointScale, BigDecimal.ROUND_FLOOR);
		}
		return bd;
	}

	/**
	 * 小数转字符串
	 * 
	 * @param bigDecimalV
	 *            BigDecimal对象
	 * @param pointScale
	 *            小数点后位数
	 * @param roundStyle
	 *            舍入方式，Round四舍五入，Ceiling向上取整，Floor向下取整
	 * @return
	 */
	private String bigDecimalToString(BigDecimal bigDecimalV, long pointScale, String roundStyle) {
		BigDecimal bd = bigDecimalV;
		// Same rounding choices as createBigDecimal, and an unknown style returns the input text
		// unchanged.
		if ("Round".equals(roundStyle)) {
			bd = bigDecimalV.setScale((int) pointScale, BigDecimal.ROUND_HALF_UP);
		} else if ("Ceiling".equals(roundStyle)) {
			bd = bigDecimalV.setScale((int) pointScale, BigDecimal.ROUND_CEILING);
		} else if ("Floor".equals(roundStyle)) {
			bd = bigDecimalV.setScale((int) pointScale, BigDecimal.ROUND_FLOOR);
		}
		return bd.toString();
	}

	/**
	 * 获取本地化数据(补充数据或复杂类型数据)
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * 设置本地化数据(补充数据或复杂类型数据)
	 */
	public void setLocalData(Map<String, Object> localData) {
		// The given map is stored as is, so later changes the caller makes to it show up here.
		this.localData = localData;
	}

}
