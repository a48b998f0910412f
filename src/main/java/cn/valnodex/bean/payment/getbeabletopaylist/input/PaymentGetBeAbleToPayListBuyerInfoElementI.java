/*
 * Holds the buyer details of one payment-list element and converts them between JSON text,
 * org.json objects, maps and strings. Data comes in through setters, through fromJson (which
 * parses the text and hands the result to fromJsonObject), or through fromMap (which reports
 * problems in a returned log instead of throwing). Data goes out through toJson, which
 * toJsonObject reparses, and through toMap. Serializing rewrites the three string fields in place,
 * so a toJson or toJsonObject call changes what later getters, toMap and clone see. localData is a
 * separate per-instance map that only toString and its own accessors carry; key-value request
 * input is always refused.
 */
package cn.valnodex.bean.payment.getbeabletopaylist.input;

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
 * Implements both the input and output bean interfaces, so the same instance serves for parsing a
 * request and for producing a response.
 */
public final class PaymentGetBeAbleToPayListBuyerInfoElementI implements BaseInputData,BaseOutputData, Serializable  {
    
  //序列化ID[常量]
  private static final long serialVersionUID = 1L;
  
  /**
   * Every property starts as null; toJson writes a null property as JSON null, and toMap stores it
   * as a map entry with a null value.
   */
  private Long buyerId = null;//属性【买家(会员)编号】
  private Long buyerType = null;//属性【买家(会员)类型】
  private String buyerEmail = null;//属性【买家(会员)电子邮件】
  private String nickName = null;//属性【买家(会员)昵称】
  private Long buyerLevel = null;//属性【买家(会员)级别】
  private String haveOrder = null;//属性【买家(会员)是否曾经下订单成功】
  
  /**
   * Created empty for each instance by the initializer block below; it takes no part in JSON or
   * map conversion or in clone.
   */
  private Map<String, Object> localData;
  {localData = new HashMap<String, Object>();}
  
  public PaymentGetBeAbleToPayListBuyerInfoElementI(){
    
  }//构造函数：不传入属性生成对象
  
  public Long getBuyerId() {
    return buyerId;
  }
  public void setBuyerId(Long buyerId) {
    this.buyerId = buyerId;
  }
  public Long getBuyerType() {
    return buyerType;
  }
  public void setBuyerType(Long buyerType) {
    this.buyerType = buyerType;
  }
  public String getBuyerEmail() {
    return buyerEmail;
  }
  public void setBuyerEmail(String buyerEmail) {
    this.buyerEmail = buyerEmail;
  }
  public String getNickName() {
    return nickName;
  }
  public void setNickName(String nickName) {
    this.nickName = nickName;
  }
  public Long getBuyerLevel() {
    return buyerLevel;
  }
  public void setBuyerLevel(Long buyerLevel) {
    this.buyerLevel = buyerLevel;
  }
  public String getHaveOrder() {
    return haveOrder;
  }
  public void setHaveOrder(String haveOrder) {
    this.haveOrder = haveOrder;
  }
  
