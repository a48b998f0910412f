/*
 * Holds a tag name and an rgb text and converts them between JSON text, a JSONObject and a Map.
 * fromJson parses the text and passes it to fromJsonObject, which requires both keys as non-null
 * strings and throws on the first failure. fromMap copies whichever String entries exist and
 * reports the rest as returned text. toJson writes the text by hand after replacing double quotes
 * inside the stored fields; toJsonObject reparses that output, and toMap hands back the raw
 * fields. The getters store "" for null, so a getter call changes later output.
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
 * JAVA类。<br>
 * class GoodsServiceApisGoodsDetailInfoGoodsTagElementO.java
 *
 * GoodsServiceApisGoodsDetailInfoGoodsTagElementO对应 - 商品标签（标签名字与RGB颜色）
 *
 */
public final class GoodsServiceApisGoodsDetailInfoGoodsTagElementO implements BaseInputData, BaseOutputData, Serializable {

    private static final long serialVersionUID = 1L;

    /** 标签名字 */
    private String tag = null;

    /** RGB颜色 */
    private String rgb = null;

    /** 私有本地数据，方便其他众多接口传递参数使用 */
    @SuppressWarnings("unused")
    private Map<String, Object> localData = new HashMap<String, Object>();


    /**
     * 获取标签名字。<br>
     * @return tag 标签名字
     */
    public String getTag() {
        // A null tag becomes "" and is kept in the field, so toJson then writes "tag":"" rather
        // than "tag":null.
        if (this.tag == null) {
        	this.tag = "";
        }
        return this.tag;
    }

    /**
     * 设置标签名字。<br>
     * @param tag 标签名字
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 获取RGB颜色。<br>
     * @return rgb RGB颜色
     */
    public String getRgb() {
        // Same lazy default for rgb; the field itself is changed, not only the returned value.
        if (this.rgb == null) {
        	this.rgb = "";
        }
        return this.rgb;
    }

