/*
 * Holds one gift entry, pairing a goods ID with a quantity, and converts it between a JSON string,
 * an org.json JSONObject and a String-keyed map. fromJson checks and parses the text and then
 * hands off to fromJsonObject, which requires both fields to be present, non-null and readable as
 * long. toJsonObject builds its text with toJson and parses it again. fromMap gathers problems
 * into a returned message instead of throwing, and fromRequestParams refuses key-value input
 * outright.
 */
package cn.valnodex.bean.order.ordercheckinit.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * ShoppingOrderCheckInit请求参数——赠品信息项     
 * [赠品ID__商品数量]
 *
 */
public final class ShoppingOrderCheckInitGiftGoodsIDElementI implements BaseInputData, BaseOutputData, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  /**
   * 赠品商品ID
   */
  private java.lang.Long goodsID = null;
  /**
   * 赠品数量
   */
  private java.lang.Long count = null;
  /**
   * Carried beside the two fields but appears only in toString and its accessors; toJson and toMap
   * leave it out.
   */
  private Map<String,Object> localData = new HashMap<String,Object>();
  
  
  
  public java.lang.Long getGoodsID() {
    return goodsID;
  }

  public void setGoodsID(java.lang.Long goodsID) {
    this.goodsID = goodsID;
  }

  public java.lang.Long getCount() {
    return count;
  }

  public void setCount(java.lang.Long count) {
    this.count = count;
  }

  public String toString() {
    final StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitGiftGoodsIDElementI{");
      sb.append("goodsID=").append(goodsID).append(", ");
      sb.append("count=").append(count).append(", ");
      sb.append("localData=").append(localData);
    sb.append("}");
    return sb.toString();
  }
  
  
  

  /**
   * Null and empty input are rejected before parsing, and any parser exception is rethrown as a
   * JSONException carrying the parser's message.
   */
  public void fromJson(String json) throws JSONException{
    if(json == null){
      throw new JSONException("传入的JSON字符串为NULL！");
    }
    if(json.length() == 0){
      throw new JSONException("传入的JSON字符串为空字符串！");
    }
    // 是否是对象 
    JSONObject jsonObject = null;
    try{
      jsonObject = new JSONObject(json);
    }catch(Exception e){
      throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
    }
    fromJsonObject(jsonObject);
  }
  
  
  /**
   * Checks goodsID first, then count, and stops at the first failure; goodsID keeps its new value
   * even when count then fails.
   */
  public void fromJsonObject(JSONObject jsonObject) throws JSONException {
    if(jsonObject == null){
      throw new JSONException("传入的JSONObject对象为NULL！");
    }
    if(!jsonObject.has("goodsID")){
      throw new JSONException("传入的JSON中没有goodsID字段！");
    }
    try{
      Object obj = jsonObject.get("goodsID");
      // JSON null is detected by comparing text with JSONObject.NULL's string form "null", so a
      // string field whose value is "null" is rejected too.
      if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
        throw new JSONException("传入的JSON中goodsID字段为空！");
      }
      // getLong converts any numeric value or numeric string, so a JSON value such as "12" is
      // stored as 12L.
      this.goodsID = jsonObject.getLong("goodsID");
    }catch (JSONException e){
      throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
    }
    if(this.goodsID == null || JSONObject.NULL.toString().equals(this.goodsID.toString())){
      throw new JSONException("传入的JSON中goodsID字段为空！");
    }
    
    if(!jsonObject.has("count")){
      throw new JSONException("传入的JSON中没有count字段！");
    }
    try{
      // Same checks as for goodsID; a null count is likewise reported through the type-error
      // message below.
      Object obj = jsonObject.get("count");
      if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
        throw new JSONException("传入的JSON中count字段为空！");
      }
      this.count = jsonObject.getLong("count");
    }catch (JSONException e){
      throw new JSONException("传入的JSON中count字段类型错误：需要long类型！");
    }
    if(this.count == null || JSONObject.NULL.toString().equals(this.count.toString())){
      throw new JSONException("传入的JSON中count字段为空！");
    }
  }
  

  
  /**
   * Returns an empty string when both fields are accepted, otherwise one CRLF-terminated line per
   * problem. Each field is checked on its own, so a valid count is still assigned when goodsID
   * fails. Only exact Long instances pass: an Integer 5 yields a type message and leaves the field
   * unchanged.
   */
  public String fromMap(Map<String, Object> map) {
    StringBuffer logResult = new StringBuffer("");
    if(map == null){
      logResult.append("传入的map对象为NULL！").append("\r\n");
      return logResult.toString();
    }

    if(map.get("goodsID") == null){
      logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
    }else if(!(map.get("goodsID") instanceof java.lang.Long)){
      logResult.append("传入的map对象中goodsID字段类型非预期！预期 — " + String.valueOf(java.lang.Long.class) + "；传入 — "+ String.valueOf(map.get("goodsID").getClass())).append("\r\n");
    }else{
      this.goodsID = (java.lang.Long)map.get("goodsID");
    }
    if(map.get("count") == null){
      logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
    }else if(!(map.get("count") instanceof java.lang.Long)){
      logResult.append("传入的map对象中count字段类型非预期！预期 — " + String.valueOf(java.lang.Long.class) + "；传入 — "+ String.valueOf(map.get("count").getClass())).append("\r\n");
    }else{
      this.count = (java.lang.Long)map.get("count");
    }
    return logResult.toString();
  }

  /**
   * Serialises with toJson and parses the result, so the object always matches the text toJson
   * produces.
   */
  public JSONObject toJsonObject() throws JSONException {
    String json = this.toJson();
    JSONObject jsonObject = null;
    try{
      jsonObject = new JSONObject(json);
    }catch(Exception e){
      throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
    }
    return jsonObject;
  }

  /**
   * Every field is written with a leading comma and the stray comma after the brace is trimmed at
   * the end. For goodsID=7, count=2 this builds {,"goodsID":7,"count":2} and returns
   * {"goodsID":7,"count":2}. Null fields are written as JSON null, which fromJsonObject would
   * reject.
   */
  public String toJson() throws JSONException {
    StringBuilder json = new StringBuilder("{");
    if (this.goodsID != null){
      json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
    }else {
      json.append(",").append("\"goodsID\":").append("null");
    }
    if (this.count != null){
      json.append(",").append("\"count\":").append(this.count.toString());
    }else {
      json.append(",").append("\"count\":").append("null");
    }
    json.append("}");
    String result = json.toString();
    if(result.startsWith("{,")){
      result = "{" + result.substring("{,".length());
    }
    return result;
  }
  
  

  /**
   * Both keys are always present; a field that is unset maps to a null value.
   */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("goodsID", this.goodsID);
    map.put("count", this.count);
    return map;
  }

  /**
   * 不支持
   */
  public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
    throw new RequestParamException("不支持KV格式的数据！");
  }

  /**
   * 返回一个新的空实例，不复制任何字段
   */
  public BaseInputData clone() throws CloneNotSupportedException {
    return new ShoppingOrderCheckInitGiftGoodsIDElementI();
  }


  @SuppressWarnings("unchecked")
  private Map<String,Object> parseRequestParam(String requestParam,String delim){
    Map<String,Object> reqMap = null;
    if(null != requestParam && null != delim){
      String requestParamTemp = requestParam;
      // 一些分割字符串等于或包含于分割符 最后用“^”作为分割符
      while(requestParamTemp.indexOf(delim)>=0){
          requestParamTemp = requestParamTemp.replace(delim, "^");
      }
      String[][] tokens = null;
      StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
      // StringTokenizer skips empty segments, so this count matches the number of loop passes
      // below.
      tokens = new String[st.countTokens()][2];
      String t;
      int i = 0;
      while(st.hasMoreElements()){
          t = st.nextToken();
          String[] pair = new String[2];
          // A segment without "=" leaves pair[1] null; pieces beyond the second are dropped, so
          // "k=a=b" gives k→a.
          StringTokenizer pairTokenizer = new StringTokenizer(t, "=");
          int j = 0;
          while(pairTokenizer.hasMoreElements()){
              if(j < pair.length){
                  pair[j] = pairTokenizer.nextToken();
              }
              j++;
          }
          tokens[i] = pair;
          i++;
      }
      reqMap = new HashMap<String,Object>();
      for(int k = 0;k < tokens.length ;k++){
          String[] pair = tokens[k];
          // A key whose stored value is null is overwritten rather than turned into a list.
          if(!reqMap.containsKey(pair[0]) || null == reqMap.get(pair[0])){
              reqMap.put(pair[0], pair[1]);
          }else{
              // 以前存过
              Object value = reqMap.get(pair[0]);
              if(value instanceof ArrayList){
                  ArrayList<String> arrayListValue = (ArrayList<String>)value;
                  arrayListValue.add(pair[1]);
                  reqMap.put(pair[0],arrayListValue);
              }else if(value instanceof String){
                  ArrayList<String> arrayListValue = new ArrayList<String>();
                  arrayListValue.add(String.valueOf(value));
                  arrayListValue.add(pair[1]);
                  reqMap.put(pair[0],arrayListValue);
              }
          }
      }
    }
    return reqMap;
  }

  public Map<String, Object> getLocalData() {
    return localData;
  }

  public void setLocalData(Map<String, Object> localData) {
    this.localData = localData;
  }



}
