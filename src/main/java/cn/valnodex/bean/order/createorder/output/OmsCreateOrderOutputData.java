/*
 * Carries the result of placing an order, namely order id, order code, delivery date and payment
 * info text, and converts it to and from JSON text, an org.json JSONObject and a Map. fromJson
 * validates the text and delegates to fromJsonObject, which demands all four keys with non-null
 * values and stops at the first problem by throwing JSONException. fromMap instead sets what it
 * can and returns error lines. toJsonObject reparses the output of toJson. errorMessage and
 * localData change only through their setters and take part in none of the conversions; toString
 * prints localData but not errorMessage.
 */
package cn.valnodex.bean.order.createorder.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单返回结果数据，包含订单ID、订单编号、配送日期及支付信息。<br>
 * <br>
 * 注意：该类继承Entity，实现了BaseOutputData接口<br>
 */
public final class OmsCreateOrderOutputData extends Entity implements BaseOutputData {

	/** 下单成功的订单ID */
	private Long orderID = null;
	/** 订单的订单编号 */
	private String orderCode = null;
	/** 下单成功的配送日期 */
	private String sendDate = null;
	/** 字符串形式的支付信息 */
	private String payInfo = null;

	/** 发生错误时的错误描述消息 */
	private String errorMessage;

	/** 本地数据，调用方可自由存取，用来传参等 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * 下单成功的订单ID—orderID的Getter方法
	 * 
	 * @return 下单成功的订单ID
	 */
	public Long getOrderID() {
		return this.orderID;
	}

	/**
	 * 下单成功的订单ID—orderID的Setter方法
	 * 
	 * @param orderID
	 *            下单成功的订单ID
	 */
	public void setOrderID(Long orderID) {
		this.orderID = orderID;
	}

	/**
	 * 订单编号—orderCode的Getter方法
	 * 
	 * @return 订单编号
	 */
	public String getOrderCode() {
		return this.orderCode;
	}

	/**
	 * 订单编号—orderCode的Setter方法
	 * 
	 * @param orderCode
	 *            订单编号
	 */
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	/**
	 * 下单成功的配送日期—sendDate的Getter方法
	 * 
	 * @return 下单成功的配送日期
	 */
	public String getSendDate() {
		return this.sendDate;
	}

	/**
	 * 下单成功的配送日期—sendDate的Setter方法
	 * 
	 * @param sendDate
	 *            下单成功的配送日期
	 */
	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	/**
	 * 支付信息—payInfo的Getter方法
	 * 
	 * @return 字符串形式的支付信息
	 */
	public String getPayInfo() {
		return this.payInfo;
	}

	/**
	 * 支付信息—payInfo的Setter方法
	 * 
	 * @param payInfo
	 *            字符串形式的支付信息
	 */
	public void setPayInfo(String payInfo) {
		this.payInfo = payInfo;
	}

	/**
	 * 发生错误时的错误描述消息的Getter方法—errorMessage
	 * 
	 * @return 发生错误时的错误描述消息
	 */
	public String getErrorMessage() {
		// errorMessage is never filled by fromJson, fromJsonObject or fromMap; it holds only what
		// setErrorMessage last stored, and is null by default.
		return this.errorMessage;
	}

	/**
	 * 发生错误时的错误描述消息的Setter方法—errorMessage
	 * 
	 * @param errorMessage
	 *            发生错误时的错误描述消息
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * 默认构造函数—无参构造函数
	 */
	public OmsCreateOrderOutputData() {
		// 什么都不做，只是为了生成默认构造函数而作；
	}

