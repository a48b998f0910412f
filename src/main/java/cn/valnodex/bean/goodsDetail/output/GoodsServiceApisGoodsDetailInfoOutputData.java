/*
 * Holds a goods-detail reply (goods info, review info and a favorite flag) and converts it to and
 * from JSON strings, org.json objects and plain maps. getOutputDataByJson is the path from a raw
 * service reply: it checks success with JsonParserUtil, walks the Gson tree of the first goodsInfo
 * entry, and derives display values such as shipping availability, the shown price, price and
 * goods tags, and attribute rows before storing the built goods info. fromJson and fromJsonObject
 * fill all three fields strictly and throw on any gap, while fromMap fills what it can and returns
 * the collected error text. The getters create default values on first read, which changes what
 * toJson and toMap emit afterwards.
 */
package cn.valnodex.bean.goodsDetail.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.StringUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *<p>Description: 输出参数类</p>
 */
public final class GoodsServiceApisGoodsDetailInfoOutputData implements BaseOutputData, Serializable {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    //参数
    /** API字段：goodsInfo 商品信息 **/
    private GoodsServiceApisGoodsDetailInfoGoodsInfoElementO goodsInfo = null;
    
    /** API字段：reviewInfo 评价信息 **/
    private GoodsServiceApisGoodsDetailInfoReviewInfoElementO reviewInfo = null;
    
    /** API字段：favorite 商品是否已被收藏 **/
    private Integer favorite = null;
    
    /**
     * 存放本地数据，和api 无关
     */
    private Map<String, Object> localData = new HashMap<String, Object>();
    
    /**
     * 构造函数——输出参数类
     */
    public GoodsServiceApisGoodsDetailInfoOutputData() {
    }
    
    /**
     * 获取 字段：goodsInfo
     * @return 商品信息
     */
    public GoodsServiceApisGoodsDetailInfoGoodsInfoElementO getGoodsInfo() {
        // Lazily creates an empty element, so this getter never returns null. The side effect is
        // visible later: once it has been called, toJson writes the element's own JSON instead of
        // the "{}" placeholder, and toMap writes a map instead of null.
        if(this.goodsInfo == null) {
            this.goodsInfo =  new GoodsServiceApisGoodsDetailInfoGoodsInfoElementO();
        }
        return  this.goodsInfo;
    }
    
    /**
     * 设置 字段：goodsInfo
     * @param goodsInfo within optional
     */
    public void setGoodsInfo(GoodsServiceApisGoodsDetailInfoGoodsInfoElementO goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
    
    /**
     * 获取 字段：reviewInfo
     * @return 评价信息
     */
    public GoodsServiceApisGoodsDetailInfoReviewInfoElementO getReviewInfo() {
        // Same lazy default as getGoodsInfo. Reading review info on an instance built by
        // getOutputDataByJson, which never sets it, yields an empty element rather than null.
        if(this.reviewInfo == null) {
            this.reviewInfo =  new GoodsServiceApisGoodsDetailInfoReviewInfoElementO();
        }
        return  this.reviewInfo;
    }
    
    /**
     * 设置 字段：reviewInfo
     * @param reviewInfo within optional
     */
    public void setReviewInfo(GoodsServiceApisGoodsDetailInfoReviewInfoElementO reviewInfo) {
        this.reviewInfo = reviewInfo;
    }
    
    /**
     * 获取 字段：favorite 字段类型：int
     * @return 商品是否已被收藏
     */
    public Integer getFavorite() {
        // A missing flag reads as 0 and is stored. After this call, toJson emits "favorite":0
        // where it would otherwise have emitted "favorite":null.
        if(this.favorite == null) {
            this.favorite = new Integer(0);
        }
        return  this.favorite;
    }
    
    /**
     * 设置 字段：favorite 字段类型：int
     * @param favorite within optional
     */
    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }
    