    /**
     * 设置RGB颜色。<br>
     * @param rgb RGB颜色
     */
    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    /**
     * GoodsServiceApisGoodsDetailInfoGoodsTagElementO属性信息的string描述。<br>
     */
    public String toString(){
        // Reads the fields directly, so unset values print as null, and the "" default from the
        // getters is not applied here.
        StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoGoodsTagElementO{");
        sb.append("tag").append("=").append(this.tag).append(", ");
        sb.append("rgb").append("=").append(this.rgb).append(", ");
        sb.append("localData").append("=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 根据传入的json字符串来初始化当前对象内的成员变量
     * @param json json字符串。<br>
     *             {"rgb":"FFF"} <br>
     *             {"tag":"自营"} <br>
     *             <br>
     *        JSONException | Exception -- json字符串有问题 <br>
     */
    public void fromJson(String json) throws JSONException {
    	// Null or empty input fails before parsing, and a parser exception is wrapped into a
    	// JSONException with its message appended.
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

		// fromJsonObject does all key checks and assignments.
		this.fromJsonObject(jsonObject);
    }


    /**
     * 根据传入的json字符串来初始化当前对象内的成员变量
     * @param jsonObject json字符串转换成的JSONObject对象。<br>
     *             {"rgb":"FFF"} <br>
     *             {"tag":"自营"} <br>
     *             <br>
     *        JSONException | Exception -- json字符串有问题 <br>
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
    	if(jsonObject == null) {
        	throw new JSONException("传入的JSONObject对象为NULL！");
        }


          // tag is checked and assigned before rgb is examined, so {"tag":"x"} throws for the
          // missing rgb yet leaves tag set to "x".
          if (!jsonObject.has("tag")) {
        	  throw new JSONException("传入的JSON中没有tag字段！");
          }

		  Object valueTempObj = jsonObject.get("tag");
		  // JSONObject.NULL prints as "null", so both a JSON null and the literal text null are
		  // rejected here.
		  if(valueTempObj == null || JSONObject.NULL.toString().equals(valueTempObj.toString())) {
			  throw new JSONException("传入的JSON中tag字段为空！");
		  }

		  // Whatever JSONException getString raises is replaced by a fixed type-error message, and
		  // the cause is dropped.
		  try {
			  this.tag = jsonObject.getString("tag");
		  }catch(JSONException e) {
			  throw new JSONException("传入的JSON中tag字段类型错误：需要String类型！");
		  }

		  if(this.tag == null || JSONObject.NULL.toString().equals(this.tag.toString())) {
			  throw new JSONException("传入的JSON中tag字段为空！");
		  }

          if (!jsonObject.has("rgb")) {
        	  throw new JSONException("传入的JSON中没有rgb字段！");
          }

		  valueTempObj = jsonObject.get("rgb");
		  if(valueTempObj == null || JSONObject.NULL.toString().equals(valueTempObj.toString())) {
			  throw new JSONException("传入的JSON中rgb字段为空！");
		  }

		  try {
			  this.rgb = jsonObject.getString("rgb");
		  }catch(JSONException e) {
			  throw new JSONException("传入的JSON中rgb字段类型错误：需要String类型！");
		  }

		  if(this.rgb == null || JSONObject.NULL.toString().equals(this.rgb.toString())) {
			  throw new JSONException("传入的JSON中rgb字段为空！");
		  }

    }


    /**
     * 根据传入的Map对象来初始化当前对象内的成员变量
     * @param map 保存数据的Map对象<br>
     *            {"rgb":"FFF"} <br>
     *            {"tag":"自营"} <br>
     *            <br>
     * @return error_msg - 在传入的Map对象中没有发现tag,rgb字段，也就意味在当前请求的参数中都没有这些数据，其他非空字段是允许的。<br>
     */
    public String fromMap(Map<String, Object> map) {
        // Nothing is thrown: each absent, null or non-String key adds one line ending in \r\n, and
        // an empty string means both fields were set.
        StringBuffer logResult = new StringBuffer("");

        if(map == null) {
	    	logResult.append("传入的map对象为NULL！").append("\r\n");
	    	return logResult.toString();
        }

	    // Absent and null keys are handled the same way, and the field then keeps whatever value
	    // it had before.
	    if (map.get("tag") == null) {
	        logResult.append("传入的map对象中tag字段为NULL！").append("\r\n");
	    } else {
    	    if (!(map.get("tag") instanceof java.lang.String)) {
    	    	logResult.append("传入的map对象中tag字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("tag").getClass()).append("\r\n");
    	    } else {
				    this.tag = String.valueOf(map.get("tag"));
			}
	    }

	    if (map.get("rgb") == null) {
	        logResult.append("传入的map对象中rgb字段为NULL！").append("\r\n");
	    } else {
    	    if (!(map.get("rgb") instanceof java.lang.String)) {
    	    	// Example: {"tag":"x","rgb":255} sets tag to "x", leaves rgb as it was, and
    	    	// returns one line naming java.lang.Integer.
    	    	logResult.append("传入的map对象中rgb字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("rgb").getClass()).append("\r\n");
    	    } else {
				    this.rgb = String.valueOf(map.get("rgb"));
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
        // Built from toJson, so it also replaces double quotes in the stored fields before the
        // text is parsed back.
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
     *            {"rgb":"FFF"} <br>
     *            {"tag":"自营"} <br>
     *            <br>
     * JSONException - json字符串生成错误
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");

        if (this.tag != null) {
            boolean hasQuote = false;
            // String.replace changes every quote in one call, so this loop runs at most once. When
            // a quote was found the result is trimmed: "\"FFF\"" becomes " FFF " and then "FFF",
            // and the stored field is changed.
            while(this.tag.indexOf("\"") >= 0) {
            	this.tag = tag.replace("\"", " ");
            	hasQuote = true;
            }
            if(hasQuote) {
            	this.tag = tag.trim();
            }
            // The tag text goes between double quotes as it stands; since its double quotes were
            // already replaced, none of them can end the JSON string early.
            json.append(",").append("\"tag\":").append("\"" + this.tag + "\"");
        } else {
            // An unset tag is written as the JSON literal null, which fromJsonObject refuses when
            // read back.
            json.append(",").append("\"tag\":").append("null");
        }

        // rgb gets the same quote replacement, conditional trim and in-place update as tag.
        if (this.rgb != null) {
            boolean hasQuote = false;
            while(this.rgb.indexOf("\"") >= 0) {
            	this.rgb = rgb.replace("\"", " ");
            	hasQuote = true;
            }
            if(hasQuote) {
            	this.rgb = rgb.trim();
            }
            json.append(",").append("\"rgb\":").append("\"" + this.rgb + "\"");
        } else {
            json.append(",").append("\"rgb\":").append("null");
        }

        json.append("}");

        String result = json.toString();
        // Both fields add a comma in front of themselves, so the text begins with "{,"; removing
        // it turns {,"tag":"x","rgb":"FFF"} into {"tag":"x","rgb":"FFF"}.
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
        // A fresh HashMap of the raw fields, which may hold null; localData is left out.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("tag", this.tag);

        map.put("rgb", this.rgb);


        return map;
    }


	@Override
	public void fromRequestParams(Map<String, Object> reqMap)
			throws RequestParamException {
		// KV-format input is refused on every call; only the JSON and Map paths fill this object.
		throw new RequestParamException("不支持KV格式的数据！");
	}


	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Gives a new blank instance; tag, rgb and localData from this object are not copied.
		return new GoodsServiceApisGoodsDetailInfoGoodsTagElementO();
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
		// A null text or delimiter returns null rather than an empty map.
		if((requestParam == null) || (delim == null)) {
			return null;
		}

		String requestParamTemp = requestParam;
		// Delimiters become ^ so that one StringTokenizer splits the pairs; a ^ already present
		// also splits, and empty pieces are skipped.
		while(requestParamTemp.indexOf(delim) >= 0) {
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}

		// The first tokenizer pass only counts pairs to size the array.
		String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];

		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		int i = 0;
		int j = 0;
		while (st.hasMoreElements()) {
			String t = st.nextToken();

			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(t, "=");
			j = 0;
			// Only the first two =-separated parts are kept: k=v=w gives key k and value v, and a
			// lone k gives value null.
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
			// With delimiter &, x=1&y=2&x=3 gives {x=[1, 3], y=2}; a repeated key whose earlier
			// value was null is simply overwritten.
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
    	// The double is unboxed, so null is not accepted, and its exact binary value is kept.
    	// Example: 0.125 at pointScale 2 gives 0.13 with Round or Ceiling and 0.12 with Floor;
    	// other scaleRound values leave it unscaled.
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
    	// With any scaleRound other than Round, Ceiling or Floor, the input is rendered unchanged
    	// by BigDecimal.toString.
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
         // Returns the stored map itself, not a copy, so caller edits show up in toString.
         return localData;
     }


    /**
     * 设置私有本地数据，方便其他众多接口传递参数使用
     */
     public void setLocalData(Map<String, Object> localData) {
        // Stores the given reference directly; localData never appears in toJson or toMap.
        this.localData = localData;
    }

}
