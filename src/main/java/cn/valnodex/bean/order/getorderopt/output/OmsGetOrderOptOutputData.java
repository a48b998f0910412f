/*
 * Holds the list of operation records for an order and converts it to and from JSON text, a
 * JSONObject and a key/value map. Each record is handed to the element class's own conversion.
 * fromJsonObject requires an orderOptList array and throws as soon as any record fails, while
 * fromMap collects list-level problems as text. A null list is written as [] in JSON but as a null
 * entry in the map, and localData is never serialized.
 */
package cn.valnodex.bean.order.getorderopt.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
  * 获取订单操作记录的输出数据，完成JSON数据与KV数据之间的转换。
  */
public final class OmsGetOrderOptOutputData extends Entity implements BaseOutputData, Serializable {

	
	private static final long serialVersionUID = 1L;


	/**
	 * 操作记录
	 * 
	 */
	private List<OmsGetOrderOptOrderOptListElementO> orderOptList = null;

	//本地数据，用于存放与单笔JSON数据绑定的任何数据，不会被转成请求参数或JSON数据；
	private Map<String, Object> localData = new HashMap<String, Object>();

	//SOF：以下为属性Get Set处理代码；
	/**
	 * @return 操作记录
	 */
	public List<OmsGetOrderOptOrderOptListElementO> getOrderOptList() {
		// Because the list is created on first access, this getter never returns null, and callers
		// can add records to its result directly.
		if (orderOptList == null) {
			orderOptList = new ArrayList<OmsGetOrderOptOrderOptListElementO>();
		}
		return orderOptList;
	}

