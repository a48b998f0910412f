/*
 * Holds one titled group of coupon rows (a rowTitle string plus a list of row elements) and
 * converts it to and from JSON text, org.json objects and plain maps. JSON parsing is strict: a
 * missing, null or mistyped field throws JSONException. fromMap never throws; instead it returns a
 * CRLF-separated log of the fields it skipped. Each row is converted by the row element type's own
 * fromJsonObject, fromMap, toJson or toMap, so nested data is built recursively. localData appears
 * only in toString and clone and is never written to or read from JSON or maps.
 */
package cn.valnodex.bean.payment.querymycouponsdetailsforapp.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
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
public final class PaymentQueryMyCouponsDetailsForAppCouponListElementO implements BaseInputData, BaseOutputData, Serializable {
  private static final long serialVersionUID = 1L;
  private String rowTitle = null;
  /**
   * Null until set or first read; toJson writes a null list as an empty array, while toMap stores
   * null.
   */
  private java.util.List<cn.valnodex.bean.payment.querymycouponsdetailsforapp.output.PaymentQueryMyCouponsDetailsForAppRowDataElementO> rowData = null;
  /**
   * Per-instance extras kept outside the serialized forms; only toString and clone carry them.
   */
  private Map<String, Object> localData = new java.util.HashMap<String, Object>();

  public String getRowTitle() {
    return rowTitle;
  }

  public void setRowTitle(String rowTitle) {
    this.rowTitle = rowTitle;
  }

  /**
   * Creates the list on first access and returns the live list, so callers can add rows to it
   * directly.
   */
  public java.util.List<PaymentQueryMyCouponsDetailsForAppRowDataElementO> getRowData() {
    if (this.rowData == null) {
      this.rowData = new java.util.ArrayList<PaymentQueryMyCouponsDetailsForAppRowDataElementO>();
    }
    return rowData;
  }

  public void setRowData(java.util.List<PaymentQueryMyCouponsDetailsForAppRowDataElementO> rowData) {
    this.rowData = rowData;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("PaymentQueryMyCouponsDetailsForAppCouponListElementO{");
    sb.append("rowTitle=").append(rowTitle).append(", ");
    sb.append("rowData=").append(rowData).append(", ");
    sb.append("localData=").append(localData);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Rejects null and empty input before parsing, reports malformed text as a JSONException
   * carrying the parser's message, then hands the parsed object to fromJsonObject.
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

    // Both fields are mandatory; a missing key throws rather than leaving the previous value in
    // place.
    if (jsonObject.has("rowTitle") == false) {
      throw new JSONException("传入的JSON中没有rowTitle字段！");
    }

    Object rowTitleObj = jsonObject.get("rowTitle");
    // A JSON null is read back as JSONObject.NULL, whose text is null, so it is rejected here
    // before getString runs.
    if (rowTitleObj == null || JSONObject.NULL.toString().equals(rowTitleObj.toString())) {
      throw new JSONException("传入的JSON中rowTitle字段为空！");
    }
    try {
      // getString throws when the value is not a string, e.g. a number, and that is rethrown with
      // a type message.
      rowTitle = jsonObject.getString("rowTitle");
    } catch (JSONException e) {
      throw new JSONException("传入的JSON中rowTitle字段类型错误：需要String类型！");
    }
    // Because the check compares text, a literal string value null is also rejected, e.g.
    // {"rowTitle":"null"} fails here.
    if (rowTitle == null || JSONObject.NULL.toString().equals(rowTitle.toString())) {
      throw new JSONException("传入的JSON中rowTitle字段为空！");
    }

    if (jsonObject.has("rowData") == false) {
      throw new JSONException("传入的JSON中没有rowData字段！");
    }

    Object rowDataObj = jsonObject.get("rowData");
    if (rowDataObj == null || JSONObject.NULL.toString().equals(rowDataObj.toString())) {
      throw new JSONException("传入的JSON中rowData字段为空！");
    }
    JSONArray rowDataJsonArray = null;
    try {
      // rowTitle has already been assigned by this point, so a failure on rowData keeps the new
      // title alongside the old rows.
      rowDataJsonArray = jsonObject.getJSONArray("rowData");
    } catch (JSONException e) {
      throw new JSONException("传入的JSON中rowData字段类型错误：需要JSON数组类型！");
    }
    if (rowDataJsonArray == null || JSONObject.NULL.toString().equals(rowDataJsonArray.toString())) {
      throw new JSONException("传入的JSON中的rowData字段为空！");
    }

    // A fresh list replaces the old one, and if an element fails, the partly filled list stays
    // assigned. getJSONObject throws when an entry is not a JSON object, so [1] is rejected.
    rowData = new java.util.ArrayList<PaymentQueryMyCouponsDetailsForAppRowDataElementO>();
    for (int i = 0; i < rowDataJsonArray.length(); i++) {
      JSONObject element = rowDataJsonArray.getJSONObject(i);
      PaymentQueryMyCouponsDetailsForAppRowDataElementO rowDataElementO = new PaymentQueryMyCouponsDetailsForAppRowDataElementO();
      rowDataElementO.fromJsonObject(element);
      rowData.add(rowDataElementO);
    }
  }

