/*
 * Holds one product review entry (nickname, creation date, score, review text, reply text, reply
 * date and a nested reply object) and converts it between JSON text, JSONObject, Map and string
 * forms. fromJson parses text and hands off to fromJsonObject, while toJsonObject builds its
 * result by reparsing the text from toJson. The getters and toJson both write back into the fields
 * they read: getters replace null with a default, and toJson strips double quotes, so the order of
 * calls changes later output. The localData map only appears in toString and is left out of the
 * JSON and Map conversions.
 */
package cn.valnodex.bean.goodsDetail.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品评论内容展示
 */
public final class GoodsServiceApisGoodsDetailInfoReviewListElementO implements
		BaseInputData, BaseOutputData, Serializable {
	/**
	 * 串行ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 用户昵称
	 */
	private String nickname;
	/**
	 * 评论创建日期
	 */
	private String createDt;
	/**
	 * 分数
	 */
	private Integer score;
	/**
	 * 评论内容
	 */
	private String reviewContent;
	/**
	 * 回复内容
	 */
	private String replyContent;
	/**
	 * 回复日期
	 */
	private String replyDate;
	/**
	 * 回复关系
	 */
	private GoodsServiceApisGoodsDetailInfoReplayElementO replay;

	/**
	 * 本地数据，消息内容之外的数据
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * 用户昵称
	 */
	public String getNickname() {
		// The default is stored, not just returned, so once a getter runs, toJson writes ""
		// instead of null and toMap holds "" for this key.
		if (nickname == null) {
			this.nickname = "";
		}
		return nickname;
	}

	/**
	 * 用户昵称
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * 评论创建日期
	 */
	public String getCreateDt() {
		if (createDt == null) {
			this.createDt = "";
		}
		return createDt;
	}

	/**
	 * 评论创建日期
	 */
	public void setCreateDt(String createDt) {
		this.createDt = createDt;
	}

	/**
	 * 分数
	 */
	public Integer getScore() {
		if (score == null) {
			// Same lazy default as the string getters, but with 0, so a review with no score
			// reports 0 from here while toJson and toMap still emit null until this getter runs.
			this.score = new Integer(0);
		}
		return score;
	}

	/**
	 * 分数
	 */
	public void setScore(Integer score) {
		this.score = score;
	}

	/**
	 * 评论内容
	 */
	public String getReviewContent() {
		if (reviewContent == null) {
			this.reviewContent = "";
		}
		return reviewContent;
	}

	/**
	 * 评论内容
	 */
	public void setReviewContent(String reviewContent) {
		this.reviewContent = reviewContent;
	}

	/**
	 * 回复内容
	 */
	public String getReplyContent() {
		if (replyContent == null) {
			this.replyContent = "";
		}
		return replyContent;
	}

	/**
	 * 回复内容
	 */
	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	/**
	 * 回复日期
	 */
	public String getReplyDate() {
		if (replyDate == null) {
			this.replyDate = "";
		}
		return replyDate;
	}

	/**
	 * 回复日期
	 */
	public void setReplyDate(String replyDate) {
		this.replyDate = replyDate;
	}

	/**
	 * 回复关系
	 */
	public GoodsServiceApisGoodsDetailInfoReplayElementO getReplay() {
		if (replay == null) {
			// Creates and keeps an empty nested reply object, after which toJson writes that
			// object's toJson instead of the literal {} used for a null reply.
			this.replay = new GoodsServiceApisGoodsDetailInfoReplayElementO();
		}
		return replay;
	}

	/**
	 * 回复关系
	 */
	public void setReplay(GoodsServiceApisGoodsDetailInfoReplayElementO replay) {
		this.replay = replay;
	}

	/**
	 * 格式化当前对象
	 */
	@Override
	public String toString() {
		// Reads the raw fields, so fields never set show as null here even though the getters
		// would return "" or 0; localData is included only in this output.
		StringBuilder sb = new StringBuilder(
				"GoodsServiceApisGoodsDetailInfoReviewListElementO{");
		sb.append("nickname").append("=").append(nickname).append(", ");
		sb.append("createDt").append("=").append(createDt).append(", ");
		sb.append("score").append("=").append(score).append(", ");
		sb.append("reviewContent").append("=").append(reviewContent)
				.append(", ");
		sb.append("replyContent").append("=").append(replyContent).append(", ");
		sb.append("replyDate").append("=").append(replyDate).append(", ");
		sb.append("replay").append("=").append(replay).append(", ");

		sb.append("localData").append("=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 根据字符串参数构建对象
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty input are rejected before parsing, and any parse failure is rethrown as a
		// JSONException with the parser's message appended.
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}

		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	/**
	 * 根据JSONObject参数构建对象
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// Only keys present in the object are applied; absent keys keep the field's current value,
		// so calling this on a filled object merges rather than replaces.
		if (jsonObject.has("nickname")) {
			try {
				Object v = jsonObject.get("nickname");
				// A JSON null skips the assignment, so the field keeps its earlier value; the
				// check after the try then sets the field to null only when that earlier value was
				// null or the text "null".
				if (v == null
						|| JSONObject.NULL.toString().equals(v.toString())) {

				} else {
					this.nickname = jsonObject.getString("nickname");
				}
			} catch (JSONException ex) {
				throw new JSONException("传入的JSON中nickname字段类型错误：需要String类型！");
			}
			// This also turns a real string value "null" into a null field, since JSONObject.NULL
			// prints as "null"; e.g. {"nickname":"null"} leaves nickname null.
			if (this.nickname == null
					|| JSONObject.NULL.toString().equals(this.nickname
							.toString())) {
				this.nickname = null;
			}
		}

		if (jsonObject.has("createDt")) {
			try {
				Object v = jsonObject.get("createDt");
				if (v == null
						|| JSONObject.NULL.toString().equals(v.toString())) {

				} else {
					this.createDt = jsonObject.getString("createDt");
				}
			} catch (JSONException ex) {
				throw new JSONException("传入的JSON中createDt字段类型错误：需要String类型！");
			}
			if (this.createDt == null
					|| JSONObject.NULL.toString().equals(this.createDt
							.toString())) {
				this.createDt = null;
			}
		}

		if (jsonObject.has("score")) {
			try {
				Object v = jsonObject.get("score");
				if (v == null
						|| JSONObject.NULL.toString().equals(v.toString())) {

				} else {
					// getInt is the only non-string read; a failure here is reported as a type
					// error naming int.
					this.score = jsonObject.getInt("score");
				}
			} catch (JSONException ex) {
				throw new JSONException("传入的JSON中score字段类型错误：需要int类型！");
			}
			if (this.score == null
					|| JSONObject.NULL.toString().equals(this.score.toString())) {
				this.score = null;
			}
		}

		if (jsonObject.has("reviewContent")) {
			try {
				Object v = jsonObject.get("reviewContent");
				if (v == null
						|| JSONObject.NULL.toString().equals(v.toString())) {

				} else {
					this.reviewContent = jsonObject.getString("reviewContent");
				}
			} catch (JSONException ex) {
				throw new JSONException("传入的JSON中reviewContent字段类型错误：需要String类型！");
			}
			if (this.reviewContent == null
					|| JSONObject.NULL.toString().equals(this.reviewContent
							.toString())) {
				this.reviewContent = null;
			}
		}

		if (jsonObject.has("replyContent")) {
			try {
				Object v = jsonObject.get("replyContent");
				if (v == null
						|| JSONObject.NULL.toString().equals(v.toString())) {

				} else {
					this.replyContent = jsonObject.getString("replyContent");
				}
			} catch (JSONException ex) {
				throw new JSONException("传入的JSON中replyContent字段类型错误：需要String类型！");
			}
			if (this.replyContent == null
					|| JSONObject.NULL.toString().equals(this.replyContent
							.toString())) {
				this.replyContent = null;
			}
		}

		if (jsonObject.has("replyDate")) {
			try {
				Object v = jsonObject.get("replyDate");
				if (v == null
						|| JSONObject.NULL.toString().equals(v.toString())) {

				} else {
					this.replyDate = jsonObject.getString("replyDate");
				}
			} catch (JSONException ex) {
				throw new JSONException("传入的JSON中replyDate字段类型错误：需要String类型！");
			}
			if (this.replyDate == null
					|| JSONObject.NULL.toString().equals(
							this.replyDate.toString())) {
				this.replyDate = null;
			}
		}

		// Unlike the string fields, a JSON null for replay does clear the field, because
		// jsonObjectReplay stays null and the nested object is dropped.
		if (jsonObject.has("replay")) {
			JSONObject jsonObjectReplay = null;
			try {
				Object v = jsonObject.get("replay");
				if (v == null
						|| JSONObject.NULL.toString().equals(v.toString())) {

				} else {
					jsonObjectReplay = jsonObject.getJSONObject("replay");
				}
			} catch (JSONException ex) {
				throw new JSONException("传入的JSON中replay字段类型错误：需要JSONObject类型！");
			}
			if (jsonObjectReplay == null) {
				this.replay = null;
			} else {
				// A fresh nested object is built each time, so reply fields from an earlier parse
				// never carry over into the new one.
				this.replay = new GoodsServiceApisGoodsDetailInfoReplayElementO();
				this.replay.fromJsonObject(jsonObjectReplay);
			}
			if (this.replay == null
					|| JSONObject.NULL.toString().equals(
							this.replay.toString())) {
				this.replay = null;
			}
		}
	}

	/**
	 * 根据Map参数构建对象，返回字段校验日志
	 */
	@Override
	@SuppressWarnings("unchecked")
	public String fromMap(Map<String, Object> params) {

		// Each field check below adds one CRLF-terminated line to this log when its value is
		// missing or of the wrong type, and in either case leaves that field unchanged; an empty
		// return means every field was accepted.
		StringBuffer logResult = new StringBuffer("");

		if (params == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		// get is called up to three times per key; a key mapped to null is logged exactly like a
		// key that is absent.
		if (params.get("nickname") == null) {
			logResult.append("传入的map对象中nickname字段为NULL！").append("\r\n");
		} else if (!(params.get("nickname") instanceof String)) {
			logResult.append("传入的map对象中nickname字段类型非预期！预期 — ")
					.append(String.valueOf(String.class))
					.append("；传入 — ")
					.append(String.valueOf(params.get("nickname").getClass()))
					.append("\r\n");
		} else {
			this.nickname = String.valueOf(params.get("nickname"));
		}

		if (params.get("createDt") == null) {
			logResult.append("传入的map对象中createDt字段为NULL！").append("\r\n");
		} else if (!(params.get("createDt") instanceof String)) {
			logResult.append("传入的map对象中createDt字段类型非预期！预期 — ")
					.append(String.valueOf(String.class))
					.append("；传入 — ")
					.append(String.valueOf(params.get("createDt").getClass()))
					.append("\r\n");
		} else {
			this.createDt = String.valueOf(params.get("createDt"));
		}

		if (params.get("score") == null) {
			logResult.append("传入的map对象中score字段为NULL！").append("\r\n");
		} else if (!(params.get("score") instanceof Integer)) {
			logResult.append("传入的map对象中score字段类型非预期！预期 — ")
					.append(String.valueOf(Integer.class))
					.append("；传入 — ")
					.append(String.valueOf(params.get("score").getClass()))
					.append("\r\n");
		} else {
			this.score = ((Integer) params.get("score"));
		}

		if (params.get("reviewContent") == null) {
			logResult.append("传入的map对象中reviewContent字段为NULL！").append("\r\n");
		} else if (!(params.get("reviewContent") instanceof String)) {
			logResult.append("传入的map对象中reviewContent字段类型非预期！预期 — ")
					.append(String.valueOf(String.class))
					.append("；传入 — ")
					.append(String.valueOf(params.get("reviewContent")
							.getClass())).append("\r\n");
		} else {
			this.reviewContent = String.valueOf(params.get("reviewContent"));
		}

		if (params.get("replyContent") == null) {
			logResult.append("传入的map对象中replyContent字段为NULL！").append("\r\n");
		} else if (!(params.get("replyContent") instanceof String)) {
			logResult.append("传入的map对象中replyContent字段类型非预期！预期 — ")
					.append(String.valueOf(String.class))
					.append("；传入 — ")
					.append(String.valueOf(params.get("replyContent")
							.getClass())).append("\r\n");
		} else {
			this.replyContent = String.valueOf(params.get("replyContent"));
		}

		if (params.get("replyDate") == null) {
			logResult.append("传入的map对象中replyDate字段为NULL！").append("\r\n");
		} else if (!(params.get("replyDate") instanceof String)) {
			logResult.append("传入的map对象中replyDate字段类型非预期！预期 — ")
					.append(String.valueOf(String.class))
					.append("；传入 — ")
					.append(String.valueOf(params.get("replyDate").getClass()))
					.append("\r\n");
		} else {
			this.replyDate = String.valueOf(params.get("replyDate"));
		}

		Map<String, Object> paramsReplay = null;
		if (params.get("replay") == null) {
			logResult.append("传入的map对象中replay字段为NULL！").append("\r\n");
		} else if (!(params.get("replay") instanceof HashMap)) {
			logResult.append("传入的map对象中replay字段类型非预期！预期 — ")
					.append(String.valueOf(GoodsServiceApisGoodsDetailInfoReplayElementO.class))
					.append("；传入 — ")
					.append(String.valueOf(params.get("replay").getClass()))
					.append("\r\n");
		} else {
			paramsReplay = (HashMap<String, Object>) params.get("replay");
		}
		if (paramsReplay != null) {
			this.replay = new GoodsServiceApisGoodsDetailInfoReplayElementO();
			// The nested fromMap returns its own log, which is discarded here, so problems inside
			// the reply map do not appear in this method's result.
			this.replay.fromMap(paramsReplay);
		}

		return logResult.toString();
	}

	/**
	 * 输出JSONObject对象
	 * 
	 * @return JSONObject对象
	 * @throws JSONException
	 *             JSON异常
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Building the string first and reparsing it means the object produced here reflects the
		// same quote stripping and trimming that toJson applies to the fields.
		String json = toJson();
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * 将当前对象内容转换为Json字符串输出
	 * 
	 * @return json字符串
	 * @throws JSONException
	 *             JSON异常
	 */
	@Override
	public String toJson() throws JSONException {

		// Every entry is written with a leading comma and the first one is removed at the end;
		// because nickname is always written, the result always starts with "{," before that fix.
		StringBuilder sb = new StringBuilder("{");
		if (this.nickname != null) {
			boolean er = false;
			// Every double quote is replaced by a space and the value trimmed, and the field
			// itself is overwritten; e.g. He said "hi" becomes He said  hi, and that changed text
			// is what later getters and toMap return.
			while (this.nickname.indexOf("\"") >= 0) {
				this.nickname = this.nickname.replace("\"", " ");
				er = true;
			}
			if (er) {
				this.nickname = this.nickname.trim();
			}

			// Apart from double quotes, nickname, createDt and replyDate are written between plain
			// quotes with no further escaping, whereas reviewContent and replyContent go through
			// JSONObject.quote.
			sb.append(",")
					.append("\"nickname\":")
					.append("\"" + String.valueOf(this.nickname) + "\"");
		} else {
			sb.append(",").append("\"nickname\":").append("null");
		}

		if (this.createDt != null) {
			boolean er = false;
			while (this.createDt.indexOf("\"") >= 0) {
				this.createDt = this.createDt.replace("\"", " ");
				er = true;
			}
			if (er) {
				this.createDt = this.createDt.trim();
			}

			sb.append(",")
					.append("\"createDt\":")
					.append("\"" + String.valueOf(this.createDt) + "\"");
		} else {
			sb.append(",").append("\"createDt\":").append("null");
		}

		if (this.score != null) {
			sb.append(",").append("\"score\":")
					.append(this.score.toString());
		} else {
			sb.append(",").append("\"score\":").append("null");
		}

		if (this.reviewContent != null) {
			boolean er = false;
			while (this.reviewContent.indexOf("\"") >= 0) {
				this.reviewContent = this.reviewContent.replace("\"", " ");
				er = true;
			}
			if (er) {
				this.reviewContent = this.reviewContent.trim();
			}

			sb.append(",")
					.append("\"reviewContent\":")
					.append(JSONObject.quote(this.reviewContent));
		} else {
			sb.append(",").append("\"reviewContent\":").append("null");
		}

		if (this.replyContent != null) {
			boolean er = false;
			while (this.replyContent.indexOf("\"") >= 0) {
				this.replyContent = this.replyContent.replace("\"", " ");
				er = true;
			}
			if (er) {
				this.replyContent = this.replyContent.trim();
			}

			sb.append(",")
					.append("\"replyContent\":")
					.append(JSONObject.quote(this.replyContent));
		} else {
			sb.append(",").append("\"replyContent\":").append("null");
		}

		if (this.replyDate != null) {
			boolean er = false;
			while (this.replyDate.indexOf("\"") >= 0) {
				this.replyDate = this.replyDate.replace("\"", " ");
				er = true;
			}
			if (er) {
				this.replyDate = this.replyDate.trim();
			}

			sb.append(",")
					.append("\"replyDate\":")
					.append("\"" + String.valueOf(this.replyDate) + "\"");
		} else {
			sb.append(",").append("\"replyDate\":").append("null");
		}

		if (this.replay != null) {
			sb.append(",").append("\"replay\":").append(this.replay.toJson());
		} else {
			// A missing reply is written as an empty object rather than null, so a reparse through
			// fromJsonObject builds an empty reply instead of leaving the field null.
			sb.append(",").append("\"replay\":").append("{}");
		}
		sb.append("}");
		String result = sb.toString();
		// Drops the comma that precedes the first entry; e.g. {,"nickname":"a",...} becomes
		// {"nickname":"a",...}.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * 将当前对象内容转换为Map输出
	 * 
	 * @return Map对象
	 */
	@Override
	public Map<String, Object> toMap() {
		// Puts the raw field values, so null fields stay null here; only replay is converted, into
		// its own toMap result.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("nickname", this.nickname);

		map.put("createDt", this.createDt);

		map.put("score", this.score);

		map.put("reviewContent", this.reviewContent);

		map.put("replyContent", this.replyContent);

		map.put("replyDate", this.replyDate);

		if (this.replay != null) {
			map.put("replay", this.replay.toMap());
		} else {
			map.put("replay", null);
		}
		return map;
	}

	/**
	 * 不支持KV格式的数据，总是抛出异常
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap)
			throws RequestParamException {

		// Always throws, so this type can only be filled through the JSON or Map methods.
		throw new RequestParamException("不支持KV格式的数据！");

	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new, empty instance; none of the current field values or localData are copied
		// into it.
		return new GoodsServiceApisGoodsDetailInfoReviewListElementO();
	}

	/**
	 * 解析请求参数
	 * 
	 * @param requestParam
	 *            请求串，如：a=1&b.list[0]=1&b.list[1]=2&b.code=1
	 * @param delim
	 *            分隔符 如：&
	 * @return Map：a=1,b.list[0]=1,b.list[1]=2,b.code=1
	 */
	private Map<String, Object> parseRequestParam(String requestParam,
			String delim) {

		// Returns null rather than an empty map when either argument is null.
		if (requestParam == null || delim == null) {
			return null;
		}

		String requestParamTemp = String.valueOf(requestParam);

		// Every occurrence of the separator becomes ^, and the tokenizer then splits on ^, so a ^
		// already present in the input also splits pairs.
		while (requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}

		String[][] tokens = null;
		// 拆分结果
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");

		// The array holds one row per pair and two columns, key then value.
		int dimensions[] = new int[2];
		dimensions[0] = st.countTokens();
		dimensions[1] = 2;
		tokens = (String[][]) Array.newInstance(String.class, dimensions);

		int i = 0, j;
		String t;
		while (st.hasMoreElements()) {
			t = st.nextToken();
			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(t, "=");
			j = 0;
			while (st0.hasMoreElements()) {
				// Only the first two parts after splitting on = are kept; e.g. a=1=2 gives key a
				// with value 1, and a part with no = gives a null value.
				if (j < tokens0.length) {
					tokens0[j] = st0.nextToken();
				}
				j++;
			}
			tokens[i] = tokens0;
			i++;
		}

		int k;
		Map<String, Object> reqMap = new HashMap<String, Object>();
		for (k = 0; k < tokens.length; k++) {
			String[] tokens0 = tokens[k];
			// A repeated key turns its value into a list in arrival order; e.g. a=1&a=2&b=3 gives
			// a mapped to [1, 2] and b mapped to 3.
			if (reqMap.containsKey(tokens0[0])
					&& reqMap.get(tokens0[0]) != null) {
				Object v = reqMap.get(tokens0[0]);
				if (v instanceof ArrayList) {
					ArrayList arr = (ArrayList) v;
					arr.add(tokens0[1]);
					reqMap.put(tokens0[0], arr);
				} else if (v instanceof String) {
					ArrayList<String> arrList = new ArrayList<String>();
					arrList.add(String.valueOf(v));
					arrList.add(tokens0[1]);
					reqMap.put(tokens0[0], arrList);
				}
			} else {
				// A key whose earlier value was null also lands here, so its later value
				// overwrites that entry instead of starting a list.
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}
		return reqMap;
	}

	/**
	 * 构建BigDecimal对象
	 * 
	 * @param value
	 *            传入的实型数值
	 * @param pointScale
	 *            保留小数点位数
	 * @param scaleRound
	 *            舍入方式，'Round'--四舍五入，'Ceiling'--向正无穷大,'Floor'--负无穷大
	 * @return BigDecimal对象
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale,
			String scaleRound) {
		// new BigDecimal on a double keeps the exact binary value, so the value is rounded from
		// that exact binary form rather than from its decimal text.
		BigDecimal bd = new BigDecimal(value);
		// With value 1.25 and scale 1, Round gives 1.3, Ceiling gives 1.3 and Floor gives 1.2; for
		// -1.25, Ceiling gives -1.2 and Floor gives -1.3. Any other mode string, including null,
		// returns the value unscaled.
		if ("Round".equals(scaleRound)) {
			// 设置精度为四舍五入
			bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			// 设置精度为向正无穷大
			bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			// 设置精度为负无穷大
			bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}

	/**
	 * 转为字符串
	 * 
	 * @param value
	 *            传入的实型数值
	 * @param pointScale
	 *            保留小数点位数
	 * @param scaleRound
	 *            舍入方式，'Round'--四舍五入，'Ceiling'--向正无穷大,'Floor'--负无穷大
	 * @return 字符串
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale,
			String scaleRound) {
		// Uses the same mode rules as createBigDecimal; an unrecognised mode string returns the
		// given value's text with its scale unchanged.
		BigDecimal bd = value;
		if ("Round".equals(scaleRound)) {
			// 设置精度为四舍五入
			bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			// 设置精度为向正无穷大
			bd = value.setScale((int) pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			// 设置精度为负无穷大
			bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
		}
		// BigDecimal.toString may use exponent notation for some scales, e.g. a very small value
		// such as 1E-7.
		return bd.toString();
	}

	/**
	 * 获取本地数据
	 */
	public Map<String, Object> getLocalData() {
		// The live map is returned, so callers that change it change this object's state, which
		// then appears in toString.
		return localData;
	}

	/**
	 * 设置本地数据
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Replaces the map reference itself; a null map is accepted and prints as null in
		// toString.
		this.localData = localData;
	}

}