    /**
     * 转换本实体中所有的属性和值为文本
     */
    public String toString() {
        // Unlike toJson and toMap, this output includes localData and prints null fields as "null"
        // without creating defaults.
        final StringBuilder sb = new StringBuilder("GoodsServiceApisGoodsDetailInfoOutputData{");
        sb.append("goodsInfo=").append(this.goodsInfo).append(", ");
        sb.append("reviewInfo=").append(this.reviewInfo).append(", ");
        sb.append("favorite=").append(this.favorite).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * 把本接口数据转换成JSONObject对象，调用异常时抛出{@link JSONException}异常
     * @throws JSONException
     * @return JSONObject json对象
     */
    public JSONObject toJsonObject() throws JSONException {
        // Round-trips through toJson, so any malformed text produced by a nested element's toJson
        // surfaces here as a JSONException carrying the parser message.
        String json = this.toJson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
    }
    
    /**
     * 把本接口数据转成JSON字符串，调用异常时抛出{@link JSONException}异常
     * @throws JSONException
     * @return JSON字符串
     */
    public String toJson() throws JSONException {
        // Every field is written with a leading comma, so the text starts as "{,"goodsInfo":..."
        // and the extra comma is stripped at the end. Null objects become "{}", while a null
        // favorite becomes the JSON literal null.
        StringBuilder json = new StringBuilder("{");
        if(this.goodsInfo != null) {
            json.append(",").append("\"goodsInfo\":").append(goodsInfo.toJson());
        } else {
            json.append(",").append("\"goodsInfo\":").append("{}");
        }
        if(this.reviewInfo != null) {
            json.append(",").append("\"reviewInfo\":").append(reviewInfo.toJson());
        } else {
            json.append(",").append("\"reviewInfo\":").append("{}");
        }
        // favorite.toString() gives a bare number such as 1, which is valid unquoted JSON for an
        // Integer.
        if(this.favorite != null) {
            json.append(",").append("\"favorite\":").append(favorite.toString());
        } else {
            json.append(",").append("\"favorite\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        
        // Example: "{,"goodsInfo":{},...}" becomes "{"goodsInfo":{},...}". Because all three
        // fields are always written, the text always starts with "{,", and without this step the
        // result would not parse.
        if (result.startsWith("{,")){
            result =  "{" + result.substring("{,".length()); //如果json字符串从“,”开始则删除
        }
        return result;
    }
    
    /**
     * 把本接口数据转换成HashMap<String, Object>对象
     * @return Map<String, Object> map<key, value>
     */
    
    public Map<String, Object> toMap() {
        // Nested elements are converted with their own toMap, so the result is a tree of HashMaps.
        // All three keys are always present, with null values for unset fields, and localData is
        // left out.
        Map<String, Object> map = new HashMap<String, Object>();
        if(this.goodsInfo != null) {
            map.put("goodsInfo",goodsInfo.toMap());
        } else {
            map.put("goodsInfo", null);
        }
        if(this.reviewInfo != null) {
            map.put("reviewInfo",reviewInfo.toMap());
        } else {
            map.put("reviewInfo", null);
        }
        if(this.favorite != null) {
            map.put("favorite",favorite);
        } else {
            map.put("favorite", null);
        }
        return map;
    }
    
    /**
     * 直接对本实体类的属性赋值，调用时将JSON字符串转为JSONObject类型再调用本方法赋值给本实体类
     * <async>同步方法</async>
     * @param json  JSON字符,将JSON字符串转为JSONObject类型再调用本方法赋值给本实体类
     * @throws JSONException
     */
    public void fromJson(String json) throws JSONException {
        // Null and zero-length input are rejected before parsing, each with its own message;
        // whitespace-only text still reaches the parser.
        if(json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try {
            // Any parser failure is rethrown as a JSONException that carries the original message,
            // so callers only need to handle one exception type.
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }
    
    /**
     * 直接对本实体类的属性赋值，调用时直接调用本方法赋值给本实体类
     * <async>同步方法</async>
     * @param jsonObject JSONObject对象
     * @throws JSONException
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Strict fill: all three keys must exist and be non-null, or a JSONException is thrown.
        // Fields are assigned in order, so a failure on reviewInfo or favorite leaves goodsInfo
        // already replaced on this instance.
        if(jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        if(!jsonObject.has("goodsInfo")) {
            throw new JSONException("传入的JSON中没有goodsInfo字段！");
        } else {
            Object tempObjgoodsInfo = jsonObject.get("goodsInfo");
            // Rejects both a Java null and a JSON null, whose toString is "null". Example:
            // {"goodsInfo":null} fails here with the empty-field message rather than the
            // type-mismatch message.
            if(tempObjgoodsInfo == null || JSONObject.NULL.toString().equals(tempObjgoodsInfo.toString())) {
                throw new JSONException("传入的JSON中goodsInfo字段为空！");
            }
            JSONObject jsonObj_goodsInfo = null;
            try {
                // getJSONObject throws when the value is not an object, for example a string or an
                // array. That exception is replaced with a message naming the expected type.
                jsonObj_goodsInfo = jsonObject.getJSONObject("goodsInfo");
            } catch(JSONException e) {
                throw new JSONException("传入的JSON中goodsInfo字段类型错误：需要JSONObject类型！");
            }
            if(jsonObj_goodsInfo == null) {
                throw new JSONException("传入的JSON中goodsInfo字段为空！");
            }
            // A fresh element is created before delegating, so values from a previous goodsInfo do
            // not carry over. Errors raised inside the element's fromJsonObject propagate
            // unchanged.
            this.goodsInfo = new GoodsServiceApisGoodsDetailInfoGoodsInfoElementO();
            this.goodsInfo.fromJsonObject(jsonObj_goodsInfo);
            if(this.goodsInfo == null || JSONObject.NULL.toString().equals(this.goodsInfo.toString())) {
                throw new JSONException("传入的JSON中goodsInfo字段为空！");
            }
        }
        if(!jsonObject.has("reviewInfo")) {
            throw new JSONException("传入的JSON中没有reviewInfo字段！");
        } else {
            Object tempObjreviewInfo = jsonObject.get("reviewInfo");
            if(tempObjreviewInfo == null || JSONObject.NULL.toString().equals(tempObjreviewInfo.toString())) {
                throw new JSONException("传入的JSON中reviewInfo字段为空！");
            }
            JSONObject jsonObj_reviewInfo = null;
            try {
                jsonObj_reviewInfo = jsonObject.getJSONObject("reviewInfo");
            } catch(JSONException e) {
                throw new JSONException("传入的JSON中reviewInfo字段类型错误：需要JSONObject类型！");
            }
            if(jsonObj_reviewInfo == null) {
                throw new JSONException("传入的JSON中reviewInfo字段为空！");
            }
            this.reviewInfo = new GoodsServiceApisGoodsDetailInfoReviewInfoElementO();
            this.reviewInfo.fromJsonObject(jsonObj_reviewInfo);
            if(this.reviewInfo == null || JSONObject.NULL.toString().equals(this.reviewInfo.toString())) {
                throw new JSONException("传入的JSON中reviewInfo字段为空！");
            }
        }
        // favorite is required like the two objects. org.json's getInt also accepts numeric
        // strings, so {"favorite":"1"} is read as 1, while {"favorite":"yes"} hits the type error.
        if(!jsonObject.has("favorite")) {
            throw new JSONException("传入的JSON中没有favorite字段！");
        } else {
            Object tempObjfavorite = jsonObject.get("favorite");
            if(tempObjfavorite == null || JSONObject.NULL.toString().equals(tempObjfavorite.toString())) {
                throw new JSONException("传入的JSON中favorite字段为空！");
            }
            try {
                this.favorite = jsonObject.getInt("favorite");
            } catch(JSONException e) {
                throw new JSONException("传入的JSON中favorite字段类型错误：需要int类型！");
            }
            if(this.favorite == null || JSONObject.NULL.toString().equals(this.favorite.toString())) {
                throw new JSONException("传入的JSON中favorite字段为空！");
            }
        }
    }
    
    /**
     * 直接对本实体类的属性赋值，调用时直接调用本方法赋值给本实体类
     * <async>同步方法</async>
     * @param map  Map集合,将MAP 类型再调用本方法赋值给本实体类
     * @return 参数错误信息
     */
    @SuppressWarnings("unchecked")
    public String fromMap(Map<String, Object> map) {
        // Lenient fill: each problem adds one CRLF-terminated line and processing continues, so an
        // empty return string means every field was set. Fields with a problem keep their previous
        // values.
        StringBuffer logResult = new StringBuffer("");
        if(map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        
        HashMap<String, Object> tempMapgoodsInfo = null;
        // A missing key and an explicit null value are reported the same way, because map.get
        // returns null for both.
        if(map.get("goodsInfo") == null) {
            logResult.append("传入的map对象中goodsInfo字段为NULL！").append("\r\n");
        } else if(!(map.get("goodsInfo") instanceof HashMap<?, ?>)){
            logResult.append("传入的map对象中goodsInfo字段类型非预期！预期 — "+GoodsServiceApisGoodsDetailInfoGoodsInfoElementO.class + "；传入 — "+map.get("goodsInfo").getClass()).append("\r\n");
        } else {
            tempMapgoodsInfo = (HashMap<String, Object>)map.get("goodsInfo");
        }
        // The nested element's fromMap returns its own error text, and that text is not appended
        // to logResult, so nested problems do not appear in this method's result.
        if(tempMapgoodsInfo != null) {
            this.goodsInfo = new GoodsServiceApisGoodsDetailInfoGoodsInfoElementO();
            this.goodsInfo.fromMap(tempMapgoodsInfo);
        }
        HashMap<String, Object> tempMapreviewInfo = null;
        if(map.get("reviewInfo") == null) {
            logResult.append("传入的map对象中reviewInfo字段为NULL！").append("\r\n");
        } else if(!(map.get("reviewInfo") instanceof HashMap<?, ?>)){
            logResult.append("传入的map对象中reviewInfo字段类型非预期！预期 — "+GoodsServiceApisGoodsDetailInfoReviewInfoElementO.class + "；传入 — "+map.get("reviewInfo").getClass()).append("\r\n");
        } else {
            tempMapreviewInfo = (HashMap<String, Object>)map.get("reviewInfo");
        }
        if(tempMapreviewInfo != null) {
            this.reviewInfo = new GoodsServiceApisGoodsDetailInfoReviewInfoElementO();
            this.reviewInfo.fromMap(tempMapreviewInfo);
        }
        // Must be an Integer instance. A Long or Double holding the same number is reported as an
        // unexpected type and not converted.
        if(map.get("favorite") == null) {
            logResult.append("传入的map对象中favorite字段为NULL！").append("\r\n");
        } else if(!(map.get("favorite") instanceof Integer)){
            logResult.append("传入的map对象中favorite字段类型非预期！预期 — "+Integer.class + "；传入 — "+map.get("favorite").getClass()).append("\r\n");
        } else {
            this.favorite = (Integer) map.get("favorite");
        }
        return logResult.toString();
    }
    
    
    
    /**
     * 根据值生成指定类型和指定小数位数的BigDecimal类型对象
     * @param Value
     * @param pointScale
     * @param scaleRound
     * @return BigDecimal
     */
    private BigDecimal createBigDecimal(Double Value, long pointScale, String scaleRound) {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes a long expansion.
        // With "Round" and scale 2 it becomes 0.10. Any mode other than Round, Ceiling or Floor
        // returns the unscaled value, and pointScale is narrowed to int.
        BigDecimal bd = new BigDecimal(Value.doubleValue());
        if("Round".equals(scaleRound)) { //四舍五入
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if("Ceiling".equals(scaleRound)) { //向上舍入
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        } else if("Floor".equals(scaleRound)) { //向下舍入
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }
    
    /**
     * 把参数BigDecimal类型的对象的值转换成指定小数位数的BigDecimal类型对象，并转成String返回
     * @param bigDecimalValue
     * @param pointScale
     * @param scaleRound
     * @return 
     */
    private String bigDecimalToString(BigDecimal bigDecimalValue, long pointScale, String scaleRound) {
        // Same mode choice as createBigDecimal, but on an existing BigDecimal. An unknown mode
        // returns the input's own toString, so its scale stays as given.
        BigDecimal bd = bigDecimalValue;
        if("Round".equals(scaleRound)) { //四舍五入
            bd = bigDecimalValue.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if("Ceiling".equals(scaleRound)) { //向上舍入
            bd = bigDecimalValue.setScale((int)pointScale, RoundingMode.CEILING);
        } else if("Floor".equals(scaleRound)) { //向下舍入
            bd = bigDecimalValue.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd.toString();
    }
    
    /**
     * 获取存放的本地数据
     * @return Map
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map, not a copy; callers that change it change this instance's state.
        return localData;
    }
    
    /**
     * 设置存放的本地数据
     * @param localData
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
    
    
	/**
	 * 解析接口返回的JSON字符串，生成商品详情输出数据
	 * @param json
	 * @return
	 */
	public static GoodsServiceApisGoodsDetailInfoOutputData getOutputDataByJson(String json){
		// An unsuccessful reply returns an empty instance whose getters then supply defaults. On
		// success, a missing key makes Gson's get return null, and a JSON null makes getAsString
		// or getAsInt throw, so any required field absent or null in the reply aborts the whole
		// parse with a runtime exception.
		GoodsServiceApisGoodsDetailInfoOutputData outputData=new GoodsServiceApisGoodsDetailInfoOutputData();
		// Only the first element of the goodsInfo array is used; additional entries in the reply
		// are ignored.
		if (JsonParserUtil.isSuccess(json)) {
			JsonObject mJsonData=JsonParserUtil.getDataElement(json).getAsJsonObject();
			JsonObject mJsonGoodsInfo=mJsonData.get("goodsInfo").getAsJsonArray().get(0).getAsJsonObject();
			mJsonGoodsInfo.get("goodsDesc").getAsJsonObject();
			// maxNum comes from goods info, while minBuyNum and maxBuyNum come from skuInfo; all
			// three feed the shipping decision.
			int maxNum = mJsonGoodsInfo.get("maxNum").getAsInt();
			JsonObject mJsonExtendsInfo=mJsonGoodsInfo.get("extendsInfo").getAsJsonObject();
			JsonObject mJsonSavInfo=mJsonGoodsInfo.get("savInfo").getAsJsonObject();
			JsonObject mJsonPicInfo=mJsonGoodsInfo.get("picInfo").getAsJsonObject();
			JsonObject mJsonSpecialInfo=mJsonGoodsInfo.get("specialInfo").getAsJsonObject();
			JsonObject mJsonSkuInfo=mJsonGoodsInfo.get("skuInfo").getAsJsonObject();
			
			
			//-----------------goodsInfo---------------------//
			GoodsServiceApisGoodsDetailInfoGoodsInfoElementO mGoodsInfo =new GoodsServiceApisGoodsDetailInfoGoodsInfoElementO();
			
			mGoodsInfo.setGoodsID(mJsonGoodsInfo.get("goodsID").getAsString());
			mGoodsInfo.setSkuID(mJsonGoodsInfo.get("skuID").getAsString());
			mGoodsInfo.setSubstationID(mJsonGoodsInfo.get("substationID").getAsString());
			mGoodsInfo.setSubstationName(mJsonGoodsInfo.get("substationName").getAsString());
			
			mGoodsInfo.setGoodsTitle(mJsonGoodsInfo.get("goodsTitle").getAsString());
			
			// goodsBrief is one of the few fields allowed to be a JSON null, and it becomes an
			// empty string.
			if (!mJsonGoodsInfo.get("goodsBrief").isJsonNull()) {
				mGoodsInfo.setGoodsBrief(mJsonGoodsInfo.get("goodsBrief").getAsString());
			} else {
				mGoodsInfo.setGoodsBrief("");
			}
			

			mGoodsInfo.setGoodsStatus(mJsonGoodsInfo.get("goodsStatus").getAsString());
			mGoodsInfo.setCanReserve(mJsonGoodsInfo.get("canReserve").getAsInt());
			
			// Only the first sendDay is used as the pre-order date. With an empty array, the
			// pre-order date is left unset.
			JsonArray mJsonArraySendDays=mJsonExtendsInfo.get("sendDays").getAsJsonArray();
			if (mJsonArraySendDays.size()>0) {
				mGoodsInfo.setPreOrderDate(mJsonArraySendDays.get(0).getAsJsonObject().get("sendDay").getAsString());
			}
			
			// Picture paths keep the reply's order. An empty array yields an empty list, never
			// null.
			JsonArray mPicJsonArray=mJsonPicInfo.get("picPaths").getAsJsonArray();
			List<String> mList=new ArrayList<String>();
			if(mPicJsonArray.size()!=0){
				for (int i = 0; i < mPicJsonArray.size(); i++) {
					mList.add(mPicJsonArray.get(i).getAsJsonObject().get("picPath").getAsString());
				}
			}
			mGoodsInfo.setPicPaths(mList);
			int minBuyNum = mJsonSkuInfo.get("minBuyNum").getAsInt();
			int maxBuyNum = mJsonSkuInfo.get("maxBuyNum").getAsInt();
			// Shipping is allowed only if canShipping and visibleFlag pass AssertUtil.assertTrue,
			// goodsStatus is "6", and stock covers the minimum purchase. A maxBuyNum of 0 means no
			// upper limit. Example: maxNum 10, minBuyNum 2, maxBuyNum 0 gives 1; the same with
			// maxBuyNum 1 gives 0, because 1 is below 2.
			if(mJsonGoodsInfo.has("canShipping")&&!mJsonGoodsInfo.get("canShipping").isJsonNull() 
													&& AssertUtil.assertTrue(mJsonGoodsInfo.get("canShipping").getAsString()) //能否配送
												&& mJsonGoodsInfo.has("visibleFlag") && !mJsonGoodsInfo.get("visibleFlag").isJsonNull() 
													&& AssertUtil.assertTrue(mJsonGoodsInfo.get("visibleFlag").getAsString()) //上下架
												&& mJsonGoodsInfo.has("goodsStatus") && !mJsonGoodsInfo.get("goodsStatus").isJsonNull() 
													&& "6".equals(mJsonGoodsInfo.get("goodsStatus").getAsString()) //商品状态
												&& maxNum > 0 && maxNum >= minBuyNum
												&& (maxBuyNum == 0 || (maxBuyNum != 0 && maxBuyNum >= minBuyNum))){ //限购
				mGoodsInfo.setCanShipping(1);
			}else{
				// Every failed condition, not only low stock, shows the same sold-out label.
				mGoodsInfo.setCanShipping(0);
				mGoodsInfo.setCanBuyName("库存不足");
			}
			
			//----------------skuInfo---------------//
			GoodsServiceApisGoodsDetailInfoSkuInfoElementO mSkuInfo =new GoodsServiceApisGoodsDetailInfoSkuInfoElementO();
			mSkuInfo.setTheOriginalPrice(mJsonSkuInfo.get("theOriginalPrice").getAsString());
			
			boolean isPromotionPrice = false;
			// The promotion price applies only if isPromotion passes the check, promotionType and
			// promotionStatus are both "1", and the current time lies strictly between non-empty
			// start and end times. The int is turned into a string because assertTrue takes text.
			if(AssertUtil.assertTrue("" + mJsonSkuInfo.get("isPromotion").getAsInt()) //促销状态
					&& "1".equals(mJsonSkuInfo.get("promotionType").getAsString())	   //促销类型
					&& "1".equals(mJsonSkuInfo.get("promotionStatus").getAsString())){ //促销商品状态
				
					// getAsString throws on a JSON null, so these two keys must hold strings even
					// when the reply has no promotion window.
					String promotionStart = mJsonSkuInfo.get("promotionStart").getAsString();
					String promotionEnd = mJsonSkuInfo.get("promotionEnd").getAsString();
					if (!StringUtils.isEmpty(promotionStart) && !StringUtils.isEmpty(promotionEnd)){ //促销时间
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						Date date = new Date();
						// The current time is formatted with the same pattern isInDate parses, so
						// both sides compare at whole-second precision.
						if(isInDate(df.format(date), promotionStart, promotionEnd)){
							 isPromotionPrice = true;
						}
					}
			}
			if (isPromotionPrice) {																//促销商品
				// A null promotion price shows as "0.00" rather than falling back to the original
				// price.
				if (mJsonSkuInfo.get("promotionPrice").isJsonNull()) {
					mSkuInfo.setShowPrice("0.00");
				}else{
					mSkuInfo.setShowPrice(mJsonSkuInfo.get("promotionPrice").getAsString());
				}
			}else{																				//非促销商品展示原价
				// Outside an active promotion, the shown price is the original price as text,
				// without reformatting.
				mSkuInfo.setShowPrice(mJsonSkuInfo.get("theOriginalPrice").getAsString());
			}
			
			mSkuInfo.setPromotionID(mJsonSkuInfo.get("promotionID").isJsonNull()?"11111":mJsonSkuInfo.get("promotionID").getAsString());
			mSkuInfo.setIsPromotion(mJsonSkuInfo.get("isPromotion").getAsInt());
			mSkuInfo.setMarketingUnit(mJsonSkuInfo.get("marketingUnit").getAsString());
			mSkuInfo.setMinBuyNum(mJsonSkuInfo.get("minBuyNum").getAsInt());
			mSkuInfo.setMaxBuyNum(mJsonSkuInfo.get("maxBuyNum").getAsInt());
			mGoodsInfo.setSkuInfo(mSkuInfo);
			
			//------------PromotionTag--------------------//
			new GoodsServiceApisGoodsDetailInfoPromotionTagElementO();
			//---------------PriceTag---------------------//
			List<GoodsServiceApisGoodsDetailInfoPriceTagElementO> mListPriceTag= new ArrayList<GoodsServiceApisGoodsDetailInfoPriceTagElementO>();
			// This repeats the promotion test above, so the "直降" tag appears exactly when
			// isPromotionPrice was true, provided the clock does not cross a window edge between
			// the two checks.
			GoodsServiceApisGoodsDetailInfoPriceTagElementO mPriceTag= new GoodsServiceApisGoodsDetailInfoPriceTagElementO();
			
			if(AssertUtil.assertTrue("" + mJsonSkuInfo.get("isPromotion").getAsInt()) //促销状态
					&& "1".equals(mJsonSkuInfo.get("promotionType").getAsString())	   //促销类型
					&& "1".equals(mJsonSkuInfo.get("promotionStatus").getAsString())){ //促销商品状态
				
					String promotionStart = mJsonSkuInfo.get("promotionStart").getAsString();
					String promotionEnd = mJsonSkuInfo.get("promotionEnd").getAsString();
					if (!StringUtils.isEmpty(promotionStart) && !StringUtils.isEmpty(promotionEnd)){ //促销时间
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						Date date = new Date();
						if(isInDate(df.format(date), promotionStart, promotionEnd)){
							 mPriceTag.setTag("直降");
							 mPriceTag.setRgb("#ffbe5f");
							 mListPriceTag.add(mPriceTag);
						}
					}
			}
			
			// A separate tag object is used so the minimum-purchase tag does not overwrite the
			// promotion tag already in the list.
			GoodsServiceApisGoodsDetailInfoPriceTagElementO mpriceTag= new GoodsServiceApisGoodsDetailInfoPriceTagElementO();
			// Example: minBuyNum 3 and marketingUnit "箱" produce the tag "3箱起售". A minimum of 1
			// adds no tag.
			if (mJsonSkuInfo.get("minBuyNum").getAsInt()>1) {
				mpriceTag.setTag(mJsonSkuInfo.get("minBuyNum").getAsInt()+mJsonSkuInfo.get("marketingUnit").getAsString()+"起售");
				mpriceTag.setRgb("#ffbe5f");
				mListPriceTag.add(mpriceTag);
			}
			mGoodsInfo.setPriceTag(mListPriceTag);
			//---------------GoodsTag---------------------//
			List<GoodsServiceApisGoodsDetailInfoGoodsTagElementO> mListGoodsTag= new ArrayList<GoodsServiceApisGoodsDetailInfoGoodsTagElementO>();
			// Each flag is tested for JSON null first, because getAsString throws on it. Tags are
			// added in the fixed order new, organic, EU-certified, imported, with one colour each.
			if (!mJsonSpecialInfo.get("isNew").isJsonNull()&& AssertUtil.assertTrue(mJsonSpecialInfo.get("isNew").getAsString())) {			//是否新品
				GoodsServiceApisGoodsDetailInfoGoodsTagElementO mGoodsTag= new GoodsServiceApisGoodsDetailInfoGoodsTagElementO();
				mGoodsTag.setTag("新品");
				mGoodsTag.setRgb("#e95163");
				mListGoodsTag.add(mGoodsTag);
			}
			if (!mJsonSpecialInfo.get("youJi").isJsonNull()&&AssertUtil.assertTrue(mJsonSpecialInfo.get("youJi").getAsString())) {			//是否有机
				GoodsServiceApisGoodsDetailInfoGoodsTagElementO mGoodsTag= new GoodsServiceApisGoodsDetailInfoGoodsTagElementO();
				mGoodsTag.setTag("有机");
				mGoodsTag.setRgb("#96d676");
				mListGoodsTag.add(mGoodsTag);
			}
			if (!mJsonSpecialInfo.get("organicEcoert").isJsonNull()&&AssertUtil.assertTrue(mJsonSpecialInfo.get("organicEcoert").getAsString())) {//是否欧盟认证
				GoodsServiceApisGoodsDetailInfoGoodsTagElementO mGoodsTag= new GoodsServiceApisGoodsDetailInfoGoodsTagElementO();
				mGoodsTag.setTag("欧盟认证");
				mGoodsTag.setRgb("#ffbe5f");
				mListGoodsTag.add(mGoodsTag);
			}
			if (!mJsonSpecialInfo.get("jinKou").isJsonNull()&&AssertUtil.assertTrue(mJsonSpecialInfo.get("jinKou").getAsString())) {			//是否进口
				GoodsServiceApisGoodsDetailInfoGoodsTagElementO mGoodsTag= new GoodsServiceApisGoodsDetailInfoGoodsTagElementO();
				mGoodsTag.setTag("进口");
				mGoodsTag.setRgb("#00b7ee");
				mListGoodsTag.add(mGoodsTag);
			}
			
			mGoodsInfo.setGoodsTag(mListGoodsTag);
			
			//----------------ExtendsInfo-----------------//
			List<GoodsServiceApisGoodsDetailInfoExtendsInfoElementO> mExtendsList=new ArrayList<GoodsServiceApisGoodsDetailInfoExtendsInfoElementO>();
			// Tracks whether any attribute row was added; if none was, a single fallback row is
			// added so the list is never empty.
			boolean isEmpty = true;
			if (!mJsonGoodsInfo.get("brandName").isJsonNull()) {
				GoodsServiceApisGoodsDetailInfoExtendsInfoElementO mExtendsInfo=new GoodsServiceApisGoodsDetailInfoExtendsInfoElementO();
				mExtendsInfo.setTitile("品牌");
				mExtendsInfo.setValue(mJsonGoodsInfo.get("brandName").getAsString());
				mExtendsList.add(mExtendsInfo);
				isEmpty = false;
			}
			
			if(!mJsonSkuInfo.get("goodsUnit").isJsonNull()){
				GoodsServiceApisGoodsDetailInfoExtendsInfoElementO mExtendsInfo=new GoodsServiceApisGoodsDetailInfoExtendsInfoElementO();
				mExtendsInfo.setTitile("规格");
				mExtendsInfo.setValue(mJsonSkuInfo.get("goodsUnit").getAsString());
				mExtendsList.add(mExtendsInfo);
				isEmpty = false;
			}
			if(!mJsonExtendsInfo.get("shelfLife").isJsonNull()){
				GoodsServiceApisGoodsDetailInfoExtendsInfoElementO mExtendsInfo=new GoodsServiceApisGoodsDetailInfoExtendsInfoElementO();
				mExtendsInfo.setTitile("保质期");
				mExtendsInfo.setValue(mJsonExtendsInfo.get("shelfLife").getAsString());
				mExtendsList.add(mExtendsInfo);
				isEmpty = false;
			}
			
			// The origin row needs a non-null areaType that passes assertTrue as well as a
			// non-null chanDI; otherwise origin is omitted even when chanDI is present.
			if(!mJsonExtendsInfo.get("areaType").isJsonNull()  																//商品分类
					&& AssertUtil.assertTrue(mJsonExtendsInfo.get("areaType").getAsString())										//海外or国产
					&& !mJsonExtendsInfo.get("chanDI").isJsonNull()){															//产地
				
				GoodsServiceApisGoodsDetailInfoExtendsInfoElementO mExtendsInfo=new GoodsServiceApisGoodsDetailInfoExtendsInfoElementO();
				mExtendsInfo.setTitile("产地");
				mExtendsInfo.setValue(mJsonExtendsInfo.get("chanDI").getAsString());
				mExtendsList.add(mExtendsInfo);
				isEmpty = false;
			}
			
			if(!mJsonSkuInfo.get("productDt").isJsonNull()){
				GoodsServiceApisGoodsDetailInfoExtendsInfoElementO mExtendsInfo=new GoodsServiceApisGoodsDetailInfoExtendsInfoElementO();
				mExtendsInfo.setTitile("生产日期");
				mExtendsInfo.setValue(mJsonSkuInfo.get("productDt").getAsString());
				mExtendsList.add(mExtendsInfo);
				isEmpty = false;
			}
			
			if(!mJsonExtendsInfo.get("storeMode").isJsonNull()){
				GoodsServiceApisGoodsDetailInfoExtendsInfoElementO mExtendsInfo=new GoodsServiceApisGoodsDetailInfoExtendsInfoElementO();
				mExtendsInfo.setTitile("建议储藏方法");
				mExtendsInfo.setValue(mJsonExtendsInfo.get("storeMode").getAsString());
				mExtendsList.add(mExtendsInfo);
				isEmpty = false;
			}
			
			if(!mJsonGoodsInfo.get("storageTemperature").isJsonNull()){
				GoodsServiceApisGoodsDetailInfoExtendsInfoElementO mExtendsInfo=new GoodsServiceApisGoodsDetailInfoExtendsInfoElementO();
				mExtendsInfo.setTitile("当前存储温度");
				mExtendsInfo.setValue(mJsonGoodsInfo.get("storageTemperature").getAsString());
				mExtendsList.add(mExtendsInfo);
				isEmpty = false;
			}
			
			// Example: brand, unit, shelf life, origin, production date, store mode and
			// temperature all null gives one row, 品牌: 其他.
			if(isEmpty){
				GoodsServiceApisGoodsDetailInfoExtendsInfoElementO mExtendsInfo=new GoodsServiceApisGoodsDetailInfoExtendsInfoElementO();
				mExtendsInfo.setTitile("品牌");
				mExtendsInfo.setValue("其他");
				mExtendsList.add(mExtendsInfo);
			}

			mGoodsInfo.setExtendsInfo(mExtendsList);
			//----------------SavInfo---------------------//
			GoodsServiceApisGoodsDetailInfoSavInfoElementO mSavInfoElementO=new GoodsServiceApisGoodsDetailInfoSavInfoElementO();
			// Both spec sections are optional by key. If a key is absent, the matching setter is
			// never called, so that part of the spec element keeps its default.
			if (mJsonSavInfo.has("SavInfos")) {
				
			
				// Each spec group becomes one element carrying its id, name, type and value list,
				// and groups keep the reply's order.
				JsonArray mJsonArraySavInfos=mJsonSavInfo.get("SavInfos").getAsJsonArray();
				List<GoodsServiceApisGoodsDetailInfoSavInfosElementO> mLsit=new ArrayList<GoodsServiceApisGoodsDetailInfoSavInfosElementO>();
				if(mJsonArraySavInfos.size()!=0){
					for (int i = 0; i < mJsonArraySavInfos.size(); i++) {
						JsonObject mJsonSavInfos=mJsonArraySavInfos.get(i).getAsJsonObject();
						GoodsServiceApisGoodsDetailInfoSavInfosElementO mGoodsServiceApisGoodsDetailInfoSavInfosElementO=new GoodsServiceApisGoodsDetailInfoSavInfosElementO();
						mGoodsServiceApisGoodsDetailInfoSavInfosElementO.setSaID(mJsonSavInfos.get("saID").getAsInt());
						mGoodsServiceApisGoodsDetailInfoSavInfosElementO.setSaName(mJsonSavInfos.get("saName").getAsString());
						mGoodsServiceApisGoodsDetailInfoSavInfosElementO.setType(mJsonSavInfos.get("type").getAsInt());
						List<GoodsServiceApisGoodsDetailInfoSavValueInfoElementO> mSavValueInfo=new ArrayList<GoodsServiceApisGoodsDetailInfoSavValueInfoElementO>();
						// Unlike the outer array, SavValueInfo is required for each group; if it
						// is missing, the parse fails.
						JsonArray mJsonArraySavValueInfo=mJsonSavInfos.get("SavValueInfo").getAsJsonArray();
						for (int j = 0; j < mJsonArraySavValueInfo.size(); j++) {
							GoodsServiceApisGoodsDetailInfoSavValueInfoElementO mGoodsServiceApisGoodsDetailInfoSavValueInfoElementO=new GoodsServiceApisGoodsDetailInfoSavValueInfoElementO();
							 JsonObject mJsonGooodsSavInfos=mJsonArraySavValueInfo.get(j).getAsJsonObject();
							 mGoodsServiceApisGoodsDetailInfoSavValueInfoElementO.setSavID(mJsonGooodsSavInfos.get("savID").getAsInt());
							 mGoodsServiceApisGoodsDetailInfoSavValueInfoElementO.setSavName(mJsonGooodsSavInfos.get("savName").getAsString());
							 // Only imgUrl tolerates a JSON null among the value fields, and it
							 // becomes an empty string.
							 mGoodsServiceApisGoodsDetailInfoSavValueInfoElementO.setImgUrl(mJsonGooodsSavInfos.get("imgUrl").isJsonNull()?"":mJsonGooodsSavInfos.get("imgUrl").getAsString());
							 mSavValueInfo.add(mGoodsServiceApisGoodsDetailInfoSavValueInfoElementO);
						}
						mGoodsServiceApisGoodsDetailInfoSavInfosElementO.setSavValueInfo(mSavValueInfo);
						mLsit.add(mGoodsServiceApisGoodsDetailInfoSavInfosElementO);
					}
				}

				mSavInfoElementO.setSavInfos(mLsit);
			}
			// Each related-goods entry carries its goods id as an int, its canClick text, and the
			// spec selections that identify it.
			if (mJsonSavInfo.has("sameSavGoods")) {

				JsonArray mJsonArraySameSavGoods=mJsonSavInfo.get("sameSavGoods").getAsJsonArray();
				List<GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO> sameGoodsInfo=new ArrayList<GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO>();
				for (int i = 0; i < mJsonArraySameSavGoods.size(); i++) {
					GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO mGoodsServiceApisGoodsDetailInfoSameSavGoodsElementO=new GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO();
					JsonObject mJsonObject=mJsonArraySameSavGoods.get(i).getAsJsonObject();
					mGoodsServiceApisGoodsDetailInfoSameSavGoodsElementO.setGoodsID(mJsonObject.get("goodsID").getAsInt());
					mGoodsServiceApisGoodsDetailInfoSameSavGoodsElementO.setCanClick(mJsonObject.get("canClick").getAsString());
					// The key is read with the triple-o spelling "gooodsSavInfos" exactly as
					// written; a reply using any other spelling makes get return null and the
					// parse fail.
					JsonArray mJsonSavInfos=mJsonObject.get("gooodsSavInfos").getAsJsonArray();
					List<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO> mListSavInfos=new ArrayList<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO>();
					for(int j = 0; j < mJsonSavInfos.size(); j++){
						JsonObject mJsonObj=mJsonSavInfos.get(j).getAsJsonObject();
						GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO mGoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO=new GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO();
						mGoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO.setSaID(mJsonObj.get("saID").getAsInt());
						mGoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO.setSaName(mJsonObj.get("saName").getAsString());
						mGoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO.setSavID(mJsonObj.get("savID").getAsInt());
						mGoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO.setSavName(mJsonObj.get("savName").getAsString());
						mGoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO.setType(mJsonObj.get("type").getAsInt());
						mListSavInfos.add(mGoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO);
					}
					mGoodsServiceApisGoodsDetailInfoSameSavGoodsElementO.setGooodsSavInfos(mListSavInfos);

					sameGoodsInfo.add(mGoodsServiceApisGoodsDetailInfoSameSavGoodsElementO);
				}
				mSavInfoElementO.setSameSavGoods(sameGoodsInfo);
			}
			// The spec element is attached even when both optional sections were absent, so goods
			// info always has a non-null spec element after a successful parse.
			mGoodsInfo.setSavInfo(mSavInfoElementO);
			
			// Only goodsInfo is filled by this method; reviewInfo and favorite stay null until a
			// getter or setter runs.
			outputData.setGoodsInfo(mGoodsInfo);
		}
		
		// The instance is returned whether or not the reply was successful, so callers cannot use
		// null to tell a failure apart.
		return outputData;
		
	}

	// 判断当前时间是否在促销时间之内
	private static boolean isInDate(String date, String strDateBegin, String strDateEnd) {
		// Defaults to false, so a parse error or a time outside the window both read as "not in
		// promotion".
		boolean z = false;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// All three strings must match the pattern. A fresh SimpleDateFormat is created per
			// call, so no formatter is shared between threads.
			Date dt = df.parse(date);
			Date dtBegin = df.parse(strDateBegin);
			Date dtEnd = df.parse(strDateEnd);
			// Both bounds are exclusive. Example: with a start of 10:00:00, a current time of
			// exactly 10:00:00 returns false and 10:00:01 returns true.
			if (dt.getTime() > dtBegin.getTime() && dt.getTime() < dtEnd.getTime()) {
				z = true;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return z;
	}
}
