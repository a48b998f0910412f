/*
 * Holds one entry of an online payable-method list (ids, short code, Chinese and English titles,
 * bank id, image URL, height) and converts it between JSON text, org.json objects, untyped maps
 * and its own fields. fromJson checks the text and passes the parsed object to fromJsonObject. In
 * the other direction, toJsonObject builds its result by reparsing the string from toJson, so each
 * direction has a single field-by-field routine. fromMap reports problems as returned text instead
 * of throwing, and fromRequestParams always refuses key-value input. The extra localData map stays
 * with the object itself and shows up only in toString, never in any JSON or map form.
 */
package cn.valnodex.bean.payment.getbeabletopaylist.output;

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
 * Implements both the input and output contracts, so one instance can be filled from incoming data
 * and also written out; being final, its conversion routines can't be overridden by a subclass.
 */
public final class PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO implements BaseInputData, BaseOutputData, Serializable{


    private static final long serialVersionUID = 1L;

    /**
    * 支付方式ID
    */

    private Long payMethodId = null;

    /**
    * 父支付方式ID
    */

    private Long pId = null;

    /**
    * 支付方式（缩写）
    */

    private String method = null;


    /**
    * 支付方式（中文）
    */

    private String title = null;

    /**
    * 支付方式（英文）
    */

    private String titleEn = null;

    /**
    * 银行ID
    */

    private String bankId = null;

    /**
    * 图片URL
    */

    private String imgUrl = null;

    /**
     * Treated as a long in every conversion: read with getLong from JSON, required to be a Long in
     * fromMap and written unquoted by toJson, with no range check anywhere.
     */
    private Long height = null;


    /**
     * 本地数据装载Map，可以把业务含义上需要额外传递的对象从外部传入到请求对象中传递
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * 构造器
	 */
	public PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO() {

		// All fields start null and localData starts as an empty HashMap, so toJson on a fresh
		// object writes every key with the value null.
		super();

	}

	public Long getPayMethodId() {
		return this.payMethodId;
	}

	public void setPayMethodId(Long payMethodId) {
		this.payMethodId = payMethodId;
	}

	/**
	 * The accessor pair is named PId, so bean tools that derive property names from getters see
	 * PId, while the JSON and map keys use pId.
	 */
	public Long getPId() {
		return this.pId;
	}

	public void setPId(Long pId) {
		this.pId = pId;
	}