  /**
   * Lenient counterpart of fromJsonObject: each invalid field is logged and left unchanged instead
   * of throwing, so an empty return means both top-level fields were accepted.
   */
  @Override
  public String fromMap(Map<String, Object> map) {
    StringBuffer logResult = new StringBuffer("");
    if (map == null) {
      logResult.append("传入的map对象为NULL！").append("\r\n");
      return logResult.toString();
    }

    // rowTitle
    if (map.get("rowTitle") == null) {
      logResult.append("传入的map对象中rowTitle字段为NULL！").append("\r\n");
    } else if (!(map.get("rowTitle") instanceof String)) {
      logResult.append("传入的map对象中rowTitle字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("rowTitle").getClass()).append("\r\n");
    } else {
      rowTitle = String.valueOf(map.get("rowTitle"));
    }

    // rowData
    List<HashMap<String, Object>> rowDataMapArray = null;
    if (map.get("rowData") == null) {
      logResult.append("传入的map对象中rowData字段为NULL！").append("\r\n");
    } else if (!(map.get("rowData") instanceof ArrayList)) {
      // The expected type named in the message is the current list's class when one exists,
      // otherwise ArrayList.
      logResult.append("传入的map对象中rowData字段类型非预期！预期 — " + (rowData == null ? ArrayList.class : rowData.getClass()) + "；传入 — " + map.get("rowData").getClass()).append("\r\n");
    } else {
      // Only an ArrayList is accepted, so any other List implementation is logged as unexpected.
      // Entries are read as HashMaps, and each row's own fromMap log is not added to this log.
      rowDataMapArray = (ArrayList) map.get("rowData");
    }
    if (rowDataMapArray != null) {
      rowData = new java.util.ArrayList<PaymentQueryMyCouponsDetailsForAppRowDataElementO>();
      for (int i = 0; i < rowDataMapArray.size(); i++) {
        HashMap<String, Object> element = rowDataMapArray.get(i);
        PaymentQueryMyCouponsDetailsForAppRowDataElementO rowDataElementO = new PaymentQueryMyCouponsDetailsForAppRowDataElementO();
        rowDataElementO.fromMap(element);
        rowData.add(rowDataElementO);
      }
    }

    return logResult.toString();
  }

  /**
   * Reparses the text from toJson, so the object's content comes from the string form; a parse
   * failure is rethrown as JSONException.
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
    // Every field is written with a leading comma, and the stray comma after the brace is removed
    // at the end, e.g. {,"rowTitle":"A","rowData":[]} becomes {"rowTitle":"A","rowData":[]}.
    json.append("{");
    // rowTitle
    if (rowTitle != null) {
      // JSONObject.quote escapes quotes, backslashes and control characters; the field is left as
      // it is.
      json.append(",").append("\"rowTitle\":").append(JSONObject.quote(this.rowTitle));
    } else {
      json.append(",").append("\"rowTitle\":").append("null");
    }
    // rowData
    if (rowData != null) {
      json.append(",").append("\"rowData\":[");
      for (int i = 0; i < rowData.size(); i++) {
        // Each row serializes itself; the first is written bare and later ones are comma-prefixed.
        String element = rowData.get(i).toJson();
        if (i == 0) {
          json.append(element);
        } else {
          json.append(",").append(element);
        }
      }
      json.append("]");
    } else {
      json.append(",").append("\"rowData\":").append("[]");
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
    // Unlike toJson, nulls stay null here: rowTitle is stored even when null, and a null rowData
    // maps to null rather than to an empty list.
    Map<String, Object> map = new HashMap<String, Object>();
    // rowTitle
    map.put("rowTitle", this.rowTitle);
    // rowData
    if (rowData != null) {
      List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
      for (int i = 0; i < rowData.size(); i++) {
        Map<String, Object> element = rowData.get(i).toMap();
        list.add(element);
      }
      map.put("rowData", list);
    } else {
      map.put("rowData", null);
    }
    return map;
  }

  /**
   * Key-value request parameters are not supported; every call throws.
   */
  @Override
  public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
    throw new RequestParamException("不支持KV格式的数据！");
  }

