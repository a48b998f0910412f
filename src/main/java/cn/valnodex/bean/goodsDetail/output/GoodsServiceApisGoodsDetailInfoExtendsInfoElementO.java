/*
 * Holds two text fields, titile and value, and moves them between JSON text, a JSONObject and a
 * Map. Input goes through fromJson, which parses the text and hands it to fromJsonObject; that
 * method demands both keys as non-null strings and throws on the first problem. fromMap copies
 * whichever String entries it finds and returns a list of complaints instead of throwing. Output
 * comes from toJson, which builds the text by hand and rewrites the stored fields while doing so;
 * toJsonObject parses that text back, and toMap copies the raw fields. The getters store "" in
 * place of null, so calling one before toJson changes what is emitted.
 */
package cn.valnodex.bean.goodsDetail.output;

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
 * 商品详情页中的Element元素bean。
 */
public final class GoodsServiceApisGoodsDetailInfoExtendsInfoElementO implements BaseInputData, BaseOutputData, Serializable {
	
	private static final long serialVersionUID = 1L;

	/** 标题名称 */
	private String titile = null;
	
	/** 标题对应的内容值 */
	private String value = null;
    
	/** 私有本地数据，方便其他众多接口传递参数使用 */ 
	@SuppressWarnings("unused")
	private Map<String, Object> localData = new HashMap<String, Object>();
	
    /**
     * 获取标题名称。<br>
     * @return titile 标题名称
     */
    public String getTitile() {
        // Null is replaced by "" and written back to the field, so after any getter call toJson
        // emits "titile":"" instead of "titile":null, and toMap holds "" for this key.
        if (this.titile == null) {
        	this.titile = "";
        }
        return this.titile;
    }

    /**
     * 设置标题名称。<br>
     * @param titile 标题名称 
     */
    public void setTitile(String titile) {
        this.titile = titile;
    }
    
    /**
     * 获取标题对应的内容值。<br>
     * @return value 标题对应的内容值
     */
    public String getValue() {
        // Same lazy default as getTitile: a null value becomes "" in the field itself, which also
        // changes what toJson and toMap produce afterwards.
        if (this.value == null) {
        	this.value = "";
        }
        return this.value;
    }

