/*
 * Declares, for response data, the same JSONObject, JSON text and Map conversions as
 * BaseInputData, without cloning or reading request parameters.
 */
package cn.valnodex.http.bean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface BaseOutputData {

	public void fromJsonObject(JSONObject json) throws JSONException;

	public JSONObject toJsonObject() throws JSONException;

	public String toJson() throws JSONException;

	public void fromJson(String json) throws JSONException;

	public String fromMap(Map<String, Object> paramsMap);

	public Map<String, Object> toMap();
}
