/*
 * Carries six string options for a user-info authorization request (account, gift card, score,
 * other, user info and scope) and converts them to and from JSON text, a JSONObject and a Map.
 * fromJson checks the text and hands off to fromJsonObject, which demands that every field be
 * present, non-null and a string, and throws on the first failure. fromMap is lenient: it assigns
 * only String values and returns a CRLF-separated log of problems instead of throwing. toJson
 * writes the JSON by hand and can alter the fields it writes, and toJsonObject reparses that
 * output. Key-value request parameters are refused outright.
 */
package cn.valnodex.bean.getusertootooinfo.input;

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

public final class AuthorizeGetUserValnodexInfoInputData implements BaseInputData,Serializable,Cloneable {

  // 版本号
  private static final long serialVersionUID = 1L;
  // 是否在返回内容中包含账户余额
  private String isAccount = null;
  // 是否在返回内容中包含用户礼品卡信息
  private String isGiftCard = null;
  // 是否在返回内容中包含用户积分信息
  private String isScore = null;
  // 是否在返回内容中包含用户其它支付渠道的信息
  private String isOther = null;
  // 是否在返回内容中包含用户信息
  private String isUserInfo = null;
  // 授权的权能
  private String scope = null;
  // 权能集合是否采用新的内容格式
  public String isNewCollection = "1";

  // 本地临时转存数据
  private Map<String, Object> localData = new HashMap<String, Object>();

  public String getIsAccount() {
	return isAccount;
}

public void setIsAccount(String isAccount) {
	this.isAccount = isAccount;
}

public String getIsGiftCard() {
	return isGiftCard;
}

public void setIsGiftCard(String isGiftCard) {
	this.isGiftCard = isGiftCard;
}

public String getIsScore() {
	return isScore;
}

public void setIsScore(String isScore) {
	this.isScore = isScore;
}

public String getIsOther() {
	return isOther;
}

public void setIsOther(String isOther) {
	this.isOther = isOther;
}

public String getIsUserInfo() {
	return isUserInfo;
}

public void setIsUserInfo(String isUserInfo) {
	this.isUserInfo = isUserInfo;
}

public String getScope() {
	return scope;
}

public void setScope(String scope) {
	this.scope = scope;
}

@Override
  public String toString() {
    // The text lists the six option fields and the localData map; isNewCollection is left out, as
    // it is from toJson and toMap too.
    final StringBuilder sb = new StringBuilder("AuthorizeGetUserValnodexInfoInputData{");
    sb.append("isAccount=").append(isAccount).append(", ");
    sb.append("isGiftCard=").append(isGiftCard).append(", ");
    sb.append("isScore=").append(isScore).append(", ");
    sb.append("isOther=").append(isOther).append(", ");
    sb.append("isUserInfo=").append(isUserInfo).append(", ");
    sb.append("scope=").append(scope).append(", ");
    sb.append("localData=").append(localData);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public void fromJson(String json) throws JSONException {
    // Null and empty input are rejected before parsing so each gets its own message; any parser
    // failure below is rethrown as a JSONException that keeps the parser's message.
    if (json == null) {
      throw new JSONException("传入的JSON字符串为NULL！");
    }
    if (json.length() == 0) {
      throw new JSONException("传入的JSON字符串为空字符串！");
    }
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject(json);
    }
    catch (Exception e) {
      throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
    }
    this.fromJsonObject(jsonObject);
  }

