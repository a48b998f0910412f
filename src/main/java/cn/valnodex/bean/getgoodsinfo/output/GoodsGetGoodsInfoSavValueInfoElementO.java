/*
 * Holds a savID number, a savName and an imgUrl value, plus a free-form localData map, and
 * converts the three fields to and from JSON text, org.json objects and plain maps. Input can
 * enter through fromJson, which checks and parses the text and then hands the object to
 * fromJsonObject. It can also enter through fromMap, which reports problems as returned text
 * instead of throwing. Output leaves through toJson, whose text toJsonObject parses back, or
 * through toMap. The getters store their null defaults, and toJson rewrites quote characters in
 * the string fields in place, so both change what later calls see; localData appears only in
 * toString.
 */
package cn.valnodex.bean.getgoodsinfo.output;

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
 * <p>商品SKU属性值-商品图片信息</p>
 * <p>注：</p>
 * <p> 1、本类中以Text方式的序列化解释均代表类似如下的字符串： </p>
 * <p> 排列方式为：“GoodsGetGoodsInfoSavValueInfoElementO{savID=[SAV编码], savName=[SAV名称], imgUrl=[图片路径], localData=[本地附加数据]}”</p>
 */
public final class GoodsGetGoodsInfoSavValueInfoElementO implements BaseInputData, BaseOutputData, Serializable{

	private static final long serialVersionUID = 1L;

	private Long savID = null;
	/** SAV编码 **/
	/*
	 *  当取值为物件时作以下处理：
	 *  获取时为NULL添加初始化：new Long(0L)
	 */
	public Long getSavID() {
		//对于不可null的物件，应当将null对象转换为对应物件的初始化值
		if(this.savID == null) {
			// The default is stored, not just returned: after this call toJson writes "savID":0
			// where it wrote null before, and toMap holds 0.
			this.savID = new Long(0L);
		}
		return savID;
	}

	/**
	 * SAV编码
	 * @param savID
	 */
	public void setSavID(Long savID) {
		this.savID = savID;
	}

	private String savName = null;
	/** SAV名称 **/
	/*
	 *  当取值为物件时作以下处理：
	 *  获取时为NULL添加初始化：""
	 */
	public String getSavName() {
		//对于不可null的物件，应当将null对象转换为对应物件的初始化值
		if(this.savName == null) {
			// As with savID, the empty default is kept in the field, so toJson afterwards writes
			// "savName":"" instead of null.
			this.savName = "";
		}
		return savName;
	}

	/**
	 * SAV名称
	 * @param savName
	 */
	public void setSavName(String savName) {
		this.savName = savName;
	}

	private String imgUrl = null;
	/** 图片路径 **/
	/*
	 *  当取值为物件时作以下处理：
	 *  获取时为NULL添加初始化：""
	 */
	public String getImgUrl() {
		//对于不可null的物件，应当将null对象转换为对应物件的初始化值
		if(this.imgUrl == null) {
			// Stored like the other defaults, so a later toJson writes "imgUrl":"" rather than
			// null.
			this.imgUrl = "";
		}
		return imgUrl;
	}

	/**
	 * 图片路径
	 * @param imgUrl
	 */
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