	/**
	 * Override的toString方法，解析打印对象的各属性值
	 * 
	 * @return
	 */
	public String toString() {
		// toString lists the four result fields and localData but omits errorMessage, so an error
		// text set on the object does not appear in log output.
		StringBuilder sb = new StringBuilder("OmsCreateOrderOutputData{");
		sb.append("orderID=").append(this.orderID).append(", ");
		sb.append("orderCode=").append(this.orderCode).append(", ");
		sb.append("sendDate=").append(this.sendDate).append(", ");
		sb.append("payInfo=").append(this.payInfo).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 将当前数据对象导出为JSONObject类
	 * 
	 * @return JSONObject类对象，该对象中包含的数据来自当前数据对象
	 * @throws JSONException
	 *             根据JSONObject的数据格式设置时，将可能抛出异常
	 * @see org.json.JSONException
	 * @see org.json.JSONObject
	 */
	public JSONObject toJsonObject() throws JSONException {
		// Parsing toJson's text back means string fields keep exactly the escaping that toJson
		// applied, and unset fields become JSONObject.NULL entries.
		String json = this.toJson();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw (new JSONException("生成的JSON字符串格式错误：" + e.getMessage()));
		}
		return jsonObject;
	}

	/**
	 * 将当前数据对象导出为JSON字符串
	 * 
	 * @return 包含当前数据的JSON字符串
	 */
	public String toJson() throws JSONException {
		// Example: orderID 42, orderCode "A1" and the rest null give
		// {"orderID":42,"orderCode":"A1","sendDate":null,"payInfo":null}.
		StringBuilder json = new StringBuilder("{");
		// 添加 orderID 字段
		if (this.orderID != null) {
			json.append(",").append("\"orderID\":").append(this.orderID.toString());
		} else {
			json.append(",").append("\"orderID\":").append("null");
		}
		// 添加 orderCode 字段
		if (this.orderCode != null) {
			// JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and
			// control characters, so a payInfo that itself holds JSON text stays a single string
			// value rather than a nested object.
			json.append(",").append("\"orderCode\":").append(JSONObject.quote(this.orderCode));
		} else {
			json.append(",").append("\"orderCode\":").append("null");
		}
		// 添加 sendDate 字段
		if (this.sendDate != null) {
			json.append(",").append("\"sendDate\":").append(JSONObject.quote(this.sendDate));
		} else {
			json.append(",").append("\"sendDate\":").append("null");
		}
		// 添加 payInfo 字段
		if (this.payInfo != null) {
			json.append(",").append("\"payInfo\":").append(JSONObject.quote(this.payInfo));
		} else {
			json.append(",").append("\"payInfo\":").append("null");
		}
		json.append("}");
		String result = json.toString();
		// orderID is always written first, with a value or null, so the text always starts with
		// "{," and this trim always runs.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	/**
	 * 将当前数据对象导出为一个Map
	 * 
	 * @return 包含数据的Map对象
	 */
	public Map<String, Object> toMap() {
		// All four keys are always present, with null values when unset; errorMessage and
		// localData are not included.
		Map<String, Object> map = new HashMap<String, Object>();
		// 添加 orderID 字段
		map.put("orderID", this.orderID);
		// 添加 orderCode 字段
		map.put("orderCode", this.orderCode);
		// 添加 sendDate 字段
		map.put("sendDate", this.sendDate);
		// 添加 payInfo 字段
		map.put("payInfo", this.payInfo);
		return map;
	}

	/**
	 * 从JSON字符串填充数据对象
	 * 
	 * @param json
	 *            包含数据的JSON字符串
	 * @throws JSONException
	 *             根据JSON的数据格式解析时，将可能抛出异常
	 * @see org.json.JSONException
	 */
	public void fromJson(String json) throws JSONException {
		// 必要的健壮性检查;
		if (json == null) {
			// Null and empty text are rejected up front with specific messages rather than left to
			// the parser.
			throw (new JSONException("传入的JSON字符串为NULL！"));
		}
		if (json.length() == 0) {
			throw (new JSONException("传入的JSON字符串为空字符串！"));
		}
		// 传入的基本校验完成后；
		JSONObject jsonObject = null;
		try {
			// Any parse failure is rewrapped as a JSONException carrying the parser's message.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw (new JSONException("传入的JSON字符串格式错误：" + e.getMessage()));
		}
		// 解析JSONObject;
		this.fromJsonObject(jsonObject);
	}

	/**
	 * 从JSONObject对象填充数据对象
	 * 
	 * @param jsonObject
	 *            包含数据的JSONObject对象
	 * @throws JSONException
	 *             根据JSONObject的数据格式解析时，将可能抛出异常
	 * @see org.json.JSONException
	 * @see org.json.JSONObject
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// 必要的健壮性检查;
		if (jsonObject == null) {
			throw (new JSONException("传入的JSONObject对象为NULL！"));
		}
		// 获取 orderID 字段
		if (!jsonObject.has("orderID")) {
			throw (new JSONException("传入的JSON中没有orderID字段！"));
		} else {
			Object obj = null;
			try {
				obj = jsonObject.get("orderID");
				// A JSON null, or a value whose text is "null", counts as empty; because these
				// throws are inside the try, the catch reports them with the type-error message.
				if (obj == null) {
					throw (new JSONException("传入的JSON中orderID字段为空！"));
				} else if (JSONObject.NULL.toString().equals(obj.toString())) {
					throw (new JSONException("传入的JSON中orderID字段为空！"));
				}
				// getLong failures, e.g. "orderID":"x", come out as the needs-long message.
				this.orderID = jsonObject.getLong("orderID");
			} catch (JSONException e) {
				throw (new JSONException("传入的JSON中orderID字段类型错误：" + "需要long类型！"));
			}
			if (this.orderID == null) {
				throw (new JSONException("传入的JSON中orderID字段为空！"));
			} else if (JSONObject.NULL.toString().equals(this.orderID.toString())) {
				throw (new JSONException("传入的JSON中orderID字段为空！"));
			}
		}
		// 获取 orderCode 字段
		if (!jsonObject.has("orderCode")) {
			throw (new JSONException("传入的JSON中没有orderCode字段！"));
		} else {
			Object obj = null;
			try {
				obj = jsonObject.get("orderCode");
				// For the string fields a literal string "null" also matches the text of
				// JSONObject.NULL and is rejected, so {"orderCode":"null",...} throws.
				if (obj == null) {
					throw (new JSONException("传入的JSON中orderCode字段为空！"));
				} else if (JSONObject.NULL.toString().equals(obj.toString())) {
					throw (new JSONException("传入的JSON中orderCode字段为空！"));
				}
				// Any JSONException from getString is reported as needing a String.
				this.orderCode = jsonObject.getString("orderCode");
			} catch (JSONException e) {
				throw (new JSONException("传入的JSON中orderCode字段类型错误：" + "需要String类型！"));
			}
			if (this.orderCode == null) {
				throw (new JSONException("传入的JSON中orderCode字段为空！"));
			} else if (JSONObject.NULL.toString().equals(this.orderCode.toString())) {
				throw (new JSONException("传入的JSON中orderCode字段为空！"));
			}
		}
		// 获取 sendDate 字段
		if (!jsonObject.has("sendDate")) {
			throw (new JSONException("传入的JSON中没有sendDate字段！"));
		} else {
			Object obj = null;
			try {
				obj = jsonObject.get("sendDate");
				if (obj == null) {
					throw (new JSONException("传入的JSON中sendDate字段为空！"));
				} else if (JSONObject.NULL.toString().equals(obj.toString())) {
					throw (new JSONException("传入的JSON中sendDate字段为空！"));
				}
				// No format check is made on the date text; any value that passes the checks above
				// is stored as returned by getString.
				this.sendDate = jsonObject.getString("sendDate");
			} catch (JSONException e) {
				throw (new JSONException("传入的JSON中sendDate字段类型错误：" + "需要String类型！"));
			}
			if (this.sendDate == null) {
				throw (new JSONException("传入的JSON中sendDate字段为空！"));
			} else if (JSONObject.NULL.toString().equals(this.sendDate.toString())) {
				throw (new JSONException("传入的JSON中sendDate字段为空！"));
			}
		}
		// 获取 payInfo 字段
		if (!jsonObject.has("payInfo")) {
			throw (new JSONException("传入的JSON中没有payInfo字段！"));
		} else {
			Object obj = null;
			try {
				obj = jsonObject.get("payInfo");
				if (obj == null) {
					throw (new JSONException("传入的JSON中payInfo字段为空！"));
				} else if (JSONObject.NULL.toString().equals(obj.toString())) {
					throw (new JSONException("传入的JSON中payInfo字段为空！"));
				}
				// payInfo is stored as plain text and is not parsed further here.
				this.payInfo = jsonObject.getString("payInfo");
			} catch (JSONException e) {
				throw (new JSONException("传入的JSON中payInfo字段类型错误：" + "需要String类型！"));
			}
			if (this.payInfo == null) {
				throw (new JSONException("传入的JSON中payInfo字段为空！"));
			} else if (JSONObject.NULL.toString().equals(this.payInfo.toString())) {
				throw (new JSONException("传入的JSON中payInfo字段为空！"));
			}
		}
	}

	/**
	 * 从一个Map填充数据对象
	 * 
	 * @param map
	 *            包含数据的Map
	 * @return 解析结果字符串—如果解析过程中有错误日志，该字符串为非空字符串，否则为空字符串
	 */
	public String fromMap(Map<String, Object> map) {
		// fromMap never throws; each problem adds one CRLF-terminated line, and a field with a
		// problem keeps its previous value.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// 获取 orderID 字段
		if (map.get("orderID") == null) {
			logResult.append("传入的map对象中orderID字段为NULL！").append("\r\n");
		} else {
			// Only an actual Long is taken; for example an Integer orderID is reported with its
			// class and orderID keeps its old value.
			if (!(map.get("orderID") instanceof Long)) {
				logResult.append("传入的map对象中orderID字段类型非预期！预期 — " + Long.class + "；传入 — "
						+ map.get("orderID").getClass()).append("\r\n");
			} else {
				this.orderID = (Long) map.get("orderID");
			}
		}
		// 获取 orderCode 字段
		if (map.get("orderCode") == null) {
			logResult.append("传入的map对象中orderCode字段为NULL！").append("\r\n");
		} else {
			// String fields need real String instances; a StringBuilder value, for example, is
			// reported with its class and skipped.
			if (!(map.get("orderCode") instanceof String)) {
				logResult.append("传入的map对象中orderCode字段类型非预期！预期 — " + String.class + "；传入 — "
						+ map.get("orderCode").getClass()).append("\r\n");
			} else {
				this.orderCode = (String) map.get("orderCode");
			}
		}
		// 获取 sendDate 字段
		if (map.get("sendDate") == null) {
			logResult.append("传入的map对象中sendDate字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("sendDate") instanceof String)) {
				logResult.append("传入的map对象中sendDate字段类型非预期！预期 — " + String.class + "；传入 — "
						+ map.get("sendDate").getClass()).append("\r\n");
			} else {
				this.sendDate = (String) map.get("sendDate");
			}
		}
		// 获取 payInfo 字段
		if (map.get("payInfo") == null) {
			logResult.append("传入的map对象中payInfo字段为NULL！").append("\r\n");
		} else {
			if (!(map.get("payInfo") instanceof String)) {
				logResult.append("传入的map对象中payInfo字段类型非预期！预期 — " + String.class + "；传入 — "
						+ map.get("payInfo").getClass()).append("\r\n");
			} else {
				this.payInfo = (String) map.get("payInfo");
			}
		}
		// An empty string here means all four fields were set from the map.
		return logResult.toString();
	}

	/**
	 * 本地数据的Getter方法—localData
	 * 
	 * @return 获取本地数据
	 */
	public Map<String, Object> getLocalData() {
		// Returns the live map, not a copy, so caller changes are visible in this object and in
		// toString.
		return this.localData;
	}

	/**
	 * 本地数据的Setter方法—localData
	 * 
	 * @param localData
	 *            本地数据
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Replaces the map reference; null is accepted, after which getLocalData returns null.
		this.localData = localData;
	}
}
