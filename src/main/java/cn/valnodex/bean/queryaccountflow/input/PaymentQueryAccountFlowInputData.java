/*
 * Holds the paging, date-range, type and scope values of an account-flow query and converts them
 * to and from JSON text, org.json objects and plain maps. fromJson checks the text, parses it and
 * hands the object to fromJsonObject, which requires pageNo, pageSize and scope and treats
 * beginDate, endDate and type as optional. fromMap reads the same six keys but reports problems as
 * returned text instead of throwing. toJson writes the JSON by hand and toJsonObject reparses it;
 * neither toJson nor toMap carries localData, which only toString shows. Two private helpers split
 * key=value request strings and apply a rounding mode to BigDecimal values.
 */
package cn.valnodex.bean.queryaccountflow.input;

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

/**
 * 账户流水查询 — 输入报文的数据实体类
 */
public final class PaymentQueryAccountFlowInputData implements BaseInputData, Serializable, Cloneable {

	/** 序列化标识 */
	private static final long serialVersionUID = 1L;

	/** 分页-第几页(从1开始) */
	private Integer pageNo;

	/** 分页-每页多少条 */
	private Integer pageSize;

	/** 开始时间 */
	private String beginDate;

	/** 结束时间 */
	private String endDate;

	/** 代付/提现 */
	private String type;

	/** 商户所属艺种（三级） */
	private String scope;

	/** 本地特殊数据Map（除渠道已约定规范之外的，传递于Service层与ServiceImpl层之间的个性化特殊数据，此Map并不发送给渠道） */
	private Map<String, Object> localData;

	/**
	 * 默认构造函数，初始化类属性的默认值
	 */
	public PaymentQueryAccountFlowInputData() {

		// 分页-第几页(从1开始)
		this.pageNo = 1;
		// 分页-每页多少条
		this.pageSize = 10;
		// 开始时间
		this.beginDate = null;
		// 结束时间
		this.endDate = null;
		// 代付/提现
		this.type = null;
		// 商户所属艺种（三级）
		this.scope = null;

		// 本地特殊数据Map（除渠道已约定规范之外的，传递于Service层与ServiceImpl层之间的个性化特殊数据，此Map并不发送给渠道）
		this.localData = new HashMap<String, Object>();
	}

	/**
	 * 取得 分页-第几页(从1开始)
	 * 
	 * @return
	 */
	public Integer getPageNo() {
		return this.pageNo;
	}

	/**
	 * 设置 分页-第几页(从1开始)
	 * 
	 * @param pageNo
	 */
	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	/**
	 * 取得 分页-每页多少条
	 * 
	 * @return
	 */
	public Integer getPageSize() {
		return this.pageSize;
	}

	/**
	 * 设置 分页-每页多少条
	 * 
	 * @param pageSize
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 取得 开始时间
	 * 
	 * @return
	 */
	public String getBeginDate() {
		return this.beginDate;
	}

	/**
	 * 设置 开始时间
	 * 
	 * @param beginDate
	 */
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	/**
	 * 取得 结束时间
	 * 
	 * @return
	 */
	public String getEndDate() {
		return this.endDate;
	}

	/**
	 * 设置 结束时间
	 * 
	 * @param endDate
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * 取得 代付/提现
	 * 
	 * @return
	 */
	public String getType() {
		return this.type;
	}

	/**
	 * 设置 代付/提现
	 * 
	 * @param type
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 取得 商户所属艺种（三级）
	 * 
	 * @return
	 */
	public String getScope() {
		return this.scope;
	}

	/**
	 * 设置 商户所属艺种（三级）
	 * 
	 * @param scope
	 */
	public void setScope(String scope) {
		this.scope = scope;
	}

