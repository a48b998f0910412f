/*
 * Holds the reply of an offline order check-init call: a numeric error code, a message, a nested
 * result element, and a free-form localData map. It converts between this bean and JSON text,
 * org.json objects and plain maps, and hands the nested result to that element's own conversion
 * methods. fromJson parses the text and passes it to fromJsonObject, which requires all three
 * fields and throws on the first one that is missing, null or of the wrong type. fromMap is
 * lenient and returns its problems as a log string instead. toJsonObject re-parses the toJson
 * output, so it shares that method's side effect on err_msg.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * <p>Title: ShoppingOrderCheckInitOfflineInfoElementO</p>
 *
 */

public final class ShoppingOrderCheckInitOfflineInfoElementO implements BaseInputData, BaseOutputData,  java.io.Serializable
   {


      private static final long serialVersionUID = 1L;
      /**
       * Stays null until a setter, fromJsonObject or fromMap fills it; toJson then writes it as a
       * JSON null.
       */
      private Long err_code = null;
      private java.lang.String err_msg = null;
      /**
       * Nested reply element, which converts itself; getResult creates an empty one on first
       * access, so reading it through the getter never yields null.
       */
      private cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOfflineResultElementO result = null;





     /**
      * 获取err_code
      * @return the err_code
      */
       public Long getErr_code() {
            return err_code;
       }


      /**
      * 设置err_code
      * @param err_code the err_code to set
      */
       public void setErr_code( Long err_code) {
            this.err_code = err_code;
       }


      /**
      * 获取err_msg
      * @return the err_msg
      */
       public java.lang.String getErr_msg() {
            return err_msg;
       }


      /**
      * 设置err_msg
      * @param err_msg the err_msg to set
      */
       public void setErr_msg( java.lang.String err_msg) {
            this.err_msg = err_msg;
       }


      /**
      * 获取result
      * @return the result
      */
       public cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOfflineResultElementO getResult() {
            // Lazy creation changes later output: after any getResult call, toJson writes the
            // empty element's JSON instead of "result":null.
            if(this.result == null){
                this.result = new ShoppingOrderCheckInitOfflineResultElementO();
            }
            return result;
       }


      /**
      * 设置result
      * @param result the result to set
      */
       public void setResult( cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOfflineResultElementO result) {
            this.result = result;
       }

 
    /**
    * ToString方法
    */
      @Override
      public java.lang.String toString() {
          StringBuilder sb = new StringBuilder();
          sb.append("ShoppingOrderCheckInitOfflineInfoElementO");
          sb.append("{");
          sb.append("err_code=").append(this.err_code);
          sb.append(", ");
          sb.append("err_msg=").append(this.err_msg);
          sb.append(", ");
          sb.append("result=").append(this.result);
          sb.append(", ");
          // localData appears only here; toJson, toMap and the parsers never read or write it.
          sb.append("localData=").append(this.localData);
          sb.append("}");
          return sb.toString();
      }

 
     /**
      * 从JSON转换为javaBean
      * @param json
      * @throws JSONException
      */
      @Override
      public void fromJson(String json) throws JSONException {
          // Null and zero-length input are rejected with separate messages before parsing, so
          // callers can tell the two apart from a malformed string.
          if(json == null){
              throw new JSONException("传入的JSON字符串为NULL！");
          }
          if(json.length() == 0){
              throw new JSONException("传入的JSON字符串为空字符串！");
          }
          JSONObject jsonObject = null;
          try {
              // Any parser failure is rewrapped as a JSONException that keeps the parser's
              // message, so callers catch only one exception type.
              jsonObject = new JSONObject(json);
          } catch(Exception e){
              throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
          }
          fromJsonObject(jsonObject);
      }

 
      /**
       * 从JSONObject转换为javaBean
       * @param jsonObject
       * @throws JSONException
       */
      @SuppressWarnings("rawtypes")
      @Override
      public void fromJsonObject(JSONObject jsonObject) throws JSONException {
          if(jsonObject == null){
              throw new JSONException("传入的JSONObject对象为NULL！");
          }

          // Fields are checked in order err_code, err_msg, result, and the first failure aborts;
          // fields already assigned earlier in the call keep their new values.
          if(!jsonObject.has("err_code")){
              throw new JSONException("传入的JSON中没有err_code字段！");
          }
          try {
              Object obj = jsonObject.get("err_code");
              // JSONObject.NULL prints as "null", so both a JSON null and the string "null" count
              // as empty here. This exception is thrown inside the try, so the catch below turns
              // it into the type-error message.
              if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                  throw new JSONException("传入的JSON中err_code字段为空！");
              }
              // getLong accepts a numeric value or a string that parses as a number; anything else
              // throws, which the catch reports as needing long.
              this.err_code = jsonObject.getLong("err_code");
          } catch(JSONException e){
              throw new JSONException("传入的JSON中err_code字段类型错误：需要long类型！");
          }
          if(this.err_code == null || JSONObject.NULL.toString().equals(this.err_code.toString())){
              throw new JSONException("传入的JSON中err_code字段为空！");
          }
          if(!jsonObject.has("err_msg")){
              throw new JSONException("传入的JSON中没有err_msg字段！");
          }
          try {
              Object obj = jsonObject.get("err_msg");
              if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                  throw new JSONException("传入的JSON中err_msg字段为空！");
              }
              // getString throws when the value is not a string, for example a number 5, and that
              // becomes the String type error below.
              this.err_msg = jsonObject.getString("err_msg");
          } catch(JSONException e){
              throw new JSONException("传入的JSON中err_msg字段类型错误：需要String类型！");
          }
          if(this.err_msg == null || JSONObject.NULL.toString().equals(this.err_msg.toString())){
              throw new JSONException("传入的JSON中err_msg字段为空！");
          }
          if(!jsonObject.has("result")){
              throw new JSONException("传入的JSON中没有result字段！");
          }
          JSONObject resultJsonObject = null;
          try {
              Object obj = jsonObject.get("result");
              if(obj == null || JSONObject.NULL.toString().equals(obj.toString())){
                  throw new JSONException("传入的JSON中result字段为空！");
              }
              // Only a JSON object is accepted; an array or a scalar makes getJSONObject throw,
              // which is reported as needing JSONObject.
              resultJsonObject = jsonObject.getJSONObject("result");
          } catch(JSONException e){
              throw new JSONException("传入的JSON中result字段类型错误：需要JSONObject类型！");
          }
          if(resultJsonObject == null){
              throw new JSONException("传入的JSON中result字段为空！");
          } else{
              // A fresh element is created on each parse, so nothing from an earlier result
              // survives, and its own fromJsonObject enforces its required fields.
              this.result = new cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOfflineResultElementO();
              this.result.fromJsonObject(resultJsonObject);
              if(this.result == null || JSONObject.NULL.toString().equals(this.result.toString())){
                  throw new JSONException("传入的JSON中result字段为空！");
              }
          }
      }

 
      /**
       * 从Map转换为javaBean
       * @param map
       * @return 转换日志
       */
      @SuppressWarnings("unchecked")
      @Override
      public String fromMap(Map<String, Object> map) {
          // Problems are collected as CRLF-terminated lines rather than thrown; an empty return
          // string means every field read here was accepted.
          StringBuffer logResult = new StringBuffer("");
          if(map == null){
              logResult.append("传入的map对象为NULL！").append("\r\n");
              return logResult.toString();
          }
          if(map.get("err_code") == null){
              logResult.append("传入的map对象中err_code字段为NULL！").append("\r\n");
          } else{
              // The check is on the exact Long type, so an Integer 5 in the map is logged as a
              // type mismatch and err_code keeps its previous value.
              if(!(map.get("err_code") instanceof Long)){
                  logResult.append("传入的map对象中err_code字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("err_code").getClass())).append("\r\n");
              } else{
                  this.err_code = (Long)map.get("err_code");
              }
          }
          HashMap<String, Object> h_result = null;
          if(map.get("result") == null){
              logResult.append("传入的map对象中result字段为NULL！").append("\r\n");
          } else{
              // The nested value must be a HashMap, not just any Map; another Map type is logged
              // and result is left as it was.
              if(!(map.get("result") instanceof HashMap)){
                  logResult.append("传入的map对象中result字段类型非预期！预期 — " + String.valueOf(ShoppingOrderCheckInitOfflineResultElementO.class) + "；传入 — " + String.valueOf(map.get("result").getClass())).append("\r\n");
              } else{
                  h_result = (HashMap<String, Object>)map.get("result");
              }
          }
          // result is replaced only when a usable nested map was found, and the nested fromMap's
          // own log is not added to the returned text.
          if(h_result != null){
              this.result = new cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOfflineResultElementO();
              this.result.fromMap(h_result);
          }
          return logResult.toString();
      }

 
      /**
       * 从javaBean转换为JSONObject
       * @return
       * @throws JSONException
       */
       @Override
       public JSONObject toJsonObject() throws JSONException {
           // Building the object from toJson text means a toJsonObject call also rewrites err_msg
           // as toJson does.
           String json = toJson();
           JSONObject jsonObject = null;
           try {
               jsonObject = new JSONObject(json);
           } catch(Exception e){
               throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
           }
           return jsonObject;
       }

 
      /**
       * 从javaBean转换为JSON
       * @return
       */
      @Override
      public String toJson() throws JSONException {
          StringBuilder json = new StringBuilder();
          json.append("{");
          // Each field is written with a leading comma, and the "{," prefix is removed at the end.
          // For err_code 5, err_msg "ok" and no result, the output is
          // {"err_code":5,"err_msg":"ok","result":null}.
          if(this.err_code != null){
             json.append(",").append("\"err_code\":").append(this.err_code.toString());
          } else{
             json.append(",").append("\"err_code\":").append("null");
          }
          if(this.err_msg != null){
             boolean hasB = false;
             // Each double quote in err_msg is replaced by a space, and the field itself is
             // rewritten, so calling toJson changes what getErr_msg returns afterwards.
             // Backslashes and control characters are escaped when the value is written.
             while(this.err_msg.indexOf("\"") >= 0){
                 this.err_msg = this.err_msg.replace("\"", " ");
                 hasB = true;
             }
            // Trimming happens only when a quote was replaced, so "say \"hi\"" becomes "say  hi"
            // and then "say  hi" without the trailing space, while a quote-free message keeps its
            // outer spaces.
            if(hasB){
               this.err_msg = this.err_msg.trim();
            }
            json.append(",").append("\"err_msg\":").append(JSONObject.quote(this.err_msg));
          } else{
             json.append(",").append("\"err_msg\":").append("null");
          }
          if(this.result != null){
             json.append(",").append("\"result\":").append(this.result.toJson());
          } else{
             json.append(",").append("\"result\":").append("null");
          }
          json.append("}");
          String result = json.toString();
          // This always holds because the first field is always written, so the output never
          // starts with a stray comma.
          if(result.startsWith("{" + ",")){
              result = "{" + result.substring(("{" + ",").length(), result.length());
          }
          return result;
      }

 
     /**
      * 从javaBean转换为Map
      * @return
      */
      @SuppressWarnings("unchecked")
      @Override
      public Map<String, Object> toMap() {
          Map<String, Object> map = new HashMap<String, Object>();
          // Null fields are stored as keys mapped to null rather than left out, so the map always
          // has all three keys.
          map.put("err_code", this.err_code);
          map.put("err_msg", this.err_msg);
          if(this.result != null){
              // The nested element is stored as its own map, which has the same HashMap shape that
              // fromMap expects when reading it back.
              map.put("result", this.result.toMap());
          } else {
              map.put("result", null);
          }
          return map;
      }

 
    /**
     * 从request参数map转换为java对象
     * @param reqMap
     */
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Key-value request parameters are refused for this type, whatever the map contains, so
        // only the JSON or map paths can fill it.
        throw new RequestParamException("不支持KV格式的数据！");
    }

 
	 @Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// The copy is a new, empty instance; none of the fields of this object are carried over.
		ShoppingOrderCheckInitOfflineInfoElementO clone = new ShoppingOrderCheckInitOfflineInfoElementO();
		return clone;
	}



    /**
     * 解析request请求中传入的参数
     * @param requestParam
     * @param requireIdentifyChar_splitFlag
     * @return
     */
    private Map<String, Object> parseRequestParam(String requestParam, String requireIdentifyChar_splitFlag) {
        Map<String, Object> map = null;
        //首先判断参数及分隔符是否为空
        if(requestParam != null && requireIdentifyChar_splitFlag != null){
            // Every occurrence of the caller's separator is changed to '^' before splitting. With
            // separator "|", "a=1|a=2|b=3" becomes "a=1^a=2^b=3".
            String requestParamTemp = requestParam;
            //将自定义的分隔符变更为全站体系统一标准的‘^’分隔符
            while(requestParamTemp.indexOf(requireIdentifyChar_splitFlag) >= 0){
                requestParamTemp = requestParamTemp.replace(requireIdentifyChar_splitFlag, "^");
            }
            //解析URL
            String[][] urlParamsTemp = null;
            String splitFlag1 = "^";
            String splitFlag2 = "=";
            StringTokenizer st = new StringTokenizer(requestParamTemp, splitFlag1);
            // The array is sized from the token count up front; StringTokenizer skips empty
            // tokens, so "a=1^^b=2" gives two rows, not three.
            urlParamsTemp = new String[st.countTokens()][2];
            String token = null;
            int index0 = 0, index1 = 0;
            while(st.hasMoreElements()){
                token = st.nextToken();
                index1 = 0;
                String[] param = new String[2];
                StringTokenizer st0 = new StringTokenizer(token, splitFlag2);
                while(st0.hasMoreElements()){
                    // Only the first two '='-separated pieces are kept, so "a=b=c" gives key "a"
                    // and value "b", and "a=" gives value null.
                    if(index1 < param.length){
                        param[index1] = st0.nextToken(); 
                    }
                    index1++;
                }
                urlParamsTemp[index0] = param;
                index0++;
            }
            map = new HashMap<String, Object>();
            for(int i = 0; i < urlParamsTemp.length; i++){
                String[] p = urlParamsTemp[i];
                // A repeated key collects its values into an ArrayList. For the example above, a
                // maps to ["1","2"] and b maps to "3". A key whose earlier value was null is
                // simply overwritten.
                if(map.containsKey(p[0]) && map.get(p[0]) != null){
                    Object value = map.get(p[0]);
                    if(value instanceof java.util.ArrayList<?>){
                        java.util.ArrayList<String> array = (java.util.ArrayList<String>)value;
                        array.add(p[1]);
                        map.put(p[0], array);
                    } else if(value instanceof String){
                        java.util.ArrayList<String> array = new ArrayList<String>();
                        array.add(String.valueOf(value));
                        array.add(p[1]);
                        map.put(p[0], array);
                    }
                } else{
                    map.put(p[0], p[1]);
                }
            }
        }
        return map;
    }
    /**
     * Caller-owned scratch data: the setter stores the given map as is, and only toString reads
     * it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();
    public Map<String, Object> getLocalData() {
        return localData;
    }
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }

 
}
