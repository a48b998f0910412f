/*
 * Wraps a Gson JsonObject so that reading an absent member gives a default string primitive
 * instead of null: "" from get and "1" from getLongOrInt.
 */
package cn.valnodex.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JsonObjectProxy {

	private JsonObject jsonObject; 
	
	public JsonObjectProxy(JsonObject jsonObject) {
		super();
		this.jsonObject = jsonObject;
	}
	
	/**
	 * The default is built by parsing a one-member object literal and taking that member back out;
	 * a member present as JSON null comes back as JsonNull.
	 */
	private JsonElement get(String memName, String defaultValue) {
	     JsonElement jsonElement = jsonObject.get(memName);
	     if (jsonElement == null) {
			JsonParser jsonParser = new JsonParser();
			JsonElement jsonElementProxy = jsonParser.parse(defaultValue);
			jsonElement = jsonElementProxy.getAsJsonObject().get(memName);
		}
	     return jsonElement;
	}
	
	public JsonElement get(String memName) {
		return get(memName, "{\""+memName+"\":\"\"}");
	}
	
	public JsonElement getLongOrInt(String memName) {
		return get(memName, "{\""+memName+"\":\"1\"}");
	}
}
