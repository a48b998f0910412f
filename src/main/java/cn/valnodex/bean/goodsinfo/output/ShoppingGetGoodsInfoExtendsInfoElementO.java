/*
 * Holds the extended details of one goods item and converts them between JSON text, org.json
 * objects, plain maps and a debug string. Parsing runs from fromJson into fromJsonObject, which
 * fills only the keys present in the input. It builds the three nested lists by handing each array
 * element to a fresh element object's own fromJsonObject. fromMap does the same work from a map
 * and reports missing or mistyped entries in a returned log instead of throwing. On output, toJson
 * writes every field but localData, nulls included, toJsonObject parses that text back, and toMap
 * copies the same fields into a new map.
 */
package cn.valnodex.bean.goodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 商品扩展信息
 * 
 */
public final class ShoppingGetGoodsInfoExtendsInfoElementO implements
		BaseInputData, BaseOutputData, Serializable {

	/**
	 * Declared explicitly, so Java serialization uses this fixed number instead of deriving one
	 * from the shape of the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	   * 接口执行状态编码
	   */
	
	private Integer resultID = null;

	/**
	   * 接口执行状态描述
	   */
	
	private String resultMessage = null;

	/**
	   * 商品详情SEO关键字
	   */
	
	private String seoKeywords = null;

	/**
	   * 种植模式，NULL表示无
	   */
	
	private String cropType = null;

	/**
	   * 商品存储方式，NULL表示无
	   */
	
	private String storeMode = null;

	/**
	   * 商品保质期描述，NULL表示无
	   */
	
	private String shelfLife = null;

	/**
	   * 商品产地，NULL表示无
	   */
	
	private String chanDI = null;

	/**
	   * 商品甜度，NULL表示无
	   */
	
	private Long sweet = null;

	/**
	   * 营养成分数据，NULL表示无
	   */
	
	private String yycfData = null;

	/**
	   * 商品细节描述，NULL表示无
	   */
	
	private String preOrderInfo = null;

	/**
	   * 成熟度数字字典序号
	   */
	
	private String maturitySN = null;

	/**
	   * 环境依存度数字字典序号
	   */
	
	private String environmentSN = null;

	/**
	   * 大棚温度数字字典序号
	   */
	
	private String ghouseSN = null;

	/**
	   * 站内信推送状态数字字典数字编码
	   */
	
	private String stationSN = null;

	/**
	   * 当前商品在其他子站的货源情况
	   */
	
	private List<ShoppingGetGoodsInfoOtherSubstationsElementO> otherSubstations = null;

	/**
	   * 其他子站的商品SkuID
	   */
	
	private List<ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO> otherSubstationGoodsID = null;

	/**
	   * 各子站支持的送货时间列表
	   */
	
	private List<ShoppingGetGoodsInfoSendDaysElementO> sendDays = null;



	/**
	 * 本地化数据
	 */

	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * Leaves every field null except localData, which starts as an empty map; fromJson,
	 * fromJsonObject or fromMap then fill it.
	 */
	public ShoppingGetGoodsInfoExtendsInfoElementO() {
    	super();
    }


	/**
	 * 获取属性 <br>
	 * 意义：接口执行状态编码
	 * 
	 * @return 接口执行状态编码
	 */
	
	public Integer getResultID() {
		return resultID;
	}

	/**
	 * 设置属性 <br>
	 * 意义：接口执行状态编码
	 * 
	 * @param resultID 接口执行状态编码
	 * @return 无
	 */

	public void setResultID(Integer resultID) {
		this.resultID = resultID;
	}

	/**
	 * 获取属性 <br>
	 * 意义：接口执行状态描述
	 * 
	 * @return 接口执行状态描述
	 */
	
	public String getResultMessage() {
		return resultMessage;
	}

	/**
	 * 设置属性 <br>
	 * 意义：接口执行状态描述
	 * 
	 * @param resultMessage 接口执行状态描述
	 * @return 无
	 */

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	/**
	 * 获取属性 <br>
	 * 意义：SEO关键字
	 * 
	 * @return SEO关键字
	 */
	
	public String getSeoKeywords() {
		return seoKeywords;
	}

	/**
	 * 设置属性 <br>
	 * 意义：SEO关键字
	 * 
	 * @param seoKeywords SEO关键字
	 * @return 无
	 */

	public void setSeoKeywords(String seoKeywords) {
		this.seoKeywords = seoKeywords;
	}

	/**
	 * 获取属性 <br>
	 * 意义：种植模式，NULL表示无
	 * 
	 * @return 种植模式，NULL表示无
	 */
	
	public String getCropType() {
		return cropType;
	}

	/**
	 * 设置属性 <br>
	 * 意义：种植模式，NULL表示无
	 * 
	 * @param cropType 种植模式，NULL表示无
	 * @return 无
	 */

	public void setCropType(String cropType) {
		this.cropType = cropType;
	}

	/**
	 * 获取属性 <br>
	 * 意义：商品存储方式，NULL表示无
	 * 
	 * @return 商品存储方式，NULL表示无
	 */
	
	public String getStoreMode() {
		return storeMode;
	}

	/**
	 * 设置属性 <br>
	 * 意义：商品存储方式，NULL表示无
	 * 
	 * @param storeMode 商品存储方式，NULL表示无
	 * @return 无
	 */

	public void setStoreMode(String storeMode) {
		this.storeMode = storeMode;
	}

	/**
	 * 获取属性 <br>
	 * 意义：商品保质期描述，NULL表示无
	 * 
	 * @return 商品保质期描述，NULL表示无
	 */
	
	public String getShelfLife() {
		return shelfLife;
	}

	/**
	 * 设置属性 <br>
	 * 意义：商品保质期描述，NULL表示无
	 * 
	 * @param shelfLife 商品保质期描述，NULL表示无
	 * @return 无
	 */

	public void setShelfLife(String shelfLife) {
		this.shelfLife = shelfLife;
	}

	/**
	 * 获取属性 <br>
	 * 意义：商品产地，NULL表示无
	 * 
	 * @return 商品产地，NULL表示无
	 */
	
	public String getChanDI() {
		return chanDI;
	}

	/**
	 * 设置属性 <br>
	 * 意义：商品产地，NULL表示无
	 * 
	 * @param chanDI 商品产地，NULL表示无
	 * @return 无
	 */

	public void setChanDI(String chanDI) {
		this.chanDI = chanDI;
	}

	/**
	 * 获取属性 <br>
	 * 意义：商品甜度，NULL表示无
	 * 
	 * @return 商品甜度，NULL表示无
	 */
	
	public Long getSweet() {
		return sweet;
	}

	/**
	 * 设置属性 <br>
	 * 意义：商品甜度，NULL表示无
	 * 
	 * @param sweet 商品甜度，NULL表示无
	 * @return 无
	 */

	public void setSweet(Long sweet) {
		this.sweet = sweet;
	}

	/**
	 * 获取属性 <br>
	 * 意义：营养成分数据，NULL表示无
	 * 
	 * @return 营养成分数据，NULL表示无
	 */
	
	public String getYycfData() {
		return yycfData;
	}

	/**
	 * 设置属性 <br>
	 * 意义：营养成分数据，NULL表示无
	 * 
	 * @param yycfData 营养成分数据，NULL表示无
	 * @return 无
	 */

	public void setYycfData(String yycfData) {
		this.yycfData = yycfData;
	}

	/**
	 * 获取属性 <br>
	 * 意义：商品细节描述，NULL表示无
	 * 
	 * @return 商品细节描述，NULL表示无
	 */
	
	public String getPreOrderInfo() {
		return preOrderInfo;
	}

	/**
	 * 设置属性 <br>
	 * 意义：商品细节描述，NULL表示无
	 * 
	 * @param preOrderInfo 商品细节描述，NULL表示无
	 * @return 无
	 */

	public void setPreOrderInfo(String preOrderInfo) {
		this.preOrderInfo = preOrderInfo;
	}

	/**
	 * 获取属性 <br>
	 * 意义：成熟度数字字典序号
	 * 
	 * @return 成熟度数字字典序号
	 */
	
	public String getMaturitySN() {
		return maturitySN;
	}

	/**
	 * 设置属性 <br>
	 * 意义：成熟度数字字典序号
	 * 
	 * @param maturitySN 成熟度数字字典序号
	 * @return 无
	 */

	public void setMaturitySN(String maturitySN) {
		this.maturitySN = maturitySN;
	}

	/**
	 * 获取属性 <br>
	 * 意义：环境依存度数字字典序号
	 * 
	 * @return 环境依存度数字字典序号
	 */
	
	public String getEnvironmentSN() {
		return environmentSN;
	}

	/**
	 * 设置属性 <br>
	 * 意义：环境依存度数字字典序号
	 * 
	 * @param environmentSN 环境依存度数字字典序号
	 * @return 无
	 */

	public void setEnvironmentSN(String environmentSN) {
		this.environmentSN = environmentSN;
	}

	/**
	 * 获取属性 <br>
	 * 意义：大棚温度数字字典序号
	 * 
	 * @return 大棚温度数字字典序号
	 */
	
	public String getGhouseSN() {
		return ghouseSN;
	}

	/**
	 * 设置属性 <br>
	 * 意义：大棚温度数字字典序号
	 * 
	 * @param ghouseSN 大棚温度数字字典序号
	 * @return 无
	 */

	public void setGhouseSN(String ghouseSN) {
		this.ghouseSN = ghouseSN;
	}

	/**
	 * 获取属性 <br>
	 * 意义：站内信推送状态数字字典数字编码
	 * 
	 * @return 站内信推送状态数字字典数字编码
	 */
	
	public String getStationSN() {
		return stationSN;
	}

	/**
	 * 设置属性 <br>
	 * 意义：站内信推送状态数字字典数字编码
	 * 
	 * @param stationSN 站内信推送状态数字字典数字编码
	 * @return 无
	 */

	public void setStationSN(String stationSN) {
		this.stationSN = stationSN;
	}

	/**
	 * 获取属性 <br>
	 * 意义：当前商品在其他子站的货源情况
	 * 
	 * @return 当前商品在其他子站的货源情况
	 */
	
	public List<ShoppingGetGoodsInfoOtherSubstationsElementO> getOtherSubstations() {
		// When the field is null, an empty list is created and stored on the first read, so
		// callers never get null and can add to the result directly. One side effect: merely
		// calling this getter on a fresh object makes toJson write [] instead of null for this
		// key.
		if ( otherSubstations == null ) {
			otherSubstations = new ArrayList<ShoppingGetGoodsInfoOtherSubstationsElementO>();
		}
		// Returns the field itself, not a copy, so changes the caller makes to the list change
		// this object.
		return otherSubstations;
	}

	/**
	 * 设置属性 <br>
	 * 意义：当前商品在其他子站的货源情况
	 * 
	 * @param otherSubstations 当前商品在其他子站的货源情况
	 * @return 无
	 */

	public void setOtherSubstations(List<ShoppingGetGoodsInfoOtherSubstationsElementO> otherSubstations) {
		// Stores the given list as is; passing null clears it, and the next getOtherSubstations
		// call replaces that null with a new empty list.
		this.otherSubstations = otherSubstations;
	}

	/**
	 * 获取属性 <br>
	 * 意义：其他子站的商品SkuID
	 * 
	 * @return 其他子站的商品SkuID
	 */
	
	public List<ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO> getOtherSubstationGoodsID() {
		// Same lazy creation as getOtherSubstations: a null field becomes a stored empty list,
		// which then shows as [] in toJson and as an empty list in toMap.
		if ( otherSubstationGoodsID == null ) {
			otherSubstationGoodsID = new ArrayList<ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO>();
		}
		return otherSubstationGoodsID;
	}

	/**
	 * 设置属性 <br>
	 * 意义：其他子站的商品SkuID
	 * 
	 * @param otherSubstationGoodsID 其他子站的商品SkuID
	 * @return 无
	 */

	public void setOtherSubstationGoodsID(List<ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO> otherSubstationGoodsID) {
		this.otherSubstationGoodsID = otherSubstationGoodsID;
	}

	/**
	 * 获取属性 <br>
	 * 意义：各子站支持的送货时间列表
	 * 
	 * @return 各子站支持的送货时间列表
	 */
	
	public List<ShoppingGetGoodsInfoSendDaysElementO> getSendDays() {
		// Lazily creates and keeps an empty list like the other two list getters, so a read alone
		// turns a null sendDays into an empty one.
		if ( sendDays == null ) {
			sendDays = new ArrayList<ShoppingGetGoodsInfoSendDaysElementO>();
		}
		return sendDays;
	}

	/**
	 * 设置属性 <br>
	 * 意义：各子站支持的送货时间列表
	 * 
	 * @param sendDays 各子站支持的送货时间列表
	 * @return 无
	 */

	public void setSendDays(List<ShoppingGetGoodsInfoSendDaysElementO> sendDays) {
		this.sendDays = sendDays;
	}

	/**
	 * 以字符串的格式响应数据对象信息
	 * 
	 * <pre>
	 * 格式：“类名{key=value, ..., key=value}”
	 * 
	 * 注意：
	 * 	1、如果属性值为NUll,格式形如：“key=null”
	 * 	2、各属性之间以“英文半角, 空格”分割
	 * </pre>
	 */
	@Override
	public String toString() {
		// Builds the text by hand in field order. Null fields print as the word null through
		// StringBuilder.append, and the lists print through ArrayList.toString, which calls each
		// element's toString.
		StringBuilder sb = new StringBuilder("ShoppingGetGoodsInfoExtendsInfoElementO{");
		sb.append("resultID=").append(this.resultID).append(", ");
		sb.append("resultMessage=").append(this.resultMessage).append(", ");
		sb.append("seoKeywords=").append(this.seoKeywords).append(", ");
		sb.append("cropType=").append(this.cropType).append(", ");
		sb.append("storeMode=").append(this.storeMode).append(", ");
		sb.append("shelfLife=").append(this.shelfLife).append(", ");
		sb.append("chanDI=").append(this.chanDI).append(", ");
		sb.append("sweet=").append(this.sweet).append(", ");
		sb.append("yycfData=").append(this.yycfData).append(", ");
		sb.append("preOrderInfo=").append(this.preOrderInfo).append(", ");
		sb.append("maturitySN=").append(this.maturitySN).append(", ");
		sb.append("environmentSN=").append(this.environmentSN).append(", ");
		sb.append("ghouseSN=").append(this.ghouseSN).append(", ");
		sb.append("stationSN=").append(this.stationSN).append(", ");
		sb.append("otherSubstations=").append(this.otherSubstations).append(", ");
		sb.append("otherSubstationGoodsID=").append(this.otherSubstationGoodsID).append(", ");
		sb.append("sendDays=").append(this.sendDays).append(", ");
		// localData is appended last, without a trailing separator, and this is the only
		// conversion here that shows it; toJson and toMap leave it out.
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * 从JSON字串中解析数据
	 */
	@Override
	public void fromJson(String json) throws JSONException {
		// Null and empty text are rejected up front, each with its own message; text made only of
		// spaces is not empty and goes on to the parser.
		if (json == null) {
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if (json.length() == 0) {
			throw new JSONException("传入的JSON字符串为空字符串！");
		}

		JSONObject jsonObject = null;
		try {
			// Any parse failure, not only JSONException, is caught and rethrown as a JSONException
			// carrying the parser's message, so callers handle a single exception type.
			jsonObject = new JSONObject(json);
		} catch (Exception e) {
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		// All field handling lives in fromJsonObject, so both entry points fill the object the
		// same way.
		fromJsonObject(jsonObject);
	}

	/**
	 * 从JSON对象中解析数据
	 */
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		// Each key below is read only if present. Absent keys leave their fields untouched, so
		// parsing into an object that already holds data merges into it rather than resetting it.
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

		if (jsonObject.has("resultID")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("resultID");
				// A value counts as null when its string form equals that of JSONObject.NULL,
				// which is the text null. So both a JSON null and a JSON string "null" skip the
				// assignment.
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					// When the value cannot be read as an int, getInt throws. The catch below
					// replaces that exception with one naming the field and the expected type,
					// dropping the original message.
					this.resultID = jsonObject.getInt("resultID");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中resultID字段类型错误：需要int类型！");
			}

			// 设置属性null值统一处理
			if (this.resultID == null
					|| JSONObject.NULL.toString().equals(this.resultID.toString())) {
				// Reached when the field is already null or prints as null. Because a JSON null
				// skips the assignment above, a key that is present with null leaves any non-null
				// earlier value in place; on a new instance the field was null and stays null.
				this.resultID = null;
			}
		}

		// Every String key from here to stationSN repeats the resultID pattern with getString and
		// a String type message. The same null rules apply, so for example {"cropType":"null"}
		// leaves cropType null.
		if (jsonObject.has("resultMessage")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("resultMessage");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.resultMessage = jsonObject.getString("resultMessage");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中resultMessage字段类型错误：需要String类型！");
			}

			// 设置属性null值统一处理
			if (this.resultMessage == null
					|| JSONObject.NULL.toString().equals(this.resultMessage.toString())) {
				// Also catches a stored value that is literally the text null, whether set by an
				// earlier call or by a setter, and turns it into a real null.
				this.resultMessage = null;
			}
		}

		if (jsonObject.has("seoKeywords")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("seoKeywords");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.seoKeywords = jsonObject.getString("seoKeywords");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中seoKeywords字段类型错误：需要String类型！");
			}

			// 设置属性null值统一处理
			if (this.seoKeywords == null
					|| JSONObject.NULL.toString().equals(this.seoKeywords.toString())) {
				this.seoKeywords = null;
			}
		}

		if (jsonObject.has("cropType")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("cropType");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.cropType = jsonObject.getString("cropType");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中cropType字段类型错误：需要String类型！");
			}

			// 设置属性null值统一处理
			if (this.cropType == null
					|| JSONObject.NULL.toString().equals(this.cropType.toString())) {
				this.cropType = null;
			}
		}

		if (jsonObject.has("storeMode")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("storeMode");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.storeMode = jsonObject.getString("storeMode");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中storeMode字段类型错误：需要String类型！");
			}

			// 设置属性null值统一处理
			if (this.storeMode == null
					|| JSONObject.NULL.toString().equals(this.storeMode.toString())) {
				this.storeMode = null;
			}
		}

		if (jsonObject.has("shelfLife")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("shelfLife");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.shelfLife = jsonObject.getString("shelfLife");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中shelfLife字段类型错误：需要String类型！");
			}

			// 设置属性null值统一处理
			if (this.shelfLife == null
					|| JSONObject.NULL.toString().equals(this.shelfLife.toString())) {
				this.shelfLife = null;
			}
		}

		if (jsonObject.has("chanDI")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("chanDI");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.chanDI = jsonObject.getString("chanDI");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中chanDI字段类型错误：需要String类型！");
			}

			// 设置属性null值统一处理
			if (this.chanDI == null
					|| JSONObject.NULL.toString().equals(this.chanDI.toString())) {
				this.chanDI = null;
			}
		}

		// sweet is the one Long field: it follows the same pattern but reads with getLong, and its
		// type error names long.
		if (jsonObject.has("sweet")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("sweet");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.sweet = jsonObject.getLong("sweet");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中sweet字段类型错误：需要long类型！");
			}

			// 设置属性null值统一处理
			if (this.sweet == null
					|| JSONObject.NULL.toString().equals(this.sweet.toString())) {
				this.sweet = null;
			}
		}

		if (jsonObject.has("yycfData")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("yycfData");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.yycfData = jsonObject.getString("yycfData");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中yycfData字段类型错误：需要String类型！");
			}

			// 设置属性null值统一处理
			if (this.yycfData == null
					|| JSONObject.NULL.toString().equals(this.yycfData.toString())) {
				this.yycfData = null;
			}
		}

		if (jsonObject.has("preOrderInfo")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("preOrderInfo");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.preOrderInfo = jsonObject.getString("preOrderInfo");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中preOrderInfo字段类型错误：需要String类型！");
			}

			// 设置属性null值统一处理
			if (this.preOrderInfo == null
					|| JSONObject.NULL.toString().equals(this.preOrderInfo.toString())) {
				this.preOrderInfo = null;
			}
		}

		if (jsonObject.has("maturitySN")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("maturitySN");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.maturitySN = jsonObject.getString("maturitySN");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中maturitySN字段类型错误：需要String类型！");
			}

			// 设置属性null值统一处理
			if (this.maturitySN == null
					|| JSONObject.NULL.toString().equals(this.maturitySN.toString())) {
				this.maturitySN = null;
			}
		}

		if (jsonObject.has("environmentSN")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("environmentSN");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.environmentSN = jsonObject.getString("environmentSN");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中environmentSN字段类型错误：需要String类型！");
			}

			// 设置属性null值统一处理
			if (this.environmentSN == null
					|| JSONObject.NULL.toString().equals(this.environmentSN.toString())) {
				this.environmentSN = null;
			}
		}

		if (jsonObject.has("ghouseSN")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("ghouseSN");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.ghouseSN = jsonObject.getString("ghouseSN");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中ghouseSN字段类型错误：需要String类型！");
			}

			// 设置属性null值统一处理
			if (this.ghouseSN == null
					|| JSONObject.NULL.toString().equals(this.ghouseSN.toString())) {
				this.ghouseSN = null;
			}
		}

		if (jsonObject.has("stationSN")) {
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("stationSN");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					this.stationSN = jsonObject.getString("stationSN");
				}
			} catch (JSONException e) {
				throw new JSONException("传入的JSON中stationSN字段类型错误：需要String类型！");
			}

			// 设置属性null值统一处理
			if (this.stationSN == null
					|| JSONObject.NULL.toString().equals(this.stationSN.toString())) {
				this.stationSN = null;
			}
		}

		// Array keys differ from scalar keys. A present JSON null sets the list field to null,
		// clearing any earlier list, and a real array always replaces the list with a new one.
		if (jsonObject.has("otherSubstations")) {
			JSONArray otherSubstationsJsonArray = null;
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("otherSubstations");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					// getJSONArray fails when the value is not an array, for example an object or
					// a string; the catch turns that into the array type message.
					otherSubstationsJsonArray = jsonObject
							.getJSONArray("otherSubstations");
				}
			} catch (JSONException e) {
				throw new JSONException(
						"传入的JSON中otherSubstations字段类型错误：需要JSON数组类型！");
			}
			if (otherSubstationsJsonArray == null
					|| JSONObject.NULL.toString().equals(
							otherSubstationsJsonArray.toString())) {
				// A null here can only come from a JSON null value, since a failed read has
				// already thrown.
				this.otherSubstations = null;
			} else {
				// A new list is built even for an empty array, so [] in the input gives an empty
				// list, not null.
				this.otherSubstations = new ArrayList<ShoppingGetGoodsInfoOtherSubstationsElementO>();
				for (int i = 0; i < otherSubstationsJsonArray.length(); i++) {
					// getJSONObject sits outside the try, so an element that is not an object
					// throws the library's own JSONException, whose message does not name this
					// field.
					JSONObject element = otherSubstationsJsonArray
							.getJSONObject(i);
					ShoppingGetGoodsInfoOtherSubstationsElementO otherSubstationsElementO = new ShoppingGetGoodsInfoOtherSubstationsElementO();
					// Each element parses itself through its own fromJsonObject. Any JSONException
					// it throws ends the whole parse, leaving the fields set earlier already
					// changed on this object.
					otherSubstationsElementO.fromJsonObject(element);
					this.otherSubstations.add(otherSubstationsElementO);
				}
			}
		}

		// Same handling as otherSubstations for this array key: null clears the list, and an array
		// replaces it element by element.
		if (jsonObject.has("otherSubstationGoodsID")) {
			JSONArray otherSubstationGoodsIDJsonArray = null;
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("otherSubstationGoodsID");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					otherSubstationGoodsIDJsonArray = jsonObject
							.getJSONArray("otherSubstationGoodsID");
				}
			} catch (JSONException e) {
				throw new JSONException(
						"传入的JSON中otherSubstationGoodsID字段类型错误：需要JSON数组类型！");
			}
			if (otherSubstationGoodsIDJsonArray == null
					|| JSONObject.NULL.toString().equals(
							otherSubstationGoodsIDJsonArray.toString())) {
				this.otherSubstationGoodsID = null;
			} else {
				this.otherSubstationGoodsID = new ArrayList<ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO>();
				for (int i = 0; i < otherSubstationGoodsIDJsonArray.length(); i++) {
					JSONObject element = otherSubstationGoodsIDJsonArray
							.getJSONObject(i);
					ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO otherSubstationGoodsIDElementO = new ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO();
					otherSubstationGoodsIDElementO.fromJsonObject(element);
					this.otherSubstationGoodsID.add(otherSubstationGoodsIDElementO);
				}
			}
		}

		// sendDays is the last key read. As with the other arrays, an exception partway through
		// leaves the fields filled above in place.
		if (jsonObject.has("sendDays")) {
			JSONArray sendDaysJsonArray = null;
			try {
				// 判断键所对应的值是否为NULL
				Object tempObj = jsonObject.get("sendDays");
				if (tempObj != null
						&& !JSONObject.NULL.toString().equals(tempObj.toString())) {
					sendDaysJsonArray = jsonObject.getJSONArray("sendDays");
				}
			} catch (JSONException e) {
				throw new JSONException(
						"传入的JSON中sendDays字段类型错误：需要JSON数组类型！");
			}
			if (sendDaysJsonArray == null
					|| JSONObject.NULL.toString().equals(sendDaysJsonArray.toString())) {
				this.sendDays = null;
			} else {
				this.sendDays = new ArrayList<ShoppingGetGoodsInfoSendDaysElementO>();
				for (int i = 0; i < sendDaysJsonArray.length(); i++) {
					JSONObject element = sendDaysJsonArray.getJSONObject(i);
					ShoppingGetGoodsInfoSendDaysElementO sendDaysElementO = new ShoppingGetGoodsInfoSendDaysElementO();
					sendDaysElementO.fromJsonObject(element);
					this.sendDays.add(sendDaysElementO);
				}
			}
		}
	}

	@Override
	public String fromMap(Map<String, Object> map) {
		// Problems are collected here as lines ending in \r\n rather than thrown. An empty result
		// means resultID, sweet and the three lists were all present with the expected types.
		StringBuffer logResult = new StringBuffer("");
		if (map == null) {
			logResult.append("传入的map对象为NULL！").append("\r\n");
			// A null map changes nothing and yields that single log line.
			return logResult.toString();
		}

		// resultID, sweet and the three lists are checked and logged. The String fields are taken
		// only when the map holds a String for them; otherwise they keep whatever value they had.
		if (map.get("resultMessage") instanceof String) {
			this.resultMessage = (String) map.get("resultMessage");
		}
		if (map.get("seoKeywords") instanceof String) {
			this.seoKeywords = (String) map.get("seoKeywords");
		}
		if (map.get("cropType") instanceof String) {
			this.cropType = (String) map.get("cropType");
		}
		if (map.get("storeMode") instanceof String) {
			this.storeMode = (String) map.get("storeMode");
		}
		if (map.get("shelfLife") instanceof String) {
			this.shelfLife = (String) map.get("shelfLife");
		}
		if (map.get("chanDI") instanceof String) {
			this.chanDI = (String) map.get("chanDI");
		}
		if (map.get("yycfData") instanceof String) {
			this.yycfData = (String) map.get("yycfData");
		}
		if (map.get("preOrderInfo") instanceof String) {
			this.preOrderInfo = (String) map.get("preOrderInfo");
		}
		if (map.get("maturitySN") instanceof String) {
			this.maturitySN = (String) map.get("maturitySN");
		}
		if (map.get("environmentSN") instanceof String) {
			this.environmentSN = (String) map.get("environmentSN");
		}
		if (map.get("ghouseSN") instanceof String) {
			this.ghouseSN = (String) map.get("ghouseSN");
		}
		if (map.get("stationSN") instanceof String) {
			this.stationSN = (String) map.get("stationSN");
		}

		// Checks run null first, then type, and either failure only logs, leaving the current
		// value. The type test is exact: a Long 5 or a String "5" is logged with both class names
		// and is not converted.
		if (map.get("resultID") == null) {
			logResult.append("传入的map对象中resultID字段为NULL！").append("\r\n");
		} else if (!(map.get("resultID") instanceof Integer)) {
			logResult.append("传入的map对象中resultID字段类型非预期！预期 — " + Integer.class + "；传入 — " + map.get("resultID").getClass()).append("\r\n");
		} else {
			this.resultID = (Integer) map.get("resultID");
		}

		// sweet requires a Long, so an Integer such as 3 in a hand-built map is rejected and
		// logged. toMap puts the Long field in unchanged, so its own output passes unless sweet is
		// null.
		if (map.get("sweet") == null) {
			logResult.append("传入的map对象中sweet字段为NULL！").append("\r\n");
		} else if (!(map.get("sweet") instanceof Long)) {
			logResult.append("传入的map对象中sweet字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("sweet").getClass()).append("\r\n");
		} else {
			this.sweet = (Long) map.get("sweet");
		}

		List<HashMap<String, Object>> otherSubstationsMapArray = null;
		// A missing or null list entry is only logged; the field keeps its current list.
		if (map.get("otherSubstations") == null) {
			logResult.append("传入的map对象中otherSubstations字段为NULL！").append(
			        "\r\n");
		} else if (!(map.get("otherSubstations") instanceof ArrayList<?>)) {
			// The check is for ArrayList itself, so any other List implementation is rejected and
			// logged, even if it holds the right maps.
			logResult.append("传入的map对象中otherSubstations字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("otherSubstations").getClass()).append("\r\n");
		} else {
			// This cast is unchecked: the types of the elements are not verified here, only when
			// each one is read below.
			otherSubstationsMapArray = ((ArrayList<HashMap<String, Object>>) map.get("otherSubstations"));
		}
		if (otherSubstationsMapArray != null) {
			// An accepted list always replaces the field with a new list, even when the input list
			// is empty.
			this.otherSubstations = new ArrayList<ShoppingGetGoodsInfoOtherSubstationsElementO>();

			for (int i = 0; i < otherSubstationsMapArray.size(); i++) {
				// Assigning to a HashMap variable inserts a cast, so an element that is not a
				// HashMap throws ClassCastException here, and the log built so far is never
				// returned.
				HashMap<String, Object> element = otherSubstationsMapArray.get(i);
				ShoppingGetGoodsInfoOtherSubstationsElementO otherSubstationsElementO = new ShoppingGetGoodsInfoOtherSubstationsElementO();
				// The element's own log string is discarded, so problems inside nested entries do
				// not appear in this method's result.
				otherSubstationsElementO.fromMap(element);
				this.otherSubstations.add(otherSubstationsElementO);
			}
		}

		// Same rules as otherSubstations: a null or non-ArrayList value logs and keeps the field,
		// while an ArrayList replaces it.
		List<HashMap<String, Object>> otherSubstationGoodsIDMapArray = null;
		if (map.get("otherSubstationGoodsID") == null) {
			logResult.append("传入的map对象中otherSubstationGoodsID字段为NULL！").append(
			        "\r\n");
		} else if (!(map.get("otherSubstationGoodsID") instanceof ArrayList<?>)) {
			logResult.append("传入的map对象中otherSubstationGoodsID字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("otherSubstationGoodsID").getClass()).append("\r\n");
		} else {
			otherSubstationGoodsIDMapArray = ((ArrayList<HashMap<String, Object>>) map.get("otherSubstationGoodsID"));
		}
		if (otherSubstationGoodsIDMapArray != null) {
			this.otherSubstationGoodsID = new ArrayList<ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO>();

			for (int i = 0; i < otherSubstationGoodsIDMapArray.size(); i++) {
				HashMap<String, Object> element = otherSubstationGoodsIDMapArray.get(i);
				ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO otherSubstationGoodsIDElementO = new ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO();
				otherSubstationGoodsIDElementO.fromMap(element);
				this.otherSubstationGoodsID.add(otherSubstationGoodsIDElementO);
			}
		}

		// sendDays follows the same pattern and is the last entry checked before the log is
		// returned.
		List<HashMap<String, Object>> sendDaysMapArray = null;
		if (map.get("sendDays") == null) {
			logResult.append("传入的map对象中sendDays字段为NULL！").append("\r\n");
		} else if (!(map.get("sendDays") instanceof ArrayList<?>)) {
			logResult.append("传入的map对象中sendDays字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("sendDays").getClass()).append("\r\n");
		} else {
			sendDaysMapArray = ((ArrayList<HashMap<String, Object>>) map.get("sendDays"));
		}
		if (sendDaysMapArray != null) {
			this.sendDays = new ArrayList<ShoppingGetGoodsInfoSendDaysElementO>();

			for (int i = 0; i < sendDaysMapArray.size(); i++) {
				HashMap<String, Object> element = sendDaysMapArray.get(i);
				ShoppingGetGoodsInfoSendDaysElementO sendDaysElementO = new ShoppingGetGoodsInfoSendDaysElementO();
				sendDaysElementO.fromMap(element);
				this.sendDays.add(sendDaysElementO);
			}
		}
		return logResult.toString();
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		// Goes through the hand-built text and parses it back, so the result is whatever
		// JSONObject makes of toJson's output, with a key for every field but localData.
		String json = this.toJson();
		try {
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		} catch (Exception e) {
			// A failure here means toJson produced text the parser rejects; it is reported as a
			// JSONException with the parser's message.
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}

	@Override
	public String toJson() throws JSONException {
		// Every field is appended with a leading comma, and null fields as the bare word null, so
		// all keys always appear; the stray comma after the opening brace is removed at the end.
		// Calling this method rewrites any String field that contains double quotes.
		StringBuilder json = new StringBuilder("{");

		/** 添加 resultID 字段 */
		if (this.resultID != null) {
			// Integer values go in unquoted through toString; for example 200 gives
			// "resultID":200.
			json.append(",").append("\"resultID\":").append(this.resultID.toString());
		} else {
			json.append(",").append("\"resultID\":").append("null");
		}

		/** 添加 resultMessage 字段 */
		if (this.resultMessage != null) {
			// Double quotes are turned into spaces in the field itself, not in a copy, so the
			// object keeps the changed value after this call. For example, the value a "b" becomes
			// a  b, with the trailing space trimmed off.
			boolean hasQuote = false;

			// replace already swaps every quote in one pass, so the loop body runs once and the
			// second test ends it; hasQuote records that it ran.
			while (this.resultMessage.indexOf("\"") >= 0) {
				this.resultMessage = this.resultMessage.replace("\"", " ");
				hasQuote = true;
			}

			// The trim runs only when quotes were replaced, so leading or trailing spaces in a
			// quote-free value are kept as they are. Backslashes and control characters are
			// escaped by JSONObject.quote in the output.
			if (hasQuote == true) {
				this.resultMessage = this.resultMessage.trim();
			}

			json.append(",").append("\"resultMessage\":").append(JSONObject.quote(this.resultMessage));
		} else {
			json.append(",").append("\"resultMessage\":").append("null");
		}

		/** 添加 seoKeywords 字段 */
		if (this.seoKeywords != null) {
			boolean hasQuote = false;

			// seoKeywords and each String field after it are cleaned and written the same way as
			// resultMessage, which also changes the stored value.
			while (this.seoKeywords.indexOf("\"") >= 0) {
				this.seoKeywords = this.seoKeywords.replace("\"", " ");
				hasQuote = true;
			}

			if (hasQuote == true) {
				this.seoKeywords = this.seoKeywords.trim();
			}

			json.append(",").append("\"seoKeywords\":").append(JSONObject.quote(this.seoKeywords));
		} else {
			json.append(",").append("\"seoKeywords\":").append("null");
		}

		/** 添加 cropType 字段 */
		if (this.cropType != null) {
			boolean hasQuote = false;

			while (this.cropType.indexOf("\"") >= 0) {
				this.cropType = this.cropType.replace("\"", " ");
				hasQuote = true;
			}

			if (hasQuote == true) {
				this.cropType = this.cropType.trim();
			}

			json.append(",").append("\"cropType\":").append(JSONObject.quote(this.cropType));
		} else {
			json.append(",").append("\"cropType\":").append("null");
		}

		/** 添加 storeMode 字段 */
		if (this.storeMode != null) {
			boolean hasQuote = false;

			while (this.storeMode.indexOf("\"") >= 0) {
				this.storeMode = this.storeMode.replace("\"", " ");
				hasQuote = true;
			}

			if (hasQuote == true) {
				this.storeMode = this.storeMode.trim();
			}

			json.append(",").append("\"storeMode\":").append(JSONObject.quote(this.storeMode));
		} else {
			json.append(",").append("\"storeMode\":").append("null");
		}

		/** 添加 shelfLife 字段 */
		if (this.shelfLife != null) {
			boolean hasQuote = false;

			while (this.shelfLife.indexOf("\"") >= 0) {
				this.shelfLife = this.shelfLife.replace("\"", " ");
				hasQuote = true;
			}

			if (hasQuote == true) {
				this.shelfLife = this.shelfLife.trim();
			}

			json.append(",").append("\"shelfLife\":").append(JSONObject.quote(this.shelfLife));
		} else {
			json.append(",").append("\"shelfLife\":").append("null");
		}

		/** 添加 chanDI 字段 */
		if (this.chanDI != null) {
			boolean hasQuote = false;

			while (this.chanDI.indexOf("\"") >= 0) {
				this.chanDI = this.chanDI.replace("\"", " ");
				hasQuote = true;
			}

			if (hasQuote == true) {
				this.chanDI = this.chanDI.trim();
			}

			json.append(",").append("\"chanDI\":").append(JSONObject.quote(this.chanDI));
		} else {
			json.append(",").append("\"chanDI\":").append("null");
		}

		/** 添加 sweet 字段 */
		if (this.sweet != null) {
			// sweet is written as a bare number, like resultID; for example 12 gives "sweet":12.
			json.append(",").append("\"sweet\":").append(this.sweet.toString());
		} else {
			json.append(",").append("\"sweet\":").append("null");
		}

		/** 添加 yycfData 字段 */
		if (this.yycfData != null) {
			boolean hasQuote = false;

			// Same in-place quote removal; a value made only of quotes and spaces ends up as the
			// empty string and is written as "".
			while (this.yycfData.indexOf("\"") >= 0) {
				this.yycfData = this.yycfData.replace("\"", " ");
				hasQuote = true;
			}

			if (hasQuote == true) {
				this.yycfData = this.yycfData.trim();
			}

			json.append(",").append("\"yycfData\":").append(JSONObject.quote(this.yycfData));
		} else {
			json.append(",").append("\"yycfData\":").append("null");
		}

		/** 添加 preOrderInfo 字段 */
		if (this.preOrderInfo != null) {
			boolean hasQuote = false;

			while (this.preOrderInfo.indexOf("\"") >= 0) {
				this.preOrderInfo = this.preOrderInfo.replace("\"", " ");
				hasQuote = true;
			}

			if (hasQuote == true) {
				this.preOrderInfo = this.preOrderInfo.trim();
			}

			json.append(",").append("\"preOrderInfo\":").append(JSONObject.quote(this.preOrderInfo));
		} else {
			json.append(",").append("\"preOrderInfo\":").append("null");
		}

		/** 添加 maturitySN 字段 */
		if (this.maturitySN != null) {
			boolean hasQuote = false;

			while (this.maturitySN.indexOf("\"") >= 0) {
				this.maturitySN = this.maturitySN.replace("\"", " ");
				hasQuote = true;
			}

			if (hasQuote == true) {
				this.maturitySN = this.maturitySN.trim();
			}

			json.append(",").append("\"maturitySN\":").append(JSONObject.quote(this.maturitySN));
		} else {
			json.append(",").append("\"maturitySN\":").append("null");
		}

		/** 添加 environmentSN 字段 */
		if (this.environmentSN != null) {
			boolean hasQuote = false;

			while (this.environmentSN.indexOf("\"") >= 0) {
				this.environmentSN = this.environmentSN.replace("\"", " ");
				hasQuote = true;
			}

			if (hasQuote == true) {
				this.environmentSN = this.environmentSN.trim();
			}

			json.append(",").append("\"environmentSN\":").append(JSONObject.quote(this.environmentSN));
		} else {
			json.append(",").append("\"environmentSN\":").append("null");
		}

		/** 添加 ghouseSN 字段 */
		if (this.ghouseSN != null) {
			boolean hasQuote = false;

			while (this.ghouseSN.indexOf("\"") >= 0) {
				this.ghouseSN = this.ghouseSN.replace("\"", " ");
				hasQuote = true;
			}

			if (hasQuote == true) {
				this.ghouseSN = this.ghouseSN.trim();
			}

			json.append(",").append("\"ghouseSN\":").append(JSONObject.quote(this.ghouseSN));
		} else {
			json.append(",").append("\"ghouseSN\":").append("null");
		}

		/** 添加 stationSN 字段 */
		if (this.stationSN != null) {
			boolean hasQuote = false;

			while (this.stationSN.indexOf("\"") >= 0) {
				this.stationSN = this.stationSN.replace("\"", " ");
				hasQuote = true;
			}

			if (hasQuote == true) {
				this.stationSN = this.stationSN.trim();
			}

			json.append(",").append("\"stationSN\":").append(JSONObject.quote(this.stationSN));
		} else {
			json.append(",").append("\"stationSN\":").append("null");
		}

		/** 添加 otherSubstations 字段 */
		if (this.otherSubstations != null) {
			// The array is written by hand from each element's own toJson text; an empty list
			// gives [] and a null list the word null.
			json.append(",").append("\"otherSubstations\":[");
			for (int i = 0; i < this.otherSubstations.size(); i++) {
				String element = this.otherSubstations.get(i).toJson();
				// The first element gets no comma and each later one gets a comma before it, so
				// two elements give [x,y].
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			json.append(",").append("\"otherSubstations\":").append("null");
		}

		/** 添加 otherSubstationGoodsID 字段 */
		if (this.otherSubstationGoodsID != null) {
			json.append(",").append("\"otherSubstationGoodsID\":[");
			for (int i = 0; i < this.otherSubstationGoodsID.size(); i++) {
				String element = this.otherSubstationGoodsID.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			json.append(",").append("\"otherSubstationGoodsID\":").append("null");
		}

		/** 添加 sendDays 字段 */
		if (this.sendDays != null) {
			json.append(",").append("\"sendDays\":[");
			for (int i = 0; i < this.sendDays.size(); i++) {
				String element = this.sendDays.get(i).toJson();
				if (i == 0) {
					json.append(element);
				} else {
					json.append(",").append(element);
				}
			}
			json.append("]");
		} else {
			json.append(",").append("\"sendDays\":").append("null");
		}
		json.append("}");

		String result = json.toString();
		// resultID is always appended first with a leading comma, so the text always begins with
		// {, and this strips it: {,"resultID":1,... becomes {"resultID":1,....
		if (result.startsWith("{,")) {
			result = "{" + result.substring("{,".length());
		}
		return result;
	}

	@Override
	public Map<String, Object> toMap() {
		// HashMap accepts null values, so every key is present even when its field is null, and a
		// null list is stored as null rather than left out.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("resultID", this.resultID);
		map.put("resultMessage", this.resultMessage);
		map.put("seoKeywords", this.seoKeywords);
		map.put("cropType", this.cropType);
		map.put("storeMode", this.storeMode);
		map.put("shelfLife", this.shelfLife);
		map.put("chanDI", this.chanDI);
		map.put("sweet", this.sweet);
		map.put("yycfData", this.yycfData);
		map.put("preOrderInfo", this.preOrderInfo);
		map.put("maturitySN", this.maturitySN);
		map.put("environmentSN", this.environmentSN);
		map.put("ghouseSN", this.ghouseSN);
		map.put("stationSN", this.stationSN);

		// Each list becomes a new ArrayList of the elements' toMap results, which is the list type
		// fromMap accepts back for these keys.
		if (this.otherSubstations != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

			for (int i = 0; i < this.otherSubstations.size(); i++) {
				Map<String, Object> element = this.otherSubstations.get(i).toMap();
				list.add(element);
			}
			map.put("otherSubstations", list);
		} else {
			map.put("otherSubstations", null);
		}

		if (this.otherSubstationGoodsID != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

			for (int i = 0; i < this.otherSubstationGoodsID.size(); i++) {
				Map<String, Object> element = this.otherSubstationGoodsID.get(i).toMap();
				list.add(element);
			}
			map.put("otherSubstationGoodsID", list);
		} else {
			map.put("otherSubstationGoodsID", null);
		}

		if (this.sendDays != null) {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

			for (int i = 0; i < this.sendDays.size(); i++) {
				Map<String, Object> element = this.sendDays.get(i).toMap();
				list.add(element);
			}
			map.put("sendDays", list);
		} else {
			map.put("sendDays", null);
		}
		return map;
	}

	@Override
	public void fromRequestParams(Map<String, Object> reqMap)
	        throws RequestParamException {
		// Always throws, whatever the input, so key-value requests cannot fill this object;
		// callers must use fromJson, fromJsonObject or fromMap instead.
		throw new RequestParamException("不支持KV格式的数据！");
	}

	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		// Returns a fresh empty instance and copies nothing from this one, localData included;
		// this body never throws CloneNotSupportedException.
		return new ShoppingGetGoodsInfoExtendsInfoElementO();
	}

	/**
	 * 解析请求字符串为Map对象
	 */
	private Map<String, Object> parseRequestParam(String requestParam,
	        String delim) {
		// Returns null when either argument is null. Otherwise it returns a map from each key to a
		// String, or to an ArrayList of Strings for a repeated key.
		Map<String, Object> reqMap = null;

		if (requestParam != null && delim != null) {
			// Every occurrence of delim becomes ^, so a ^ already in the input also splits tokens;
			// with delim &, a=1&b=2 becomes a=1^b=2.
			while (requestParam.indexOf(delim) >= 0) {
				requestParam = requestParam.replace(delim, "^");
			}

			// A first tokenizer pass counts the tokens to size the array. StringTokenizer skips
			// empty tokens, so a^^b counts as two.
			String[][] tokens = new String[new StringTokenizer(requestParam,
			        "^").countTokens()][2];

			StringTokenizer st = new StringTokenizer(requestParam, "^");
			int i = 0;
			while (st.hasMoreElements()) {
				String token = st.nextToken();

				String[] pair = new String[2];

				// Splits one token on = and keeps the first two parts. So a=b=c gives key a and
				// value b, a bare a gives value null, and =x gives key x with value null because a
				// leading = is skipped.
				StringTokenizer pairTokenizer = new StringTokenizer(token, "=");
				for (int j = 0; pairTokenizer.hasMoreElements(); j++) {
					String part = pairTokenizer.nextToken();
					if (j < pair.length) {
						pair[j] = part;
					}
				}
				tokens[i] = pair;
				i++;
			}

			reqMap = new HashMap<String, Object>();
			for (i = 0; i < tokens.length; i++) {
				String[] pair = tokens[i];
				// A second value for a key that already holds a non-null String turns it into a
				// list of both, and further values are appended. Example: a=1&a=2&b=3 gives {a=[1,
				// 2], b=3}.
				if (reqMap.containsKey(pair[0]) && reqMap.get(pair[0]) != null) {
					Object value = reqMap.get(pair[0]);
					if (value instanceof ArrayList<?>) {
						ArrayList<String> arrayListValue = (ArrayList<String>) value;
						arrayListValue.add(pair[1]);
						reqMap.put(pair[0], arrayListValue);
					} else if (value instanceof String) {
						ArrayList<String> arrayListValue = new ArrayList<String>();
						arrayListValue.add(String.valueOf(value));
						arrayListValue.add(pair[1]);
						reqMap.put(pair[0], arrayListValue);
					}
				} else {
					// Also reached when the key is present with a null value, so a later value
					// overwrites it: a&a=2 gives {a=2}.
					reqMap.put(pair[0], pair[1]);
				}
			}
		}
		return reqMap;
	}

	/**
	 * 获取属性 <br>
	 * 意义：本地化数据
	 * 
	 * @return 本地化数据
	 */
	
	public Map<String, Object> getLocalData() {
		// Returns the live map; entries put into it stay on this object but never reach toJson,
		// toMap or the parsing methods.
		return localData;
	}

	/**
	 * 设置属性 <br>
	 * 意义：本地化数据
	 * 
	 * @param localData 本地化数据
	 * @return 无
	 */

	public void setLocalData(Map<String, Object> localData) {
		// Stores the reference as given, null included; after a null, getLocalData returns null
		// and toString prints localData=null.
		this.localData = localData;
	}

	}