  /**
   * Unlike toJson, this output includes localData, and it reads the string fields without
   * replacing quotes.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PaymentGetBeAbleToPayListBuyerInfoElementI{");
    sb.append("buyerId=").append(buyerId).append(", ");
    sb.append("buyerType=").append(buyerType).append(", ");
    sb.append("buyerEmail=").append(buyerEmail).append(", ");
    sb.append("nickName=").append(nickName).append(", ");
    sb.append("buyerLevel=").append(buyerLevel).append(", ");
    sb.append("haveOrder=").append(haveOrder).append(", ");
    sb.append("localData=").append(localData);
    sb.append("}");
    return sb.toString();
  }
  
  @Override
  public void fromJson(String json) throws JSONException {
    JSONObject jsonObject = null;
    if(json == null){
      throw new JSONException("传入的JSON字符串为NULL！");
    }else if(json.length() == 0){
      throw new JSONException("传入的JSON字符串为空字符串！");
    }else{
      try{
        jsonObject = new JSONObject(json);//将字符串转换为json对象，方便后续从json对象中获取相关数据
      }catch(Exception e){
        throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
      }
    }
    
    this.fromJsonObject(jsonObject);//将json对象中的数据获取，对各个字段进行组装
  }
  
  @Override
  public void fromJsonObject(JSONObject jsonObject) throws JSONException {
    if(jsonObject == null){
      throw new JSONException("传入的JSONObject对象为NULL！");
    }else{
      if(jsonObject.has("buyerId")){
        try{
          Object obj = jsonObject.get("buyerId");//先从JSON对象中获取对应字段
          // JSON null is detected by comparing text, because JSONObject.NULL prints as null. A
          // string value made of exactly the letters null is therefore skipped too.
          if (obj != null && !(JSONObject.NULL.toString()).equals(obj.toString())) {buyerId = jsonObject.getLong("buyerId");}
        }catch(JSONException e){
          throw new JSONException("传入的JSON中buyerId字段类型错误：需要long类型！");
        }
        
        // Clears the field when its text is null. Assignment above never stores that text, so this
        // only catches such a value already placed by a setter.
        if(buyerId != null && (JSONObject.NULL.toString()).equals(buyerId.toString())){buyerId = null;}
      }
      
      if(jsonObject.has("buyerType")){
        try{
          Object obj = jsonObject.get("buyerType");//先从JSON对象中获取对应字段
          if (obj != null && !(JSONObject.NULL.toString()).equals(obj.toString())) {buyerType = jsonObject.getLong("buyerType");}
        }catch(JSONException e){
          throw new JSONException("传入的JSON中buyerType字段类型错误：需要long类型！");
        }
        
        if(buyerType != null && (JSONObject.NULL.toString()).equals(buyerType.toString())){buyerType = null;}
      }
      
      if(jsonObject.has("buyerEmail")){
        try{
          Object obj = jsonObject.get("buyerEmail");//先从JSON对象中获取对应字段
          if (obj != null && !(JSONObject.NULL.toString()).equals(obj.toString())) {buyerEmail = jsonObject.getString("buyerEmail");}
        }catch(JSONException e){
          throw new JSONException("传入的JSON中buyerEmail字段类型错误：需要String类型！");
        }
        
        if(buyerEmail != null && (JSONObject.NULL.toString()).equals(buyerEmail.toString())){buyerEmail = null;}
      }
      
      if(jsonObject.has("nickName")){
        try{
          Object obj = jsonObject.get("nickName");//先从JSON对象中获取对应字段
          if (obj != null && !(JSONObject.NULL.toString()).equals(obj.toString())) {nickName = jsonObject.getString("nickName");}
        }catch(JSONException e){
          throw new JSONException("传入的JSON中nickName字段类型错误：需要String类型！");
        }
        
        if(nickName != null && (JSONObject.NULL.toString()).equals(nickName.toString())){nickName = null;}
      }
      
      if(jsonObject.has("buyerLevel")){
        try{
          Object obj = jsonObject.get("buyerLevel");//先从JSON对象中获取对应字段
          if (obj != null && !(JSONObject.NULL.toString()).equals(obj.toString())) {buyerLevel = jsonObject.getLong("buyerLevel");}
        }catch(JSONException e){
          throw new JSONException("传入的JSON中buyerLevel字段类型错误：需要long类型！");
        }
        
        if(buyerLevel != null && (JSONObject.NULL.toString()).equals(buyerLevel.toString())){buyerLevel = null;}
      }
      
      if(jsonObject.has("haveOrder")){
        try{
          Object obj = jsonObject.get("haveOrder");//先从JSON对象中获取对应字段
          if (obj != null && !(JSONObject.NULL.toString()).equals(obj.toString())) {haveOrder = jsonObject.getString("haveOrder");}
        }catch(JSONException e){
          throw new JSONException("传入的JSON中haveOrder字段类型错误：需要String类型！");
        }
        
        if(haveOrder != null && (JSONObject.NULL.toString()).equals(haveOrder.toString())){haveOrder = null;}
      }
    }
  }
  
  @Override
  public String fromMap(Map<String, Object> map) {
    StringBuffer logResult = new StringBuffer("");
    if(map == null){
      logResult.append("传入的map对象为NULL！").append("\r\n");
      return logResult.toString();
    }
    
    if(map.get("buyerId") == null){
      logResult.append("传入的map对象中buyerId字段为NULL！").append("\r\n");
    }else if(!(map.get("buyerId") instanceof Long)){
      logResult.append("传入的map对象中buyerId字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("buyerId").getClass())).append("\r\n");
    }else{
      buyerId = (Long)map.get("buyerId");//获取传入map中对应字段的值
    }
    
    if(map.get("buyerType") == null){
      logResult.append("传入的map对象中buyerType字段为NULL！").append("\r\n");
    }else if(!(map.get("buyerType") instanceof Long)){
      logResult.append("传入的map对象中buyerType字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("buyerType").getClass())).append("\r\n");
    }else{
      buyerType = (Long)map.get("buyerType");//获取传入map中对应字段的值
    }
    
    if(map.get("buyerEmail") == null){
      logResult.append("传入的map对象中buyerEmail字段为NULL！").append("\r\n");
    }else if(!(map.get("buyerEmail") instanceof String)){
      logResult.append("传入的map对象中buyerEmail字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("buyerEmail").getClass())).append("\r\n");
    }else{
      // The value is already known to be a String here, so String.valueOf returns it unchanged.
      buyerEmail = String.valueOf(map.get("buyerEmail"));//获取传入map中对应字段的值
    }
    
    if(map.get("nickName") == null){
      logResult.append("传入的map对象中nickName字段为NULL！").append("\r\n");
    }else if(!(map.get("nickName") instanceof String)){
      logResult.append("传入的map对象中nickName字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("nickName").getClass())).append("\r\n");
    }else{
      nickName = String.valueOf(map.get("nickName"));//获取传入map中对应字段的值
    }
    
    if(map.get("buyerLevel") == null){
      logResult.append("传入的map对象中buyerLevel字段为NULL！").append("\r\n");
    }else if(!(map.get("buyerLevel") instanceof Long)){
      logResult.append("传入的map对象中buyerLevel字段类型非预期！预期 — ").append(String.valueOf(Long.class)).append("；传入 — ").append(String.valueOf(map.get("buyerLevel").getClass())).append("\r\n");
    }else{
      buyerLevel = (Long)map.get("buyerLevel");//获取传入map中对应字段的值
    }
    
    if(map.get("haveOrder") == null){
      logResult.append("传入的map对象中haveOrder字段为NULL！").append("\r\n");
    }else if(!(map.get("haveOrder") instanceof String)){
      logResult.append("传入的map对象中haveOrder字段类型非预期！预期 — ").append(String.valueOf(String.class)).append("；传入 — ").append(String.valueOf(map.get("haveOrder").getClass())).append("\r\n");
    }else{
      haveOrder = String.valueOf(map.get("haveOrder"));//获取传入map中对应字段的值
    }
    
    return logResult.toString();//返回日志，不为空则表示验证结果是错误的
  }
  
  @Override
  public JSONObject toJsonObject() throws JSONException {
    String json = toJson();
    JSONObject jsonObject = null;
    
    try{
      jsonObject = new JSONObject(json);
    }catch(Exception e){
      throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
    }
    
    return jsonObject;
  }

  @Override
  public String toJson() throws JSONException {
    StringBuilder json = new StringBuilder("{");
    
    if(buyerId != null){
      json.append(",").append("\"buyerId\":").append(buyerId.toString());
    }else{
      json.append(",").append("\"buyerId\":").append("null");
    }
    
    if(buyerType != null){
      json.append(",").append("\"buyerType\":").append(buyerType.toString());
    }else{
      json.append(",").append("\"buyerType\":").append("null");
    }
    
    if(buyerEmail != null){
      boolean hasQuote = false;
      // Double quotes are replaced with spaces, not escaped, so a value like a"b is serialized as
      // a b. This rewrites the field itself, so calling toJson changes what the getter returns
      // afterward. Backslashes and control characters are escaped when the value is written.
      while(buyerEmail.indexOf("\"") >= 0){buyerEmail = buyerEmail.replace("\"", " ");hasQuote = true;}
      // Trimming runs only when a quote was replaced: "\"x\"" becomes " x " and then "x", while a
      // value with spaces around it and no quotes keeps those spaces.
      if(hasQuote){buyerEmail = buyerEmail.trim();}//如果有引号替换成空格，就需要trim操作
      json.append(",").append("\"buyerEmail\":").append(JSONObject.quote(buyerEmail));
    }else{json.append(",").append("\"buyerEmail\":").append("null");}
    
    if(nickName != null){
      boolean hasQuote = false;
      while(nickName.indexOf("\"") >= 0){nickName = nickName.replace("\"", " ");hasQuote = true;}
      if(hasQuote){nickName = nickName.trim();}//如果有引号替换成空格，就需要trim操作
      json.append(",").append("\"nickName\":").append(JSONObject.quote(nickName));
    }else{json.append(",").append("\"nickName\":").append("null");}
    
    if(buyerLevel != null){
      json.append(",").append("\"buyerLevel\":").append(buyerLevel.toString());
    }else{
      json.append(",").append("\"buyerLevel\":").append("null");
    }
    
    if(haveOrder != null){
      boolean hasQuote = false;
      while(haveOrder.indexOf("\"") >= 0){haveOrder = haveOrder.replace("\"", " ");hasQuote = true;}
      if(hasQuote){haveOrder = haveOrder.trim();}//如果有引号替换成空格，就需要trim操作
      json.append(",").append("\"haveOrder\":").append(JSONObject.quote(haveOrder));
    }else{json.append(",").append("\"haveOrder\":").append("null");}
    
    json.append("}");
    String result = json.toString();
    // The first property always appends a comma right after the opening brace, so the output
    // always begins with {, and this step removes that comma.
    if(result.startsWith("{,")){result = "{" + result.substring(("{,").length());}//去掉开始[{,]字符串，恢复为[{]
    return result;
  }
  
  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<String, Object>();
    
    map.put("buyerId", buyerId);
    map.put("buyerType", buyerType);
    map.put("buyerEmail", buyerEmail);
    map.put("nickName", nickName);
    map.put("buyerLevel", buyerLevel);
    map.put("haveOrder", haveOrder);
    
    return map;
  }
  
  @Override
  public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
    throw new RequestParamException("不支持KV格式的数据！");
  }
  
  @Override
  public BaseInputData clone() throws CloneNotSupportedException {
    PaymentGetBeAbleToPayListBuyerInfoElementI paymentGetBeAbleToPayListBuyerInfoElementI = new PaymentGetBeAbleToPayListBuyerInfoElementI();
    paymentGetBeAbleToPayListBuyerInfoElementI.setBuyerId(buyerId);
    paymentGetBeAbleToPayListBuyerInfoElementI.setBuyerType(buyerType);
    paymentGetBeAbleToPayListBuyerInfoElementI.setBuyerEmail(buyerEmail);
    paymentGetBeAbleToPayListBuyerInfoElementI.setNickName(nickName);
    paymentGetBeAbleToPayListBuyerInfoElementI.setBuyerLevel(buyerLevel);
    paymentGetBeAbleToPayListBuyerInfoElementI.setHaveOrder(haveOrder);
    return paymentGetBeAbleToPayListBuyerInfoElementI;
  }
  
  /**
   * 方法描述：将传入数据请求参数拆分，组装为Map<key-value>格式的集合
   * @param requestParam 传入数据请求参数
   * @param delim 传入请求参数拆分的模式
   * @return 组装后Map<key-value>格式的集合；参数为空时返回null
   */
  private Map<String, Object> parseRequestParam(String requestParam, String delim){
    Map<String, Object> reqMap = null;
    if(requestParam != null && delim != null){
      // For "a=1&b=2&a=3" with delim "&" the text becomes "a=1^b=2^a=3", which later yields {a=[1,
      // 3], b=2}.
      while(requestParam.indexOf(delim) >= 0){requestParam = requestParam.replace(delim, "^");}//这里判断是否有分割标志，然后统一替换为“^”，后续一步就好操作了
      
      // StringTokenizer skips empty segments, so "a=1^^b=2" counts two pairs and the array has no
      // empty rows.
      String[][] tokens = new String[new StringTokenizer(requestParam, "^").countTokens()][2];//默认的，所有用“^”拆分后的属性个数为要处理的元素数
      
      StringTokenizer st1 = new StringTokenizer(requestParam, "^");
      int i1 = 0;
      while(st1.hasMoreElements()){
        String t1 = st1.nextToken();
        String[] tokens0 = new String[2];//默认的，每个用“^”拆分后的键值对属性个数为要处理的元素数
        StringTokenizer st0 = new StringTokenizer(t1, "=");
        int i0 = 0;//元素位置游标变量
        
        while(st0.hasMoreElements()){
          // Only the first two pieces are kept: "k=a=b" gives key k and value a. A pair without a
          // value, like "k", leaves the value null, and "=5" gives key 5 with a null value because
          // the empty key is skipped.
          if(i0 < tokens0.length){tokens0[i0] = st0.nextToken();}//为了安全就通过前两个元素来授值！
          i0++;
        }
        
        tokens[i1] = tokens0;
        i1++;
      }
      
      reqMap = new HashMap<String, Object>();
      for(int i = 0; i < tokens.length; i ++){
        String[] tokens0 = tokens[i];
        // A repeated key turns its value into an ArrayList that collects the values in input
        // order. If the earlier value was null, the branch below overwrites it rather than
        // starting a list.
        if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null){
          Object value = reqMap.get(tokens0[0]);
          if(value instanceof ArrayList){
            @SuppressWarnings("unchecked")
            ArrayList<String> arrayListValue = (ArrayList<String>)value;
            arrayListValue.add(tokens0[1]);
            reqMap.put(tokens0[0], arrayListValue);
          }else if(value instanceof String){
            ArrayList<String> arrayListValue = new ArrayList<String>();
            arrayListValue.add(String.valueOf(value));
            arrayListValue.add(tokens0[1]);
            reqMap.put(tokens0[0], arrayListValue);
          }
        }else{
          reqMap.put(tokens0[0], tokens0[1]);
        }
      }
    }
    
