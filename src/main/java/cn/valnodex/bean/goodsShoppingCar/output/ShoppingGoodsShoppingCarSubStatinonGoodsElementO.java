/*
 * Holds one sub-station group of a shopping cart: an ID, a name, four optional lists and one
 * required list of nested element objects, three BigDecimal amounts and a count. It converts in
 * both directions with JSON text, org.json objects and plain maps, and hands each nested element
 * to that element's own fromJsonObject, fromMap, toJson or toMap. JSON input is strict: a missing
 * or null required key stops parsing with a JSONException. Map input is lenient: it skips bad
 * entries and returns a text log of them. toJsonObject builds its result from toJson, and the list
 * getters create empty lists on first access.
 */
package cn.valnodex.bean.goodsShoppingCar.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the input and the output data interfaces, so the same instance can be filled
 * from a request and written to a response; cloning is shallow (see clone).
 */
public final class ShoppingGoodsShoppingCarSubStatinonGoodsElementO implements BaseInputData, BaseOutputData, Serializable, Cloneable{

	private static final long serialVersionUID = 1L;

    /**
     * type: Number long
     */
    private Long    subStationID  = null;


    /**
     * type: String none
     */
    private String    subStationName  = null;


    /**
     * type: List[Object] none
     */
    private List<ShoppingGoodsShoppingCarPromoteListElementO>    promoteList  = null;


    /**
     * type: List[Object] none
     */
    private List<ShoppingGoodsShoppingCarChangeListElementO>    changeList  = null;


    /**
     * type: List[Object] none
     */
    private List<ShoppingGoodsShoppingCarGoodsInfoListElementO>    goodsInfoList  = null;


    /**
     * type: List[Object] none
     */
    private List<ShoppingGoodsShoppingCarGiftListElementO>    giftList  = null;


    /**
     * type: Number BigDecimal
     */
    private BigDecimal    orderCallFee  = null;


    /**
     * type: Number BigDecimal
     */
    private BigDecimal    goodsCallFee  = null;


    /**
     * type: Number BigDecimal
     */
    private BigDecimal    discountFee  = null;


    /**
     * type: Number long
     */
    private Long    totalNum  = null;


    /**
     * type: List[Object] none
     */
    private List<ShoppingGoodsShoppingCarLockGoodsElementO>    lockGoods  = null;

    /**
     * Not read by fromJsonObject or fromMap and not written by toJson, toMap or toString; it is
     * reached only through its own getter and setter.
     */
    private BigDecimal    systemDate  = null;

    /**
     * Like systemDate, this list is handled only by its getter and setter; the JSON and map
     * conversions in this class do not touch it.
     */
    private List<ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO> volumeGoodsInfoList = null;


    public ShoppingGoodsShoppingCarSubStatinonGoodsElementO() {

    }

	public Long getSubStationID() {
        return this.subStationID;
    }

    public void setSubStationID(Long subStationID) {
        this.subStationID = subStationID;
    }

    public String getSubStationName() {
        return this.subStationName;
    }

    public void setSubStationName(String subStationName) {
        this.subStationName = subStationName;
    }

    /**
     * Creates and stores an empty list when the field is null, then returns the stored list
     * itself, so callers that add to it change this object. Because toJson reads the field
     * directly, calling this getter once changes the output for promoteList from null to [].
     */
    public List<ShoppingGoodsShoppingCarPromoteListElementO> getPromoteList() {
        if(this.promoteList == null) {
            this.promoteList = new ArrayList<ShoppingGoodsShoppingCarPromoteListElementO>();
        }
        return this.promoteList;
    }

    /**
     * Copies the given elements into this object's own list rather than keeping the caller's list,
     * so later edits to the argument do not show here. The argument must be non-null for addAll.
     */
    public void setPromoteList(List<ShoppingGoodsShoppingCarPromoteListElementO> promoteList) {
        if(this.promoteList == null) {
            this.promoteList = new ArrayList<ShoppingGoodsShoppingCarPromoteListElementO>();
        }
        this.promoteList.clear();
        this.promoteList.addAll(promoteList);
    }

    /**
     * Same lazy creation as getPromoteList: a never-set changeList becomes an empty list here, and
     * toJson then writes [] instead of null.
     */
    public List<ShoppingGoodsShoppingCarChangeListElementO> getChangeList() {
        if(this.changeList == null) {
            this.changeList = new ArrayList<ShoppingGoodsShoppingCarChangeListElementO>();
        }
        return this.changeList;
    }

    /**
     * Clears the held list and copies the argument's elements in, so this object keeps its own
     * list instance across calls.
     */
    public void setChangeList(List<ShoppingGoodsShoppingCarChangeListElementO> changeList) {
        if(this.changeList == null) {
            this.changeList = new ArrayList<ShoppingGoodsShoppingCarChangeListElementO>();
        }
        this.changeList.clear();
        this.changeList.addAll(changeList);
    }

    /**
     * Lazily creates the goods list; fromJsonObject always replaces the field with a freshly built
     * list, so any list obtained from here before parsing is no longer the one the object holds
     * afterward.
     */
    public List<ShoppingGoodsShoppingCarGoodsInfoListElementO> getGoodsInfoList() {
        if(this.goodsInfoList == null) {
            this.goodsInfoList = new ArrayList<ShoppingGoodsShoppingCarGoodsInfoListElementO>();
        }
        return this.goodsInfoList;
    }