	/**
	 * 操作记录
	 * @param orderOptList 操作记录	 */
	public void setOrderOptList(List<OmsGetOrderOptOrderOptListElementO> orderOptList) {
		this.orderOptList = orderOptList;
	}


	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("OmsGetOrderOptOutputData{");
		sb.append("orderOptList=").append(orderOptList).append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		//1.获取生成的JSON字符串：
		String json = toJson();
		//2.将JSON字符串转换为JSONObject对象：
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
		//3.返回JSONObject对象：
		return jsonObject;
	}

	@Override
	public String toJson() throws JSONException {
		final StringBuilder json = new StringBuilder("{");
		
		//1.处理JSON字段orderOptList...
		if (orderOptList != null) {
			//1.1.处理每个List元素
			json.append(",").append("\"orderOptList\":[");
			for (int i=0;i<orderOptList.size();i++) {
				// Each record contributes its own toJson text. A comma goes before every record
				// except the first, so three records give [r0,r1,r2].
				String element = orderOptList.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}		
			json.append("]");
		}
		else {
			// A null list is written as an empty array, so parsing this output back gives an empty
			// list rather than null.
			json.append(",").append("\"orderOptList\":").append("[]");
		}

		json.append("}");
		
		String result = json.toString();
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	@Override
	public Map<String, Object> toMap() {
		final Map<String, Object> map = new HashMap<String, Object>();
		
		//1.处理MAP数据orderOptList...
		if (orderOptList != null) {
			//1.1.处理每个List元素
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i=0;i<orderOptList.size();i++) {
				Map<String, Object> element =  orderOptList.get(i).toMap();
				list.add(element);
			}		
			map.put("orderOptList", list);
		}
		else {
			// Here a null list stays null, so passing this map to fromMap reports the field as
			// NULL instead of giving an empty list.
			map.put("orderOptList", null);
		}

		return map;
	}

	@Override
	public void fromJson(String json) throws JSONException {
		//1.判断传入的JSON字符串是否为空：
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		//2.将JSON字符串转换为JSONObject对象：
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		//3.从JSONObject对象读取属性数据：
		fromJsonObject(jsonObject);
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		//1.判断传入的JSONObject对象是否为空：
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		//2.获取JSON字段中的orderOptList...
		if (!jsonObject.has("orderOptList")) {
			throw new JSONException("传入的JSON中没有orderOptList字段！");
		}
		Object orderOptListObj = jsonObject.get("orderOptList");
		// As in the element class, a JSON null and the string "null" both count as empty.
		boolean isOrderOptListNull = orderOptListObj == null || JSONObject.NULL.toString().equals(orderOptListObj.toString());
		if (isOrderOptListNull) {
			throw new JSONException("传入的JSON中orderOptList字段为空！");
		}
		JSONArray orderOptListJsonArray = null;
		try {
			orderOptListJsonArray = jsonObject.getJSONArray("orderOptList");
		} catch (JSONException jsone) {
			throw new JSONException("传入的JSON中orderOptList字段类型错误：需要JSON数组类型！");
		}
		if (orderOptListJsonArray == null || JSONObject.NULL.toString().equals(orderOptListJsonArray.toString())) {
			throw new JSONException("传入的JSON中的orderOptList字段为空！");
		}
		// The list is replaced before the records are read. If a record throws, the exception
		// propagates and the new list keeps only the records read before it.
		orderOptList = new ArrayList<OmsGetOrderOptOrderOptListElementO>();


		for (int i=0;i<orderOptListJsonArray.length();i++) {
			//3.获取每个自定义元素对象，并自定义方法读取数据：
			JSONObject element = orderOptListJsonArray.getJSONObject(i);
			OmsGetOrderOptOrderOptListElementO orderOptListElementO = new OmsGetOrderOptOrderOptListElementO();
			orderOptListElementO.fromJsonObject(element);
			orderOptList.add(orderOptListElementO);
		}

	}

	@Override
	public String fromMap(Map<String, Object> map) {
		//1.判断传入的map对象是否为空：
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		//记录校验错误的字段名称和错误信息：
		//2.获取MAP数据中的orderOptList...
		List<HashMap<String, Object>> orderOptListMapArray = null;
		// The value must be an ArrayList; other List types fail the instanceof test and are
		// reported as an unexpected type.
		if (map.get("orderOptList") == null) {
			logResult.append("传入的map对象中orderOptList字段为NULL！").append("\r\n");
		}  else if (!(map.get("orderOptList") instanceof ArrayList)) {
			
			logResult.append("传入的map对象中orderOptList字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("orderOptList").getClass()).append("\r\n");
			
		} else {
			// The cast is unchecked, so an entry that is not a HashMap fails only when the loop
			// below reads it.
			orderOptListMapArray = (ArrayList<HashMap<String, Object>>)map.get("orderOptList");
		}		

		// When the field is missing or has the wrong type, the existing list is left unchanged.
		if (orderOptListMapArray != null) {
			orderOptList = new ArrayList<OmsGetOrderOptOrderOptListElementO>();
			for (int i=0;i<orderOptListMapArray.size();i++) {
				//3.获取每个自定义元素对象，并自定义方法读取数据：
				HashMap<String, Object> element = orderOptListMapArray.get(i);
				OmsGetOrderOptOrderOptListElementO orderOptListElementO = new OmsGetOrderOptOrderOptListElementO();
				// The record's returned message is not added to logResult, so only problems with
				// the list itself reach the caller.
				orderOptListElementO.fromMap(element);
				orderOptList.add(orderOptListElementO);
			}
		}

		return logResult.toString();
	}
	
	/**
	 * 将double类型转换为BigDecimal
	 * @param value
	 * @param pointScale 保留的小数位
	 * @param scaleRound 小数精度类型：Round=四舍五入；Ceiling= 向上取整 ；Floor= 向下取整 ；
	 * @return BigDecimal
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// Follows the same rules as the element class's helper: the double keeps its exact binary
		// value, and only Round, Ceiling or Floor set the scale.
		BigDecimal bd = new BigDecimal(value);
		//特别处理精度的模式：
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}
	
	/**
	 * 将BigDecimal转换为特别保留小数位的String
	 * @param value BigDecimal数据
	 * @param pointScale 保留的小数位
	 * @param scaleRound 小数精度类型：Round=四舍五入；Ceiling= 向上取整 ；Floor= 向下取整；
	 * @return String
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		//特别处理精度的模式：
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}


	//以下为本地数据
	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

}
