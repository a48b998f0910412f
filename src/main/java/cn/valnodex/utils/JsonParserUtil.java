/*
 * Reads fields from JSON response strings, mostly resultID and resultMessage under Result.Header.
 * Responses are classified by comparing resultID with fixed codes for success, phone binding,
 * picture check and logout. Each method parses its input again. A member missing along a path
 * makes the chained getAsJsonObject calls throw. Other methods read status, result, code, the info
 * object or Result.Data, or bind them to a class with Gson.
 */
package cn.valnodex.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JsonParserUtil {
	
	/**
	 * Compared as text, so success means a resultID of exactly "0".
	 */
	public static int SUCCESS_FLAG = 0;
	
	public static String FAILNUMALL= "100110";
	
	public static String NEEDCHECKPIC= "100107";
	
	public static String CHECKPICTIMEOUT = "100109";
	
	public static String SUCCESS_BIND_ONE = "105001";
	
	public static String SUCCESS_BIND_TWO = "105002";
	
	//判断是否返回绑定手机成功标志
	public static boolean isSuccessBindMobliePhone(String result) {
		boolean isSuccess = false;
		// Either bind code counts as success; getResultID parses the string again for each
		// comparison.
		if (SUCCESS_BIND_ONE.equals(getResultID(result)) || SUCCESS_BIND_TWO.equals(getResultID(result))) {
			isSuccess = true;
		}
		return isSuccess;
	}
	
	public static String getResultMessage(String result){
		JsonParser jsonParser = new JsonParser();
		JsonElement jsonElement = null;
		JsonElement resultmsgKey = null;
		
		jsonElement = jsonParser.parse(result);
		resultmsgKey = jsonElement.getAsJsonObject().get("Result").getAsJsonObject()
				.get("Header").getAsJsonObject().get("resultMessage");
		
		// An array-valued resultMessage gives null; a primitive is returned as its string.
		if(!resultmsgKey.isJsonArray()){
			result = resultmsgKey.getAsString();
		}else{
			return null;
		}
		return result;
	}
	
	public static boolean isSuccess(String result){
		if((SUCCESS_FLAG+"").equals(getResultID(result))){
			return true;
		}else{
			return false;
		}
	}
	
	public static boolean isShowCheckpic(String result){
		if(FAILNUMALL.equals(getResultID(result)) || NEEDCHECKPIC.equals(getResultID(result)) || CHECKPICTIMEOUT.equals(getResultID(result))){
			return true;
		}else{
			return false;
		}
	}
	
	public static String getResultID(String result){
		JsonParser jsonParser = new JsonParser();
		JsonElement jsonElement = null;
		JsonElement resultKey = null;
		
		jsonElement = jsonParser.parse(result);
		resultKey = jsonElement.getAsJsonObject().get("Result").getAsJsonObject()
				.get("Header").getAsJsonObject().get("resultID");
		
		// A numeric resultID such as 0 comes back as "0", the text form the code constants are
		// compared with; an array gives null.
		if(!resultKey.isJsonArray()){
			result = resultKey.getAsString();
		}else{
			return null;
		}
		return result;
	}

	public static String getStatus(String result){
		JsonParser jsonParser = new JsonParser();
		JsonElement jsonElement = null;

		jsonElement = jsonParser.parse(result);
		return jsonElement.getAsJsonObject().get("status").getAsString();
	}

	public static JsonElement getResult(String result) {
		JsonParser jsonParser = new JsonParser();
		JsonElement jsonElement = jsonParser.parse(result);
		return jsonElement.getAsJsonObject().get("result");
	}
	
	public static boolean isLogin(String result){
		// Any resultID other than "170000" counts as logged in, including null from an
		// array-valued id.
		if(!"170000".equals(getResultID(result))){
			return true;
		}else{
			return false;
		}
	}
	
	public static int getCode(String result) {
		JsonParser jsonParser = new JsonParser();
		JsonElement jsonElement = null;
		// -1 marks a missing code member; a code that is present must be numeric for getAsInt.
		int code = -1;
		jsonElement = jsonParser.parse(result);
		if (jsonElement.getAsJsonObject().has("code")) {
			code = jsonElement.getAsJsonObject().get("code").getAsInt(); 
		}
		return code;
	}
	
	public static  <T> Object getInfoObj(String result, Class<T> className) {
		Gson gson = new Gson();
		
		return gson.fromJson(getInfoJsonObj(result), className);
	}
	
	public static  <T> Object getInfoData(String result, Class<T> className) {
		JsonParser jsonParser = new JsonParser();
		JsonElement jsonElement = null;

		jsonElement = jsonParser.parse(result);
		
		// The nested source object is written back to text because getDataElement takes a string;
		// its Result.Data is then bound to the class.
		result = jsonElement.getAsJsonObject().get("info").getAsJsonObject()
				.get("buyer").getAsJsonObject().get("source").getAsJsonObject().toString();


		JsonElement dataElement = getDataElement(result);
		
		Gson gson = new Gson();
		return gson.fromJson(dataElement, className);
	}
	
	public static  <T> Object getInfoDataWithOutBuyer(String result, Class<T> className) {
		JsonParser jsonParser = new JsonParser();
		JsonElement jsonElement = null;

		jsonElement = jsonParser.parse(result);
		
		// Same as getInfoData, but source sits directly under info.
		result = jsonElement.getAsJsonObject().get("info").getAsJsonObject()
				.get("source").getAsJsonObject().toString();


		JsonElement dataElement = getDataElement(result);
		
		Gson gson = new Gson();
		return gson.fromJson(dataElement, className);
	}
	
	public static JsonObject getInfoJsonObj(String result) {
		JsonParser jsonParser = new JsonParser();
		JsonElement jsonElement = null;

		jsonElement = jsonParser.parse(result);
		
		jsonElement = jsonElement.getAsJsonObject().get("info");
		
		return jsonElement.getAsJsonObject();
	}
	
	public static JsonElement getDataElement(String result) {
		JsonParser jsonParser = new JsonParser();
		JsonElement jsonElement = null;

		jsonElement = jsonParser.parse(result);
		
		jsonElement = jsonElement.getAsJsonObject().get("Result").getAsJsonObject()
				.get("Data");
		return jsonElement;
	}
}
