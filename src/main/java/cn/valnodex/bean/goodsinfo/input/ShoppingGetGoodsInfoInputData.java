package cn.valnodex.bean.goodsinfo.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取商品信息（包括商品关联的各个方面的信息）接口参数
 */
public final class ShoppingGetGoodsInfoInputData implements BaseInputData, Serializable, Cloneable {

 /**
  * 序列化版本号
  */
 private static final long serialVersionUID = 1L;
 /**
  * 要获取的信息范围
  */
 private String scope = null;
 /**
  * 送货地址ID
  */
 private Long shippingAddress = null;
 /**
  * 商品列表
  */
 private List<ShoppingGetGoodsInfoGoodsListElementI> goodsList = null;
 /**
  * 本地数据
  */
 private Map<String, Object> localData = new HashMap<String, Object>();

 public String getScope() {
  return scope;
 } // END public String getScope(){...}

 public void setScope(String scope) {
  this.scope = scope;
 } // END public void setScope(String scope){...}

 public Long getShippingAddress() {
  return shippingAddress;
 } // END public Long getShippingAddress(){...}

 public void setShippingAddress(Long shippingAddress) {
  this.shippingAddress = shippingAddress;
 } // END public void setShippingAddress(Long shippingAddress){...}

 /**
  * The list is created on first access, so after this call the object serializes an empty array
  * rather than null.
  */
 public List<ShoppingGetGoodsInfoGoodsListElementI> getGoodsList() {
  if (this.goodsList == null) {
   this.goodsList = new ArrayList<ShoppingGetGoodsInfoGoodsListElementI>();
  } // END if(this.goodsList == null){...}
  return goodsList;
 } // END public List<ShoppingGetGoodsInfoGoodsListElementI> getGoodsList(){...}

 public void setGoodsList(
   List<ShoppingGetGoodsInfoGoodsListElementI> goodsList) {
  this.goodsList = goodsList;
 } // END public void setGoodsList(List<ShoppingGetGoodsInfoGoodsListElementI> goodsList){...}

