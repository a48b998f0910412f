/*
 * Top-level result of the my-coupons query: a list of coupon groups, each parsed and written by
 * the group element type, converted to and from JSON text, org.json objects and maps. fromJson
 * checks the text and passes it to fromJsonObject, which requires a couponList array and builds
 * one group per entry; toJson and toMap walk the list the other way. fromMap is the lenient path,
 * logging problems instead of throwing. localData appears only in toString and is never
 * serialized.
 */
package cn.valnodex.bean.payment.querymycouponsdetailsforapp.output;

import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public final class PaymentQueryMyCouponsDetailsForAppOutputData implements BaseOutputData, Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Null until set or first read; toJson writes null as [], while toMap stores null.
   */
  private java.util.List<cn.valnodex.bean.payment.querymycouponsdetailsforapp.output.PaymentQueryMyCouponsDetailsForAppCouponListElementO> couponList = null;
  private Map<String, Object> localData = new java.util.HashMap<String, Object>();

  /**
   * Creates the list on first access and returns the live list, so callers can append groups.
   */
  public java.util.List<PaymentQueryMyCouponsDetailsForAppCouponListElementO> getCouponList() {
    if (this.couponList == null) {
      this.couponList = new java.util.ArrayList<PaymentQueryMyCouponsDetailsForAppCouponListElementO>();
    }
    return couponList;
  }

  public void setCouponList(java.util.List<PaymentQueryMyCouponsDetailsForAppCouponListElementO> couponList) {
    this.couponList = couponList;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("PaymentQueryMyCouponsDetailsForAppOutputData{");
    sb.append("couponList=").append(couponList).append(", ");
    sb.append("localData=").append(localData);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Reparses the output of toJson, so the object mirrors the string form; a parse failure is
   * rethrown as JSONException.
   */
  @Override
  public JSONObject toJsonObject() throws JSONException {
    String json = toJson();
    try {
      JSONObject jsonObject = new JSONObject(json);
      return jsonObject;
    } catch (Exception e) {
      throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
    }
  }

  @Override
  public String toJson() throws JSONException {
    StringBuilder json = new StringBuilder();
    // couponList is written with a leading comma that is stripped afterwards, giving e.g.
    // {"couponList":[]} for an empty or null list.
    json.append("{");
    // couponList
    if (couponList != null) {
      json.append(",").append("\"couponList\":[");
      for (int i = 0; i < couponList.size(); i++) {
        // Each group writes its own rowTitle and rowData; elements after the first are
        // comma-prefixed.
        String element = couponList.get(i).toJson();
        if (i == 0) {
          json.append(element);
        } else {
          json.append(",").append(element);
        }
      }
      json.append("]");
    } else {
      json.append(",").append("\"couponList\":").append("[]");
    }
    json.append("}");
    String result = null;
    result = json.toString();
    if (result.startsWith("{,")) {
      result = "{" + result.substring("{,".length());
    }
    return result;
  }

  @Override
  public Map<String, Object> toMap() {
    // A null couponList is stored as a null value, unlike the [] that toJson writes.
    Map<String, Object> map = new HashMap<String, Object>();
    // couponList
    if (couponList != null) {
      List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
      for (int i = 0; i < couponList.size(); i++) {
        Map<String, Object> element = couponList.get(i).toMap();
        list.add(element);
      }
      map.put("couponList", list);
    } else {
      map.put("couponList", null);
    }
    return map;
  }

  /**
   * Null or empty input and malformed text become JSONExceptions before fromJsonObject runs.
   */
  @Override
  public void fromJson(String json) throws JSONException {
    if (json == null)
      throw new JSONException("传入的JSON字符串为NULL！");
    if (json.length() == 0)
      throw new JSONException("传入的JSON字符串为空字符串！");

    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject(json);
    } catch (Exception e) {
      throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
    }

    fromJsonObject(jsonObject);
  }

  @Override
  public void fromJsonObject(JSONObject jsonObject) throws JSONException {
    if (jsonObject == null) {
      throw new JSONException("传入的JSONObject对象为NULL！");
    }

    // couponList is mandatory and must be a non-null JSON array; a missing key, a null or any
    // other type each throws with its own message.
    if (jsonObject.has("couponList") == false) {
      throw new JSONException("传入的JSON中没有couponList字段！");
    }

    Object couponListObj = jsonObject.get("couponList");
    if (couponListObj == null || JSONObject.NULL.toString().equals(couponListObj.toString())) {
      throw new JSONException("传入的JSON中couponList字段为空！");
    }
    JSONArray couponListJsonArray = null;
    try {
      couponListJsonArray = jsonObject.getJSONArray("couponList");
    } catch (JSONException e) {
      throw new JSONException("传入的JSON中couponList字段类型错误：需要JSON数组类型！");
    }
    if (couponListJsonArray == null || JSONObject.NULL.toString().equals(couponListJsonArray.toString())) {
      throw new JSONException("传入的JSON中的couponList字段为空！");
    }

    // Replaced with a fresh list. A failing group, e.g. one lacking rowTitle, throws mid-loop and
    // leaves the groups parsed so far assigned.
    couponList = new java.util.ArrayList<PaymentQueryMyCouponsDetailsForAppCouponListElementO>();
    for (int i = 0; i < couponListJsonArray.length(); i++) {
      JSONObject element = couponListJsonArray.getJSONObject(i);
      PaymentQueryMyCouponsDetailsForAppCouponListElementO couponListElementO = new PaymentQueryMyCouponsDetailsForAppCouponListElementO();
      couponListElementO.fromJsonObject(element);
      couponList.add(couponListElementO);
    }
  }

  /**
   * Never throws for a bad couponList: it logs the problem with CRLF, leaves the field unchanged
   * and returns the log. An empty string means the list was accepted, and a null map returns the
   * log alone.
   */
  @Override
  public String fromMap(Map<String, Object> map) {
    StringBuffer logResult = new StringBuffer("");
    if (map == null) {
      logResult.append("传入的map对象为NULL！").append("\r\n");
      return logResult.toString();
    }
    // couponList
    List<HashMap<String, Object>> couponListMapArray = null;
    if (map.get("couponList") == null) {
      logResult.append("传入的map对象中couponList字段为NULL！").append("\r\n");
    } else if (!(map.get("couponList") instanceof ArrayList)) {
      logResult.append("传入的map对象中couponList字段类型非预期！预期 — " + (couponList == null ? ArrayList.class : couponList.getClass()) + "；传入 — " + map.get("couponList").getClass()).append("\r\n");
    } else {
      // Only an ArrayList is accepted. Its entries are read as HashMaps, and each group's own
      // fromMap log is dropped rather than appended here.
      couponListMapArray = (ArrayList) map.get("couponList");
    }
    if (couponListMapArray != null) {
      couponList = new java.util.ArrayList<PaymentQueryMyCouponsDetailsForAppCouponListElementO>();
      for (int i = 0; i < couponListMapArray.size(); i++) {
        HashMap<String, Object> element = couponListMapArray.get(i);
        PaymentQueryMyCouponsDetailsForAppCouponListElementO couponListElementO = new PaymentQueryMyCouponsDetailsForAppCouponListElementO();
        couponListElementO.fromMap(element);
        couponList.add(couponListElementO);
      }
    }

    return logResult.toString();
  }

  /**
   * Builds the value from the double's exact binary value and rounds to pointScale places for
   * Round (HALF_UP), Ceiling or Floor; other modes leave it as is. For example, 0.375 at scale 2
   * gives 0.38, 0.38 and 0.37 respectively.
   */
  private java.math.BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
    java.math.BigDecimal bd = new java.math.BigDecimal(value);
    if ("Round".equals(scaleRound)) {
      bd = bd.setScale((int) pointScale, java.math.RoundingMode.HALF_UP);
    } else if ("Ceiling".equals(scaleRound)) {
      bd = bd.setScale((int) pointScale, java.math.RoundingMode.CEILING);
    } else if ("Floor".equals(scaleRound)) {
      bd = bd.setScale((int) pointScale, java.math.RoundingMode.FLOOR);
    }
    return bd;
  }

  /**
   * Applies the same three modes to a BigDecimal before toString, e.g. 2.5 at scale 0 with Floor
   * gives 2; an unknown mode prints the value unchanged.
   */
  private String bigDecimalToString(java.math.BigDecimal value, long pointScale, String scaleRound) {
    java.math.BigDecimal bd = value;
    if ("Round".equals(scaleRound)) {
      bd = value.setScale((int) pointScale, java.math.RoundingMode.HALF_UP);
    } else if ("Ceiling".equals(scaleRound)) {
      bd = value.setScale((int) pointScale, java.math.RoundingMode.CEILING);
    } else if ("Floor".equals(scaleRound)) {
      bd = value.setScale((int) pointScale, java.math.RoundingMode.FLOOR);
    }
    return bd.toString();
  }

  /**
   * Returns the live map; setLocalData may replace it, including with null.
   */
  public Map<String, Object> getLocalData() {
    return localData;
  }

  public void setLocalData(Map<String, Object> localData) {
    this.localData = localData;
  }
}
