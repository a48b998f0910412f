/*
 * Holds one sendDay string plus a free-form localData map, and converts sendDay to and from JSON
 * text, org.json objects and plain maps. fromJson checks and parses text, then passes the object
 * to fromJsonObject, while fromMap reports problems as returned text. toJson builds the text by
 * hand, toJsonObject parses it back, and toMap copies the raw field. getSendDay stores its empty
 * default and toJson rewrites quotes in sendDay, so both change what later calls see; localData is
 * shown only by toString.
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
 * <p>商品日达道选择对象</p>
 * <p>注：</p>
 * <p> 1、本类中以Text方式的序列化解释均代表类似如下的字符串： </p>
 * <p> 排列方式为：“GoodsGetGoodsInfoSendDaysElementO{sendDay=[日达道选择], localData=[本地附加数据]}”</p>
 */
public final class GoodsGetGoodsInfoSendDaysElementO implements BaseInputData, BaseOutputData, Serializable{

	private static final long serialVersionUID = 1L;

	private String sendDay = null;
	/** 日达道选择 **/
	/*
	 *  当取值为物件时作以下处理：
	 *  获取时为NULL添加初始化：""
	 */
	public String getSendDay() {
		//对于不可null的物件，应当将null对象转换为对应物件的初始化值
		if(this.sendDay == null) {
			// The empty default is stored in the field, so after this call toJson writes
			// "sendDay":"" where it wrote null, and toMap holds an empty string.
			this.sendDay = "";
		}
		return sendDay;
	}

	/**
	 * 日达道选择
	 * @param sendDay
	 */
	public void setSendDay(String sendDay) {
		this.sendDay = sendDay;
	}

    @Override
	public String toString() {
		// Prints the raw field, so an unset sendDay shows as null; localData appears only here.
		final StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoSendDaysElementO{");
		sb.append("sendDay=").append(this.sendDay).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void fromJson(final String json) throws JSONException {
		// Null and empty text are rejected before parsing, and any parser error is rewrapped as
		// JSONException with its message appended, so this object stays unchanged on bad text.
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
		this.fromJsonObject(jsonObject);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void fromJsonObject(final JSONObject jsonObject) throws JSONException {
		if(jsonObject == null) {
			//传入的JSONObject对象为NULL
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// Only a present key is touched. JSON null or a value whose text is "null" skips the
		// assignment, and afterwards a field that is null or reads "null" is set to null. A value
		// getString rejects raises the field-specific JSONException.
		if(jsonObject.has("sendDay")) {
			try {
				final Object objectSendDay = jsonObject.get("sendDay");
				if(objectSendDay != null && !JSONObject.NULL.toString().equals(objectSendDay.toString())) {
					this.sendDay = jsonObject.getString("sendDay");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中sendDay字段类型错误：需要String类型！");
			}
			//将值为JSONObject.NULL的（空值）置为null
			if(this.sendDay == null || JSONObject.NULL.toString().equals(this.sendDay.toString())) {
				this.sendDay = null;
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
			// A null map returns one message line at once and assigns nothing.
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// sendDay is taken only if it is a non-null String. Otherwise one CRLF-ended line naming
		// the problem is appended, such as a type line naming java.lang.Integer for 7, and the
		// field keeps its value. An empty return means success.
		if(map.get("sendDay") == null) {
			logResult.append("传入的map对象中sendDay字段为NULL！").append("\r\n");
		} else if(!(map.get("sendDay") instanceof String)) {
			logResult.append("传入的map对象中sendDay字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("sendDay").getClass()).append("\r\n");
		} else {
			this.sendDay = String.valueOf(map.get("sendDay"));
		}

        return logResult.toString();
    }

	@Override
    public JSONObject toJsonObject() throws JSONException {
        // Uses toJson, so the quote rewriting of sendDay happens here too before the text is
        // parsed back.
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
        final StringBuilder json = new StringBuilder("{");

		if(this.sendDay != null) {
			boolean hasQuote = false;
			// Double quotes in sendDay become spaces in the field itself, and the result is
			// trimmed only if one was found, so "3" with its quotes becomes 3. One pass suffices
			// since replace covers all occurrences, and JSONObject.quote escapes what remains.
			while(this.sendDay.indexOf("\"") >= 0) {
				this.sendDay = this.sendDay.replace("\"", " ");
				hasQuote = true;
			}
			if(hasQuote) {
				this.sendDay = this.sendDay.trim();
			}
            json.append(",").append("\"sendDay\":").append(JSONObject.quote(this.sendDay));
		} else {
			// A null field is written as JSON null rather than omitted.
			json.append(",").append("\"sendDay\":").append("null");
        }


        json.append("}");
        String result = json.toString();
        // The comma written before the field is removed here, giving for example {"sendDay":""}.
        if (result.startsWith("{,")) {
        	result = "{" + result.substring("{,".length());
		}
        return result;
    }

	@Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
		// Holds the raw field, possibly null, and leaves localData out.
		map.put("sendDay", this.sendDay);

        return map;
    }

	@Override
    public void fromRequestParams(final Map<String, Object> reqMap) throws RequestParamException {
    	// Key-value request parameters are always refused with RequestParamException.
    	throw new RequestParamException("不支持KV格式的数据！");
	}

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // A new empty instance is returned; sendDay and localData are not copied.
        return new GoodsGetGoodsInfoSendDaysElementO();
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

        // Null text or delimiter gives null, not an empty map. Each delim becomes ^ before
        // splitting, so a ^ already present also splits, and empty pieces are skipped.
        if(requestParam != null && delim != null) {

            String requestParamTemp = "" + requestParam;    //使用此临时字符串变量避免对原字符串变量的破坏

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
                // Keeps at most the first two =-separated pieces: k=x=y maps k to x, and k alone
                // maps k to null.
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
                // Repeated keys collect their values into a list in order, so a=1;a=2 with ; as
                // delim maps a to [1, 2]; a key first seen with null is overwritten instead.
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
        // Converts the exact binary value of the double, then scales it only for Round, Ceiling or
        // Floor. For 2.5 at scale 0 these give 3, 3 and 2, and any other mode returns the value
        // unscaled.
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
        // Same rounding choice on a BigDecimal: for 1.005 at scale 2, Round gives 1.01 and Floor
        // 1.00, and an unknown mode returns the value's toString unchanged.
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
		// Returns the live map; entries added to it show in toString but never in toJson or toMap.
		return localData;
	}

    /** 设置本地（非根对象界面中）附加数据 **/
	public void setLocalData(Map<String, Object> localData) {
		// Stores the reference as given, including null.
		this.localData = localData;
	}

}