	public String getMethod() {
		return this.method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitleEn() {
		return this.titleEn;
	}

	public void setTitleEn(String titleEn) {
		this.titleEn = titleEn;
	}

	public String getBankId() {
		return this.bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getImgUrl() {
		return this.imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public Long getHeight() {
		return this.height;
	}

	public void setHeight(Long height) {
		this.height = height;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Lists the fields in declaration order, then localData; StringBuilder.append prints null
		// fields as null, and the map prints through its own toString.
		StringBuilder sb = new StringBuilder(
				"PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO{");
		sb.append("payMethodId=").append(this.payMethodId).append(", ");
		sb.append("pId=").append(this.pId).append(", ");
		sb.append("method=").append(this.method).append(", ");
		sb.append("title=").append(this.title).append(", ");
		sb.append("titleEn=").append(this.titleEn).append(", ");
		sb.append("bankId=").append(this.bankId).append(", ");
		sb.append("imgUrl=").append(this.imgUrl).append(", ");
		sb.append("height=").append(this.height);

        sb.append(", localData=").append(this.localData);

		sb.append("}");
		return sb.toString();
	}

	/**
	 * Rejects null and empty input with distinct messages before parsing, and rewraps any parse
	 * failure, not only JSONException, so callers only ever see JSONException carrying the
	 * parser's message; whitespace-only text passes the length check and fails in the parser
	 * instead.
	 */
	@Override
	public void fromJson(String json) throws JSONException {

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
			throw new JSONException("传入的JSON字符串格式错误："
					+ e.getMessage());
		}

		this.fromJsonObject(jsonObject);

	}

	/**
	 * Assigns fields only for keys present in the object, so absent keys leave earlier values
	 * untouched and partial JSON can be laid over an existing instance.
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {

		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		// 处理payMethodId字段（Long）
        if(jsonObject.has("payMethodId")){
            // A JSON null, or any value whose text is null, skips assignment; together with the
            // check below, the field keeps what it held before, e.g. an object holding payMethodId
            // 5 that then reads {"payMethodId":null} still holds 5.
            try {
                Object tempObject = jsonObject.get("payMethodId");
                if (null != tempObject && !JSONObject.NULL.toString().equals(tempObject.toString())) {
                    this.payMethodId = jsonObject.getLong("payMethodId");
                }
            } catch (JSONException e) {
                // Any JSONException from the getter is replaced by a message naming the field and
                // the expected long type; the original exception is not attached as a cause.
                throw new JSONException("传入的JSON中payMethodId字段类型错误：需要long类型！");
            }
            // 处理JSON串中可能含有的NULL字符串
            if (this.payMethodId == null || JSONObject.NULL.toString().equals(this.payMethodId.toString())) {
                this.payMethodId = null;
            }
        }

		// 处理pId字段（Long）
        if(jsonObject.has("pId")){
            try {
                Object tempObject = jsonObject.get("pId");
                if (null != tempObject && !JSONObject.NULL.toString().equals(tempObject.toString())) {
                    this.pId = jsonObject.getLong("pId");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中pId字段类型错误：需要long类型！");
            }
            // 处理JSON串中可能含有的NULL字符串
            if (this.pId == null || JSONObject.NULL.toString().equals(this.pId.toString())) {
                this.pId = null;
            }
        }

		// 处理method字段（String）
        if(jsonObject.has("method")){
            try {
                Object tempObject = jsonObject.get("method");
                if (null != tempObject && !JSONObject.NULL.toString().equals(tempObject.toString())) {
                    // Same pattern as the numeric fields, except the value is read with getString
                    // and a JSONException is reported as needing a String.
                    this.method = jsonObject.getString("method");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中method字段类型错误：需要String类型！");
            }
            // 处理JSON串中可能含有的NULL字符串
            if (this.method == null || JSONObject.NULL.toString().equals(this.method.toString())) {
                this.method = null;
            }
        }

		// 处理title字段（String）
        if(jsonObject.has("title")){
            try {
                Object tempObject = jsonObject.get("title");
                if (null != tempObject && !JSONObject.NULL.toString().equals(tempObject.toString())) {
                    this.title = jsonObject.getString("title");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中title字段类型错误：需要String类型！");
            }
            // 处理JSON串中可能含有的NULL字符串
            if (this.title == null || JSONObject.NULL.toString().equals(this.title.toString())) {
                this.title = null;
            }
        }

		// 处理titleEn字段（String）
        if(jsonObject.has("titleEn")){
            try {
                Object tempObject = jsonObject.get("titleEn");
                if (null != tempObject && !JSONObject.NULL.toString().equals(tempObject.toString())) {
                    this.titleEn = jsonObject.getString("titleEn");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中titleEn字段类型错误：需要String类型！");
            }
            // 处理JSON串中可能含有的NULL字符串
            if (this.titleEn == null || JSONObject.NULL.toString().equals(this.titleEn.toString())) {
                this.titleEn = null;
            }
        }

		// 处理bankId字段（String）
        if(jsonObject.has("bankId")){
            try {
                Object tempObject = jsonObject.get("bankId");
                if (null != tempObject && !JSONObject.NULL.toString().equals(tempObject.toString())) {
                    this.bankId = jsonObject.getString("bankId");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中bankId字段类型错误：需要String类型！");
            }
            // 处理JSON串中可能含有的NULL字符串
            if (this.bankId == null || JSONObject.NULL.toString().equals(this.bankId.toString())) {
                this.bankId = null;
            }
        }

		// 处理imgUrl字段（String）
        if(jsonObject.has("imgUrl")){
            try {
                Object tempObject = jsonObject.get("imgUrl");
                if (null != tempObject && !JSONObject.NULL.toString().equals(tempObject.toString())) {
                    this.imgUrl = jsonObject.getString("imgUrl");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中imgUrl字段类型错误：需要String类型！");
            }
            // 处理JSON串中可能含有的NULL字符串
            if (this.imgUrl == null || JSONObject.NULL.toString().equals(this.imgUrl.toString())) {
                this.imgUrl = null;
            }
        }

		// 处理height字段（Long）
        if(jsonObject.has("height")){
            try {
                Object tempObject = jsonObject.get("height");
                if (null != tempObject && !JSONObject.NULL.toString().equals(tempObject.toString())) {
                    this.height = jsonObject.getLong("height");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中height字段类型错误：需要long类型！");
            }
            // 处理JSON串中可能含有的NULL字符串
            if (this.height == null || JSONObject.NULL.toString().equals(this.height.toString())) {
                this.height = null;
            }
        }

	}

	/**
	 * Never throws, unlike fromJsonObject: each problem adds one CRLF-terminated line to the
	 * returned text, and an empty string means every field was accepted. Every key is expected, so
	 * a missing key is logged the same way as a key holding null.
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		
		StringBuffer logResult = new StringBuffer("");

		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			// A null map yields this single message and no field is touched.
			return logResult.toString();
		}

		// 处理payMethodId字段（Long）
		if (map.get("payMethodId") == null) {
			logResult.append("传入的map对象中payMethodId字段为NULL！").append("\r\n");
		} else if (!(map.get("payMethodId") instanceof Long)) {
			// Types must match through instanceof, so an Integer 5 under payMethodId is rejected
			// with a message naming both java.lang.Long and java.lang.Integer, and the field keeps
			// its old value.
			logResult
					.append("传入的map对象中payMethodId字段类型非预期！")
					.append("预期 — ")
					.append(String.valueOf((Long.class)))
					.append("；传入 — ")
					.append(String.valueOf((map
							.get("payMethodId").getClass())))
					.append("\r\n");
		} else {
			// Assigned only after both checks pass, so a rejected or missing key never clears an
			// existing value.
			this.payMethodId = (Long) map.get("payMethodId");
		}

		// 处理pId字段（Long）
		if (map.get("pId") == null) {
			logResult.append("传入的map对象中pId字段为NULL！").append("\r\n");
		} else if (!(map.get("pId") instanceof Long)) {
			logResult
					.append("传入的map对象中pId字段类型非预期！")
					.append("预期 — ")
					.append(String.valueOf((Long.class)))
					.append("；传入 — ")
					.append(String.valueOf((map
							.get("pId").getClass())))
					.append("\r\n");
		} else {
			this.pId = (Long) map.get("pId");
		}

		// 处理method字段（String）
		if (map.get("method") == null) {
			logResult.append("传入的map对象中method字段为NULL！").append("\r\n");
		} else if (!(map.get("method") instanceof String)) {
			logResult
					.append("传入的map对象中method字段类型非预期！")
					.append("预期 — ")
					.append(String.valueOf((String.class)))
					.append("；传入 — ")
					.append(String.valueOf((map
							.get("method").getClass())))
					.append("\r\n");
		} else {
			// The value is already known to be a String here, so String.valueOf returns that same
			// text.
			this.method = String.valueOf(map
					.get("method"));
		}

		// 处理title字段（String）
		if (map.get("title") == null) {
			logResult.append("传入的map对象中title字段为NULL！").append("\r\n");
		} else if (!(map.get("title") instanceof String)) {
			logResult
					.append("传入的map对象中title字段类型非预期！")
					.append("预期 — ")
					.append(String.valueOf((String.class)))
					.append("；传入 — ")
					.append(String.valueOf((map
							.get("title").getClass())))
					.append("\r\n");
		} else {
			this.title = String.valueOf(map
					.get("title"));
		}

		// 处理titleEn字段（String）
		if (map.get("titleEn") == null) {
			logResult.append("传入的map对象中titleEn字段为NULL！").append("\r\n");
		} else if (!(map.get("titleEn") instanceof String)) {
			logResult
					.append("传入的map对象中titleEn字段类型非预期！")
					.append("预期 — ")
					.append(String.valueOf((String.class)))
					.append("；传入 — ")
					.append(String.valueOf((map
							.get("titleEn").getClass())))
					.append("\r\n");
		} else {
			this.titleEn = String.valueOf(map
					.get("titleEn"));
		}

		// 处理bankId字段（String）
		if (map.get("bankId") == null) {
			logResult.append("传入的map对象中bankId字段为NULL！").append("\r\n");
		} else if (!(map.get("bankId") instanceof String)) {
			logResult
					.append("传入的map对象中bankId字段类型非预期！")
					.append("预期 — ")
					.append(String.valueOf((String.class)))
					.append("；传入 — ")
					.append(String.valueOf((map
							.get("bankId").getClass())))
					.append("\r\n");
		} else {
			this.bankId = String.valueOf(map
					.get("bankId"));
		}

		// 处理imgUrl字段（String）
		if (map.get("imgUrl") == null) {
			logResult.append("传入的map对象中imgUrl字段为NULL！").append("\r\n");
		} else if (!(map.get("imgUrl") instanceof String)) {
			logResult
					.append("传入的map对象中imgUrl字段类型非预期！")
					.append("预期 — ")
					.append(String.valueOf((String.class)))
					.append("；传入 — ")
					.append(String.valueOf((map
							.get("imgUrl").getClass())))
					.append("\r\n");
		} else {
			this.imgUrl = String.valueOf(map
					.get("imgUrl"));
		}

		// 处理height字段（Long）
		if (map.get("height") == null) {
			logResult.append("传入的map对象中height字段为NULL！").append("\r\n");
		} else if (!(map.get("height") instanceof Long)) {
			logResult
					.append("传入的map对象中height字段类型非预期！")
					.append("预期 — ")
					.append(String.valueOf((Long.class)))
					.append("；传入 — ")
					.append(String.valueOf((map
							.get("height").getClass())))
					.append("\r\n");
		} else {
			this.height = (Long) map.get("height");
		}

		// Messages from all eight keys are gathered before returning, so one call reports every
		// bad key at once.
		return logResult.toString();
		
	}

	/**
	 * Builds the text with toJson and parses it back, so it carries the same quote replacement and
	 * field rewriting; all eight keys appear, with JSONObject.NULL for fields that are null.
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {

		String json = this.toJson();

		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："
					+ e.getMessage());
		}

		return jsonObject;

	}

	/**
	 * Writes all eight keys in a fixed order, each block as a comma followed by the pair, then
	 * strips the comma after the opening brace; with only payMethodId 7 set, the result is
	 * {"payMethodId":7,"pId":null,"method":null,...,"height":null}. localData is never written.
	 */
	@Override
	public String toJson() throws JSONException {

		StringBuilder json = new StringBuilder("{");

		// 处理payMethodId字段（Long）
		if (this.payMethodId != null) {
			// Long values are appended through toString without quotes, so they stay JSON numbers.
			json.append(",").append("\"payMethodId\":")
					.append((this.payMethodId).toString());
		} else {
			json.append(",").append("\"payMethodId\":").append("null");
		}

		// 处理pId字段（Long）
		if (this.pId != null) {
			json.append(",").append("\"pId\":")
					.append((this.pId).toString());
		} else {
			json.append(",").append("\"pId\":").append("null");
		}

		// 处理method字段（String）
		if (this.method != null) {
			// 处理字段中的英文双引号""，替换为" "单空格
			boolean modify = false;
			// Double quotes are not escaped but replaced with spaces, and the field itself is
			// overwritten, so calling toJson changes the object's state. Example: method "a\"b\""
			// becomes "a b" after replace and trim. Backslashes and control characters are
			// escaped when the value is written out.
			while (this.method.indexOf("\"") >= 0) {
				this.method = this.method.replace("\"", " ");
				modify = true;
			}
			if (modify) {
				// 去除字符串首尾空白字符
				this.method = this.method.trim();
			}
			// JSONObject.quote adds the surrounding quotes and escapes what remains, so no other
			// escaping is done in this method.
			json.append(",").append("\"method\":")
					.append(JSONObject.quote(this.method));
		} else {
			json.append(",").append("\"method\":").append("null");
		}

		// 处理title字段（String）
		if (this.title != null) {
			// 处理字段中的英文双引号""，替换为" "单空格
			boolean modify = false;
			// Same in-place rewriting as method, so after this call title itself holds the spaced
			// and trimmed text.
			while (this.title.indexOf("\"") >= 0) {
				this.title = this.title.replace("\"", " ");
				modify = true;
			}
			if (modify) {
				// 去除字符串首尾空白字符
				this.title = this.title.trim();
			}
			json.append(",").append("\"title\":")
					.append(JSONObject.quote(this.title));
		} else {
			json.append(",").append("\"title\":").append("null");
		}

		// 处理titleEn字段（String）
		if (this.titleEn != null) {
			// 处理字段中的英文双引号""，替换为" "单空格
			boolean modify = false;
			while (this.titleEn.indexOf("\"") >= 0) {
				this.titleEn = this.titleEn.replace("\"", " ");
				modify = true;
			}
			if (modify) {
				// 去除字符串首尾空白字符
				this.titleEn = this.titleEn.trim();
			}
			json.append(",").append("\"titleEn\":")
					.append(JSONObject.quote(this.titleEn));
		} else {
			json.append(",").append("\"titleEn\":").append("null");
		}

		// 处理bankId字段（String）
		if (this.bankId != null) {
			// 处理字段中的英文双引号""，替换为" "单空格
			boolean modify = false;
			while (this.bankId.indexOf("\"") >= 0) {
				this.bankId = this.bankId.replace("\"", " ");
				modify = true;
			}
			if (modify) {
				// 去除字符串首尾空白字符
				this.bankId = this.bankId.trim();
			}
			json.append(",").append("\"bankId\":")
					.append(JSONObject.quote(this.bankId));
		} else {
			json.append(",").append("\"bankId\":").append("null");
		}

		// 处理imgUrl字段（String）
		if (this.imgUrl != null) {
			// 处理字段中的英文双引号""，替换为" "单空格
			boolean modify = false;
			while (this.imgUrl.indexOf("\"") >= 0) {
				this.imgUrl = this.imgUrl.replace("\"", " ");
				modify = true;
			}
			if (modify) {
				// 去除字符串首尾空白字符
				this.imgUrl = this.imgUrl.trim();
			}
			json.append(",").append("\"imgUrl\":")
					.append(JSONObject.quote(this.imgUrl));
		} else {
			json.append(",").append("\"imgUrl\":").append("null");
		}

		// 处理height字段（Long）
		if (this.height != null) {
			json.append(",").append("\"height\":")
					.append((this.height).toString());
		} else {
			json.append(",").append("\"height\":").append("null");
		}

		json.append("}");

		String result = json.toString();

		// Every call takes this branch, because the first block always starts with a comma whether
		// or not payMethodId is null.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}

		return result;

	}

	/**
	 * Puts all eight keys even when their values are null, using the same names fromMap reads, and
	 * leaves localData out; passing this map back to fromMap logs each null key and changes
	 * nothing for it.
	 */
	@Override
	public Map<String, Object> toMap() {

		Map<String, Object> map = new HashMap<String, Object>();

		// 处理payMethodId字段（Long）
		map.put("payMethodId", this.payMethodId);
		// 处理pId字段（Long）
		map.put("pId", this.pId);
		// 处理method字段（String）
		map.put("method", this.method);
		// 处理title字段（String）
		map.put("title", this.title);
		// 处理titleEn字段（String）
		map.put("titleEn", this.titleEn);
		// 处理bankId字段（String）
		map.put("bankId", this.bankId);
		// 处理imgUrl字段（String）
		map.put("imgUrl", this.imgUrl);
		// 处理height字段（Long）
		map.put("height", this.height);

		return map;

	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap)
			throws RequestParamException {

		// Always throws, so callers must supply data as JSON or as a map rather than as key-value
		// request parameters.
		throw new RequestParamException("不支持KV格式的数据！");

	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a fresh instance instead of a field copy: every field of the result is null, its
		// localData is a new empty map, and the declared CloneNotSupportedException is never
		// thrown.
		BaseInputData outputData = new PaymentGetBeAbleToPayListOnlineBeAbleToPayListElementO();
		return outputData;
	}
	
	
	/**
	 * 解析KV格式的字符串参数 字符串形如：k1=v1&k2=v2
	 * 
	 * @param delim
	 *            分隔符 如 这里是  & 
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {

		// Returns null when either argument is null; otherwise it splits text such as k1=v1&k2=v2
		// into a map in which repeated keys collect their values in an ArrayList.
		Map<String, Object> reqMap = null;
		if (requestParam == null || delim == null) {
			return null;
		}
		String requestParamTemp = requestParam;

		while (requestParamTemp.indexOf(delim) >= 0) {
			// Each delimiter is turned into ^ so that StringTokenizer can split on one character;
			// a ^ already in the input therefore splits too, and the tokenizer skips empty
			// segments between delimiters.
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}

		// The first tokenizer only counts tokens to size the array and the second fills it, so
		// both must use the same text and separator.
		String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
		int row = 0;
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		while (st.hasMoreElements()) {

			String token = st.nextToken();

			String[] pair = new String[2];
			StringTokenizer st2 = new StringTokenizer(token, "=");
			int index = 0;
			while (st2.hasMoreElements()) {
				// Only the first two parts of a token are kept: a=b=c gives key a and value b, and
				// a token with no = gives value null.
				if (index < pair.length) {
					pair[index] = st2.nextToken();
				}
				index++;
			}

			tokens[row] = pair;
			row++;

		}

		reqMap = new HashMap<String, Object>();
		for (int i = 0; i < tokens.length; i++) {

			String[] pair = tokens[i];

			// Example: a=1&a=2&b=3 maps a to the list [1, 2] and b to 3. A key first stored with a
			// null value, as in a&a=2, is overwritten by the later value rather than becoming a
			// list.
			if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
				// 处理数组
				Object objList = reqMap.get(pair[0]);

				if (objList instanceof ArrayList<?>) {
					// The unchecked cast holds because this method only ever stores a String, a
					// null or an ArrayList<String> under any key.
					ArrayList<String> reqParamList = ((ArrayList<String>) objList);
					reqParamList.add(pair[1]);
					reqMap.put(pair[0], reqParamList);
				} else if (objList instanceof String) {

					ArrayList<String> reqParamList = new ArrayList<String>();
					reqParamList.add(String.valueOf(objList));
					reqParamList.add(pair[1]);

					reqMap.put(pair[0], reqParamList);

				}
			} else {
				reqMap.put(pair[0], pair[1]);
			}

		}

		return reqMap;
	}
	
	
	/**
	 * Unboxes the Double, so a null value throws NullPointerException. new BigDecimal(double)
	 * keeps the exact binary value, e.g. 0.1 becomes
	 * 0.1000000000000000055511151231257827021181583404541015625, and only Round, Ceiling or Floor
	 * cut it to pointScale places, giving 0.10 for scale 2 with Round.
	 */
	private BigDecimal createBigDecimal(Double value,long pointScale, String scaleRound){
		
		BigDecimal bd = new BigDecimal(value);
		if("Round".equals(scaleRound)){
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		}
		
		else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		}
		
		else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		
		// Any other mode string, including null, returns the unscaled full-precision value.
		return bd;
	}
	
	
	/**
	 * Same mode handling as createBigDecimal, but applied to an existing BigDecimal; the text
	 * comes from BigDecimal.toString, which can use exponent form, e.g. 1234 with scale -2 and
	 * Round gives 1.2E+3.
	 */
	private String bigDecimalToString(BigDecimal value,long pointScale, String scaleRound){
		
		BigDecimal bd = value;
		if("Round".equals(scaleRound)){
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		}
		
		else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		}
		
		else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		
		return bd.toString();
	}
	

    /**
     * Returns the live map, so changes made through it show up in this object's toString.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    /**
     * Stores the given reference as is, so null is accepted and toString then prints
     * localData=null; Java serialization of this object succeeds only if the values put in the map
     * are serializable too.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

}
