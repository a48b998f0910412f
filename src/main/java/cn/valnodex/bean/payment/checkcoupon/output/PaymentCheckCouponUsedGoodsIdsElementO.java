/*
 * Holds one coupon-applicable goods entry, a goods ID and an amount, and converts it to and from
 * JSON text, a JSONObject and a Map. fromJson checks and parses the text and then hands off to
 * fromJsonObject, while toJsonObject builds the text with toJson and parses it back. Amounts are
 * rounded half-up to two decimals both when read from JSON and when written out. The localData map
 * rides along outside every conversion and shows up only in toString and its accessors. Key-value
 * request input is not supported.
 */
package cn.valnodex.bean.payment.checkcoupon.output;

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
 * <pre>
 * 优惠券适用商品明细对象：
 * 商品ID goodsID long NN
 * 金额    amount decimal NN
 * </pre>
 */
public final class PaymentCheckCouponUsedGoodsIdsElementO implements BaseInputData, BaseOutputData, Serializable {
	private final static long serialVersionUID = 1L;

	/**
	 * A null field means the value is absent; toJson writes it as a JSON null.
	 */
	private Long       goodsID = null;
	private BigDecimal amount = null;
	
	//本地数据，不参与JSON转换
	private Map<String, Object> localData = new HashMap<String, Object>();
	