    return reqMap;
  }
  
  /**
   * 方法描述：创建BigDecimal对象，进行小数的精度控制
   * @param value 数值
   * @param pointScale 小数点位数
   * @param scaleRound 取值策略
   * @return BigDecimal对象
   */
  private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
    BigDecimal bd = new BigDecimal(value);
    
    if("Round".equals(scaleRound)){//"Round"表示四舍五入
      bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
    }else if("Ceiling".equals(scaleRound)){//“Ceiling”表示收上限或取天花板
      bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
    }else if("Floor".equals(scaleRound)){//“Floor”表示收下限或取地板
      bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
    }
    
    return bd;
  }
  
  /**
   * 方法描述：将BigDecimal对象转换为字符串，进行小数的精度控制
   * @param value BigDecimal对象
   * @param pointScale 小数点位数
   * @param scaleRound 取值策略
   * @return 字符串
   */
  private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
    BigDecimal bd = value;
    
    if("Round".equals(scaleRound)){//"Round"表示四舍五入
      bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
    }else if("Ceiling".equals(scaleRound)){//“Ceiling”表示收上限或取天花板
      bd = value.setScale((int)pointScale, RoundingMode.CEILING);
    }else if("Floor".equals(scaleRound)){//“Floor”表示收下限或取地板
      bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
    }
    
    return bd.toString();
  }
  
  public Map<String, Object> getLocalData() {
    return localData;
  }
  /**
   * Replaces the map reference instead of copying entries, so later changes made by the caller
   * show through. A null argument is accepted, and toString then prints localData=null.
   */
  public void setLocalData(Map<String, Object> localData) {
    this.localData = localData;
  }
  
}