	/**
	 * Lists every field including localData, unlike toJson and toMap; with the constructor
	 * defaults it begins PaymentQueryAccountFlowInputData{pageNo=1, pageSize=10, beginDate=null.
	 */
	@Override
	public String toString() {
		// 账户流水查询 — 输入报文时的数据实体类
		final StringBuilder sb = new StringBuilder("PaymentQueryAccountFlowInputData{");
		// 分页-第几页(从1开始)
		sb.append("pageNo=").append(this.pageNo).append(", ");
		// 分页-每页多少条
		sb.append("pageSize=").append(this.pageSize).append(", ");
		// 开始时间
		sb.append("beginDate=").append(this.beginDate).append(", ");
		// 结束时间
		sb.append("endDate=").append(this.endDate).append(", ");
		// 代付/提现
		sb.append("type=").append(this.type).append(", ");
		// 商户所属艺种（三级）
		sb.append("scope=").append(this.scope).append(", ");

		// 本地特殊数据Map（除渠道已约定规范之外的，传递于Service层与ServiceImpl层之间的个性化特殊数据，此Map并不发送给渠道）
		sb.append("localData=").append(this.localData);

		sb.append("}");
		return sb.toString();
	}

	/*
	 * （非 Javadoc）
	 * @see cn.valnodex.http.bean.BaseInputData#fromJson(java.lang.String)
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// 1、验证传入的参数
		JSONObject jsonObject = null;
		// 传入的字符串为NULL
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		// 传入的是空字符串
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		// Any parse failure, not only a JSONException, is rewrapped here so callers see one
		// exception type, with the parser's message appended.
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			// 传入的字符串格式错误
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}

		// 2、解析到数据实体类
		this.fromJsonObject(jsonObject);
	}

	/*
	 * （非 Javadoc）
	 * @see cn.valnodex.http.bean.BaseInputData#fromJsonObject(org.json.JSONObject)
	 */
	@Override
	public void fromJsonObject(final JSONObject jsonObject) throws JSONException {
		// 1、验证传入的参数
		// 传入的JSONObject对象为NULL
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		// pageNo - 分页-第几页(从1开始)
		if (jsonObject.has("pageNo") != true) {
			// A missing required key throws at once; fields checked before it have already been
			// written by then.
			throw new JSONException("传入的JSON中没有pageNo字段！");
		}
		{
			// 传入的字段为空
			Object tempObject = jsonObject.get("pageNo");
			// JSONObject.NULL prints as "null", so this comparison rejects both a JSON null and
			// the four-letter string "null".
			if (tempObject == null || JSONObject.NULL.toString().equals(tempObject.toString())) {
				throw new JSONException("传入的JSON中pageNo字段为空！");
			}

			// Fields are assigned as they are read, so if pageSize or scope fails later, pageNo on
			// this object has already been overwritten.
			try {
				// 判断类型是否匹配
				this.pageNo = jsonObject.getInt("pageNo");
			} catch (JSONException e) {
				// 传入的pageNo字段类型错误
				throw new JSONException("传入的JSON中pageNo字段类型错误：需要int类型！");
			}

			// 传入的字段为空
			if (this.pageNo == null || JSONObject.NULL.toString().equals(this.pageNo.toString())) {
				throw new JSONException("传入的JSON中pageNo字段为空！");
			}
		}
		// pageSize - 分页-每页多少条
		if (jsonObject.has("pageSize") != true) {
			throw new JSONException("传入的JSON中没有pageSize字段！");
		}
		{
			// 传入的字段为空
			Object tempObject = jsonObject.get("pageSize");
			if (tempObject == null || JSONObject.NULL.toString().equals(tempObject.toString())) {
				throw new JSONException("传入的JSON中pageSize字段为空！");
			}

			try {
				// 判断类型是否匹配
				this.pageSize = jsonObject.getInt("pageSize");
			} catch (JSONException e) {
				// 传入的pageSize字段类型错误
				throw new JSONException("传入的JSON中pageSize字段类型错误：需要int类型！");
			}

			// 传入的字段为空
			if (this.pageSize == null || JSONObject.NULL.toString().equals(this.pageSize.toString())) {
				throw new JSONException("传入的JSON中pageSize字段为空！");
			}
		}
		// beginDate - 开始时间
		if (jsonObject.has("beginDate") == true) {
			try {
				// Optional field: an absent key leaves beginDate as it was, and a JSON null or the
				// text "null" is skipped rather than assigned.
				Object obj = jsonObject.get("beginDate");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					// nothing
				} else {
					// 判断类型是否匹配
					this.beginDate = jsonObject.getString("beginDate");
				}
			} catch (JSONException e) {
				// 传入的beginDate字段类型错误
				throw new JSONException("传入的JSON中beginDate字段类型错误：需要String类型！");
			}

			// 传入的是NULL字段
			if (this.beginDate == null || JSONObject.NULL.toString().equals(this.beginDate.toString())) {
				this.beginDate = null;
			}
		}
		// endDate - 结束时间
		if (jsonObject.has("endDate") == true) {
			try {
				Object obj = jsonObject.get("endDate");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					// nothing
				} else {
					// 判断类型是否匹配
					this.endDate = jsonObject.getString("endDate");
				}
			} catch (JSONException e) {
				// 传入的endDate字段类型错误
				throw new JSONException("传入的JSON中endDate字段类型错误：需要String类型！");
			}

