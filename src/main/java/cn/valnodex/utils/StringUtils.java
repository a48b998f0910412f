package cn.valnodex.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class StringUtils {

	/** True for null, "" and blank text. */
	public static boolean isEmpty(String str) {
		// Text of only spaces counts as empty.
		return str == null || str.trim().length() == 0;
	}

	/**
	 * Writes the map as a JSON object, the same form a CMS PAGE_KEY object takes, so
	 * transStringToMap reads both.
	 */
	public static String transMapToString(Map<String, String> map) {
		JsonObject object = new JsonObject();
		if (map != null) {
			for (Map.Entry<String, String> entry : map.entrySet()) {
				// Gson stores a null value as JSON null, which transStringToMap reads back as "".
				object.addProperty(entry.getKey(), entry.getValue());
			}
		}
		return object.toString();
	}

	/**
	 * Reads a JSON object into a map of strings; nested values keep their JSON text. Text that is
	 * not a JSON object gives an empty map.
	 */
	public static Map<String, String> transStringToMap(String str) {
		// A LinkedHashMap keeps the keys in the order of the JSON text.
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (isEmpty(str)) {
			return map;
		}
		try {
			JsonElement element = JsonParser.parseString(str);
			if (element.isJsonObject()) {
				for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
					JsonElement value = entry.getValue();
					// For example, {"a":1,"b":{"c":2},"d":null} gives a="1", b="{\"c\":2}", d="".
					map.put(entry.getKey(), value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString());
				}
			}
		} catch (Exception e) {
			// not JSON: no parameters
		}
		return map;
	}
}