    public void setGoodsInfoList(List<ShoppingGoodsShoppingCarGoodsInfoListElementO> goodsInfoList) {
        if(this.goodsInfoList == null) {
            this.goodsInfoList = new ArrayList<ShoppingGoodsShoppingCarGoodsInfoListElementO>();
        }
        this.goodsInfoList.clear();
        this.goodsInfoList.addAll(goodsInfoList);
    }

    /**
     * Lazy getter with the same effect on toJson output as the other list getters.
     */
    public List<ShoppingGoodsShoppingCarGiftListElementO> getGiftList() {
        if(this.giftList == null) {
            this.giftList = new ArrayList<ShoppingGoodsShoppingCarGiftListElementO>();
        }
        return this.giftList;
    }

    public void setGiftList(List<ShoppingGoodsShoppingCarGiftListElementO> giftList) {
        if(this.giftList == null) {
            this.giftList = new ArrayList<ShoppingGoodsShoppingCarGiftListElementO>();
        }
        this.giftList.clear();
        this.giftList.addAll(giftList);
    }

    public BigDecimal getOrderCallFee() {
        return this.orderCallFee;
    }

    public void setOrderCallFee(BigDecimal orderCallFee) {
        this.orderCallFee = orderCallFee;
    }

    public BigDecimal getGoodsCallFee() {
        return this.goodsCallFee;
    }

    public void setGoodsCallFee(BigDecimal goodsCallFee) {
        this.goodsCallFee = goodsCallFee;
    }

    public BigDecimal getDiscountFee() {
        return this.discountFee;
    }

    public void setDiscountFee(BigDecimal discountFee) {
        this.discountFee = discountFee;
    }

