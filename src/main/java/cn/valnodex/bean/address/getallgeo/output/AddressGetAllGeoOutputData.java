/*
 * Carries the list of geographic entries returned for the address lookup and converts it between
 * JSON text, JSONObject and a key-value map. toJson writes each City through its own toJson and
 * joins the results into a geoList array, and toJsonObject reparses that text. fromJson validates
 * the text and delegates to fromJsonObject, which demands a geoList array and rebuilds the list by
 * calling City.fromJsonObject on each element. toMap likewise hands each entry to City.toMap, so
 * City decides the shape of every element.
 */
package cn.valnodex.bean.address.getallgeo.output;

import cn.valnodex.bean.domain.City;
import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 获取省/城市/区域信息的数据对象类
 *
 */
@SuppressWarnings("serial")
public final class AddressGetAllGeoOutputData extends Entity implements BaseOutputData, Serializable {


	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * This stays null until set or parsed. A null list and an empty list serialize differently, as
	 * null and [] respectively.
	 */
	private List<City> geoList = null; // Geo省市级区数据结构实体列表

    public List<City> getGeoList() {
		return geoList;
	}

	public void setGeoList(List<City> geoList) {
		this.geoList = geoList;
	}

	/**
	 * 序列化
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(this.getClass().getSimpleName() + "{");
		sb.append("geoList=").append(geoList).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	// =========================================================================================
	
	/**
	 * 将一个JSON数据对象生成JSONObject对象
	 * 
	 * @return
	 */
	public JSONObject toJsonObject() throws JSONException {
		// 生成JSON文本
		String json = toJson();
		// 转换成JSONObject类型输出
		JSONObject jsonObject = null;
		try {
			// Any parse failure is rewrapped as a JSONException. The result holds only the geoList
			// key.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		return jsonObject;
	}

	/**
	 * 将一个JSON数据对象生成JSON文本
	 * 
	 * @return
	 * @throws JSONException
	 */
	public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
		if (this.geoList != null) {
			json.append(",").append("\"geoList\":[");
			String element;
			// Commas go only between entries. Trace: cities A and B give {,"geoList":[A,B]}, and
			// an empty list gives {,"geoList":[]}.
			for (int i = 0; i < geoList.size(); i++) {
				element = geoList.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			json.append(",").append("\"geoList\":").append("null");
		}
        json.append("}");
        String result = json.toString();
        // This strips the comma written before the first field, turning {,"geoList":[...]} into
        // {"geoList":[...]}.
        if (result.startsWith("{,")) {
        	result = "{" + result.substring("{,".length());
    	}
    	return result;
	}

	/**
	 * 将一个JSON数据对象映射到一个KV数据对象
	 * 
	 * @return
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		if (this.geoList != null) {
			// The value under geoList becomes a list of per-City maps rather than City objects. A
			// null list maps to a null value under the key.
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			Map<String, Object> element;
			for (int i = 0; i < this.geoList.size(); i++) {
				element = this.geoList.get(i).toMap();
				list.add(element);
			}
			map.put("geoList", list);
		} else {
			map.put("geoList", null);
		}
		return map;
	}

	/**
	 * 从KV数据对象映射到一个JSON数据对象
	 * 
	 * @return
	 */
	public String fromMap(Map<String, Object> map) {
		return null;
	}

	/**
	 * 从JSON字符串生成一个JSON数据对象
	 * 
	 * @param json
	 */
	public void fromJson(String json) throws JSONException {
		/**
		 * 验证传入的JSON字符串是否合法
		 */
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		/**
		 * 把json验证为JSONObject型的字符串
		 */
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		/**
		 * 从JSONObject对象进行JSON数据解析
		 */
		this.fromJsonObject(jsonObject);
	}
	
	/**
	 * 从JSONObject对象生成一个JSON数据对象
	 * 
	 * @param jsonObject
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		/**
		 * 验证传入的JSON对象是否合法
		 */
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		/**
		 * 取出JSON对象中的字段值
		 */
		// geoList字段
		if (jsonObject.has("geoList")) {
			JSONArray geoListJsonArray;
			try {
				// getJSONArray fails for any value that is not an array, so a JSON null or an
				// object is reported here as a type error. That includes the geoList:null text
				// that toJson writes for a null list.
				geoListJsonArray = jsonObject.getJSONArray("geoList");
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中geoList字段类型错误：" + "需要JSON数组类型！");
			}
			/**
			 * 验证geoList字段合法性
			 */
			if (geoListJsonArray == null || JSONObject.NULL.toString().equals(geoListJsonArray.toString())) {
				throw new JSONException("传入的JSON中的geoList字段为空！");
			}
			/**
			 * 解析JSON数组中的数据，并填充到geoList中
			 */
			geoList = new ArrayList<City>();
			JSONObject element;
			City geoListElementO;
			for (int i = 0; i < geoListJsonArray.length(); i++) {
				// getJSONObject throws for an element that is not an object. That exception, like
				// any from City.fromJsonObject, passes out without rewording.
				element = geoListJsonArray.getJSONObject(i);
				geoListElementO = new City();
				geoListElementO.fromJsonObject(element);
				geoList.add(geoListElementO);
			}
		} else {
			throw new JSONException("传入的JSON中没有geoList字段！");
		}
	}
	
	// =========================================================================================
	
	/**
	 * 本地临时数据<br>
	 * <p><b>该数据字段不会被序列化和反序列化，仅用于本地临时存储数据</b>
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
