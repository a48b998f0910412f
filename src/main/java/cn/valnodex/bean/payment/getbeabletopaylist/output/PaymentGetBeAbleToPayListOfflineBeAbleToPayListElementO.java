/*
 * Holds seven nullable values (two Long ids, four strings and a Long height) and converts them to
 * and from JSON text, org.json objects and plain maps. fromJson checks and parses text, then hands
 * the object to fromJsonObject; toJsonObject goes the other way by building text with toJson and
 * parsing it back. fromMap reports problems as returned text instead of throwing. toJson rewrites
 * the string fields in place, so output and later getters depend on whether it has run. localData
 * is a side map shown only by toString and never read or written by the conversions.
 */
package cn.valnodex.bean.payment.getbeabletopaylist.output;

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

 public final class PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;
			
	/**
	 * Every field starts as null; the readers below only overwrite fields they can read, so an
	 * instance reused for a second input keeps values the second input lacks.
	 */
	private java.lang.Long payMethodId = null;
	private java.lang.Long pId = null;
	private String method = null;
	private String title = null;
	private String titleEn = null;
	private String imgUrl = null;
	private java.lang.Long height = null;
	
	/**
	 * Not part of toJson, toMap, fromJson or fromMap output; only toString and its getter and
	 * setter see it.
	 */
	private Map<String,Object> localData = new HashMap<String,Object>();

	public PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO() {}
	
	 //get and set Method ----------------------------------------------------------------
	 
	public java.lang.Long getPayMethodId() {
		return this.payMethodId;
	}
	
	public void setPayMethodId(java.lang.Long payMethodId) {
		this.payMethodId = payMethodId;
	}

	public java.lang.Long getPId() {
		return this.pId;
	}
	
	public void setPId(java.lang.Long pId) {
		this.pId = pId;
	}

	public String getMethod() {
		return this.method;
	}
	
	public void setMethod(String method) {
		this.method = method;
	}

	public String getTitle() {
		return this.title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitleEn() {
		return this.titleEn;
	}
	
	public void setTitleEn(String titleEn) {
		this.titleEn = titleEn;
	}

	public String getImgUrl() {
		return this.imgUrl;
	}
	
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public java.lang.Long getHeight() {
		return this.height;
	}
	
	public void setHeight(java.lang.Long height) {
		this.height = height;
	}
	
	 //toString Method ------------------------------------------------------------------------------
	public String toString() {
		// Appends every field plus the localData map's own text, so nulls print as the word null.
		StringBuilder sb = new StringBuilder("PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO{");
		sb.append("payMethodId=").append(payMethodId).append(", ");
		sb.append("pId=").append(pId).append(", ");
		sb.append("method=").append(method).append(", ");
		sb.append("title=").append(title).append(", ");
		sb.append("titleEn=").append(titleEn).append(", ");
		sb.append("imgUrl=").append(imgUrl).append(", ");
		sb.append("height=").append(height).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}
	
	//fromJSON Methods ---------------------------------------------------------------------------
	public void fromJson(String json) throws JSONException {		
		// A null or empty string is refused before parsing, giving a message distinct from a
		// syntax error.
		if ( json == null ) throw new JSONException("传入的JSON字符串为NULL！");
		if ( json.length() == 0 ) throw new JSONException("传入的JSON字符串为空字符串！");
		
		JSONObject jsonObject = null;
		try {
			// Any parser failure is rethrown as a JSONException carrying the parser's message, so
			// callers only need to catch one type.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		
		// Parsing and field reading are separate steps so callers already holding a JSONObject can
		// skip the text stage.
		this.fromJsonObject(jsonObject);
	}
	
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// Each field is handled the same way: an absent key leaves the field as it was, a present
		// key is read only if its value's text differs from JSON null's text.
		if ( jsonObject == null ) throw new JSONException("传入的JSONObject对象为NULL！");
		
		// payMethodId.
		if ( jsonObject.has("payMethodId") ) { 
			try {
				Object obj = jsonObject.get("payMethodId");
				// Because the test compares text, a JSON null and the string "null" are both
				// skipped; in either case an earlier value of the field stays in place rather than
				// being cleared.
				if ( obj != null && ! JSONObject.NULL.toString().equals(obj.toString()) ) {				
					// A value getLong cannot read as a long lands in the catch below and aborts
					// the whole read, leaving fields handled earlier already changed.
					this.payMethodId = jsonObject.getLong("payMethodId");									
				}	
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中payMethodId字段类型错误：需要long类型！");
			}
			if ( this.payMethodId == null || JSONObject.NULL.toString().equals(this.payMethodId.toString()) ) { this.payMethodId = null; }
		}

		// pId.
		if ( jsonObject.has("pId") ) { 
			try {
				Object obj = jsonObject.get("pId");
				if ( obj != null && ! JSONObject.NULL.toString().equals(obj.toString()) ) {				
					this.pId = jsonObject.getLong("pId");									
				}	
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中pId字段类型错误：需要long类型！");
			}
			if ( this.pId == null || JSONObject.NULL.toString().equals(this.pId.toString()) ) { this.pId = null; }
		}

		// method.
		if ( jsonObject.has("method") ) { 
			try {
				Object obj = jsonObject.get("method");
				if ( obj != null && ! JSONObject.NULL.toString().equals(obj.toString()) ) {				
					// If getString rejects the value, the catch replaces the library message with
					// one naming this field.
					this.method = jsonObject.getString("method");									
				}	
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中method字段类型错误：需要String类型！");
			}
			if ( this.method == null || JSONObject.NULL.toString().equals(this.method.toString()) ) { this.method = null; }
		}

		// title.
		if ( jsonObject.has("title") ) { 
			try {
				Object obj = jsonObject.get("title");
				if ( obj != null && ! JSONObject.NULL.toString().equals(obj.toString()) ) {				
					this.title = jsonObject.getString("title");									
				}	
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中title字段类型错误：需要String类型！");
			}
			if ( this.title == null || JSONObject.NULL.toString().equals(this.title.toString()) ) { this.title = null; }
		}

		// titleEn.
		if ( jsonObject.has("titleEn") ) { 
			try {
				Object obj = jsonObject.get("titleEn");
				if ( obj != null && ! JSONObject.NULL.toString().equals(obj.toString()) ) {				
					this.titleEn = jsonObject.getString("titleEn");									
				}	
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中titleEn字段类型错误：需要String类型！");
			}
			if ( this.titleEn == null || JSONObject.NULL.toString().equals(this.titleEn.toString()) ) { this.titleEn = null; }
		}

		// imgUrl.
		if ( jsonObject.has("imgUrl") ) { 
			try {
				Object obj = jsonObject.get("imgUrl");
				if ( obj != null && ! JSONObject.NULL.toString().equals(obj.toString()) ) {				
					this.imgUrl = jsonObject.getString("imgUrl");									
				}	
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中imgUrl字段类型错误：需要String类型！");
			}
			if ( this.imgUrl == null || JSONObject.NULL.toString().equals(this.imgUrl.toString()) ) { this.imgUrl = null; }
		}

		// height.
		if ( jsonObject.has("height") ) { 
			try {
				Object obj = jsonObject.get("height");
				if ( obj != null && ! JSONObject.NULL.toString().equals(obj.toString()) ) {				
					this.height = jsonObject.getLong("height");									
				}	
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中height字段类型错误：需要long类型！");
			}
			if ( this.height == null || JSONObject.NULL.toString().equals(this.height.toString()) ) { this.height = null; }
		}

	} // end fromJsonObject()

	//map to object
	public String fromMap(Map<String,Object> map) {
		// The returned text collects one CRLF-terminated line per rejected field; an empty result
		// means all seven fields were taken.
		StringBuffer logResult = new StringBuffer("");//放置所有不符合预期的日志结果；内容为空的话则为一切正常。
		if ( map == null ) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		
		// payMethodId.
		if ( map.get("payMethodId") == null ) {
			// A missing key and a key mapped to null both land here and leave the field unchanged;
			// unlike fromJsonObject, reading goes on to the next field.
			logResult.append("传入的map对象中payMethodId字段为NULL！").append("\r\n");
		} else if ( ! (map.get("payMethodId") instanceof java.lang.Long) ) {
			// The check is by exact type, so an Integer 5 for a Long field is rejected with a line
			// naming both classes and the field is not set.
			logResult.append("传入的map对象中payMethodId字段类型非预期！预期 — " + java.lang.Long.class + "；传入 — " + map.get("payMethodId").getClass()).append("\r\n");
		} else {
			this.payMethodId = (java.lang.Long)map.get("payMethodId");
		}

		// pId.
		if ( map.get("pId") == null ) {
			logResult.append("传入的map对象中pId字段为NULL！").append("\r\n");
		} else if ( ! (map.get("pId") instanceof java.lang.Long) ) {
			logResult.append("传入的map对象中pId字段类型非预期！预期 — " + java.lang.Long.class + "；传入 — " + map.get("pId").getClass()).append("\r\n");
		} else {
			this.pId = (java.lang.Long)map.get("pId");
		}

		// method.
		if ( map.get("method") == null ) {
			logResult.append("传入的map对象中method字段为NULL！").append("\r\n");
		} else if ( ! (map.get("method") instanceof String) ) {
			logResult.append("传入的map对象中method字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("method").getClass()).append("\r\n");
		} else {
			// The value already passed the String check, so valueOf just yields it unchanged.
			this.method = String.valueOf(map.get("method"));
		}

		// title.
		if ( map.get("title") == null ) {
			logResult.append("传入的map对象中title字段为NULL！").append("\r\n");
		} else if ( ! (map.get("title") instanceof String) ) {
			logResult.append("传入的map对象中title字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("title").getClass()).append("\r\n");
		} else {
			this.title = String.valueOf(map.get("title"));
		}

		// titleEn.
		if ( map.get("titleEn") == null ) {
			logResult.append("传入的map对象中titleEn字段为NULL！").append("\r\n");
		} else if ( ! (map.get("titleEn") instanceof String) ) {
			logResult.append("传入的map对象中titleEn字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("titleEn").getClass()).append("\r\n");
		} else {
			this.titleEn = String.valueOf(map.get("titleEn"));
		}

		// imgUrl.
		if ( map.get("imgUrl") == null ) {
			logResult.append("传入的map对象中imgUrl字段为NULL！").append("\r\n");
		} else if ( ! (map.get("imgUrl") instanceof String) ) {
			logResult.append("传入的map对象中imgUrl字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("imgUrl").getClass()).append("\r\n");
		} else {
			this.imgUrl = String.valueOf(map.get("imgUrl"));
		}

		// height.
		if ( map.get("height") == null ) {
			logResult.append("传入的map对象中height字段为NULL！").append("\r\n");
		} else if ( ! (map.get("height") instanceof java.lang.Long) ) {
			logResult.append("传入的map对象中height字段类型非预期！预期 — " + java.lang.Long.class + "；传入 — " + map.get("height").getClass()).append("\r\n");
		} else {
			this.height = (java.lang.Long)map.get("height");
		}

		// Only a null map returns early; otherwise all seven fields are tried before the log is
		// returned.
		return logResult.toString();		
	}

	//	object to JSON Method------------------------------------------------------------------------------
	public JSONObject toJsonObject() throws JSONException {
		// Goes through toJson, so it shares that method's in-place rewriting of the string fields.
		String json = this.toJson();
		
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			// A failure here would mean toJson produced text the parser rejects.
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		
		return jsonObject;
	}
	
	public String toJson() throws JSONException {

		// Every field is written with a leading comma and its key is always present, with null
		// fields written as JSON null rather than left out.
		StringBuilder json = new StringBuilder("{");
		
		//payMethodId
		if ( this.payMethodId != null ) {			
			// Long.toString gives a bare number, e.g. 42 is written as "payMethodId":42.
			json.append(",").append("\"payMethodId\":").append(this.payMethodId.toString());
		} else {
			json.append(",").append("\"payMethodId\":").append("null");
		}
		
		//pId
		if ( this.pId != null ) {			
			json.append(",").append("\"pId\":").append(this.pId.toString());
		} else {
			json.append(",").append("\"pId\":").append("null");
		}
		
		//method
		if ( this.method != null ) {

			//替换掉“”中的英文引号，用空格代替且trim。			
			boolean hasQuote = false;
			// Every double quote in the value becomes a space before it is written between quotes;
			// backslashes and control characters are escaped when written. The field itself is overwritten,
			// so calling toJson changes the object. For example, a"b" becomes a b after the trim.
			while ( this.method.indexOf("\"") >= 0 ) {
				this.method = this.method.replace("\"", " ");
				hasQuote = true;
			}
			if ( hasQuote ) { this.method = this.method.trim(); }
				
			// JSONObject.quote adds the surrounding quotes and escapes what is left, after quotes
			// were swapped for spaces above.
			json.append(",").append("\"method\":").append(JSONObject.quote(this.method));
		} else {
			json.append(",").append("\"method\":").append("null");
		}
		
		//title
		if ( this.title != null ) {

			//替换掉“”中的英文引号，用空格代替且trim。			
			boolean hasQuote = false;
			// Same rule as for method: quotes become spaces, the field is overwritten, and
			// trimming happens only if a quote was found, so "  x" with no quotes keeps its
			// leading spaces.
			while ( this.title.indexOf("\"") >= 0 ) {
				this.title = this.title.replace("\"", " ");
				hasQuote = true;
			}
			if ( hasQuote ) { this.title = this.title.trim(); }
				
			json.append(",").append("\"title\":").append(JSONObject.quote(this.title));
		} else {
			json.append(",").append("\"title\":").append("null");
		}
		
		//titleEn
		if ( this.titleEn != null ) {

			//替换掉“”中的英文引号，用空格代替且trim。			
			boolean hasQuote = false;
			// Same quote rewriting as the two fields above.
			while ( this.titleEn.indexOf("\"") >= 0 ) {
				this.titleEn = this.titleEn.replace("\"", " ");
				hasQuote = true;
			}
			if ( hasQuote ) { this.titleEn = this.titleEn.trim(); }
				
			json.append(",").append("\"titleEn\":").append(JSONObject.quote(this.titleEn));
		} else {
			json.append(",").append("\"titleEn\":").append("null");
		}
		
		//imgUrl
		if ( this.imgUrl != null ) {

			//替换掉“”中的英文引号，用空格代替且trim。			
			boolean hasQuote = false;
			// Quotes in this value are also replaced and the field overwritten before quoting.
			while ( this.imgUrl.indexOf("\"") >= 0 ) {
				this.imgUrl = this.imgUrl.replace("\"", " ");
				hasQuote = true;
			}
			if ( hasQuote ) { this.imgUrl = this.imgUrl.trim(); }
				
			json.append(",").append("\"imgUrl\":").append(JSONObject.quote(this.imgUrl));
		} else {
			json.append(",").append("\"imgUrl\":").append("null");
		}
		
		//height
		if ( this.height != null ) {			
			// Written unquoted like the two ids at the top.
			json.append(",").append("\"height\":").append(this.height.toString());
		} else {
			json.append(",").append("\"height\":").append("null");
		}
		
		json.append("}");
		String result = json.toString();
		// Since every field added a leading comma, the text always begins with "{,"; removing the
		// comma gives e.g. {"payMethodId":3,"pId":null,...,"height":null}.
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		
		return result;

	}		
	
	//	object to Map Method------------------------------------------------------------------------------
	public Map<String,Object> toMap() {
		// A fresh map each call with all seven keys, null values included, and without localData.
		Map<String,Object> map = new HashMap<String,Object>();

		map.put("payMethodId",this.payMethodId);
		map.put("pId",this.pId);
		map.put("method",this.method);
		map.put("title",this.title);
		map.put("titleEn",this.titleEn);
		map.put("imgUrl",this.imgUrl);
		map.put("height",this.height);

		return map;		
	}
	
	//fromRequestParams Methods ---------------------------------------------------------------------------
		
	public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException {
		// Always throws, whatever the map holds, so key-value input is refused for this type.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
//	 clone Method ----------------------------------------------------------------
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a new instance with every field null; no values are copied from this one.
		return new PaymentGetBeAbleToPayListOfflineBeAbleToPayListElementO();
	}

	//辅助方法----------------------------------------------------------------
	//解析KV格式的请求参数  : name1=value1&name2=value2&name3=value3
	@SuppressWarnings("unchecked")
	private Map<String,Object> parseRequestParam(String requestParam,String delim) {
		Map<String,Object> reqMap = null;
		
		// With either argument null the method returns null instead of an empty map.
		if ( requestParam != null && delim != null ) {
			//Store params into a cache map.
			String requestParamTemp = requestParam;//初始化用于转换的临时变量
			// Every delimiter becomes ^ so one tokenizer can split; a ^ already in the input
			// therefore also splits pairs. StringTokenizer drops empty pieces, so a&&b yields two
			// pairs.
			while ( requestParamTemp.indexOf(delim) >= 0 ) { requestParamTemp = requestParamTemp.replace(delim,"^"); }//将所有要作为分隔符的字符变换为^，以进行分割。
			// countTokens on a first tokenizer sizes the array before a second one over the same
			// text fills it.
			String[][] tokens = new String[(new StringTokenizer(requestParamTemp,"^")).countTokens()][2];
			StringTokenizer tokenizer = new StringTokenizer(requestParamTemp,"^");
			int paramSeq = 0;
			while(tokenizer.hasMoreElements()) {
				String token = tokenizer.nextToken();//每个CHILD的KV都应该是这种格式 name1     =    value1，每个CHILD是一个数组 String[] childArray，其中 0 - name1 ， 1 - value1，所有的CHILD组成二维数组 String[][] childArrays。
				String[] childArray = new String[2];
				// Splits a pair on =; only the first two pieces are kept, so a=b=c gives key a and
				// value b, and a piece with no = gives value null.
				StringTokenizer childTokenizer = new StringTokenizer(token,"=");
				int childSeq = 0;
				while (childTokenizer.hasMoreElements()) {
					if ( childSeq < childArray.length ) {
						childArray[childSeq] = childTokenizer.nextToken();
					}
					childSeq++;
				}	
				tokens[paramSeq] = childArray;
				paramSeq++;
			}
			reqMap = new HashMap<String,Object>();
			for(int i = 0; i < tokens.length; i++) {
				String[] array = tokens[i];

				// A repeated name turns its value into a list: a=1&a=2&a=3 with delim & gives a ->
				// [1, 2, 3]. If the earlier value was null, the new value simply replaces it.
				if ( reqMap.containsKey(array[0]) && reqMap.get(array[0])!= null ) {//如果遇到重复的参数名称，则用ArrayList存入
					Object obj = reqMap.get(array[0]);
					if ( obj instanceof ArrayList ) {
						ArrayList<String> valueList = (ArrayList<String>)obj;
						valueList.add(array[1]);
						reqMap.put(array[0],valueList);
					} else if ( obj instanceof String ) {
						ArrayList<String> valueList = new ArrayList<String>();
						valueList.add(String.valueOf(obj));
						valueList.add(array[1]);
						reqMap.put(array[0],valueList);
					}
				} else {
					// First sighting of a name stores the plain String, or null when the pair had
					// no value.
					reqMap.put(array[0],array[1]);
				}
			}			
		}
		
		return reqMap;
	}
	//根据标识，创建保留N位小数的BigDecimal对象。	
	private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound) {
		// The double constructor keeps the exact binary value, so 0.1 becomes
		// 0.1000000000000000055511151231257827021181583404541015625 until a scale is set; a null
		// value fails on unboxing.
		BigDecimal bd = new BigDecimal(value);
		// HALF_UP rounds ties away from zero: 1.25 at scale 1 gives 1.3 and -1.25 gives -1.3,
		// while Floor gives 1.2 and -1.3 and Ceiling gives 1.3 and -1.2.
		if ( "Round".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale,RoundingMode.HALF_UP);			
		} else if (  "Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale,RoundingMode.CEILING);			
		} else if ( "Floor".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale,RoundingMode.FLOOR);			
		}
		// Any flag other than the three names, including null, returns the unscaled value.
		return bd;
	}	
	//根据标识，将BigDecimal对象转换为保留N位小数的字符串。	
	private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound) {
		// The flags work as in createBigDecimal; pointScale is cast to int before use.
		BigDecimal bd = value;
		if ( "Round".equals(scaleRound)) {
			bd = value.setScale((int)pointScale,RoundingMode.HALF_UP);			
		} else if (  "Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale,RoundingMode.CEILING);			
		} else if ( "Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale,RoundingMode.FLOOR);			
		}
		// BigDecimal.toString is used, so a value left unscaled prints with its own scale.
		return bd.toString();
	}
	
	public Map<String,Object> getLocalData() {
		// Returns the live map, so changes by the caller show up in toString.
		return localData;
	}

	public void setLocalData(Map<String,Object> localData) {
		// The map is kept as given, not copied, so later changes to it by the caller are seen
		// here.
		this.localData = localData;
	}
	
}