    /**
     * 设置标题对应的内容值。<br>
     * @param value 标题对应的内容值 
     */
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * GoodsServiceApisGoodsDetailInfoExtendsInfoElementO属性信息的string描述。<br>
     */
    public String toString(){
        // Fields are read directly rather than through the getters, so unset fields print as null
        // and calling toString never fills in the "" default.
        StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoExtendsInfoElementO{");
        sb.append("titile").append("=").append(this.titile).append(", ");
        sb.append("value").append("=").append(this.value).append(", ");
        sb.append("localData").append("=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * 根据传入的json字符串来初始化当前对象内的成员变量
     * @param json json字符串。<br>
     *             {"titile":"appleID关联"} <br>
     *             {"value":"给1路子积分，给2爬墙"} <br>
     *             <br>
     *        JSONException | Exception -- json字符串有问题 <br>
     */
    public void fromJson(String json) throws JSONException {
    	// Null and empty text are rejected before parsing, and any parser failure is rethrown as a
    	// JSONException carrying the parser's message, so callers handle a single exception type.
    	if(json == null) {
    		throw new JSONException("传入的JSON字符串为NULL！");
    	}
    	
    	if(json.length() == 0) {
    		throw new JSONException("传入的JSON字符串为空字符串！");
    	}
    	
    	JSONObject jsonObject = null;
    	try
    	{
    	  jsonObject = new JSONObject(json);
    	}
    	catch(Exception e)
    	{
    	  throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
    	}
		
		// All key checks and assignments happen in fromJsonObject; if it returns normally, both
		// fields have been replaced.
		this.fromJsonObject(jsonObject);
    }
    
    
    /**
     * 根据传入的json字符串来初始化当前对象内的成员变量
     * @param jsonObject json字符串转换成的JSONObject对象。<br>
     *             {"titile":"appleID关联"} <br>
     *             {"value":"给1路子积分，给2爬墙"} <br>
     *             <br>
     *        JSONException | Exception -- json字符串有问题 <br>
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
    	if(jsonObject == null) {
        	throw new JSONException("传入的JSONObject对象为NULL！");
        }
        
		
          // Keys are handled in the order titile, then value, and titile is assigned before value
          // is looked at, so input such as {"titile":"a"} throws for the missing value yet leaves
          // titile set to "a".
          if (!jsonObject.has("titile")) {
        	  throw new JSONException("传入的JSON中没有titile字段！");
          }
		  
		  Object valueTempObj = jsonObject.get("titile");
		  // JSONObject.NULL prints as "null", so this test rejects a JSON null and also a string
		  // whose text is exactly null.
		  if(valueTempObj == null || JSONObject.NULL.toString().equals(valueTempObj.toString())) {
			  throw new JSONException("传入的JSON中titile字段为空！");
		  }
		  
		  // Any JSONException from getString is replaced by a fixed type-error message; the
		  // original cause is not kept.
		  try {
			  this.titile = jsonObject.getString("titile");
		  }catch(JSONException e) {
			  throw new JSONException("传入的JSON中titile字段类型错误：需要String类型！");
		  }
		  
		  if(this.titile == null || JSONObject.NULL.toString().equals(this.titile.toString())) {
			  throw new JSONException("传入的JSON中titile字段为空！");
		  }
                    		    
          if (!jsonObject.has("value")) {
        	  throw new JSONException("传入的JSON中没有value字段！");
          }
		  
		  valueTempObj = jsonObject.get("value");
		  if(valueTempObj == null || JSONObject.NULL.toString().equals(valueTempObj.toString())) {
			  throw new JSONException("传入的JSON中value字段为空！");
		  }
		  
		  try {
			  this.value = jsonObject.getString("value");
		  }catch(JSONException e) {
			  throw new JSONException("传入的JSON中value字段类型错误：需要String类型！");
		  }
		  
		  if(this.value == null || JSONObject.NULL.toString().equals(this.value.toString())) {
			  throw new JSONException("传入的JSON中value字段为空！");
		  }
        
    }
    
    
    /**
     * 根据传入的Map对象来初始化当前对象内的成员变量
     * @param map 保存数据的Map对象<br>
     *            {"titile":"appleID关联"} <br>
     *            {"value":"给1路子积分，给2爬墙"} <br>
     *            <br>
     * @return error_msg - 在传入的Map对象中没有发现titile,value字段，也就意味在当前请求的参数中都没有这些数据，其他非空字段是允许的。<br>
     */
    public String fromMap(Map<String, Object> map) {
        // Problems are collected rather than thrown: each missing or non-String key adds one line
        // ending in \r\n, and an empty result means both fields were copied.
        StringBuffer logResult = new StringBuffer("");
	    
        if(map == null) {
	    	logResult.append("传入的map对象为NULL！").append("\r\n");
	    	return logResult.toString();
        }
        
	    // An absent key and a key mapped to null are treated alike, and in either case the field
	    // keeps its previous value.
	    if (map.get("titile") == null) {
	        logResult.append("传入的map对象中titile字段为NULL！").append("\r\n");
	    } else {
    	    if (!(map.get("titile") instanceof java.lang.String)) {
    	    	// Example: {"titile":"a","value":5} sets titile to "a", leaves value unchanged and
    	    	// returns one line naming java.lang.Integer as the type passed in.
    	    	logResult.append("传入的map对象中titile字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("titile").getClass()).append("\r\n");
    	    } else {			    
				    this.titile = String.valueOf(map.get("titile"));
			}
	    }
                    
	    if (map.get("value") == null) {
	        logResult.append("传入的map对象中value字段为NULL！").append("\r\n");
	    } else {
    	    if (!(map.get("value") instanceof java.lang.String)) {
    	    	logResult.append("传入的map对象中value字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("value").getClass()).append("\r\n");
    	    } else {			    
				    this.value = String.valueOf(map.get("value"));
			}
	    }
	    
	    return logResult.toString();
    }
    
    
    /**
     * 返回本对象的json对象
     * @return jsonObject 本对象的json对象。<br>
     * JSONException - json字符串生成错误
     */
    public JSONObject toJsonObject() throws JSONException {
        // Goes through toJson, so it replaces double quotes in the stored fields as a side effect
        // before parsing that text back into a JSONObject.
        String json = this.toJson();
	    
	    JSONObject jsonObject = null;
	    try
	    {
	      jsonObject = new JSONObject(json);
	    }
	    catch(Exception e)
	    {
	      throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
	    }
		return jsonObject;
    }
    
    /**
     * 返回本对象的json字符串，字段值中的双引号会被替换为空格
     * @return json json字符串。<br>
     *            {"titile":"appleID关联"} <br>
     *            {"value":"给1路子积分，给2爬墙"} <br>
     *            <br>
     * JSONException - json字符串生成错误
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
    	
        if (this.titile != null) {
            // String.replace swaps every occurrence at once, so the loop body runs at most once,
            // and the flag only records that a quote was found.
            boolean hasQuote = false;
            // Every double quote becomes a space.
            // The result is trimmed only if a quote was replaced, so a value like
            // "\"abc\"" becomes "abc". This call changes the stored field itself, not just the
            // output.
            while(this.titile.indexOf("\"") >= 0) {
            	this.titile = titile.replace("\"", " ");
            	hasQuote = true;
            }
            if(hasQuote) {
            	this.titile = titile.trim();
            }
            // Backslashes and control characters are escaped by JSONObject.quote, and toJsonObject
            // parses that same text.
            json.append(",").append("\"titile\":").append(JSONObject.quote(this.titile));
        } else {
            // A null field is written as the JSON literal null, which fromJsonObject rejects when
            // the text is read back.
            json.append(",").append("\"titile\":").append("null");
        }
    	
        // The value field gets the same quote replacement and conditional trim as titile, again
        // changing the stored field and not just the output.
        if (this.value != null) {
            boolean hasQuote = false;
            while(this.value.indexOf("\"") >= 0) {
            	this.value = value.replace("\"", " ");
            	hasQuote = true;
            }
            if(hasQuote) {
            	this.value = value.trim();
            }
            json.append(",").append("\"value\":").append(JSONObject.quote(this.value));
        } else {
            json.append(",").append("\"value\":").append("null");
        }
	    
        json.append("}");
        
        String result = json.toString();
        // Each field appends a leading comma, so the text starts with "{,"; this drops that first
        // comma, e.g. {,"titile":"a","value":"b"} becomes {"titile":"a","value":"b"}.
        if(result.startsWith("{,")) {
	    	result = "{" + result.substring("{,".length());//去掉第一个","
	    }
        
        return result;
    }
    
    
    /**
     * 返回本对象的Map对象。
     * @return reqMap 本对象的Map对象。<br>
     */
    public Map<String, Object> toMap() {
        // A new HashMap is built on each call from the raw fields, which may be null; localData is
        // not included.
        Map<String, Object> map = new HashMap<String, Object>();
        
        map.put("titile", this.titile);
        
        map.put("value", this.value);
        

        return map;
    }


	@Override
	public void fromRequestParams(Map<String, Object> reqMap)
			throws RequestParamException {
		// Key-value request input is refused in every case, so this object is filled only through
		// fromJson, fromJsonObject or fromMap.
		throw new RequestParamException("不支持KV格式的数据！");
	}


	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new, empty instance; titile, value and localData of this object are not
		// carried over.
		return new GoodsServiceApisGoodsDetailInfoExtendsInfoElementO();
	}


	/**
	 * 将一个string对象解析成Map，重复的键对应的值收集为ArrayList。<br> 
	 * @param requestParam - 参数列表。<br>
	 * formdata：<br>
	 *        inputVO.activityID=value1&inputVO.userName=value2<br>
	 *        或者<br>
	 *        activityID=value1&userName=value2<br>
	 * @param delim - 分割参数的分隔符，例如"&"。<br>           
	 * @return reqMap<br>
	 */
	private Map<String, Object> parseRequestParam(String requestParam, String delim) {
		// A null text or null delimiter yields null, not an empty map.
		if((requestParam == null) || (delim == null)) {
			return null;
		}
        
		String requestParamTemp = requestParam;
		// Each delimiter is rewritten to ^ so that one StringTokenizer can split the pairs; a ^
		// already in the text therefore also splits, and empty pieces between delimiters are
		// skipped.
		while(requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		
		// The row count comes from a first tokenizer pass, so the second pass fills exactly one
		// row per pair.
		String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
		
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		int i = 0;
		int j = 0;
		while (st.hasMoreElements()) {
			String t = st.nextToken();
			
			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(t, "=");
			j = 0;
			// Splitting on = keeps only the first two parts: a=b=c gives key a and value b, and a
			// bare a gives value null.
			while(st0.hasMoreElements()) {
				if(j < tokens0.length) {
					tokens0[j] = st0.nextToken();
				}
				
				j++;
			}
			
			tokens[i] = tokens0;
			i++;
		}

		Map<String, Object> reqMap = new HashMap<String, Object>();
		String[] tokens0 = null;
		java.lang.Object value = null;
		ArrayList<String> values = null;
		for(int k=0; k<tokens.length; k++) {
			tokens0 = tokens[k];
			// Example with delimiter &: a=1&b=2&a=3 yields {a=[1, 3], b=2}; a repeated key whose
			// stored value is null falls to the else branch and is overwritten.
			if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
				value = reqMap.get(tokens0[0]);
				if(value instanceof ArrayList<?>) {
					ArrayList<String> list = (ArrayList<String>)value;
					list.add(tokens0[1]);
					reqMap.put(tokens0[0], list);
				}else if(value instanceof String) {
					values = new ArrayList<String>();
					values.add(String.valueOf(value));
					values.add(tokens0[1]);
					reqMap.put(tokens0[0], values);
				}
			}else {
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}

		return reqMap;
	}
    
    
    /**
     * 创建一个BigDecimal对象，并根据传入的精度要求对传入的原数据进行处理，处理好后返回BigDecimal对象<br>
     * @param value 原数据，即需要转换的double数据；
     * @param pointScale 小数点位数；
     * @param scaleRound 四舍五入规则，即Round - 四舍五入，Ceiling - 向零正无穷方向舍入，Floor - 向零负无穷方向舍入；
     * @return BigDecimal对象
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
    	// new BigDecimal(double) keeps the exact binary value, and value is unboxed, so it must be
    	// non-null. Example: 0.125 with pointScale 2 gives 0.13 under Round, 0.13 under Ceiling
    	// and 0.12 under Floor; any other scaleRound returns the unscaled value.
    	BigDecimal bd = new BigDecimal(value);
    	
    	if("Round".equals(scaleRound)) {
    		bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
    	}else if("Ceiling".equals(scaleRound)) {
    		bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
    	}else if("Floor".equals(scaleRound)) {
    		bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
    	}
    	
    	return bd;
    }
    
    
    /**
     * 将传入的BigDecimal对象中的原数据进行精度处理，处理好后返回处理后的字符串<br>
     * @param value BigDecimal对象，即需要转换的double数据；
     * @param pointScale 小数点位数；
     * @param scaleRound 四舍五入规则，即Round - 四舍五入，Ceiling - 向零正无穷方向舍入，Floor - 向零负无穷方向舍入；
     * @return String
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
    	// Uses the same three modes as createBigDecimal on an existing BigDecimal; with any other
    	// scaleRound the input's own toString is returned unchanged.
    	BigDecimal bd = value;
    	
    	if("Round".equals(scaleRound)) {
    		bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
    	}else if("Ceiling".equals(scaleRound)) {
    		bd = value.setScale((int)pointScale, RoundingMode.CEILING);
    	}else if("Floor".equals(scaleRound)) {
    		bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
    	}
    	
    	return bd.toString();
    }
    
    /**
     * 获取私有本地数据，方便其他众多接口传递参数使用
     */
	public Map<String, Object> getLocalData() {
         // Returns the stored map itself, so changes made by the caller are seen by this object
         // and by toString.
         return localData;
     }


    /**
     * 设置私有本地数据，方便其他众多接口传递参数使用
     */
     public void setLocalData(Map<String, Object> localData) {
        // Stores the given reference as is; localData never appears in toJson or toMap.
        this.localData = localData;
    }
    
}