  /**
   * Splits text such as a=1&b=2&a=3 with delim & into a map. Delimiters become ^, each piece is
   * split on =, and repeated keys collect their values in an ArrayList, giving {a=[1, 3], b=2}.
   * Only the first two =-separated parts are kept, a piece with no = maps its key to null, and
   * null arguments return null.
   */
  private Map<String, Object> parseRequestParam(String requestParam, String delim) {
    if (requestParam == null || delim == null) {
      return null;
    }

    String requestParamTemp = requestParam;
    while (requestParamTemp.indexOf(delim) >= 0) {
      requestParamTemp = requestParamTemp.replace(delim, "^");
    }
    String[][] tokens = new String[new java.util.StringTokenizer(requestParamTemp, "^").countTokens()][2];
    java.util.StringTokenizer st = null;
    st = new java.util.StringTokenizer(requestParamTemp, "^");
    int i = 0;
    while (st.hasMoreElements()) {
      String t = st.nextToken();

      String[] tokens0 = new String[2];
      java.util.StringTokenizer st0 = new java.util.StringTokenizer(t, "=");
      int j = 0;
      while (st0.hasMoreElements()) {
        if (j < tokens0.length) {
          tokens0[j] = st0.nextToken();
        }
        j++;
      }
      tokens[i] = tokens0;
      i++;
    }

    Map<String, Object> reqMap = new HashMap<String, Object>();
    for (i = 0; i < tokens.length; i++) {
      String[] tokens0 = tokens[i];
      // A key already mapped to null is overwritten rather than turned into a list.
      if (reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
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

    return reqMap;
  }

  /**
   * The clone shares the same rowData list and row objects with this instance, so a change to a
   * row through either one is seen by both.
   */
  @Override
  public BaseInputData clone() throws CloneNotSupportedException {
    // The returned object is a new instance carrying the field values and a copy of localData.
    PaymentQueryMyCouponsDetailsForAppCouponListElementO clone = new PaymentQueryMyCouponsDetailsForAppCouponListElementO();
    clone.rowTitle = this.rowTitle;
    clone.rowData = this.rowData;
    clone.localData = this.localData == null ? null : new HashMap<String, Object>(this.localData);
    return clone;
  }

  /**
   * Builds the value from the double's exact binary value, then rounds to pointScale places for
   * Round (HALF_UP), Ceiling or Floor; any other scaleRound leaves it unscaled. With 0.125 at
   * scale 2, Round gives 0.13, Ceiling 0.13 and Floor 0.12. A null value fails on unboxing.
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
   * Applies the same rounding choices to an existing BigDecimal before toString, which may switch
   * to exponent notation for extreme scales; e.g. 1.239 at scale 2 with Floor gives 1.23.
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
   * Returns the live map rather than a copy; setLocalData accepts null, which toString prints as
   * null and clone keeps as null.
   */
  public Map<String, Object> getLocalData() {
    return localData;
  }

  public void setLocalData(Map<String, Object> localData) {
    this.localData = localData;
  }
}