  @Override
  public void fromJsonObject(JSONObject jsonObject) throws JSONException {
    // Fields are checked in a fixed order and the first failure throws, so fields read before it
    // keep their new values: with a valid isAccount and a missing isGiftCard, isAccount is already
    // overwritten when the exception leaves.
    if (jsonObject == null) {
      throw new JSONException("传入的JSONObject对象为NULL！");
    }
    if (!jsonObject.has("isAccount")) {
      throw new JSONException("传入的JSON中没有isAccount字段！");
    }
    Object obj0;
    obj0 = jsonObject.get("isAccount");
    // JSONObject.NULL prints as "null", so this rejects a JSON null and also the literal string
    // "null".
    if (obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
      throw new JSONException("传入的JSON中isAccount字段为空！");
    }
    try {
    	// A JSONException from getString is reported as a type error for this field.
    	isAccount = jsonObject.getString("isAccount");
    }
    catch (JSONException jse) {
      throw new JSONException("传入的JSON中isAccount字段类型错误：需要String类型！");
    }
    if (isAccount == null || JSONObject.NULL.toString().equals(isAccount.toString())) {
      throw new JSONException("传入的JSON中isAccount字段为空！");
    }
    
    // isGiftCard, isScore, isOther, isUserInfo and scope each go through the same checks: key
    // present, value not null or "null", and read as a string.
    if (!jsonObject.has("isGiftCard")) {
      throw new JSONException("传入的JSON中没有isGiftCard字段！");
    }
    obj0 = jsonObject.get("isGiftCard");
    if (obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
      throw new JSONException("传入的JSON中isGiftCard字段为空！");
    }
    try {
    	isGiftCard = jsonObject.getString("isGiftCard");
    }
    catch (JSONException jse) {
      throw new JSONException("传入的JSON中isGiftCard字段类型错误：需要String类型！");
    }
    if (isGiftCard == null || JSONObject.NULL.toString().equals(isGiftCard.toString())) {
      throw new JSONException("传入的JSON中isGiftCard字段为空！");
    }
    
    if (!jsonObject.has("isScore")) {
        throw new JSONException("传入的JSON中没有isScore字段！");
      }
      obj0 = jsonObject.get("isScore");
      if (obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
        throw new JSONException("传入的JSON中isScore字段为空！");
      }
      try {
    	  isScore = jsonObject.getString("isScore");
      }
      catch (JSONException jse) {
        throw new JSONException("传入的JSON中isScore字段类型错误：需要String类型！");
      }
      if (isScore == null || JSONObject.NULL.toString().equals(isScore.toString())) {
        throw new JSONException("传入的JSON中isScore字段为空！");
      }
      
      if (!jsonObject.has("isOther")) {
          throw new JSONException("传入的JSON中没有isOther字段！");
        }
        obj0 = jsonObject.get("isOther");
        if (obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
          throw new JSONException("传入的JSON中isOther字段为空！");
        }
        try {
      	  isOther = jsonObject.getString("isOther");
        }
        catch (JSONException jse) {
          throw new JSONException("传入的JSON中isOther字段类型错误：需要String类型！");
        }
        if (isOther == null || JSONObject.NULL.toString().equals(isOther.toString())) {
          throw new JSONException("传入的JSON中isOther字段为空！");
        }
        
        if (!jsonObject.has("isUserInfo")) {
            throw new JSONException("传入的JSON中没有isUserInfo字段！");
          }
          obj0 = jsonObject.get("isUserInfo");
          if (obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
            throw new JSONException("传入的JSON中isUserInfo字段为空！");
          }
          try {
            isUserInfo = jsonObject.getString("isUserInfo");
          }
          catch (JSONException jse) {
            throw new JSONException("传入的JSON中isUserInfo字段类型错误：需要String类型！");
          }
          if (isUserInfo == null || JSONObject.NULL.toString().equals(isUserInfo.toString())) {
            throw new JSONException("传入的JSON中isUserInfo字段为空！");
          }
          
          // scope is the last required field; once it passes, all six option fields hold non-null
          // strings.
          if (!jsonObject.has("scope")) {
              throw new JSONException("传入的JSON中没有scope字段！");
            }
            obj0 = jsonObject.get("scope");
            if (obj0 == null || JSONObject.NULL.toString().equals(obj0.toString())) {
              throw new JSONException("传入的JSON中scope字段为空！");
            }
            try {
              scope = jsonObject.getString("scope");
            }
            catch (JSONException jse) {
              throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
            }
            if (scope == null || JSONObject.NULL.toString().equals(scope.toString())) {
              throw new JSONException("传入的JSON中scope字段为空！");
            }

  }

