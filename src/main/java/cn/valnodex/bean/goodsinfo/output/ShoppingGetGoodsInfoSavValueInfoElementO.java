/*
 * Holds one specification value, made of an ID, a name and an image URL, and converts it to and
 * from JSON text, org.json objects and plain maps. fromJson parses the text and passes it to
 * fromJsonObject, and toJsonObject parses the output of toJson again, so toJson alone fixes the
 * output format. The JSON readers throw JSONException, while fromMap reports problems as a
 * returned log. The group class builds one of these per list entry through the same methods.
 */
package cn.valnodex.bean.goodsinfo.output;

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
 * 规格明细
 *
 */
public final class ShoppingGetGoodsInfoSavValueInfoElementO implements BaseInputData, BaseOutputData,Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 规格明细主键
	 */
	private Long savID = null;
	/**
	 * 规格明细名称
	 */
	private String savName = null;
	/**
	 * 规格明细图片
	 */
	private String imgUrl = null;
	
	/**
	 * 本地数据
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	
	/**
	 *默认构造函数。
	 */
	public ShoppingGetGoodsInfoSavValueInfoElementO() {
	}
	
	
	/**
	 * 获取规格明细主键。
	 * @return 规格明细主键。
	 */
	public Long getSavID() {
		return savID;
	}

	/**
	 * 设置规格明细主键。
	 * @param _savID 规格明细主键。
	 */
	public void setSavID(Long _savID) {
		this.savID = _savID;
	}	
	
	/**
	 * 获取规格明细名称。
	 * @return 规格明细名称。
	 */
	public String getSavName() {
		return savName;
	}

	/**
	 * 设置规格明细名称。
	 * @param _savName 规格明细名称。
	 */
	public void setSavName(String _savName) {
		this.savName = _savName;
	}	
	
	/**
	 * 获取规格明细图片。
	 * @return 规格明细图片。
	 */
	public String getImgUrl() {
		return imgUrl;
	}

	/**
	 * 设置规格明细图片。
	 * @param _imgUrl 规格明细图片。
	 */
	public void setImgUrl(String _imgUrl) {
		this.imgUrl = _imgUrl;
	}	
	
	/**
	 * 获取对象的字符串表示。
	 * @return 对象的字符串表示。
	 */
	@Override
	public String toString(){
	  // localData appears here but is never written by toJson or toMap.
	  StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoSavValueInfoElementO{");
		sb.append("savID=").append(savID).append(", ");	
		sb.append("savName=").append(savName).append(", ");	
		sb.append("imgUrl=").append(imgUrl).append(", ");
		sb.append("localData=").append(localData);
	  sb.append("}");
	  return sb.toString();
	}

	/**
	 * 将输入的JSON字符串，填充到对象中。
	 * @param json JSON字符串；例如：{"a":"a","b":"b"}
	 * @throws JSONException 调用时，抛出异常。
	 */
	@Override
	public void fromJson(String json) throws JSONException {
        // Null and empty text are rejected first, and parser failures are rethrown with the
        // parser's message.
        if(json==null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length()==0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try{
        	jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        
        fromJsonObject(jsonObject);
	}

	/**
	 * 将输入的JSON对象，填充到对象中。
	 * @param jsonObject JSON对象。
	 * @throws JSONException 调用时，抛出异常。
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if(jsonObject==null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
                // A key is read only if present. JSON null, or any value whose text is "null",
                // skips the setter. Conversion failures are rethrown with a field-specific
                // message.
                if(jsonObject.has("savID")){
                	try{
                		Object	obj	= jsonObject.get("savID");
                		if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
                			this.setSavID(jsonObject.getLong("savID"));
                		}
                	}
        		    catch(JSONException e){
        		    	throw new JSONException("传入的JSON中savID字段类型错误：需要long类型！");
        		    }
        		    
        		    // Only a field already null or printing as "null" is reset, so with savID 3,
        		    // reading {"savID":null} keeps 3.
        		    if(this.savID == null || JSONObject.NULL.toString().equals(this.savID.toString())){
        		    	this.savID = null;
        		    }
                }
                if(jsonObject.has("savName")){
                	try{
                		Object	obj	= jsonObject.get("savName");
                		if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
                			this.setSavName(jsonObject.getString("savName"));
                		}
                	}
        		    catch(JSONException e){
        		    	throw new JSONException("传入的JSON中savName字段类型错误：需要String类型！");
        		    }
        		    
        		    if(this.savName == null || JSONObject.NULL.toString().equals(this.savName.toString())){
        		    	this.savName = null;
        		    }
                }
                if(jsonObject.has("imgUrl")){
                	try{
                		Object	obj	= jsonObject.get("imgUrl");
                		if(obj!=null && !JSONObject.NULL.toString().equals(obj.toString())){
                			this.setImgUrl(jsonObject.getString("imgUrl"));
                		}
                	}
        		    catch(JSONException e){
        		    	throw new JSONException("传入的JSON中imgUrl字段类型错误：需要String类型！");
        		    }
        		    
        		    if(this.imgUrl == null || JSONObject.NULL.toString().equals(this.imgUrl.toString())){
        		    	this.imgUrl = null;
        		    }
                }
	}

	/**
	 * 将HTTP请求的入参，填充到对象中。
	 * @param map 请求的入参组成的MAP。
	 * @return 放置解析请求入参的日志。
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
	 	// Only savID is read from the map, so savName and imgUrl keep their current values. Each
	 	// problem adds one CRLF-ended line, and an empty result means savID was accepted.
	 	StringBuffer logResult = new StringBuffer("");
	 	
	 	if(map == null){
		 	logResult.append("传入的map对象为NULL！").append("\r\n");
		 	return logResult.toString();
	 	}
    	
    	if(map.get("savID") == null){
    		logResult.append("传入的map对象中savID字段为NULL！").append("\r\n");	
    	}
    	else if(!(map.get("savID") instanceof Long)){
    		// The type must be exactly Long: an Integer is logged with its class, and savID is
    		// left unchanged.
    		logResult.append("传入的map对象中savID字段类型非预期！预期 — "+String.valueOf(Long.class)+"；传入 — "+String.valueOf(map.get("savID").getClass())+"").append("\r\n");	
    	}
    	else{
			this.savID = (Long)map.get("savID");
		}
	    
		return logResult.toString();
	}
	
	/**
	 * 将当前对象保存到JSONObject对象中。
	 * @return 当前对象的JSONObject对象。
	 * @throws JSONException 调用时，抛出异常。
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException{
		// If the text from toJson cannot be parsed, the parser error is wrapped with its message.
		String json = this.toJson();
		
        JSONObject jsonObject = null;
        try{
        	jsonObject = new JSONObject(json);
        	return jsonObject;
        }catch(Exception e){
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
	}
	
	/**
	 * 将当前对象保存到JSON的String字符串中。
	 * @return 当前对象的JSON字符串。
	 * @throws JSONException 调用时，抛出异常。
	 */
	@Override
	public String toJson() throws JSONException 
	{
		// Each field is written with a leading comma, and the extra comma after the brace is
		// stripped at the end.
		StringBuilder json = new StringBuilder();
		json.append("{");
		
	    if(this.savID != null){
			json.append(",").append("\"savID\":").append(this.savID.toString());	
	    }else{
			json.append(",").append("\"savID\":").append("null");	
	    }
	    
	    if(this.savName != null){
			boolean hasQuote = false;
			
			// Quotes are replaced in the field itself, so the change persists. "Size \"L\""
			// becomes "Size  L " and, after trimming, "Size  L".
			while(this.savName.indexOf("\"") >= 0){
				this.savName = this.savName.replace("\"", " ");
				hasQuote = true;
			}
			
			if(hasQuote){
				this.savName = this.savName.trim();
			}
			// JSONObject.quote adds the surrounding quotes and escapes the remaining special
			// characters. Because quotes were already removed, no escaped quote is ever written.
			json.append(",").append("\"savName\":").append(JSONObject.quote(this.savName));	
	    }else{
			json.append(",").append("\"savName\":").append("null");	
	    }
	    
	    if(this.imgUrl != null){
			boolean hasQuote = false;
			
			// URL quotes are replaced the same way; other characters that need JSON escaping are
			// escaped on output.
			while(this.imgUrl.indexOf("\"") >= 0){
				this.imgUrl = this.imgUrl.replace("\"", " ");
				hasQuote = true;
			}
			
			if(hasQuote){
				this.imgUrl = this.imgUrl.trim();
			}
			json.append(",").append("\"imgUrl\":").append(JSONObject.quote(this.imgUrl));	
	    }else{
			json.append(",").append("\"imgUrl\":").append("null");	
	    }
		
		json.append("}");
		
		String result = json.toString();
		// This always applies, since the first field adds a comma. For savID 4 and null for the
		// rest, the result is {"savID":4,"savName":null,"imgUrl":null}.
		if(result.startsWith("{,")){
			result = "{"+result.substring("{,".length());
		}
		
		return result;
	}
	
	/**
	 * 将当前对象保存到MAP的对象中。
	 * @return 当前对象的MAP对象。
	 */
	@Override
	public Map<String,Object> toMap() {
		// All three keys are always present, null values included; localData is left out.
		Map<String,Object> map = new HashMap<String,Object>();
		 
		map.put("savID",this.savID);
		 
		map.put("savName",this.savName);
		 
		map.put("imgUrl",this.imgUrl);
		 
		return map;
	}
	
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		// Key-value request data is always rejected.
		throw new RequestParamException("不支持KV格式的数据！");
	}
	
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// A new empty object is returned; savID, savName, imgUrl and localData are not copied.
		return new ShoppingGetGoodsInfoSavValueInfoElementO();

	}

	private Map<String, Object> parseRequestParam(String requestParam, String delim){
		if(requestParam==null || delim==null){
			return null;
		}
		
		String requestParamTemp = requestParam;
		while(requestParamTemp.indexOf(delim) >= 0){
			requestParamTemp = requestParamTemp.replace(delim, "^");
		}
		
		StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
		String[][] tokens = new String[st.countTokens()][2];
		int i=0;
		while (st.hasMoreElements()) {
			String t = st.nextToken();	
			String[] tokens0 = new String[2];
			StringTokenizer st0 = new StringTokenizer(t, "="); // 分隔，例如分隔：usertype=类型
			int j=0;
			while (st0.hasMoreElements()) {
				if(j<tokens0.length){
					tokens0[j] = st0.nextToken();
				}
				j++;
			}
			tokens[i] = tokens0;
			i++;
		}
		
		Map<String,Object> reqMap = new HashMap<String,Object>();
		for(int k=0;k<tokens.length;k++){
			String[] tokens0 = tokens[k];
			if(reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0])!=null){
				Object value = reqMap.get(tokens0[0]);
				if(value instanceof ArrayList){
					ArrayList<String> arrayListValue = (ArrayList<String>)value;
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				}
				else if(value instanceof String){
					ArrayList<String> arrayListValue = new ArrayList<String>();
					arrayListValue.add(String.valueOf(value));
					arrayListValue.add(tokens0[1]);
					reqMap.put(tokens0[0], arrayListValue);
				}
			}
			else{
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}
		return reqMap;
	}


	/**
	 * The map itself is returned, not a copy. The setter accepts null, after which toString prints
	 * localData=null.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}
	public void setLocalData(Map<String, Object> _localData) {
		this.localData = _localData;
	}
}
