/*
 * Holds one account flow query result: the record count, page numbers, a balance string, two lists
 * of element beans and a local map. toJson writes the fields as JSON text by hand, toJsonObject
 * parses that text back, and toMap gives the same fields as nested maps. fromJson parses text and
 * passes it to fromJsonObject, which requires every field and stops at the first bad one. fromMap
 * instead skips bad entries and returns a log of them. The element beans convert themselves
 * through methods of the same names, and localData appears only in toString, never in toJson or
 * toMap.
 */
package cn.valnodex.bean.queryaccountflow.output;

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

public final class PaymentQueryAccountFlowOutputData extends Entity implements BaseOutputData, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Integer rather than int, so a value never set stays null and toJson writes null for it;
     * totalPage and pageNo below behave the same way.
     */
    private Integer count = null;  // 账单记录总数
    private Integer totalPage = null;  // 总页数
    private Integer pageNo = null;  // 页码
    /**
     * Kept as text and never parsed as a number; toJson may rewrite this field in place when it
     * contains quotes.
     */
    private String balance = null;  // 账单余额

	// 子层的相关定义
	private List<PaymentQueryAccountFlowAccountListElementO> accountList = null;  // 账单列表数组
	private List<PaymentQueryAccountFlowTypeListElementO> typeList = null;  // 账单分类列表数组

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Replaces a null balance with "" and keeps it, so after this call toJson writes "balance":""
     * instead of null, and toMap holds "" instead of null.
     */
    public String getBalance() {
		if(balance == null) {
			balance = "";
		}
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }


    /**
     * Stores the new empty list in the field, so callers can add to the returned list directly,
     * and toMap then gives an empty list instead of null; getTypeList below works the same way.
     */
    public List<PaymentQueryAccountFlowAccountListElementO> getAccountList() {
		if(accountList == null) {
			accountList = new ArrayList<PaymentQueryAccountFlowAccountListElementO>();
		}
        return accountList;
    }

    public void setAccountList(List<PaymentQueryAccountFlowAccountListElementO> accountList) {
        this.accountList = accountList;
    }


    public List<PaymentQueryAccountFlowTypeListElementO> getTypeList() {
		if(typeList == null) {
			typeList = new ArrayList<PaymentQueryAccountFlowTypeListElementO>();
		}
        return typeList;
    }

    public void setTypeList(List<PaymentQueryAccountFlowTypeListElementO> typeList) {
        this.typeList = typeList;
    }




    @Override
    public String toString() {
        // Unlike toJson and toMap, this includes localData; the lists print through their
        // elements' own toString.
        StringBuilder sb = new StringBuilder("PaymentQueryAccountFlowOutputData{");
		sb.append("count=").append(count).append(", ");
		sb.append("totalPage=").append(totalPage).append(", ");
		sb.append("pageNo=").append(pageNo).append(", ");
		sb.append("balance=").append(balance).append(", ");
		sb.append("accountList=").append(accountList).append(", ");
		sb.append("typeList=").append(typeList).append(", ");
    	sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }


	/**
	 * Builds the text with toJson and parses it back, so any malformed text from toJson surfaces
	 * here as a JSONException carrying the parser's message.
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		String json = this.toJson();
		try {
			JSONObject jsonObject = new JSONObject(json);
				return jsonObject;
		} catch (Exception e) {
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}

	/**
	 * Every field, the first included, is written with a leading comma, and the stray "{," is cut
	 * back to "{" at the end: with only count=3 set, "{,"count":3,"totalPage":null,..." becomes
	 * "{"count":3,"totalPage":null,...". Null integers and balance become null and null lists
	 * become [], so every key is always present.
	 */
	@Override
	public String toJson() throws JSONException {
		StringBuilder json = new StringBuilder("{");
		if (this.count != null) {
			json.append(",").append("\"count\":").append(this.count.toString());
		} else {
			json.append(",").append("\"count\":").append("null");
		}
		if (this.totalPage != null) {
			json.append(",").append("\"totalPage\":").append(this.totalPage.toString());
		} else {
			json.append(",").append("\"totalPage\":").append("null");
		}
		if (this.pageNo != null) {
			json.append(",").append("\"pageNo\":").append(this.pageNo.toString());
		} else {
			json.append(",").append("\"pageNo\":").append("null");
		}
		if(this.balance != null) {
			// 处理 balance 字段中的引号，为空格
			boolean hasQuote = false;
			// String.replace swaps every quote at once, so this loop body runs at most once; a
			// balance of "12.50" wrapped in quotes becomes " 12.50 " and then 12.50 after the
			// trim, and the field itself keeps the cleaned value.
			while(this.balance.indexOf("\"") >= 0) {
				this.balance = this.balance.replace("\"", " ");
				hasQuote = true;
			}
			// The trim runs only when a quote was replaced, so leading or trailing spaces in a
			// balance without quotes are kept.
			if(hasQuote) {
				this.balance = this.balance.trim();  // 经过替换后，trim掉首位的空格
			}
			json.append(",").append("\"balance\":").append("\"" + this.balance + "\"");
		} else {
			json.append(",").append("\"balance\":").append("null");
		}
		if(this.accountList != null) {
            json.append(",").append("\"accountList\":[");
			for (int i = 0; i < this.accountList.size(); i++) {
				// Each element serializes itself and its text is spliced in unchanged; a comma
				// goes only before the second and later elements, so an empty list gives [].
				String element = this.accountList.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
            json.append(",").append("\"accountList\":").append("[]");
        }
		if(this.typeList != null) {
            json.append(",").append("\"typeList\":[");
			for (int i = 0; i < this.typeList.size(); i++) {
				String element = this.typeList.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
            json.append(",").append("\"typeList\":").append("[]");
        }
		json.append("}");
		String result = json.toString();
		// Always true here, because count is written first and always gets a leading comma.
		if(result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}


	/**
	 * Null lists map to null here, while toJson writes [] for them; balance also stays null unless
	 * getBalance ran first. Each list element becomes its own map through the element's toMap.
	 */
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("count", this.count);
		map.put("totalPage", this.totalPage);
		map.put("pageNo", this.pageNo);
		map.put("balance", this.balance);
		if(this.accountList != null) {
			List<Map<String, Object>>  list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < this.accountList.size(); i++) {
				Map<String, Object> element = this.accountList.get(i).toMap();
				list.add(element);
			}
			map.put("accountList", list);
		} else {
			map.put("accountList", null);
		}
		if(this.typeList != null) {
			List<Map<String, Object>>  list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < this.typeList.size(); i++) {
				Map<String, Object> element = this.typeList.get(i).toMap();
				list.add(element);
			}
			map.put("typeList", list);
		} else {
			map.put("typeList", null);
		}

		return map;
	}

	/**
	 * Rejects null and empty text before parsing, and wraps parse failures in a JSONException that
	 * adds the parser's detail; all field checks then happen in fromJsonObject.
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		} else if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject(jsonObject);
	}

	/**
	 * Fields are read in a fixed order and assigned as each passes its checks. A failure on
	 * balance, for example, leaves count, totalPage and pageNo already overwritten while both
	 * lists keep their old values.
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if(jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// 处理 count 字段
		if(!jsonObject.has("count")) {
			throw new JSONException("传入的JSON中没有count字段！");
		}
		Object countObj = jsonObject.get("count");
		// The text of JSONObject.NULL is "null", so this also rejects a value that merely prints
		// as null, such as the string "null", not only JSON null.
		if(countObj == null || JSONObject.NULL.toString().equals(countObj.toString())) {
			throw new JSONException("传入的JSON中count字段为空！");
		}
		try {
			// A getInt failure is rethrown as a message naming the field and the expected int
			// type, and the original exception is not kept.
			this.count = jsonObject.getInt("count");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中count字段类型错误：需要int类型！");
		}
		if(this.count == null || JSONObject.NULL.toString().equals(this.count.toString())) {
			throw new JSONException("传入的JSON中count字段为空！");
		}

		// 处理 totalPage 字段
		if(!jsonObject.has("totalPage")) {
			throw new JSONException("传入的JSON中没有totalPage字段！");
		}
		Object totalPageObj = jsonObject.get("totalPage");
		if(totalPageObj == null || JSONObject.NULL.toString().equals(totalPageObj.toString())) {
			throw new JSONException("传入的JSON中totalPage字段为空！");
		}
		try {
			this.totalPage = jsonObject.getInt("totalPage");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中totalPage字段类型错误：需要int类型！");
		}
		if(this.totalPage == null || JSONObject.NULL.toString().equals(this.totalPage.toString())) {
			throw new JSONException("传入的JSON中totalPage字段为空！");
		}

		// 处理 pageNo 字段
		if(!jsonObject.has("pageNo")) {
			throw new JSONException("传入的JSON中没有pageNo字段！");
		}
		Object pageNoObj = jsonObject.get("pageNo");
		if(pageNoObj == null || JSONObject.NULL.toString().equals(pageNoObj.toString())) {
			throw new JSONException("传入的JSON中pageNo字段为空！");
		}
		try {
			this.pageNo = jsonObject.getInt("pageNo");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中pageNo字段类型错误：需要int类型！");
		}
		if(this.pageNo == null || JSONObject.NULL.toString().equals(this.pageNo.toString())) {
			throw new JSONException("传入的JSON中pageNo字段为空！");
		}

		// 处理 balance 字段
		if(!jsonObject.has("balance")) {
			throw new JSONException("传入的JSON中没有balance字段！");
		}
		Object balanceObj = jsonObject.get("balance");
		if(balanceObj == null || JSONObject.NULL.toString().equals(balanceObj.toString())) {
			throw new JSONException("传入的JSON中balance字段为空！");
		}
		try {
			// getString failing is reported as a type error for balance, again without the
			// original exception.
			this.balance = jsonObject.getString("balance");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中balance字段类型错误：需要String类型！");
		}
		if(this.balance == null || JSONObject.NULL.toString().equals(this.balance.toString())) {
			throw new JSONException("传入的JSON中balance字段为空！");
		}

		// 处理 PaymentQueryAccountFlowOutputData 中的 accountList 字段
		if(!jsonObject.has("accountList")) {
			throw new JSONException("传入的JSON中没有accountList字段！");
		}
		// 获取JSON的accountList字段
		Object accountListObj = jsonObject.get("accountList");
		if(accountListObj == null || JSONObject.NULL.toString().equals(accountListObj.toString())) {
			throw new JSONException("传入的JSON中accountList字段为空！");
		}
		JSONArray accountListJsonArray;
		try {
			// getJSONArray accepts only an array value; an object or a string here ends with the
			// type-error message.
			accountListJsonArray = jsonObject.getJSONArray("accountList");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中accountList字段类型错误：需要JSON数组类型！");
		}
		if(accountListJsonArray == null || JSONObject.NULL.toString().equals(accountListJsonArray.toString())) {
			throw new JSONException("传入的JSON中的accountList字段为空！");
		}
		// The old list is replaced only after the array checks pass. Each entry must be a JSON
		// object, and a failure inside an element's fromJsonObject propagates, leaving accountList
		// holding only the elements parsed before it.
		this.accountList = new ArrayList<PaymentQueryAccountFlowAccountListElementO>();
		for (int i = 0; i < accountListJsonArray.length(); i++) {
			// 逐个处理 accountList 的元素
			JSONObject element = accountListJsonArray.getJSONObject(i);

			// 解析 accountList 的每个元素
			PaymentQueryAccountFlowAccountListElementO accountListElementO = new PaymentQueryAccountFlowAccountListElementO();
			accountListElementO.fromJsonObject(element);
			this.accountList.add(accountListElementO);
		}

		// 处理 PaymentQueryAccountFlowOutputData 中的 typeList 字段
		if(!jsonObject.has("typeList")) {
			throw new JSONException("传入的JSON中没有typeList字段！");
		}
		// 获取JSON的typeList字段
		Object typeListObj = jsonObject.get("typeList");
		if(typeListObj == null || JSONObject.NULL.toString().equals(typeListObj.toString())) {
			throw new JSONException("传入的JSON中typeList字段为空！");
		}
		JSONArray typeListJsonArray;
		try {
			typeListJsonArray = jsonObject.getJSONArray("typeList");
		} catch (JSONException e) {
			throw new JSONException("传入的JSON中typeList字段类型错误：需要JSON数组类型！");
		}
		if(typeListJsonArray == null || JSONObject.NULL.toString().equals(typeListJsonArray.toString())) {
			throw new JSONException("传入的JSON中的typeList字段为空！");
		}
		// The same steps as for accountList: typeList is rebuilt from scratch in array order.
		this.typeList = new ArrayList<PaymentQueryAccountFlowTypeListElementO>();
		for (int i = 0; i < typeListJsonArray.length(); i++) {
			// 逐个处理 typeList 的元素
			JSONObject element = typeListJsonArray.getJSONObject(i);

			// 解析 typeList 的每个元素
			PaymentQueryAccountFlowTypeListElementO typeListElementO = new PaymentQueryAccountFlowTypeListElementO();
			typeListElementO.fromJsonObject(element);
			this.typeList.add(typeListElementO);
		}

	}

	/**
	 * Never throws for a bad entry: each unusable field is skipped and keeps its current value,
	 * and one line ending in \r\n is added to the returned log. An empty result means every
	 * top-level field was taken; the strings returned by the element beans' fromMap calls are not
	 * added.
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		// A null map returns at once with a single line and changes nothing.
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		// A missing key and a null value are logged alike. Only an Integer is accepted, so a Long
		// or Double holding the same number is logged as a mismatch and count keeps its old value.
		if (map.get("count") == null) {
			logResult.append("传入的map对象中count字段为NULL！").append("\r\n");
		} else if (!(map.get("count") instanceof Integer)) {
			logResult.append("传入的map对象中count字段类型非预期！预期 — " + String.valueOf(Integer.class) + "；传入 — " + String.valueOf(map.get("count").getClass())).append("\r\n");
		} else {
			this.count = (Integer) map.get("count");
		}
		
		if (map.get("totalPage") == null) {
			logResult.append("传入的map对象中totalPage字段为NULL！").append("\r\n");
		} else if (!(map.get("totalPage") instanceof Integer)) {
			logResult.append("传入的map对象中totalPage字段类型非预期！预期 — " + String.valueOf(Integer.class) + "；传入 — " + String.valueOf(map.get("totalPage").getClass())).append("\r\n");
		} else {
			this.totalPage = (Integer) map.get("totalPage");
		}
		
		if (map.get("pageNo") == null) {
			logResult.append("传入的map对象中pageNo字段为NULL！").append("\r\n");
		} else if (!(map.get("pageNo") instanceof Integer)) {
			logResult.append("传入的map对象中pageNo字段类型非预期！预期 — " + String.valueOf(Integer.class) + "；传入 — " + String.valueOf(map.get("pageNo").getClass())).append("\r\n");
		} else {
			this.pageNo = (Integer) map.get("pageNo");
		}
		
		if (map.get("balance") == null) {
			logResult.append("传入的map对象中balance字段为NULL！").append("\r\n");
		} else if (!(map.get("balance") instanceof String)) {
			logResult.append("传入的map对象中balance字段类型非预期！预期 — " + String.valueOf(String.class) + "；传入 — " + String.valueOf(map.get("balance").getClass())).append("\r\n");
		} else {
			this.balance = String.valueOf(map.get("balance"));
		}
		
		// The value must be an ArrayList instance, so other List types are logged as mismatches.
		// The cast is not checked per entry, so an entry that is not a map throws
		// ClassCastException when the loop reads it, instead of being logged.
		List<HashMap<String, Object>> accountListMapArray = null;
		if(map.get("accountList") == null) {
			logResult.append("传入的map对象中accountList字段为NULL！").append("\r\n");
		} else if(!(map.get("accountList") instanceof ArrayList)) {
			logResult.append("传入的map对象中accountList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("accountList").getClass())).append("\r\n");
		} else{
			accountListMapArray = (ArrayList<HashMap<String, Object>>) map.get("accountList");
		}
		// A new list replaces accountList only when the value passed both checks; after any logged
		// problem the previous list stays.
		if(accountListMapArray != null) {
			this.accountList = new ArrayList<PaymentQueryAccountFlowAccountListElementO>();
			for (int i = 0; i < accountListMapArray.size(); i++) {
				Map<String, Object> element = accountListMapArray.get(i);
				PaymentQueryAccountFlowAccountListElementO accountListElementO = new PaymentQueryAccountFlowAccountListElementO();
				accountListElementO.fromMap(element);
				this.accountList.add(accountListElementO);
			}
		}
		
		List<HashMap<String, Object>> typeListMapArray = null;
		if(map.get("typeList") == null) {
			logResult.append("传入的map对象中typeList字段为NULL！").append("\r\n");
		} else if(!(map.get("typeList") instanceof ArrayList)) {
			logResult.append("传入的map对象中typeList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("typeList").getClass())).append("\r\n");
		} else{
			typeListMapArray = (ArrayList<HashMap<String, Object>>) map.get("typeList");
		}
		if(typeListMapArray != null) {
			this.typeList = new ArrayList<PaymentQueryAccountFlowTypeListElementO>();
			for (int i = 0; i < typeListMapArray.size(); i++) {
				Map<String, Object> element = typeListMapArray.get(i);
				PaymentQueryAccountFlowTypeListElementO typeListElementO = new PaymentQueryAccountFlowTypeListElementO();
				typeListElementO.fromMap(element);
				this.typeList.add(typeListElementO);
			}
		}
		
		// The log lists every rejected top-level field, in the order the fields are read.
		return logResult.toString();
	}

	/**
	 * 数值取整
	 * @param value 原始数值
	 * @param pointScale 保留小数点位数
	 * @param scaleRound 取值方式（Round、Ceiling、Floor）
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
		// Unboxing means a null value throws NullPointerException, and the double's exact binary
		// value is kept. With scale 0, 1.5 gives 2 for Round, 2 for Ceiling and 1 for Floor, and
		// -1.5 gives -2, -1 and -2. Any other scaleRound returns the value unscaled.
		BigDecimal bd = new BigDecimal(value);
		if("Round".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) {
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}

	/**
	 * The same rounding choice as createBigDecimal, applied to an existing BigDecimal and returned
	 * through toString. With scale 2, 2.345 gives "2.35" for Round and "2.34" for Floor; an
	 * unknown scaleRound returns the value's own text.
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
		BigDecimal bd = value;
		if("Round".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		} else if("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		} else if("Floor".equals(scaleRound)) {
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}

	/**
	 * 本地数据传递集合 - localData
	 *
	 * 注意：该集合的数据不参与给服务器端的传送动作
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * 获取 本地数据传递集合
	 *
	 * 注意：该集合的数据不参与给服务器端的传送动作
	 */
	public Map<String, Object> getLocalData() {
		// Returns the field itself, so entries a caller adds land directly in this object.
		return localData;
	}

	/**
	 * 设置 本地数据传递集合
	 *
	 * 注意：该集合的数据不参与给服务器端的传送动作
	 */
	public void setLocalData(Map<String, Object> localData) {
		// Accepts null; toString would then print localData=null.
		this.localData = localData;
	}
}