    public Long getTotalNum() {
        return this.totalNum;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Lazy getter for lockGoods; after this call toJson emits "lockGoods":[] rather than
     * "lockGoods":null.
     */
    public List<ShoppingGoodsShoppingCarLockGoodsElementO> getLockGoods() {
        if(this.lockGoods == null) {
            this.lockGoods = new ArrayList<ShoppingGoodsShoppingCarLockGoodsElementO>();
        }
        return this.lockGoods;
    }

    /**
     * Copies elements into the held list instead of storing the argument reference.
     */
    public void setLockGoods(List<ShoppingGoodsShoppingCarLockGoodsElementO> lockGoods) {
        if(this.lockGoods == null) {
            this.lockGoods = new ArrayList<ShoppingGoodsShoppingCarLockGoodsElementO>();
        }
        this.lockGoods.clear();
        this.lockGoods.addAll(lockGoods);
    }

    /**
     * When no value was set, stores a BigDecimal zero in the field and returns it, so this getter
     * never returns null and later calls see that same zero.
     */
    public BigDecimal getSystemDate() {

        if(this.systemDate == null){
            this.systemDate = new BigDecimal(0);
        }
        return this.systemDate;
    }

    public void setSystemDate(BigDecimal systemDate) {
        this.systemDate = systemDate;
    }

    public List<ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO> getVolumeGoodsInfoList() {

        if(this.volumeGoodsInfoList == null){
            this.volumeGoodsInfoList = new ArrayList<ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO>();
        }
        return this.volumeGoodsInfoList;
    }

    /**
     * Unlike the other list setters, this stores the caller's list reference directly, and null is
     * kept as null; the getter then replaces a null with a new empty list.
     */
    public void setVolumeGoodsInfoList(List<ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO> volumeGoodsInfoList) {

        this.volumeGoodsInfoList = volumeGoodsInfoList;
    }

    @Override
	public String toString(){
		// Lists are printed through their own toString, and a null field prints as null. The last
		// entry is the localData map; systemDate and volumeGoodsInfoList do not appear.
		StringBuilder str = new StringBuilder("ShoppingGoodsShoppingCarSubStatinonGoodsElementO{");
        str.append("subStationID=").append(this.subStationID).append(", ");
        str.append("subStationName=").append(this.subStationName).append(", ");
        str.append("promoteList=").append(this.promoteList).append(", ");
        str.append("changeList=").append(this.changeList).append(", ");
        str.append("goodsInfoList=").append(this.goodsInfoList).append(", ");
        str.append("giftList=").append(this.giftList).append(", ");
        str.append("orderCallFee=").append(this.orderCallFee).append(", ");
        str.append("goodsCallFee=").append(this.goodsCallFee).append(", ");
        str.append("discountFee=").append(this.discountFee).append(", ");
        str.append("totalNum=").append(this.totalNum).append(", ");
        str.append("lockGoods=").append(this.lockGoods).append(", ");
        str.append("localData=").append(this.localData);
		str.append("}");
		return str.toString();
	}

    /**
     * Rejects null and zero-length input before parsing, then hands the parsed object to
     * fromJsonObject, which does all field validation.
     */
    public void fromJson(String json) throws JSONException {

        if(json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObj = null;
        // Any parser failure is rethrown as JSONException carrying the parser's message, so
        // callers need to catch only one exception type.
        try {
            jsonObj = new JSONObject(json);
        } catch(Exception ex) {
            throw new JSONException("传入的JSON字符串格式错误："+ ex.getMessage());
        }

        this.fromJsonObject(jsonObj);
    }

    /**
     * Reads the keys in a fixed order and assigns each field as soon as it passes, so a failure
     * partway, for example a missing orderCallFee, leaves subStationID, subStationName and any
     * lists already read overwritten. Required keys: subStationID, subStationName, goodsInfoList,
     * orderCallFee, goodsCallFee, discountFee, totalNum. Optional: promoteList, changeList,
     * giftList, lockGoods.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {

        if(jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        //subStationID
        if(!jsonObject.has("subStationID")) {
            throw new JSONException("传入的JSON中没有subStationID字段！");
        }
        // Pattern used for every required scalar key: the key must be present, its value non-null,
        // and it must convert to the field's type. Otherwise a JSONException is thrown.
        try {

            Object tempObj = jsonObject.get("subStationID");
            if(tempObj == null) {
                throw new JSONException("传入的JSON中subStationID字段为空！");
            }
            // org.json returns JSONObject.NULL for a JSON null, whose toString is "null".
            // Comparing text therefore rejects a JSON null and also a JSON string whose content is
            // exactly null.
            if(JSONObject.NULL.toString().equals(tempObj.toString())) {
                throw new JSONException("传入的JSON中subStationID字段为空！");
            }

            // The empty-value exceptions thrown above sit inside this try, so the catch below
            // replaces them: a null subStationID reaches the caller with the type-error message,
            // not the empty-value message.
            this.subStationID = jsonObject.getLong("subStationID");
        } catch(JSONException ex) {
            throw new JSONException("传入的JSON中subStationID字段类型错误：需要long类型！");
        }
        if((this.subStationID == null) || JSONObject.NULL.toString().equals(this.subStationID.toString())) {
            throw new JSONException("传入的JSON中subStationID字段为空！");
        }

        //subStationName
        if(!jsonObject.has("subStationName")) {
            throw new JSONException("传入的JSON中没有subStationName字段！");
        }
        try {
            // Same required-key sequence as subStationID, applied to the name; a null value
            // likewise surfaces with the type-error message because the catch wraps it.
            Object tempObj = jsonObject.get("subStationName");
            if(tempObj == null) {
                throw new JSONException("传入的JSON中subStationName字段为空！");
            }
            if(JSONObject.NULL.toString().equals(tempObj.toString())) {
                throw new JSONException("传入的JSON中subStationName字段为空！");
            }

            this.subStationName = jsonObject.getString("subStationName");
        } catch(JSONException ex) {
            throw new JSONException("传入的JSON中subStationName字段类型错误：需要String类型！");
        }
        if((this.subStationName == null) || JSONObject.NULL.toString().equals(this.subStationName.toString())) {
            throw new JSONException("传入的JSON中subStationName字段为空！");
        }

        //promoteList
        if(jsonObject.has("promoteList")) {
            // Pattern used for every optional list: when the key is absent the field is left as it
            // was; a JSON null sets the field to null; an array rebuilds the list from scratch,
            // discarding earlier contents.
            JSONArray promoteListJsonArray = null;
            try {
                Object tempObj = jsonObject.get("promoteList");
                if((tempObj != null) && !JSONObject.NULL.toString().equals(tempObj.toString())) {
                    promoteListJsonArray = jsonObject.getJSONArray("promoteList");
                }
            } catch(JSONException ex) {
                throw new JSONException("传入的JSON中promoteList字段类型错误：需要JSON数组类型！");
            }
            if((promoteListJsonArray != null) && (!JSONObject.NULL.toString().equals(promoteListJsonArray.toString()))) {
                //本地属性初始化
                this.promoteList = new ArrayList<ShoppingGoodsShoppingCarPromoteListElementO>();

                for(int i = 0; i < promoteListJsonArray.length(); i++) {
                    // getJSONObject throws when an array item is not an object, and an element's
                    // own fromJsonObject may throw. Both happen outside the try above, so they
                    // propagate unwrapped, leaving this list partly filled.
                    JSONObject element = promoteListJsonArray.getJSONObject(i);
                    ShoppingGoodsShoppingCarPromoteListElementO promoteListElementO = new ShoppingGoodsShoppingCarPromoteListElementO();
                    promoteListElementO.fromJsonObject(element);
                    this.promoteList.add(promoteListElementO);
                }
            } else {
                // Reached when the value is JSON null, which explicitly clears any list held
                // before the call.
                this.promoteList = null;
            }
        }

        //changeList
        if(jsonObject.has("changeList")) {
            // Optional list handled exactly as promoteList: absent keeps the old list, null clears
            // it, an array replaces it.
            JSONArray changeListJsonArray = null;
            try {
                Object tempObj = jsonObject.get("changeList");
                if((tempObj != null) && !JSONObject.NULL.toString().equals(tempObj.toString())) {
                    changeListJsonArray = jsonObject.getJSONArray("changeList");
                }
            } catch(JSONException ex) {
                throw new JSONException("传入的JSON中changeList字段类型错误：需要JSON数组类型！");
            }
            if((changeListJsonArray != null) && (!JSONObject.NULL.toString().equals(changeListJsonArray.toString()))) {
                //本地属性初始化
                this.changeList = new ArrayList<ShoppingGoodsShoppingCarChangeListElementO>();

                for(int i = 0; i < changeListJsonArray.length(); i++) {
                    JSONObject element = changeListJsonArray.getJSONObject(i);
                    ShoppingGoodsShoppingCarChangeListElementO changeListElementO = new ShoppingGoodsShoppingCarChangeListElementO();
                    changeListElementO.fromJsonObject(element);
                    this.changeList.add(changeListElementO);
                }
            } else {
                this.changeList = null;
            }
        }

        //goodsInfoList
        if(!jsonObject.has("goodsInfoList")) {
            throw new JSONException("传入的JSON中没有goodsInfoList字段！");
        }

        // goodsInfoList is required, unlike the other lists: absent or null stops parsing, while
        // an empty array [] is accepted and yields an empty list.
        JSONArray goodsInfoListJsonArray = null;
        try {
            Object tempObj = jsonObject.get("goodsInfoList");
            if(tempObj == null) {
                throw new JSONException("传入的JSON中goodsInfoList字段为空！");
            }
            if(JSONObject.NULL.toString().equals(tempObj.toString())) {
                throw new JSONException("传入的JSON中goodsInfoList字段为空！");
            }

            goodsInfoListJsonArray = jsonObject.getJSONArray("goodsInfoList");
        } catch(JSONException ex) {
            throw new JSONException("传入的JSON中goodsInfoList字段类型错误：需要JSON数组类型！");
        }

        if((goodsInfoListJsonArray == null) || JSONObject.NULL.toString().equals(goodsInfoListJsonArray.toString())) {
            throw new JSONException("传入的JSON中的goodsInfoList字段为空！");
        }
        else {
            //本地属性初始化
            this.goodsInfoList = new ArrayList<ShoppingGoodsShoppingCarGoodsInfoListElementO>();

            for(int i = 0; i < goodsInfoListJsonArray.length(); i++) {
                // Each item must be a JSON object and is parsed by the element class; the first
                // failing item aborts the whole parse.
                JSONObject element = goodsInfoListJsonArray.getJSONObject(i);
                ShoppingGoodsShoppingCarGoodsInfoListElementO goodsInfoListElementO = new ShoppingGoodsShoppingCarGoodsInfoListElementO();
                goodsInfoListElementO.fromJsonObject(element);
                this.goodsInfoList.add(goodsInfoListElementO);
            }
        }

        //giftList
        if(jsonObject.has("giftList")) {
            // Optional list with the same absent, null and array handling as promoteList.
            JSONArray giftListJsonArray = null;
            try {
                Object tempObj = jsonObject.get("giftList");
                if((tempObj != null) && !JSONObject.NULL.toString().equals(tempObj.toString())) {
                    giftListJsonArray = jsonObject.getJSONArray("giftList");
                }
            } catch(JSONException ex) {
                throw new JSONException("传入的JSON中giftList字段类型错误：需要JSON数组类型！");
            }
            if((giftListJsonArray != null) && (!JSONObject.NULL.toString().equals(giftListJsonArray.toString()))) {
                //本地属性初始化
                this.giftList = new ArrayList<ShoppingGoodsShoppingCarGiftListElementO>();

                for(int i = 0; i < giftListJsonArray.length(); i++) {
                    JSONObject element = giftListJsonArray.getJSONObject(i);
                    ShoppingGoodsShoppingCarGiftListElementO giftListElementO = new ShoppingGoodsShoppingCarGiftListElementO();
                    giftListElementO.fromJsonObject(element);
                    this.giftList.add(giftListElementO);
                }
            } else {
                this.giftList = null;
            }
        }

        //orderCallFee
        if(!jsonObject.has("orderCallFee")) {
            throw new JSONException("传入的JSON中没有orderCallFee字段！");
        }
        try {
            Object tempObj = jsonObject.get("orderCallFee");
            if(tempObj == null) {
                throw new JSONException("传入的JSON中orderCallFee字段为空！");
            }
            if(JSONObject.NULL.toString().equals(tempObj.toString())) {
                throw new JSONException("传入的JSON中orderCallFee字段为空！");
            }

            // The number passes through a double before becoming a BigDecimal. For example, 19.90
            // in the JSON reads as 19.9 and becomes BigDecimal 19.9 with scale 1, so trailing
            // zeros written in the JSON are not kept.
            this.orderCallFee = BigDecimal.valueOf(jsonObject.getDouble("orderCallFee"));
        } catch(JSONException ex) {
            throw new JSONException("传入的JSON中orderCallFee字段类型错误：需要float或double类型！");
        }
        if((this.orderCallFee == null) || JSONObject.NULL.toString().equals(this.orderCallFee.toString())) {
            throw new JSONException("传入的JSON中orderCallFee字段为空！");
        }

        //goodsCallFee
        if(!jsonObject.has("goodsCallFee")) {
            throw new JSONException("传入的JSON中没有goodsCallFee字段！");
        }
        try {
            Object tempObj = jsonObject.get("goodsCallFee");
            if(tempObj == null) {
                throw new JSONException("传入的JSON中goodsCallFee字段为空！");
            }
            if(JSONObject.NULL.toString().equals(tempObj.toString())) {
                throw new JSONException("传入的JSON中goodsCallFee字段为空！");
            }

            // Same double-then-BigDecimal conversion as orderCallFee, so scale follows the
            // double's shortest decimal form, for example 5.00 becomes 5.0.
            this.goodsCallFee = BigDecimal.valueOf(jsonObject.getDouble("goodsCallFee"));
        } catch(JSONException ex) {
            throw new JSONException("传入的JSON中goodsCallFee字段类型错误：需要float或double类型！");
        }
        if((this.goodsCallFee == null) || JSONObject.NULL.toString().equals(this.goodsCallFee.toString())) {
            throw new JSONException("传入的JSON中goodsCallFee字段为空！");
        }

        //discountFee
        if(!jsonObject.has("discountFee")) {
            throw new JSONException("传入的JSON中没有discountFee字段！");
        }
        try {
            Object tempObj = jsonObject.get("discountFee");
            if(tempObj == null) {
                throw new JSONException("传入的JSON中discountFee字段为空！");
            }
            if(JSONObject.NULL.toString().equals(tempObj.toString())) {
                throw new JSONException("传入的JSON中discountFee字段为空！");
            }

            // Same conversion as the other amounts; a required key, so a missing discountFee fails
            // the parse even when it would be zero.
            this.discountFee = BigDecimal.valueOf(jsonObject.getDouble("discountFee"));
        } catch(JSONException ex) {
            throw new JSONException("传入的JSON中discountFee字段类型错误：需要float或double类型！");
        }
        if((this.discountFee == null) || JSONObject.NULL.toString().equals(this.discountFee.toString())) {
            throw new JSONException("传入的JSON中discountFee字段为空！");
        }

        //totalNum
        if(!jsonObject.has("totalNum")) {
            throw new JSONException("传入的JSON中没有totalNum字段！");
        }
        try {
            Object tempObj = jsonObject.get("totalNum");
            if(tempObj == null) {
                throw new JSONException("传入的JSON中totalNum字段为空！");
            }
            if(JSONObject.NULL.toString().equals(tempObj.toString())) {
                throw new JSONException("传入的JSON中totalNum字段为空！");
            }

            // Required count, read with getLong; a null or non-numeric value ends parsing with the
            // long type-error message.
            this.totalNum = jsonObject.getLong("totalNum");
        } catch(JSONException ex) {
            throw new JSONException("传入的JSON中totalNum字段类型错误：需要long类型！");
        }
        if((this.totalNum == null) || JSONObject.NULL.toString().equals(this.totalNum.toString())) {
            throw new JSONException("传入的JSON中totalNum字段为空！");
        }

        //lockGoods
        if(jsonObject.has("lockGoods")) {
            // Last optional list, with the same absent, null and array rules. Once this block
            // finishes without error, every required field has been set.
            JSONArray lockGoodsJsonArray = null;
            try {
                Object tempObj = jsonObject.get("lockGoods");
                if((tempObj != null) && !JSONObject.NULL.toString().equals(tempObj.toString())) {
                    lockGoodsJsonArray = jsonObject.getJSONArray("lockGoods");
                }
            } catch(JSONException ex) {
                throw new JSONException("传入的JSON中lockGoods字段类型错误：需要JSON数组类型！");
            }
            if((lockGoodsJsonArray != null) && (!JSONObject.NULL.toString().equals(lockGoodsJsonArray.toString()))) {
                //本地属性初始化
                this.lockGoods = new ArrayList<ShoppingGoodsShoppingCarLockGoodsElementO>();

                for(int i = 0; i < lockGoodsJsonArray.length(); i++) {
                    JSONObject element = lockGoodsJsonArray.getJSONObject(i);
                    ShoppingGoodsShoppingCarLockGoodsElementO lockGoodsElementO = new ShoppingGoodsShoppingCarLockGoodsElementO();
                    lockGoodsElementO.fromJsonObject(element);
                    this.lockGoods.add(lockGoodsElementO);
                }
            } else {
                this.lockGoods = null;
            }
        }
    }

    /**
     * Never throws for bad entries: each missing or mistyped key adds one line ending in \r\n to
     * the returned log and leaves its field unchanged. An empty returned string means every key it
     * checks was present with the expected type. subStationName is not among the keys read here.
     */
    public String fromMap(Map<String, Object> map) {

        StringBuffer logResult = new StringBuffer("");

        // A null map gets a single log line and returns at once without touching any field.
        if(map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        //subStationID
        if(map.get("subStationID") == null) {
            logResult.append("传入的map对象中subStationID字段为NULL！").append("\r\n");
        } else if(!(map.get("subStationID") instanceof Long)) {
            // The check needs exactly a Long. A value boxed as Integer, for example 7 put as an
            // int literal, is logged as unexpected and subStationID stays as before.
            logResult.append("传入的map对象中subStationID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("subStationID").getClass())).append("\r\n");
        } else {
            this.subStationID = (Long)map.get("subStationID");
        }
        //promoteList
        java.util.List<java.util.HashMap<String, Object>> promoteListMapArray = null;
        if(map.get("promoteList") == null) {
            logResult.append("传入的map对象中promoteList字段为NULL！").append("\r\n");
        } else if(!(map.get("promoteList") instanceof java.util.ArrayList)) {
            logResult.append("传入的map对象中promoteList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("promoteList").getClass())).append("\r\n");
        } else {
            // The cast is unchecked, so only the outer ArrayList type is verified here. An element
            // that is not a HashMap fails with ClassCastException when it is read in the loop
            // below, not in the log.
            promoteListMapArray = (java.util.ArrayList<java.util.HashMap<String, Object>>)map.get("promoteList");
        }



        // The list is rebuilt only when a valid ArrayList was found. A null or mistyped entry
        // keeps the previous list rather than clearing it, which differs from fromJsonObject,
        // where a JSON null clears it.
        if(promoteListMapArray != null) {
            //本地属性初始化
            this.promoteList = new java.util.ArrayList<ShoppingGoodsShoppingCarPromoteListElementO>();

            for(int i = 0; i < promoteListMapArray.size(); i++) {
                java.util.HashMap<String, Object> element = promoteListMapArray.get(i);
                ShoppingGoodsShoppingCarPromoteListElementO promoteListElementO = new ShoppingGoodsShoppingCarPromoteListElementO();
                promoteListElementO.fromMap(element);
                this.promoteList.add(promoteListElementO);
            }
        }

        //changeList
        java.util.List<java.util.HashMap<String, Object>> changeListMapArray = null;
        if(map.get("changeList") == null) {
            logResult.append("传入的map对象中changeList字段为NULL！").append("\r\n");
        } else if(!(map.get("changeList") instanceof java.util.ArrayList)) {
            logResult.append("传入的map对象中changeList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("changeList").getClass())).append("\r\n");
        } else {
            // Same unchecked cast as promoteList; elements must be HashMap instances.
            changeListMapArray = (java.util.ArrayList<java.util.HashMap<String, Object>>)map.get("changeList");
        }



        if(changeListMapArray != null) {
            //本地属性初始化
            this.changeList = new java.util.ArrayList<ShoppingGoodsShoppingCarChangeListElementO>();

            for(int i = 0; i < changeListMapArray.size(); i++) {
                java.util.HashMap<String, Object> element = changeListMapArray.get(i);
                ShoppingGoodsShoppingCarChangeListElementO changeListElementO = new ShoppingGoodsShoppingCarChangeListElementO();
                changeListElementO.fromMap(element);
                this.changeList.add(changeListElementO);
            }
        }

        //goodsInfoList
        java.util.List<java.util.HashMap<String, Object>> goodsInfoListMapArray = null;
        if(map.get("goodsInfoList") == null) {
            logResult.append("传入的map对象中goodsInfoList字段为NULL！").append("\r\n");
        } else if(!(map.get("goodsInfoList") instanceof java.util.ArrayList)) {
            logResult.append("传入的map对象中goodsInfoList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("goodsInfoList").getClass())).append("\r\n");
        } else {
            // goodsInfoList is checked like the optional lists here: a missing entry is only
            // logged, not fatal as it is in fromJsonObject.
            goodsInfoListMapArray = (java.util.ArrayList<java.util.HashMap<String, Object>>)map.get("goodsInfoList");
        }



        if(goodsInfoListMapArray != null) {
            //本地属性初始化
            this.goodsInfoList = new java.util.ArrayList<ShoppingGoodsShoppingCarGoodsInfoListElementO>();

            for(int i = 0; i < goodsInfoListMapArray.size(); i++) {
                java.util.HashMap<String, Object> element = goodsInfoListMapArray.get(i);
                ShoppingGoodsShoppingCarGoodsInfoListElementO goodsInfoListElementO = new ShoppingGoodsShoppingCarGoodsInfoListElementO();
                goodsInfoListElementO.fromMap(element);
                this.goodsInfoList.add(goodsInfoListElementO);
            }
        }

        //giftList
        java.util.List<java.util.HashMap<String, Object>> giftListMapArray = null;
        if(map.get("giftList") == null) {
            logResult.append("传入的map对象中giftList字段为NULL！").append("\r\n");
        } else if(!(map.get("giftList") instanceof java.util.ArrayList)) {
            logResult.append("传入的map对象中giftList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("giftList").getClass())).append("\r\n");
        } else {
            // Same unchecked list cast; each element map is handed to the element's own fromMap,
            // whose returned log is not added to this one.
            giftListMapArray = (java.util.ArrayList<java.util.HashMap<String, Object>>)map.get("giftList");
        }



        if(giftListMapArray != null) {
            //本地属性初始化
            this.giftList = new java.util.ArrayList<ShoppingGoodsShoppingCarGiftListElementO>();

            for(int i = 0; i < giftListMapArray.size(); i++) {
                java.util.HashMap<String, Object> element = giftListMapArray.get(i);
                ShoppingGoodsShoppingCarGiftListElementO giftListElementO = new ShoppingGoodsShoppingCarGiftListElementO();
                giftListElementO.fromMap(element);
                this.giftList.add(giftListElementO);
            }
        }

        //orderCallFee
        if(map.get("orderCallFee") == null) {
            logResult.append("传入的map对象中orderCallFee字段为NULL！").append("\r\n");
        } else if(!(map.get("orderCallFee") instanceof BigDecimal)) {
            // Requires a BigDecimal instance; a Double such as 12.5 is logged as unexpected and
            // orderCallFee keeps its old value.
            logResult.append("传入的map对象中orderCallFee字段类型非预期！预期 — " + String.valueOf(BigDecimal.class) + "；传入 — " + String.valueOf(map.get("orderCallFee").getClass())).append("\r\n");
        } else {
            this.orderCallFee = (BigDecimal)map.get("orderCallFee");
        }
        //goodsCallFee
        if(map.get("goodsCallFee") == null) {
            logResult.append("传入的map对象中goodsCallFee字段为NULL！").append("\r\n");
        } else if(!(map.get("goodsCallFee") instanceof BigDecimal)) {
            // Same exact-type rule as orderCallFee; numbers of other types are logged, not
            // converted.
            logResult.append("传入的map对象中goodsCallFee字段类型非预期！预期 — " + String.valueOf(BigDecimal.class) + "；传入 — " + String.valueOf(map.get("goodsCallFee").getClass())).append("\r\n");
        } else {
            this.goodsCallFee = (BigDecimal)map.get("goodsCallFee");
        }
        //discountFee
        if(map.get("discountFee") == null) {
            logResult.append("传入的map对象中discountFee字段为NULL！").append("\r\n");
        } else if(!(map.get("discountFee") instanceof BigDecimal)) {
            logResult.append("传入的map对象中discountFee字段类型非预期！预期 — " + String.valueOf(BigDecimal.class) + "；传入 — " + String.valueOf(map.get("discountFee").getClass())).append("\r\n");
        } else {
            this.discountFee = (BigDecimal)map.get("discountFee");
        }
        //totalNum
        if(map.get("totalNum") == null) {
            logResult.append("传入的map对象中totalNum字段为NULL！").append("\r\n");
        } else if(!(map.get("totalNum") instanceof Long)) {
            // Exact Long required, as for subStationID.
            logResult.append("传入的map对象中totalNum字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("totalNum").getClass())).append("\r\n");
        } else {
            this.totalNum = (Long)map.get("totalNum");
        }
        //lockGoods
        java.util.List<java.util.HashMap<String, Object>> lockGoodsMapArray = null;
        if(map.get("lockGoods") == null) {
            logResult.append("传入的map对象中lockGoods字段为NULL！").append("\r\n");
        } else if(!(map.get("lockGoods") instanceof java.util.ArrayList)) {
            logResult.append("传入的map对象中lockGoods字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("lockGoods").getClass())).append("\r\n");
        } else {
            // Same unchecked cast and HashMap requirement as the other list entries.
            lockGoodsMapArray = (java.util.ArrayList<java.util.HashMap<String, Object>>)map.get("lockGoods");
        }



        if(lockGoodsMapArray != null) {
            //本地属性初始化
            this.lockGoods = new java.util.ArrayList<ShoppingGoodsShoppingCarLockGoodsElementO>();

            for(int i = 0; i < lockGoodsMapArray.size(); i++) {
                java.util.HashMap<String, Object> element = lockGoodsMapArray.get(i);
                ShoppingGoodsShoppingCarLockGoodsElementO lockGoodsElementO = new ShoppingGoodsShoppingCarLockGoodsElementO();
                lockGoodsElementO.fromMap(element);
                this.lockGoods.add(lockGoodsElementO);
            }
        }

        // Log lines appear in the order the keys are checked, one per problem.
        return logResult.toString();
    }

    /**
     * Builds the text with toJson and parses it back, so any text toJson produces that the parser
     * rejects becomes a JSONException here.
     */
    public JSONObject toJsonObject() throws JSONException {

        String json = this.toJson();
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(json);
        } catch(Exception ex) {
            throw new JSONException("生成的JSON字符串格式错误："+ ex.getMessage());
        }
        return jsonObj;
    }

    /**
     * Each field is written with a leading comma and the comma after the opening brace is removed
     * at the end, which avoids tracking whether a field is the first. Every field it covers is
     * always written, as null when unset.
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");

        //subStationID
        if(this.subStationID != null) {
            // Numbers are written through toString without quotes, so a Long 1024 becomes
            // "subStationID":1024.
            json.append(",").append("\"subStationID\":").append(this.subStationID.toString());
        } else {
            json.append(",").append("\"subStationID\":").append("null");
        }
        //subStationName
        if(this.subStationName != null) {
            //消除不配对的"\"，带来的JSONObject初始化失败问题
            boolean hasQuote = false;
            // Each double quote in the name is replaced by a space and the result trimmed, so the
            // value can sit between quotes. This rewrites the field itself: a name of "ab" becomes
            // ab in the object too. replace changes every occurrence, so the loop body runs at
            // most once.
            while(this.subStationName.indexOf("\"") >= 0) {
                this.subStationName = this.subStationName.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote) {
                this.subStationName = this.subStationName.trim();
            }
            json.append(",").append("\"subStationName\":").append("\""+this.subStationName+"\"");
        } else {
            json.append(",").append("\"subStationName\":").append("null");
        }
        //promoteList
        if(this.promoteList != null) {
            json.append(",").append("\"promoteList\":[");
            // Elements are joined with commas and no comma comes before the first, so two elements
            // give [e0,e1] and an empty list gives [].
            for(int i = 0; i < this.promoteList.size(); i++) {
                String element = this.promoteList.get(i).toJson();
                if(i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            // A null list is written as JSON null, not as an empty array; the lazy getters are
            // what turn null into [].
            json.append(",").append("\"promoteList\":").append("null");
        }
        //changeList
        if(this.changeList != null) {
            json.append(",").append("\"changeList\":[");
            for(int i = 0; i < this.changeList.size(); i++) {
                String element = this.changeList.get(i).toJson();
                if(i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"changeList\":").append("null");
        }
        //goodsInfoList
        if(this.goodsInfoList != null) {
            json.append(",").append("\"goodsInfoList\":[");
            for(int i = 0; i < this.goodsInfoList.size(); i++) {
                String element = this.goodsInfoList.get(i).toJson();
                if(i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"goodsInfoList\":").append("null");
        }
        //giftList
        if(this.giftList != null) {
            json.append(",").append("\"giftList\":[");
            for(int i = 0; i < this.giftList.size(); i++) {
                String element = this.giftList.get(i).toJson();
                if(i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"giftList\":").append("null");
        }
        //orderCallFee
        if(this.orderCallFee != null) {
            // BigDecimal.toString is used, so scale is kept in the text, for example 19.9 stays
            // 19.9.
            json.append(",").append("\"orderCallFee\":").append(this.orderCallFee.toString());
        } else {
            json.append(",").append("\"orderCallFee\":").append("null");
        }
        //goodsCallFee
        if(this.goodsCallFee != null) {
            json.append(",").append("\"goodsCallFee\":").append(this.goodsCallFee.toString());
        } else {
            json.append(",").append("\"goodsCallFee\":").append("null");
        }
        //discountFee
        if(this.discountFee != null) {
            json.append(",").append("\"discountFee\":").append(this.discountFee.toString());
        } else {
            json.append(",").append("\"discountFee\":").append("null");
        }
        //totalNum
        if(this.totalNum != null) {
            json.append(",").append("\"totalNum\":").append(this.totalNum.toString());
        } else {
            json.append(",").append("\"totalNum\":").append("null");
        }
        //lockGoods
        if(this.lockGoods != null) {
            json.append(",").append("\"lockGoods\":[");
            for(int i = 0; i < this.lockGoods.size(); i++) {
                String element = this.lockGoods.get(i).toJson();
                if(i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"lockGoods\":").append("null");
        }


        json.append("}");
        String result = json.toString();
        // Strips the comma written before the first field; for example {,"subStationID":5,...}
        // becomes {"subStationID":5,...}.
        if(result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * Scalar fields are placed into the map as the same object references, and null values are
     * stored as null entries, so every key is present in the result.
     */
    public Map<String, Object> toMap(){
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("subStationID", this.subStationID);
        map.put("subStationName", this.subStationName);
        // Each nested element is turned into its own map, so list values here are lists of maps
        // rather than element objects; a null list maps to null.
        if(this.promoteList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.promoteList.size(); i++) {
                Map<String, Object> element = this.promoteList.get(i).toMap();
                list.add(element);
            }
            map.put("promoteList", list);
        } else {
            map.put("promoteList", null);
        }
        if(this.changeList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.changeList.size(); i++) {
                Map<String, Object> element = this.changeList.get(i).toMap();
                list.add(element);
            }
            map.put("changeList", list);
        } else {
            map.put("changeList", null);
        }
        if(this.goodsInfoList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.goodsInfoList.size(); i++) {
                Map<String, Object> element = this.goodsInfoList.get(i).toMap();
                list.add(element);
            }
            map.put("goodsInfoList", list);
        } else {
            map.put("goodsInfoList", null);
        }
        if(this.giftList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.giftList.size(); i++) {
                Map<String, Object> element = this.giftList.get(i).toMap();
                list.add(element);
            }
            map.put("giftList", list);
        } else {
            map.put("giftList", null);
        }
        map.put("orderCallFee", this.orderCallFee);
        map.put("goodsCallFee", this.goodsCallFee);
        map.put("discountFee", this.discountFee);
        map.put("totalNum", this.totalNum);
        if(this.lockGoods != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for(int i = 0; i < this.lockGoods.size(); i++) {
                Map<String, Object> element = this.lockGoods.get(i).toMap();
                list.add(element);
            }
            map.put("lockGoods", list);
        } else {
            map.put("lockGoods", null);
        }

        return map;
    }

    /**
     * This type accepts only JSON or map input; every call throws, so key-value request parameters
     * cannot fill it.
     */
    public void fromRequestParams(Map<String, Object> reqMap)throws RequestParamException {

        throw new RequestParamException("不支持KV格式的数据！");
    }

    private Map<String, Object> parseRequestParam(String requestParam, String delim){
        Map<String, Object> reqMap = null;

        if((requestParam != null) && (delim != null)) {
            String requestParamTemp = requestParam;
            while(requestParamTemp.indexOf(delim) >= 0){
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            String[][] tokens = new String[new StringTokenizer(requestParamTemp, "^").countTokens()][2];
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            for(int i = 0; st.hasMoreElements(); i++) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                int j = 0;
                StringTokenizer st0 = new StringTokenizer(t, "=");
                while(st0.hasMoreElements()) {
                    if(j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }

                tokens[i] = tokens0;
            }


            reqMap = new HashMap<String, Object>();
            for(int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];
                if(!(reqMap.containsKey(tokens0[0])) || (reqMap.get(tokens0[0]) == null)) {
                    reqMap.put(tokens0[0], tokens0[1]);

                } else {
                    //重复的字段全部变成数组
                    Object value = reqMap.get(tokens0[0]);

                    if(value instanceof ArrayList) {
                        //Arraylist
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    } else if(value instanceof String) {
                        //String -> Arraylist
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                }
            }
        }

        return reqMap;
    }

    /**
     * Per-instance map, created with each object; it is not part of the JSON or map conversions
     * and is printed only by toString.
     */
    private Map<String,Object> localData = new HashMap<String, Object>();

	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Stores the caller's map reference as-is, so both share changes, and null is accepted.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}

    /**
     * super.clone copies fields one by one, so the clone shares the same list objects, BigDecimal
     * instances and localData map with the original. Changing a list on one changes it on the
     * other.
     */
    public ShoppingGoodsShoppingCarSubStatinonGoodsElementO clone(){
        ShoppingGoodsShoppingCarSubStatinonGoodsElementO o = null;
        try{
            o = (ShoppingGoodsShoppingCarSubStatinonGoodsElementO)super.clone();
        }catch(CloneNotSupportedException ex){
            // The class implements Cloneable, so Object.clone does not throw here and a copy is
            // always returned.
            ex.printStackTrace();
        }
        return o;
    }
}