	/**
	 * @return the goodsID
	 */
	public Long getGoodsID() {
		return goodsID;
	}
	/**
	 * @param goodsID the goodsID to set
	 */
	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}
	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("PaymentCheckCouponUsedGoodsIdsElementO{");
		result.append("goodsID=").append(this.goodsID).append(", ");
		result.append("amount=").append(this.amount).append(", ");
		result.append("localData=").append(this.localData);
		result.append("}");
		return result.toString();
	}
	
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty text are rejected before parsing, and any parser failure is rethrown as a
		// JSONException that carries the parser's message.
		if (json==null) throw new JSONException("传入的JSON字符串为NULL！");
		if (json.length()==0) throw new JSONException("传入的JSON字符串为空字符串！");
		JSONObject jsonObject=null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		fromJsonObject(jsonObject);
	}
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject==null) throw new JSONException("传入的JSONObject对象为NULL！");
		// A missing key leaves the field as it was, so calling this on a filled object merges
		// values. A JSON null, or any value whose text is "null", skips the read, and the line
		// after the try then clears the field.
		if (jsonObject.has("goodsID")) {
			try {
				Object value=jsonObject.get("goodsID");
				if (value!=null && !JSONObject.NULL.toString().equals(value.toString())) {
					this.goodsID=jsonObject.getLong("goodsID");
				}
			} catch (JSONException e) {
				// A value that getLong cannot turn into a number, such as a non-numeric string,
				// ends up here.
				throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
			}
			if (this.goodsID==null || JSONObject.NULL.toString().equals(this.goodsID.toString())) this.goodsID=null;
		}
		if (jsonObject.has("amount")) {
			try {
				Object value=jsonObject.get("amount");
				if (value!=null && !JSONObject.NULL.toString().equals(value.toString())) {
					// The amount goes through a double before it is scaled, so 19.999 in the JSON
					// becomes 20.00.
					this.amount=this.createBigDecimal(jsonObject.getDouble("amount"), 2, "Round");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中amount字段类型错误：需要float或double类型！");
			}
			if (this.amount==null || JSONObject.NULL.toString().equals(this.amount.toString())) this.amount=null;
		}
	}
	@Override
	public String fromMap(Map<String, Object> map) {
		// Returns a log of problems, one CRLF-terminated line each, and an empty string when both
		// fields were set. The types must match exactly, so an Integer goodsID or a Double amount
		// is rejected. A rejected field keeps its previous value.
		StringBuffer logResult=new StringBuffer("");
		if (map==null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		if (map.get("goodsID")==null) {
			logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
		} else if (!(map.get("goodsID") instanceof Long)) {
			logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("goodsID").getClass()).append("\r\n");
		} else {
			this.goodsID=(Long)map.get("goodsID");
		}
		if (map.get("amount")==null) {
			logResult.append("传入的map对象中amount字段为NULL！").append("\r\n");
		} else if (!(map.get("amount") instanceof BigDecimal)) {
			logResult.append("传入的map对象中amount字段类型非预期！预期 — ").append(BigDecimal.class).append("；传入 — ").append(map.get("amount").getClass()).append("\r\n");
		} else {
			this.amount=(BigDecimal)map.get("amount");
		}
		return logResult.toString();
	}
	@Override
	public JSONObject toJsonObject() throws JSONException {
		// The object is built by round-tripping through toJson instead of being filled field by
		// field.
		String json=toJson();
		JSONObject jsonObject=null;
		try {
			jsonObject=new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		return jsonObject;
	}
	@Override
	public String toJson() throws JSONException {
		StringBuilder json=new StringBuilder();
		json.append("{");
		// Every field is written with a leading comma, and the "{," prefix is stripped at the end;
		// goodsID 5 with amount 1.5 gives {"goodsID":5,"amount":1.50}.
		if (this.goodsID!=null) json.append(",").append("\"goodsID\":").append(this.goodsID);
		else json.append(",").append("\"goodsID\":").append("null");
		if (this.amount!=null) json.append(",").append("\"amount\":").append(this.bigDecimalToString(this.amount, 2, "Round"));
		else json.append(",").append("\"amount\":").append("null");
		json.append("}");
		String result=json.toString();
		if (result.startsWith("{,")) result="{"+result.substring(("{,").length());
		return result;
	}
	@Override
	public Map<String, Object> toMap() {
		// Both keys are always present, even when null, and localData is left out.
		Map<String, Object> map=new HashMap<String, Object>();
		map.put("goodsID", this.goodsID);
		map.put("amount", this.amount);
		return map;
	}
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Always throws, whatever the map holds.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new, empty instance; no field values are copied into it.
		return new PaymentCheckCouponUsedGoodsIdsElementO();
	}
	
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		Map<String, Object> reqMap=null;
		if (requestParam==null || delim==null) return reqMap;
		String requestParamTemp=requestParam;
		while (requestParamTemp.indexOf(delim)>=0) requestParamTemp=requestParamTemp.replace(delim, "^");
		String voTmp[][]=new String[(new StringTokenizer(requestParamTemp,"^").countTokens())][2];
		int i=0;
		StringTokenizer st=new StringTokenizer(requestParamTemp,"^");
		while (st.hasMoreElements()) {
			String val=st.nextToken();
			String[] vals=new String[2];
			StringTokenizer st2=new StringTokenizer(val,"=");
			int j=0;
			while (st2.hasMoreElements()) {
				if (j<vals.length) vals[j]=st2.nextToken();
				j++;
			}
			voTmp[i]=vals;
		    i++;
		}
	    reqMap=new HashMap<String, Object>();
		for (int k=0;k<voTmp.length;k++) {
			String[] voArr=voTmp[k];
			if (!reqMap.containsKey(voArr[0]) || reqMap.get(voArr[0])==null) {
				reqMap.put(voArr[0], voArr[1]);
			} else {
				Object obj=reqMap.get(voArr[0]);
				if (obj instanceof ArrayList) {
					@SuppressWarnings("unchecked")
					ArrayList<String> arrayListObj=(ArrayList<String>)obj;
					arrayListObj.add(voArr[1]);
					reqMap.put(voArr[0], arrayListObj);
				} else if (obj instanceof String) {
					ArrayList<String> arrayListObj=new ArrayList<String>();
					arrayListObj.add(String.valueOf(obj));
					arrayListObj.add(voArr[1]);
					reqMap.put(voArr[0], arrayListObj);
				}
			}
		}
		return reqMap;
	}
	
	/**
	 * The mode string picks the rounding; any string other than Round, Ceiling or Floor leaves the
	 * scale of the value untouched.
	 */
	private BigDecimal createBigDecimal(Double decimal, long pointScale, String scaleRound) {
		BigDecimal bigDecimal=new BigDecimal(decimal);
		if ("Round".equals(scaleRound)) bigDecimal=bigDecimal.setScale((int)pointScale, RoundingMode.HALF_UP);
		else if ("Ceiling".equals(scaleRound)) bigDecimal=bigDecimal.setScale((int)pointScale, RoundingMode.CEILING);
		else if ("Floor".equals(scaleRound)) bigDecimal=bigDecimal.setScale((int)pointScale, RoundingMode.FLOOR);
		return bigDecimal;
	}
	
	/**
	 * Scales the value the same way createBigDecimal does before printing, so 1.5 in Round mode
	 * with two places becomes "1.50".
	 */
	private String bigDecimalToString(BigDecimal decimal, long pointScale, String scaleRound) {
		if ("Round".equals(scaleRound)) decimal=decimal.setScale((int)pointScale, RoundingMode.HALF_UP);
		else if ("Ceiling".equals(scaleRound)) decimal=decimal.setScale((int)pointScale, RoundingMode.CEILING);
		else if ("Floor".equals(scaleRound)) decimal=decimal.setScale((int)pointScale, RoundingMode.FLOOR);
		return decimal.toString();
	}
	
	/**
	 * The live map is returned and stored directly, so changes made by callers are visible to this
	 * object.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
}