			// 传入的是NULL字段
			if (this.endDate == null || JSONObject.NULL.toString().equals(this.endDate.toString())) {
				this.endDate = null;
			}
		}
		// type - 代付/提现
		if (jsonObject.has("type") == true) {
			try {
				Object obj = jsonObject.get("type");
				if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
					// nothing
				} else {
					// 判断类型是否匹配
					this.type = jsonObject.getString("type");
				}
			} catch (JSONException e) {
				// 传入的type字段类型错误
				throw new JSONException("传入的JSON中type字段类型错误：需要String类型！");
			}

			// 传入的是NULL字段
			if (this.type == null || JSONObject.NULL.toString().equals(this.type.toString())) {
				this.type = null;
			}
		}
		// scope - 商户所属艺种（三级）
		if (jsonObject.has("scope") != true) {
			throw new JSONException("传入的JSON中没有scope字段！");
		}
		{
			// 传入的字段为空
			Object tempObject = jsonObject.get("scope");
			if (tempObject == null || JSONObject.NULL.toString().equals(tempObject.toString())) {
				throw new JSONException("传入的JSON中scope字段为空！");
			}

			try {
				// 判断类型是否匹配
				this.scope = jsonObject.getString("scope");
			} catch (JSONException e) {
				// 传入的scope字段类型错误
				throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
			}

			// 传入的字段为空
			if (this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString())) {
				throw new JSONException("传入的JSON中scope字段为空！");
			}
		}
	}

	/*
	 * （非 Javadoc）
	 * @see cn.valnodex.http.bean.BaseInputData#fromMap(java.util.Map)
	 */
	@Override
	public String fromMap(final Map<String, Object> map) {
		// 1、验证传入的参数
		StringBuffer logResult = new StringBuffer("");

		// 传入的map对象为NULL
		if (map == null) {
			// A null map returns just this one message and changes no field.
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		// pageNo - 分页-第几页(从1开始)
		if (map.get("pageNo") == null) {
			// Nothing in fromMap throws: each missing or mistyped key adds one CRLF-terminated
			// line to the returned text and leaves that field unchanged, so an empty result means
			// all six keys were accepted.
			logResult.append("传入的map对象中pageNo字段为NULL！").append("\r\n");
		} else {
			// The check is by exact boxed class, so a Long or a String holding 5 is reported as a
			// type mismatch rather than converted.
			if (map.get("pageNo") instanceof Integer != true) {
				logResult.append("传入的map对象中pageNo字段类型非预期！预期 — ").append(Integer.class).append("；传入 — ").append(map.get("pageNo").getClass()).append("\r\n");
			} else {
				this.pageNo = (Integer) map.get("pageNo");
			}
		}

		// pageSize - 分页-每页多少条
		if (map.get("pageSize") == null) {
			logResult.append("传入的map对象中pageSize字段为NULL！").append("\r\n");
		} else {
			if (map.get("pageSize") instanceof Integer != true) {
				logResult.append("传入的map对象中pageSize字段类型非预期！预期 — ").append(Integer.class).append("；传入 — ").append(map.get("pageSize").getClass()).append("\r\n");
			} else {
				this.pageSize = (Integer) map.get("pageSize");
			}
		}

		// beginDate - 开始时间
		if (map.get("beginDate") == null) {
			logResult.append("传入的map对象中beginDate字段为NULL！").append("\r\n");
		} else {
			if (map.get("beginDate") instanceof String != true) {
				logResult.append("传入的map对象中beginDate字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("beginDate").getClass()).append("\r\n");
			} else {
				// The value is already a String here, so String.valueOf returns it as it is.
				this.beginDate = String.valueOf(map.get("beginDate"));
			}
		}

		// endDate - 结束时间
		if (map.get("endDate") == null) {
			logResult.append("传入的map对象中endDate字段为NULL！").append("\r\n");
		} else {
			if (map.get("endDate") instanceof String != true) {
				logResult.append("传入的map对象中endDate字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("endDate").getClass()).append("\r\n");
			} else {
				this.endDate = String.valueOf(map.get("endDate"));
			}
		}

		// type - 代付/提现
		if (map.get("type") == null) {
			logResult.append("传入的map对象中type字段为NULL！").append("\r\n");
		} else {
			if (map.get("type") instanceof String != true) {
				logResult.append("传入的map对象中type字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("type").getClass()).append("\r\n");
			} else {
				this.type = String.valueOf(map.get("type"));
			}
		}

		// scope - 商户所属艺种（三级）
		if (map.get("scope") == null) {
			logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
		} else {
			if (map.get("scope") instanceof String != true) {
				logResult.append("传入的map对象中scope字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("scope").getClass()).append("\r\n");
			} else {
				this.scope = String.valueOf(map.get("scope"));
			}
		}

		return logResult.toString();
	}

	/*
	 * （非 Javadoc）
	 * @see cn.valnodex.http.bean.BaseInputData#toJsonObject()
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// 生成JSON字符串
		String json = this.toJson();
		// toJson produces the text by hand; reparsing it here gives an org.json object and turns
		// any malformed output into a JSONException.
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			// 生成的JSON字符串格式错误
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	/*
	 * （非 Javadoc）
	 * @see cn.valnodex.http.bean.BaseInputData#toJson()
	 */
	@Override
	public String toJson() throws JSONException {
		// Every field is written with a leading comma, and a null field as the literal null; with
		// the constructor defaults the result is
		// {"pageNo":1,"pageSize":10,"beginDate":null,"endDate":null,"type":null,"scope":null}.
		StringBuilder json = new StringBuilder("{");

		// pageNo - 分页-第几页(从1开始)
		if (this.pageNo != null) {
			json.append(",").append("\"pageNo\":").append(this.pageNo.toString());
		} else {
			json.append(",").append("\"pageNo\":").append("null");
		}

		// pageSize - 分页-每页多少条
		if (this.pageSize != null) {
			json.append(",").append("\"pageSize\":").append(this.pageSize.toString());
		} else {
			json.append(",").append("\"pageSize\":").append("null");
		}

		// beginDate - 开始时间
		if (this.beginDate != null) {
			// 双引号替换为空格
			boolean hasQuote = false;
			// Double quotes become spaces so they cannot end the JSON string early, and this
			// rewrites the stored field itself, so getters and toMap see the changed value
			// afterwards; for example "A" with its quotes becomes " A " and then A after the trim
			// below.
			while (this.beginDate.indexOf("\"") >= 0) {
				this.beginDate = this.beginDate.replace("\"", " ");
				hasQuote = true;
			}
			// 前后空格处理(预防首尾包含引号时的空格)
			if (hasQuote) {
				this.beginDate = this.beginDate.trim();
			}
			json.append(",").append("\"beginDate\":").append("\"" + this.beginDate + "\"");
		} else {
			json.append(",").append("\"beginDate\":").append("null");
		}

		// endDate - 结束时间
		if (this.endDate != null) {
			// 双引号替换为空格
			boolean hasQuote = false;
			// Same quote-to-space rewrite of the stored field as for beginDate.
			while (this.endDate.indexOf("\"") >= 0) {
				this.endDate = this.endDate.replace("\"", " ");
				hasQuote = true;
			}
			// 前后空格处理(预防首尾包含引号时的空格)
			if (hasQuote) {
				this.endDate = this.endDate.trim();
			}
			json.append(",").append("\"endDate\":").append("\"" + this.endDate + "\"");
		} else {
			json.append(",").append("\"endDate\":").append("null");
		}

		// type - 代付/提现
		if (this.type != null) {
			// 双引号替换为空格
			boolean hasQuote = false;
			// Same quote-to-space rewrite of the stored field as for beginDate.
			while (this.type.indexOf("\"") >= 0) {
				this.type = this.type.replace("\"", " ");
				hasQuote = true;
			}
			// 前后空格处理(预防首尾包含引号时的空格)
			if (hasQuote) {
				this.type = this.type.trim();
			}
			json.append(",").append("\"type\":").append("\"" + this.type + "\"");
		} else {
			json.append(",").append("\"type\":").append("null");
		}

		// scope - 商户所属艺种（三级）
		if (this.scope != null) {
			// 双引号替换为空格
			boolean hasQuote = false;
			// Same quote-to-space rewrite of the stored field as for beginDate.
			while (this.scope.indexOf("\"") >= 0) {
				this.scope = this.scope.replace("\"", " ");
				hasQuote = true;
			}
			// 前后空格处理(预防首尾包含引号时的空格)
			if (hasQuote) {
				this.scope = this.scope.trim();
			}
			json.append(",").append("\"scope\":").append("\"" + this.scope + "\"");
		} else {
			json.append(",").append("\"scope\":").append("null");
		}

		// 去除开头多余的逗号
		json.append("}");
		String result = json.toString();
		// pageNo is always written first with a leading comma, so the text always starts with "{,"
		// and this drops that comma.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/*
	 * （非 Javadoc）
	 * @see cn.valnodex.http.bean.BaseInputData#toMap()
	 */
	@Override
	public Map<String, Object> toMap() {
		// Builds a new map on each call holding all six keys, including those whose value is null;
		// localData is not included.
		Map<String, Object> map = new HashMap<String, Object>();

		// pageNo - 分页-第几页(从1开始)
		map.put("pageNo", this.pageNo);

		// pageSize - 分页-每页多少条
		map.put("pageSize", this.pageSize);

		// beginDate - 开始时间
		map.put("beginDate", this.beginDate);

		// endDate - 结束时间
		map.put("endDate", this.endDate);

		// type - 代付/提现
		map.put("type", this.type);

		// scope - 商户所属艺种（三级）
		map.put("scope", this.scope);
		return map;
	}

	/*
	 * （非 Javadoc）
	 * @see cn.valnodex.http.bean.BaseInputData#fromRequestParams(java.util.Map)
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key/value form input is refused outright; this type reads only JSON or map input.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/*
	 * （非 Javadoc）
	 * @see cn.valnodex.http.bean.BaseInputData#clone()
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// 返回一个属性为默认值的新对象
		return new PaymentQueryAccountFlowInputData();
	}

	/**
	 * 把http的get或post上送的单行字符串类型的内容解析成Map<br>
	 * <br>
	 * 注意：此处对于传入的requestParam中多次出现的Key，将转换成ArrayList类型的Value<br>
	 * 
	 * @param requestParam http请求参数名称和值的单行字符串（示例：key1=value1&key2=value2）
	 * @param delim 分隔符（示例：&）
	 * @return 最终的有效数据的Map
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// 如果传入的参数为NULL，则直接返回NULL
		if (requestParam == null) {
			// A null string or null delimiter yields null rather than an empty map.
			return null;
		}
		if (delim == null) {
			return null;
		}

		// 把字符串中的delim多字符替换成单字符"^"
		String requestParamTemp = requestParam;
		// Every occurrence of delim becomes "^", so a literal "^" already in the input also splits
		// tokens.
		while (requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}

		// 第一次解析
		int[] len = new int[2];
		// StringTokenizer skips empty tokens, so "a=1&&b=2" gives two entries and an empty string
		// gives an empty map; the token count sizes the array before the loop fills it.
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		len[0] = st.countTokens();
		len[1] = 2;
		String[][] tokens = new String[len[0]][len[1]];
		int i = 0;
		int j = 0;
		String t = null;
		String[] tokens0 = null;
		StringTokenizer st0 = null;
		while (st.hasMoreElements()) {
			t = st.nextToken();
			tokens0 = new String[len[1]];
			st0 = new StringTokenizer(t, "=");
			j = 0;
			while (st0.hasMoreElements()) {
				// Only the first two "="-separated parts are kept: "a=b=c" gives key a and value
				// b, and a token with no "=" gets a null value.
				if (j < tokens0.length) {
					tokens0[j] = st0.nextToken();
				}
				j++;
			}
			tokens[i] = tokens0;
			i++;
		}

		// 第二次解析
		Map<String, Object> reqMap = new HashMap<String, Object>();
		for (int k = 0; k < tokens.length; k++) {
			tokens0 = tokens[k];
			// A repeated key turns its value into an ArrayList in arrival order, so "a=1&b=2&a=3"
			// with "&" gives a=[1, 3] and b=2; if the earlier value was null, the later pair
			// simply replaces it.
			if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
				Object value = reqMap.get(tokens0[0]);
				// 数组类型
				if (value instanceof ArrayList) {
					@SuppressWarnings("unchecked")
					ArrayList<String> arrayListValue = (ArrayList<String>) value;
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				}
				// 单值类型
				else if (value instanceof String) {
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				}
			} else {
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}
		return reqMap;
	}

	/**
	 * 根据double类型的值，创建BigDecimal对象
	 * 
	 * @param value 传入的值
	 * @param pointScale 保留的小数位数
	 * @param scaleRound 舍入方法（Round-四舍五入，Ceiling-正无穷大舍入，Floor-负无穷大舍入）
	 * @return 转换后的BigDecimal类型数据
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// new BigDecimal(double) keeps the exact binary value, so 2.675 is really slightly below
		// 2.675 and Round at scale 2 gives 2.67, not 2.68; a null value fails on unboxing.
		BigDecimal bd = new BigDecimal(value);
		// 四舍五入
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
		}
		// 向正无穷大舍入（例如：13896325714.4901237609 => 13896325715 ，-13896325714.4901237609 => -13896325714）
		else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
		}
		// 向负无穷大舍入（例如：13896325714.4901237609 => 13896325714 ，-13896325714.4901237609 => -13896325715）
		else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}

	/**
	 * BigDecimal类型按指定精度与舍入方式转String类型
	 * 
	 * @param value 传入的BigDecimal值
	 * @param pointScale 保留的小数位数
	 * @param scaleRound 舍入方法（Round-四舍五入，Ceiling-正无穷大舍入，Floor-负无穷大舍入）
	 * @return 转换后的String型字符串
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		// Same choice of rounding mode as createBigDecimal; an unknown or null scaleRound leaves
		// value's scale unchanged.
		BigDecimal bd = value;
		// 四舍五入
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
		}
		// 向正无穷大舍入（例如：13896325714.4901237609 => 13896325715 ，-13896325714.4901237609 => -13896325714）
		else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);
		}
		// 向负无穷大舍入（例如：13896325714.4901237609 => 13896325714 ，-13896325714.4901237609 => -13896325715）
		else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		// BigDecimal.toString may use exponent form: 1234 at scale -2 with Round becomes 1.2E+3.
		return bd.toString();
	}

	/**
	 * Returns the held map itself, so changes made through it show up in toString; this data never
	 * enters toJson or toMap.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Replaces the map reference; passing null makes getLocalData return null and toString print
	 * localData=null.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
