/*
 * Declares what every request data object must offer. It converts to and from an org.json
 * JSONObject, JSON text and a Map. It fills its fields from request parameters, which may fail
 * with RequestParamException. It also provides a clone typed as BaseInputData.
 */
package cn.valnodex.http.bean;

import cn.valnodex.exceptions.RequestParamException;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface BaseInputData extends Cloneable {

	public JSONObject toJsonObject() throws JSONException;

	public String toJson() throws JSONException;

	public void fromJson(String json) throws JSONException;

	public void fromJsonObject(JSONObject json) throws JSONException;

	public BaseInputData clone() throws CloneNotSupportedException;

	public String fromMap(Map<String, Object> paramsMap);

	public Map<String, Object> toMap();

	public void fromRequestParams(Map<String, Object> paramsMap) throws RequestParamException;

}