  @Override
  public String fromMap(Map<String, Object> map) { 
    // The log starts empty and gains one CRLF-terminated line per problem, so an empty return
    // means all six fields were assigned. A missing key and a key mapped to null give the same
    // message, and a non-String value leaves the field's previous value in place. Example:
    // {isAccount:"1", isScore:5} sets isAccount only and returns five lines, one type error for
    // isScore and four NULL reports.
    StringBuffer logResult = new StringBuffer("");
    if (map == null) {
      // With a null map no field is touched and this single line is the whole result.
      logResult.append("传入的map对象为NULL！").append("\r\n");
    }
    else {
      if (map.get("isAccount") == null) {
        logResult.append("传入的map对象中isAccount字段为NULL！").append("\r\n");
      }
      else {
        if (!(map.get("isAccount") instanceof String)) {
          logResult.append("传入的map对象中isAccount字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " +
                  String.valueOf(map.get("isAccount").getClass())).append("\r\n");
        }
        else {
        	// The instanceof check above means String.valueOf here just returns the same string.
        	isAccount = String.valueOf(map.get("isAccount"));
        }
      }
      
      if (map.get("isGiftCard") == null) {
        logResult.append("传入的map对象中isGiftCard字段为NULL！").append("\r\n");
      }
      else {
        if (!(map.get("isGiftCard") instanceof String)) {
          logResult.append("传入的map对象中isGiftCard字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " +
                  String.valueOf(map.get("isGiftCard").getClass())).append("\r\n");
        }
        else {
        	isGiftCard = String.valueOf(map.get("isGiftCard"));
        }
      }
      
      if (map.get("isScore") == null) {
          logResult.append("传入的map对象中isScore字段为NULL！").append("\r\n");
        }
        else {
          if (!(map.get("isScore") instanceof String)) {
            logResult.append("传入的map对象中isScore字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " +
                    String.valueOf(map.get("isScore").getClass())).append("\r\n");
          }
          else {
        	  isScore = String.valueOf(map.get("isScore"));
          }
        }
      
      if (map.get("isOther") == null) {
          logResult.append("传入的map对象中isOther字段为NULL！").append("\r\n");
        }
        else {
          if (!(map.get("isOther") instanceof String)) {
            logResult.append("传入的map对象中isOther字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " +
                    String.valueOf(map.get("isOther").getClass())).append("\r\n");
          }
          else {
        	  isOther = String.valueOf(map.get("isOther"));
          }
        }
      
      if (map.get("isUserInfo") == null) {
          logResult.append("传入的map对象中isUserInfo字段为NULL！").append("\r\n");
        }
        else {
          if (!(map.get("isUserInfo") instanceof String)) {
            logResult.append("传入的map对象中isUserInfo字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " +
                    String.valueOf(map.get("isUserInfo").getClass())).append("\r\n");
          }
          else {
        	  isUserInfo = String.valueOf(map.get("isUserInfo"));
          }
        }
      
      if (map.get("scope") == null) {
          logResult.append("传入的map对象中scope字段为NULL！").append("\r\n");
        }
        else {
          if (!(map.get("scope") instanceof String)) {
            logResult.append("传入的map对象中scope字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " +
                    String.valueOf(map.get("scope").getClass())).append("\r\n");
          }
          else {
        	  scope = String.valueOf(map.get("scope"));
          }
        }
    }
    return logResult.toString(); 
  }