 @Override
 public String toString() {
  StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoInputData{");
  sb.append("scope=").append(this.scope).append(", ");
  sb.append("shippingAddress=").append(this.shippingAddress).append(", ");
  sb.append("goodsList=").append(this.goodsList).append(", ");
  // localData is included here but is never written by toJson or toMap.
  sb.append("localData=").append(this.localData);
  sb.append("}");
  return sb.toString();
 } // END public String toString(){...}

 @Override
 public void fromJson(String json) throws JSONException {
  if (json == null) {
   throw new JSONException("传入的JSON字符串为NULL！");
  } // END if(json == null){...}

  if (json.length() == 0) {
   throw new JSONException("传入的JSON字符串为空字符串！");
  } // END if(json.length() == 0){...}

  JSONObject jsonObject;
  try {
   jsonObject = new JSONObject(json);
  } catch (Exception ex) {
   throw new JSONException("传入的JSON字符串格式错误：" + ex.getMessage());
  } // END try{...}catch(Exception ex){...}

  fromJsonObject(jsonObject);
 } // END public void fromJson(String json){...}

 @Override
 public void fromJsonObject(JSONObject jsonObject) throws JSONException {

  // 传入的JSONObject对象为NULL的判定；
  if (jsonObject == null) {
   throw new JSONException("传入的JSONObject对象为NULL！");
  } // END if(jsonObject == null){...}

  // 传入的JSON中有没有scope字段的判定；
  if (!jsonObject.has("scope")) {
   throw new JSONException("传入的JSON中没有scope字段！");
  } // END if(!jsonObject.has("scope")){...}
  // Any JSONException from the lookup, including the empty-value one thrown just above, is
  // reported as a type error.
  try {
   Object objectTemp = jsonObject.get("scope");
   // An explicit JSON null is rejected as an empty value. The check compares the value's text with
   // "null", so a string value of "null" is also rejected.
   if (objectTemp == null
     || (JSONObject.NULL.toString().equals(objectTemp.toString()))) {
    throw new JSONException("传入的JSON中scope字段为空！");
   } // END if (objectTemp == null || (JSONObject.NULL.toString().equals(objectTemp.toString()))){...}

   // 从JSON中获取到scope字段的值
   this.scope = jsonObject.getString("scope");
  } catch (JSONException ex) {
   throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
  } // END try{...}catch(JSONException ex){...}

  // This check repeats the one inside the try block. It is kept outside so that its message is not
  // replaced by the type-error message.
  if (this.scope == null
    || (JSONObject.NULL.toString().equals(this.scope.toString()))) {
   throw new JSONException("传入的JSON中scope字段为空！");
  } // END if (this.scope == null || (JSONObject.NULL.toString().equals(this.scope.toString()))){...}

  // 传入的JSON中有没有shippingAddress字段的判定；
  if (!jsonObject.has("shippingAddress")) {
   throw new JSONException("传入的JSON中没有shippingAddress字段！");
  } // END if(!jsonObject.has("shippingAddress")){...}
  try {
   Object objectTemp = jsonObject.get("shippingAddress");
   if (objectTemp == null
     || (JSONObject.NULL.toString().equals(objectTemp.toString()))) {
    throw new JSONException("传入的JSON中shippingAddress字段为空！");
   } // END if (objectTemp == null || (JSONObject.NULL.toString().equals(objectTemp.toString()))){...}

   // 从JSON中获取到shippingAddress字段的值
   this.shippingAddress = jsonObject.getLong("shippingAddress");
  } catch (JSONException ex) {
   throw new JSONException("传入的JSON中shippingAddress字段类型错误：需要long类型！");
  } // END try{...}catch(JSONException ex){...}

  if (this.shippingAddress == null
    || (JSONObject.NULL.toString().equals(this.shippingAddress
      .toString()))) {
   throw new JSONException("传入的JSON中shippingAddress字段为空！");
  } // END if (this.shippingAddress == null || (JSONObject.NULL.toString().equals(this.shippingAddress.toString()))){...}

  // 传入的JSON中有没有goodsList字段的判定；
  if (!jsonObject.has("goodsList")) {
   throw new JSONException("传入的JSON中没有goodsList字段！");
  } // END if(!jsonObject.has("goodsList")){...}
  JSONArray goodsListJsonArray;
  try {
   Object objectTemp = jsonObject.get("goodsList");
   if (objectTemp == null
     || (JSONObject.NULL.toString().equals(objectTemp.toString()))) {
    throw new JSONException("传入的JSON中goodsList字段为空！");
   } // END if (objectTemp == null || (JSONObject.NULL.toString().equals(objectTemp.toString()))){...}

   // 从JSON中获取到goodsList字段的值
   goodsListJsonArray = jsonObject.getJSONArray("goodsList");
  } catch (JSONException ex) {
   throw new JSONException(
     "传入的JSON中goodsList字段类型错误：需要JSON数组类型！");
  } // END try{...}catch(JSONException ex){...}

  if (goodsListJsonArray == null
    || (JSONObject.NULL.toString()
      .equals(goodsListJsonArray.toString()))) {
   throw new JSONException("传入的JSON中的goodsList字段为空！");
  } // END if (goodsListJsonArray == null || (JSONObject.NULL.toString().equals(goodsListJsonArray.toString()))){...}

  // The list is replaced only after all three fields have passed validation. Note that an element
  // that fails during the loop leaves the list partly filled, and scope and shippingAddress are
  // already assigned at that point.
  this.goodsList = new ArrayList();

  for (int i = 0; i < goodsListJsonArray.length(); i++) {

   // Each array element must be a JSON object. Otherwise getJSONObject throws, and the exception
   // comes through without the field-specific message.
   JSONObject element = goodsListJsonArray.getJSONObject(i);
   ShoppingGetGoodsInfoGoodsListElementI goodsListElementI = new ShoppingGetGoodsInfoGoodsListElementI();
   goodsListElementI.fromJsonObject(element);
   this.goodsList.add(goodsListElementI);
  } // END for(int i = 0; i < goodsListJsonArray.length(); i++){...}
 } // END public void fromJsonObject(JSONObject jsonObject){...}

 @Override
 public String fromMap(Map<String, Object> map) {
  // Problems are collected as lines ending in CRLF instead of being thrown. An empty result means
  // every field was accepted.
  StringBuffer logResult = new StringBuffer("");
  if (map == null) {
   logResult.append("传入的map对象为NULL！").append("\r\n");
   return logResult.toString();
  } // END if(map == null ){...}
  // A missing or mistyped field is logged and skipped, leaving the current field value unchanged.
  if ((map.get("scope")) == null) {
   logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
  } else if (!(map.get("scope") instanceof String)) {
   logResult.append("传入的map对象中scope字段类型非预期！预期 — ")
     .append(String.class).append("；传入 — ")
     .append(map.get("scope").getClass()).append("\r\n");
  } // END if(!(map.get("scope") instanceof String)) {...} else {...}
  else {
   this.scope = String.valueOf(map.get("scope"));
  } // END if((map.get("scope")) == null ){...} else {...}
  if ((map.get("shippingAddress")) == null) {
   logResult.append("传入的map对象中shippingAddress字段为NULL！").append("\r\n");
  } else if (!(map.get("shippingAddress") instanceof Long)) {
   logResult.append("传入的map对象中shippingAddress字段类型非预期！预期 — ")
     .append(Long.class).append("；传入 — ")
     .append(map.get("shippingAddress").getClass())
     .append("\r\n");
  } // END if(!(map.get("shippingAddress") instanceof Long)) {...} else {...}
  else {
   this.shippingAddress = (Long) map.get("shippingAddress");
  } // END if((map.get("shippingAddress")) == null ){...} else {...}
  // 传入的map对象中的goodsList字段为null或不是ArrayList类型的判断
  List<HashMap<String, Object>> goodsListMapArray = null;
  if ((map.get("goodsList")) == null) {
   logResult.append("传入的map对象中goodsList字段为NULL！").append("\r\n");
  } else if (!(map.get("goodsList") instanceof ArrayList)) {
   logResult.append("传入的map对象中goodsList字段类型非预期！预期 — ")
     .append(ArrayList.class).append("；传入 — ")
     .append(map.get("goodsList").getClass()).append("\r\n");
  } // END if(!(map.get("goodsList") instanceof ArrayList)) {...} else {...}
  else {
   goodsListMapArray = (ArrayList) map.get("goodsList");
  } // END if((map.get("goodsList")) == null ){...} else {...}
  if (goodsListMapArray != null) {
   this.goodsList = new ArrayList<ShoppingGetGoodsInfoGoodsListElementI>();
   for (int i = 0; i < goodsListMapArray.size(); i++) {
    // Each element is cast to HashMap without a check. A non-HashMap element fails with
    // ClassCastException rather than being logged.
    HashMap<String, Object> element = goodsListMapArray.get(i);
    ShoppingGetGoodsInfoGoodsListElementI goodsListElementI = new ShoppingGetGoodsInfoGoodsListElementI();
    goodsListElementI.fromMap(element);
    this.goodsList.add(goodsListElementI);
   } // END for(int i =0; i < goodsListMapArray.size(); i++){...}
  } // END if (goodsListMapArray != null){...}
  return logResult.toString();
 } // END public String fromMap(Map<String,Object> map){...}

 @Override
 public JSONObject toJsonObject() throws JSONException {
  // The JSON object is built by reparsing the string from toJson. It therefore has the same side
  // effect on scope and the same quoting rules.
  String json = this.toJson();
  JSONObject jsonObject;
  try {
   jsonObject = new JSONObject(json);
  } catch (Exception ex) {
   throw new JSONException("生成的JSON字符串格式错误：" + ex.getMessage());
  } // END try{...}catch(Exception ex){...}
  return jsonObject;
 } // END public JSONObject toJsonObject() throws JSONException{...}

 @Override
 public String toJson() throws JSONException {
  StringBuilder json = new StringBuilder("{");
  if (this.scope != null) {
   boolean hasQuote = false;
   // Double quotes in scope are replaced with spaces so that the hand-built JSON string stays
   // well-formed. Note that this overwrites the field itself, so calling toJson changes the
   // object's scope value.
   while (this.scope.indexOf("\"") >= 0) {

    this.scope = this.scope.replace("\"", " ");
    hasQuote = true;
   } // END while(this.scope.indexOf("\"") >= 0){...}
   if (hasQuote) {

    // The value is trimmed only when a quote was replaced, which drops any spaces left at the ends
    // by replaced quotes. For example, "\"abc\"" becomes "abc" rather than " abc ".
    this.scope = this.scope.trim();
   } // END if(hasQuote){...}
   json.append(",").append("\"scope\":").append("\"" + this.scope + "\"");
  } else {
   json.append(",").append("\"scope\":").append("null");
  } // END if(this.scope != null){...}else{...}
  if (this.shippingAddress != null) {
   json.append(",").append("\"shippingAddress\":")
     .append(this.shippingAddress.toString());
  } else {
   json.append(",").append("\"shippingAddress\":").append("null");
  } // END if(this.shippingAddress != null){...}else{...}
  // A null list is written as JSON null, but an empty list is written as [].
  if (this.goodsList != null) {
   json.append(",").append("\"goodsList\":[");
   for (int i = 0; i < this.goodsList.size(); i++) {
    String element = this.goodsList.get(i).toJson();
    if (i == 0) {
     json.append(element);
    } else {
     json.append(",").append(element);
    } // END if(i == 0){...}else{...}
   } // END for(int i = 0;i < this.goodsList.size();i++){...}
   json.append("]");
  } else {
   json.append(",").append("\"goodsList\":").append("null");
  } // END if(this.goodsList != null){...}else{...}
  json.append("}");
  String result = json.toString();
  // Every field is written with a leading comma, so the output always begins with "{,". Only the
  // first comma is removed here. For example, "{,\"scope\":\"a\",...}" becomes
  // "{\"scope\":\"a\",...}".
  if (result.startsWith("{,")) {
   result = "{" + result.substring("{,".length());
  } // END if(result.startsWith("{,")){...}
  return result;
 } // END public String toJson() throws JSONException{...}

 @Override
 public Map<String, Object> toMap() {
  Map<String, Object> map = new HashMap<String, Object>();
  map.put("scope", this.scope);
  map.put("shippingAddress", this.shippingAddress);
  if (this.goodsList != null) {
   List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
   for (int i = 0; i < this.goodsList.size(); i++) {
    Map<String, Object> element = this.goodsList.get(i).toMap();
    list.add(element);
   } // END for(int i = 0; i < this.goodsList.size(); i++){...}
   map.put("goodsList", list);
  } else {
   map.put("goodsList", null);
  } // END if(this.goodsList != null){...}else{...}
  return map;
 } // END public Map<String,Object> toMap(){...}

 @Override
 public void fromRequestParams(Map<String, Object> reqMap)
   throws RequestParamException {
  // Key-value request data is always rejected for this input.
  throw new RequestParamException("不支持KV格式的数据！");
 } // END public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException{...}

 @Override
 public BaseInputData clone() throws CloneNotSupportedException {
  // This returns a new empty instance, not a copy. None of the fields are carried over.
  ShoppingGetGoodsInfoInputData data = new ShoppingGetGoodsInfoInputData();
  return data;
 } // END public BaseInputData clone() throws CloneNotSupportedException {...}

 /**
  * The method splits "k=v" pairs on delim and returns null when either argument is null. Every
  * occurrence of delim is first turned into "^", so a literal "^" inside a value also splits it.
  */
 private Map<String, Object> parseRequestParam(String requestParam,
   String delim) {
  Map<String, Object> reqMap = null;
  String[][] tokens = null;
  if ((requestParam == null) || (delim == null)) {
  } else {
   String requestParamTemp = requestParam;
   while (requestParamTemp.indexOf(delim) >= 0) {
    requestParamTemp = requestParamTemp.replace(delim, "^");
   } // END while(requestParamTemp.indexOf(delim) >= 0){...}
   int[] is = new int[2];
   StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
   is[0] = st.countTokens();
   is[1] = 2;
   // The array has one row per pair and two slots per row, holding the key and the value.
   tokens = (String[][]) Array.newInstance(String.class, is);
   int i = 0;
   while (st.hasMoreElements()) {
    String t = st.nextToken();
    String[] tokens0 = new String[2];
    StringTokenizer st0 = new StringTokenizer(t, "=");
    int j = 0;
    while (st0.hasMoreElements()) {
     // Only the first two "="-separated parts are kept. A pair like "a=b=c" keeps "a" and "b", and
     // a pair without "=" has a null value.
     if (j < tokens0.length) {
      tokens0[j] = st0.nextToken();
     } // END if(j < tokens0.length){...}
     j++;
    } // END while(st0.hasMoreElements()){...}
    tokens[i] = tokens0;
    i++;
   } // END while(st.hasMoreElements()){...}
   reqMap = new HashMap<String, Object>();
   for (int k = 0; k < tokens.length; k++) {
    String[] tokens0 = tokens[k];
    // A repeated key collects its values into an ArrayList in order of appearance. For example,
    // "a=1&a=2" with "&" as delim gives a -> [1, 2]. A key whose earlier value was null is simply
    // overwritten.
    if (reqMap.containsKey(tokens0[0])
      && (reqMap.get(tokens0[0]) != null)) {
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
     } // END if(value instanceof ArrayList){...} else if (value instanceof String){...}
    } else {
     reqMap.put(tokens0[0], tokens0[1]);
    } // END if(reqMap.containsKey(tokens0[0]) && (reqMap.get(tokens0[0]) != null)){...}else{...}
   } // END for(int k = 0;k < tokens.length;k++){...}
  } // END if ((requestParam == null) || (delim == null)){...}else{...}
  return reqMap;
 } // END private Map<String,Object> parseRequestParam(String requestParam, String delim){...}

 public Map<String, Object> getLocalData() {
  return localData;
 } // END public Map<String, Object> getLocalData() {...}

 public void setLocalData(Map<String, Object> localData) {
  this.localData = localData;
 } // END public void setLocalData(Map<String, Object> localData) {...}
} // END public final class ShoppingGetGoodsInfoInputData implements BaseInputData,Serializable,Cloneable{...}