    @Override
	public String toString() {
		// Prints the raw fields rather than the getter defaults, so an unset field shows as null;
		// localData is included here although no JSON or map conversion carries it.
		final StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoSavValueInfoElementO{");
		sb.append("savID=").append(this.savID).append(", ");
		sb.append("savName=").append(this.savName).append(", ");
		sb.append("imgUrl=").append(this.imgUrl).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void fromJson(final String json) throws JSONException {
		// Null and empty text are rejected before parsing so the caller gets a specific message;
		// any parser failure is rewrapped as JSONException with the parser's message appended.
		if(json == null) {
			//传入的JSON字符串为NULL
			throw new JSONException("传入的JSON字符串为NULL！");
		} else if(json.length() == 0) {
			//传入的JSON字符串为空字符串
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			//传入的JSON字符串格式错误
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		// Fields change only after the whole text has parsed, so malformed text leaves this object
		// untouched; a type error in a later key still leaves earlier keys assigned.
		this.fromJsonObject(jsonObject);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void fromJsonObject(final JSONObject jsonObject) throws JSONException {
		if(jsonObject == null) {
			//传入的JSONObject对象为NULL
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// Only keys present in the object are touched, and absent keys keep their current value. A
		// present value that is JSON null, or whose text is "null", skips the assignment, and a
		// field that is null or prints as null is then set to null. A value getLong cannot convert
		// raises the field-specific JSONException.
		if(jsonObject.has("savID")) {
			try {
				final Object objectSavID = jsonObject.get("savID");
				if(objectSavID != null && !JSONObject.NULL.toString().equals(objectSavID.toString())) {
					this.savID = jsonObject.getLong("savID");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中savID字段类型错误：需要long类型！");
			}
			//将值为JSONObject.NULL的（空值）置为null
			if(this.savID == null || JSONObject.NULL.toString().equals(this.savID.toString())) {
				this.savID = null;
				}
		}
		// Same checks as savID, read with getString, so a JSON string "null" is handled like JSON
		// null.
		if(jsonObject.has("savName")) {
			try {
				final Object objectSavName = jsonObject.get("savName");
				if(objectSavName != null && !JSONObject.NULL.toString().equals(objectSavName.toString())) {
					this.savName = jsonObject.getString("savName");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中savName字段类型错误：需要String类型！");
			}
			//将值为JSONObject.NULL的（空值）置为null
			if(this.savName == null || JSONObject.NULL.toString().equals(this.savName.toString())) {
				this.savName = null;
				}
		}
		// Same checks again for imgUrl.
		if(jsonObject.has("imgUrl")) {
			try {
				final Object objectImgUrl = jsonObject.get("imgUrl");
				if(objectImgUrl != null && !JSONObject.NULL.toString().equals(objectImgUrl.toString())) {
					this.imgUrl = jsonObject.getString("imgUrl");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中imgUrl字段类型错误：需要String类型！");
			}
			//将值为JSONObject.NULL的（空值）置为null
			if(this.imgUrl == null || JSONObject.NULL.toString().equals(this.imgUrl.toString())) {
				this.imgUrl = null;
				}
		}
	}

    @Override
	@SuppressWarnings("unchecked")
    public String fromMap(final Map<String, Object> map) {
        //返回用，从map中处理过程说明
		final StringBuffer logResult = new StringBuffer("");

		//检查map对象以及其中的字段是否正确
		if(map == null) {
			// A null map ends the method at once with a single message line and changes nothing.
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// Each field is assigned only when its value is non-null and of the exact expected class;
		// otherwise one CRLF-ended line is appended and the field keeps its value. For example, an
		// Integer 5 under savID is not widened to Long: it logs the type line naming
		// java.lang.Integer, and savID stays as it was.
		if(map.get("savID") == null) {
			logResult.append("传入的map对象中savID字段为NULL！").append("\r\n");
		} else if(!(map.get("savID") instanceof Long)) {
			logResult.append("传入的map对象中savID字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("savID").getClass()).append("\r\n");
		} else {
			this.savID = (Long)map.get("savID");
		}
		if(map.get("savName") == null) {
			logResult.append("传入的map对象中savName字段为NULL！").append("\r\n");
		} else if(!(map.get("savName") instanceof String)) {
			logResult.append("传入的map对象中savName字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("savName").getClass()).append("\r\n");
		} else {
			this.savName = String.valueOf(map.get("savName"));
		}
		if(map.get("imgUrl") == null) {
			logResult.append("传入的map对象中imgUrl字段为NULL！").append("\r\n");
		} else if(!(map.get("imgUrl") instanceof String)) {
			logResult.append("传入的map对象中imgUrl字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("imgUrl").getClass()).append("\r\n");
		} else {
			this.imgUrl = String.valueOf(map.get("imgUrl"));
		}

        // An empty string means all three fields were assigned; the caller must inspect this text,
        // since no failure here throws.
        return logResult.toString();
    }

	@Override
    public JSONObject toJsonObject() throws JSONException {
        // Builds through toJson, so the quote rewriting of the string fields also happens here,
        // before the text is parsed back into a JSONObject.
        final String json = this.toJson();
        try {
            final JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            //生成的JSON字符串格式错误
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }

	@Override
	@SuppressWarnings("unchecked")
    public String toJson() throws JSONException {
        // Each field is written with a leading comma so no first-field tracking is needed, and the
        // stray comma after the brace is cut off at the end. Null fields are written as JSON null,
        // not omitted, and localData is never written.
        final StringBuilder json = new StringBuilder("{");

		if(this.savID != null) {
            // A Long prints as plain digits, so it can go into the text without quoting.
            json.append(",").append("\"savID\":").append(this.savID.toString());
		} else {
			json.append(",").append("\"savID\":").append("null");
        }
		if(this.savName != null) {
			boolean hasQuote = false;
			// Every double quote in savName is turned into a space in the field itself, and the
			// result is trimmed only if a quote was found, so "Red" with its quotes becomes Red.
			// The loop body runs once because replace already handles all occurrences.
			// JSONObject.quote then escapes what remains, such as backslashes and control
			// characters.
			while(this.savName.indexOf("\"") >= 0) {
				this.savName = this.savName.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				this.savName = this.savName.trim();
			}
            json.append(",").append("\"savName\":").append(JSONObject.quote(this.savName));
		} else {
			json.append(",").append("\"savName\":").append("null");
        }
		if(this.imgUrl != null) {
			boolean hasQuote = false;
			// Same in-place quote rewriting as savName.
			while(this.imgUrl.indexOf("\"") >= 0) {
				this.imgUrl = this.imgUrl.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				this.imgUrl = this.imgUrl.trim();
			}
            json.append(",").append("\"imgUrl\":").append(JSONObject.quote(this.imgUrl));
		} else {
			json.append(",").append("\"imgUrl\":").append("null");
        }


        json.append("}");
        String result = json.toString();
        // With savID always written first, the text always starts with "{,"; cutting it gives, for
        // example, {"savID":0,"savName":"","imgUrl":""}.
        if (result.startsWith("{,")) {
        	result = "{" + result.substring("{,".length());
		}
        return result;
    }

	@Override
    public Map<String, Object> toMap() {
        // Stores the raw fields, so unset values appear as null entries rather than getter
        // defaults, and localData is left out.
        Map<String, Object> map = new HashMap<String, Object>();
		map.put("savID", this.savID);
		map.put("savName", this.savName);
		map.put("imgUrl", this.imgUrl);

        return map;
    }

	@Override
    public void fromRequestParams(final Map<String, Object> reqMap) throws RequestParamException {
    	// Key-value request parameters are refused outright, so this type can only be filled from
    	// JSON or a map.
    	throw new RequestParamException("不支持KV格式的数据！");
	}

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new instance with every field at its initial value; none of this object's
        // field values or localData are carried over.
        return new GoodsGetGoodsInfoSavValueInfoElementO();
    }

    /**
     * 将以delim、“=”连接的字符串转换为映射表
     * @param requestParam
     * @param delim
     * @return
     */
    @SuppressWarnings("unchecked")
	private Map<String, Object> parseRequestParam(final String requestParam, final String delim) {
        Map<String, Object> reqMap = null;

        // A null text or delimiter returns null instead of an empty map.
        if(requestParam != null && delim != null) {

            String requestParamTemp = "" + requestParam;    //使用此临时字符串变量避免对原字符串变量的破坏

            // Every delim is replaced with ^ so one StringTokenizer can split the pairs; a ^
            // already in the input therefore also splits, and StringTokenizer skips empty pieces
            // between adjacent delimiters.
            while(requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            String[][] tokens;

            final StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            tokens = new String[st.countTokens()][2];
            int i = 0;
            while (st.hasMoreElements()) {
                final String t = st.nextToken();
                final String[] tokens0 = new String[2];
                final StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                // Only the first two =-separated pieces are kept: k=x=y stores x under k, and a
                // piece with no = leaves the value null.
                while (st0.hasMoreElements()) {
                    if(j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }

            reqMap = new HashMap<String, Object>();
            for(int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];
                // A repeated key turns its value into a list in arrival order: with & as delim,
                // a=1&a=2&b=3 maps a to [1, 2] and b to 3. A key whose earlier value was null is
                // simply overwritten.
                if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0]) != null) {
                    Object value = reqMap.get(tokens0[0]);
                    if(value instanceof ArrayList) {
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    } else if(value instanceof String) {
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                } else {
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }

        }

        return reqMap;
    }

    /**
     * 取得相应精度的BigDecimal对象
     * @param value
     * @param pointScale
     * @param scaleRound
     * @return
     */
    private BigDecimal createBigDecimal(final Double value, final long pointScale, final String scaleRound) {
        // new BigDecimal(double) keeps the double's exact binary value before any rounding, and
        // any scaleRound other than Round, Ceiling or Floor returns it unscaled. For 1.5 at scale
        // 0, Round and Ceiling give 2 and Floor gives 1; for -1.5, Round and Floor give -2 and
        // Ceiling gives -1. A null value fails on doubleValue with NullPointerException.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        if("Round".equals(scaleRound)) {
			//四舍五入
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if("Ceiling".equals(scaleRound)) {
			//向上取整
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        } else if("Floor".equals(scaleRound)) {
			//向下取整
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * 将相应精度的BigDecimal转换为相应精度的字符串
     * @param value
     * @param pointScale
     * @param scaleRound
     * @return
     */
    private String bigDecimalToString(final BigDecimal value, final long pointScale, final String scaleRound) {
        BigDecimal bd = value;
        // Works like createBigDecimal on an existing BigDecimal: for 1.005 at scale 2, Ceiling
        // gives 1.01 and Floor 1.00, and an unknown mode returns the value's own toString.
        if("Round".equals(scaleRound)) {
			//四舍五入
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if("Ceiling".equals(scaleRound)) {
			//向上取整
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        } else if("Floor".equals(scaleRound)) {
			//向下取整
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd.toString();
    }

    /** 本地（非根对象界面中）附加数据 **/
	private Map<String, Object> localData = new HashMap<String, Object>();

    /** 获取本地（非根对象界面中）附加数据 **/
	public Map<String, Object> getLocalData() {
		// Returns the live map, so callers can add entries; none of them reach toJson or toMap.
		return localData;
	}

    /** 设置本地（非根对象界面中）附加数据 **/
	public void setLocalData(Map<String, Object> localData) {
		// Replaces the map reference as given; a null map is accepted, and toString then prints
		// localData=null.
		this.localData = localData;
	}

}