  @Override
  public JSONObject toJsonObject() throws JSONException {
    // Calls toJson, so any field holding a double quote is rewritten in this object before the
    // JSONObject is built.
    String json = this.toJson();
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject(json);
    }
    catch (Exception e) {
      throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
    }
    return jsonObject;
  }

  @Override
  public String toJson() throws JSONException {
    // Every field, null or not, is written with a leading comma, and a null field becomes the JSON
    // literal null rather than being skipped.
    StringBuilder json = new StringBuilder("{");
    
    String strVal ;
    boolean push ;
    
    strVal = isAccount ;
    // Double quotes are replaced by spaces instead of escaped; when any were found the result is
    // trimmed and saved back into the field, so toJson changes the object. Example: isAccount =
    // "\"1\"" becomes " 1 ", then "1", and the output holds "isAccount":"1". One replace clears
    // all quotes, so the loop body runs at most once.
    if (strVal != null) {
      push = false ;
      while (strVal.indexOf("\"") >= 0) {
        strVal = strVal.replace("\"", " ") ;
        push = true ;
      }
      if (push) {
        isAccount = strVal.trim() ;
        strVal = isAccount ;
      }
      json.append(",").append("\"isAccount\":").append("\"" + strVal + "\"");
    }
    else {
      json.append(",").append("\"isAccount\":").append("null");
    }
    
    // The remaining five fields repeat the same quote replacement and write-back.
    strVal = isGiftCard ;
    if (strVal != null) {
      push = false ;
      while (strVal.indexOf("\"") >= 0) {
        strVal = strVal.replace("\"", " ") ;
        push = true ;
      }
      if (push) {
    	  isGiftCard = strVal.trim() ;
        strVal = isGiftCard ;
      }
      json.append(",").append("\"isGiftCard\":").append("\"" + strVal + "\"");
    }
    else {
      json.append(",").append("\"isGiftCard\":").append("null");
    }
    
    strVal = isScore ;
    if (strVal != null) {
      push = false ;
      while (strVal.indexOf("\"") >= 0) {
        strVal = strVal.replace("\"", " ") ;
        push = true ;
      }
      if (push) {
    	  isScore = strVal.trim() ;
        strVal = isScore ;
      }
      json.append(",").append("\"isScore\":").append("\"" + strVal + "\"");
    }
    else {
      json.append(",").append("\"isScore\":").append("null");
    }
    
    strVal = isOther ;
    if (strVal != null) {
      push = false ;
      while (strVal.indexOf("\"") >= 0) {
        strVal = strVal.replace("\"", " ") ;
        push = true ;
      }
      if (push) {
    	  isOther = strVal.trim() ;
        strVal = isOther ;
      }
      json.append(",").append("\"isOther\":").append("\"" + strVal + "\"");
    }
    else {
      json.append(",").append("\"isOther\":").append("null");
    }
    
    strVal = isUserInfo ;
    if (strVal != null) {
      push = false ;
      while (strVal.indexOf("\"") >= 0) {
        strVal = strVal.replace("\"", " ") ;
        push = true ;
      }
      if (push) {
    	  isUserInfo = strVal.trim() ;
        strVal = isUserInfo ;
      }
      json.append(",").append("\"isUserInfo\":").append("\"" + strVal + "\"");
    }
    else {
      json.append(",").append("\"isUserInfo\":").append("null");
    }
    
    strVal = scope ;
    if (strVal != null) {
      push = false ;
      while (strVal.indexOf("\"") >= 0) {
        strVal = strVal.replace("\"", " ") ;
        push = true ;
      }
      if (push) {
    	  scope = strVal.trim() ;
        strVal = scope ;
      }
      json.append(",").append("\"scope\":").append("\"" + strVal + "\"");
    }
    else {
      json.append(",").append("\"scope\":").append("null");
    }
    json.append("}");
    String result = json.toString() ;
    // The first field always leaves "{," at the start; dropping that comma makes the output begin
    // {"isAccount": as valid JSON.
    if (result.startsWith("{,")) {
      result = "{" + result.substring("{,".length()) ;
    }
    return result ;
  }

  @Override
  public Map<String, Object> toMap() { 
    // Null fields are stored as keys with null values, so the map always has exactly six keys;
    // localData and isNewCollection are not included.
    Map<String, Object> map = new HashMap<String, Object>() ;
    map.put("isAccount", isAccount);
    map.put("isGiftCard", isGiftCard);
    map.put("isScore", isScore);
    map.put("isOther", isOther);
    map.put("isUserInfo", isUserInfo);
    map.put("scope", scope);
    return map ;
  }
  
  @Override
  public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
    // Always throws, whatever the map holds; this type takes input only as JSON or a Map.
    throw new RequestParamException("不支持KV格式的数据！");
  }

  @Override
  public BaseInputData clone() throws CloneNotSupportedException {
    // Returns a fresh instance instead of a copy: its six option fields are null, isNewCollection
    // is "1" and localData is a new empty map, whatever this object holds.
    AuthorizeGetUserValnodexInfoInputData copy = new AuthorizeGetUserValnodexInfoInputData();
    return copy;
  }

  /**
   * Turns text such as "a=1&a=2&b=3" with delim "&" into {a=[1, 2], b=3}: each delimiter is
   * rewritten to "^", the text is split on "^" and each piece on "=", and a repeated key collects
   * its values in an ArrayList in order. A "^" already in the text also splits, and a null text or
   * delimiter returns null.
   */
  private Map<String, Object> parseRequestParam(String requestParam, String delim) {
    Map<String, Object> reqMap = null;
    if (requestParam != null && delim != null) {
      String requestParamTemp = requestParam;
      while (requestParamTemp.indexOf(delim) >= 0) {
        requestParamTemp = requestParamTemp.replace(delim, "^");
      }
      StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
      String[][] tokens = new String[st.countTokens()][2];
      int rowIndex = 0;
      while (st.hasMoreElements()) {
        String token = st.nextToken();
        // A piece with no "=" leaves the value null, and StringTokenizer skips empty parts, so
        // "=x" yields key "x" with a null value.
        String[] keyValue = new String[2];
        StringTokenizer st2 = new StringTokenizer(token, "=");
        int keyValueIndex = 0;
        while (st2.hasMoreElements()) {
          if (keyValueIndex < keyValue.length) {
            keyValue[keyValueIndex] = st2.nextToken();
          }
          else {
            // surplus parts after key and value are skipped
            st2.nextToken();
          }
          keyValueIndex++;
        }
        tokens[rowIndex] = keyValue;
        rowIndex++;
      }
      reqMap = new HashMap<String, Object>();
      for (int i = 0; i < tokens.length; i++) {
        String[] token = tokens[i];
        // A key whose first value was null fails this test, so a later duplicate replaces it
        // instead of joining a list.
        if (reqMap.containsKey(token[0]) && reqMap.get(token[0]) != null) {
          Object obj = reqMap.get(token[0]);
          if (obj instanceof ArrayList<?>) {
            @SuppressWarnings("unchecked")
            ArrayList<String> value = (ArrayList<String>) obj;
            value.add(token[1]);
            reqMap.put(token[0], value);
          }
          else if (obj instanceof String) {
            ArrayList<String> value = new ArrayList<String>();
            value.add(String.valueOf(obj));
            value.add(token[1]);
            reqMap.put(token[0], value);
          }
        }
        else {
          reqMap.put(token[0], token[1]);
        }
      }
    }
    return reqMap;
  }
  
  /**
   * new BigDecimal(Double) keeps the exact binary value, so 2.675 is 2.67499999... and "Round" at
   * scale 2 gives 2.67, not 2.68. Any mode other than Round, Ceiling or Floor returns the unscaled
   * exact value; a null value fails on unboxing, and pointScale is cast to int.
   */
  private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
    BigDecimal bd = new BigDecimal(value);
    if ("Round".equals(scaleRound)) {
      bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
    }
    else if ("Ceiling".equals(scaleRound)) {
      bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
    }
    else if ("Floor".equals(scaleRound)) {
      bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
    }
    return bd;
  }
  
  /**
   * Applies the same three modes as createBigDecimal to an existing BigDecimal, then prints it:
   * BigDecimal 1.005 at scale 2 gives "1.01" with Round or Ceiling and "1.00" with Floor; an
   * unknown mode prints the value unchanged.
   */
  private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
    BigDecimal bd = value;
    if ("Round".equals(scaleRound)) {
      bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
    }
    else if ("Ceiling".equals(scaleRound)) {
      bd = value.setScale((int) pointScale, RoundingMode.CEILING);
    }
    else if ("Floor".equals(scaleRound)) {
      bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
    }
    return bd.toString();
  }

  /**
   * Returns the live map, not a copy, so callers' changes show up in toString; setLocalData swaps
   * the reference and stores null as given.
   */
  public Map<String, Object> getLocalData() {
    return localData;
  }

  public void setLocalData(Map<String, Object> localData) {
    this.localData = localData;
  }

}
