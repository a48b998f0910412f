/*
 * Holds the request parameters for an order pre-check: station, address and order identifiers,
 * optional account fields, and several typed item lists whose elements convert themselves.
 * fromJson parses text into a JSONObject and passes it to fromJsonObject, which requires five
 * fields, then fills the optional scalars and rebuilds each list element by element. fromMap fills
 * a smaller set of fields from a plain map and returns its problems as text instead of throwing.
 * toJson builds JSON text by hand, toJsonObject reparses that text, and toMap mirrors the fields
 * into nested maps. The list getters create empty lists on demand, which turns later null output
 * into an empty array, and exList and localData pass through none of the converters.
 */
package cn.valnodex.bean.order.ordercheckinit.input;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;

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
 * 下单预处理，入参码表  
 * 
 * @see cn.valnodex.http.bean.BaseInputData
 */
public final class ShoppingOrderCheckInitInputData
        implements BaseInputData, Serializable, Cloneable {

    /**
     * @Fields serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 变电所ID，不允许为null
     */
    private Long substationID = null;

    /**
     * 收货地址ID，不允许为null
     */
    private Long receiveAddrID = null;

    /**
     * 专送货单区分，不允许为null
     */
    private String scope = null;

    /**
     * 订单类型，不允许为null
     */
    private String orderType = null;

    /**
     * 订单来源，不允许为null
     */
    private String orderFrom = null;

    /**
     * 团长活动ID，允许为null	
     */
    private Long groupPromotionID = null;

    /**
     * 拼团购商品对象列表，允许为null
     */
    private List<ShoppingOrderCheckInitGroupBuyingGoodsListElementI> groupBuyingGoodsList = null;

    /**
     * 礼券购商品对象列表，允许为null
     */
    private List<ShoppingOrderCheckInitGiftCardGoodsListElementI> giftCardGoodsList = null;

    /**
     * 會員帳號, 指定账户
     */
    private String account = "0";

    /**
     * 专送授权码	
     */
    private String password = "0";

    /**
     * 提货商品对象列表，允许为null
     */
    private List<ShoppingOrderCheckInitTihuoGoodsListElementI> tihuoGoodsList = null;

    /**
     * 商品对象列表，允许为null<br>
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGoodsListElementI
     */
    private List<ShoppingOrderCheckInitGoodsListElementI> goodsList = null;

    /**
     * 奶站对象列表，允许为null<br>
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitNyListElementI
     */
    private List<ShoppingOrderCheckInitNyListElementI> nyList = null;

    /**
     * 礼包对象列表，允许为null：<br>
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGiftListElementI
     */
    private List<ShoppingOrderCheckInitGiftListElementI> giftList = null;

    /**
     * 是否要检查满减，允许为null
     */
    private String isNeedMJ = null;

    /**
     * 母单里的所有包裹母单<br>
     */
    private List<ShoppingOrderCheckInitExListElementI> exList = null;

    /**
     * 本地数据
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * @return substationID 变电所ID
     */
    public Long getSubstationID() {
        return this.substationID;
    }

    /**
     * @param substationID 变电所ID
     */
    public void setSubstationID(Long substationID) {
        this.substationID = substationID;
    }

    /**
     * @return receiveAddrID 收货地址ID
     */
    public Long getReceiveAddrID() {
        return this.receiveAddrID;
    }

    /**
     * @param receiveAddrID 收货地址ID
     */
    public void setReceiveAddrID(Long receiveAddrID) {
        this.receiveAddrID = receiveAddrID;
    }

    /**
     * @return scope 专送货单区分
     */
    public String getScope() {
        return this.scope;
    }

    /**
     * @param scope 专送货单区分
     */
    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * @return orderType 订单类型
     */
    public String getOrderType() {
        return this.orderType;
    }

    /**
     * @param orderType 订单类型
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * @return orderFrom 订单来源
     */
    public String getOrderFrom() {
        return this.orderFrom;
    }

    /**
     * @param orderFrom 订单来源
     */
    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    /**
     * @return groupPromotionID 团长活动ID
     */
    public Long getGroupPromotionID() {
        return this.groupPromotionID;
    }

    /**
     * @param groupPromotionID 团长活动ID
     */
    public void setGroupPromotionID(Long groupPromotionID) {
        this.groupPromotionID = groupPromotionID;
    }

    /**
     * 拼团购商品对象列表，为null时创建空列表。
     * @return groupBuyingGoodsList 拼团购商品对象列表
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGroupBuyingGoodsListElementI
     */
    public List<ShoppingOrderCheckInitGroupBuyingGoodsListElementI> getGroupBuyingGoodsList() {
        // When the field is null, an empty ArrayList is created and stored so callers can add to
        // the result directly. After that toJson writes [] for this key instead of null, and toMap
        // stores an empty list instead of a null value. A list passed to the setter is stored and
        // returned as the same reference.
        if (this.groupBuyingGoodsList == null) {
            this.groupBuyingGoodsList = new ArrayList<ShoppingOrderCheckInitGroupBuyingGoodsListElementI>();
        }
        return this.groupBuyingGoodsList;
    }

    /**
     * @param groupBuyingGoodsList 拼团购商品对象列表。
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGroupBuyingGoodsListElementI
     */
    public void setGroupBuyingGoodsList(List<ShoppingOrderCheckInitGroupBuyingGoodsListElementI> groupBuyingGoodsList) {
        // Stores the reference as given, null included. The next getter call replaces a null with
        // a fresh empty list, and the JSON and map converters write null only while the field
        // itself is still null.
        this.groupBuyingGoodsList = groupBuyingGoodsList;
    }

    /**
     * 礼券购商品对象列表，为null时创建空列表。
     * @return giftCardGoodsList 礼券购商品对象列表
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGiftCardGoodsListElementI
     */
    public List<ShoppingOrderCheckInitGiftCardGoodsListElementI> getGiftCardGoodsList() {
        // Lazily creates and keeps an empty list, so a later toJson writes "giftCardGoodsList":[]
        // instead of "giftCardGoodsList":null.
        if (this.giftCardGoodsList == null) {
            this.giftCardGoodsList = new ArrayList<ShoppingOrderCheckInitGiftCardGoodsListElementI>();
        }
        return this.giftCardGoodsList;
    }

    /**
     * @param giftCardGoodsList 礼券购商品对象列表。
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGiftCardGoodsListElementI
     */
    public void setGiftCardGoodsList(List<ShoppingOrderCheckInitGiftCardGoodsListElementI> giftCardGoodsList) {
        this.giftCardGoodsList = giftCardGoodsList;
    }

    /**
     * 會員帳號, 指定账户<br>
     * @return account 會員帳號
     */
    public String getAccount() {
        // The field starts as "0", not null. fromJsonObject keeps that value when the key is
        // absent or holds JSON null, and sets null only when the string "null" is supplied, so
        // callers normally see "0" or a real string.
        return this.account;
    }

    /**
     * 會員帳號, 指定账户 <br>
     * @param account 會員帳號
     */
    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * 专送授权码<br>
     * @return password 专送授权码
     */
    public String getPassword() {
        // The value starts as "0" like account. toString masks it, but toJson and toMap write it
        // unmasked.
        return this.password;
    }

    /**
     * 专送授权码 <br>
     * @param password 专送授权码
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 提货商品对象列表，为null时创建空列表。
     * @return tihuoGoodsList 提货商品对象列表
     */
    public List<ShoppingOrderCheckInitTihuoGoodsListElementI> getTihuoGoodsList() {
        // Same lazy creation as the other list getters. Calling this getter alone is enough to
        // change toJson output for tihuoGoodsList from null to an empty array.
        if (this.tihuoGoodsList == null) {
            this.tihuoGoodsList = new ArrayList<ShoppingOrderCheckInitTihuoGoodsListElementI>();
        }
        return this.tihuoGoodsList;
    }

    /**
     * @param tihuoGoodsList 提货商品对象列表
     */
    public void setTihuoGoodsList(List<ShoppingOrderCheckInitTihuoGoodsListElementI> tihuoGoodsList) {
        this.tihuoGoodsList = tihuoGoodsList;
    }

    /**
     * 商品对象列表，为null时创建空列表。
     * @return goodsList 商品对象列表
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGoodsListElementI
     */
    public List<ShoppingOrderCheckInitGoodsListElementI> getGoodsList() {
        // Creates and stores an empty list when none is set, so the returned list can be filled in
        // place and is the one toJson and toMap later read.
        if (this.goodsList == null) {
            this.goodsList = new ArrayList<ShoppingOrderCheckInitGoodsListElementI>();
        }
        return this.goodsList;
    }

    /**
     * @param goodsList 商品对象列表
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGoodsListElementI
     */
    public void setGoodsList(List<ShoppingOrderCheckInitGoodsListElementI> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * 奶站对象列表，为null时创建空列表。
     * @return nyList 奶站对象列表
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitNyListElementI
     */
    public List<ShoppingOrderCheckInitNyListElementI> getNyList() {
        // Lazily creates the list. fromJsonObject can set the field back to null when the incoming
        // JSON holds null for nyList, and the next call here creates a new empty list.
        if (this.nyList == null) {
            this.nyList = new ArrayList<ShoppingOrderCheckInitNyListElementI>();
        }
        return this.nyList;
    }

    /**
     * @param nyList 奶站对象列表。
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitNyListElementI
     */
    public void setNyList(List<ShoppingOrderCheckInitNyListElementI> nyList) {
        this.nyList = nyList;
    }

    /**
     * 礼包对象列表，为null时创建空列表。
     * @return giftList 礼包对象列表
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGiftListElementI
     */
    public List<ShoppingOrderCheckInitGiftListElementI> getGiftList() {
        // Returns the stored list, creating and keeping an empty one first if the field is null.
        if (this.giftList == null) {
            this.giftList = new ArrayList<ShoppingOrderCheckInitGiftListElementI>();
        }
        return this.giftList;
    }

    /**
     * @param giftList 礼包对象列表。
     * @see cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitGiftListElementI
     */
    public void setGiftList(List<ShoppingOrderCheckInitGiftListElementI> giftList) {
        this.giftList = giftList;
    }

    /**
     * 是否要检查满减<br>
     *  @return isNeedMJ 是否要检查满减
     */
    public String getIsNeedMJ() {
        // Stays null unless the JSON input carries a string for isNeedMJ, because fromMap does not
        // read this key.
        return isNeedMJ;
    }

    /**
     * 是否要检查满减<br>
     *  @param isNeedMJ 是否要检查满减
     */
    public void setIsNeedMJ(String isNeedMJ) {
        this.isNeedMJ = isNeedMJ;
    }

    /**
     * 获得母单里的所有包裹母单，为null时创建空列表。<br>
     *  @return  包裹母单列表
     */
    public List<ShoppingOrderCheckInitExListElementI> getExList() {
        // exList is only reachable through this getter and its setter. No parse or output method
        // in this class reads or writes it, and the lazy empty list created here is likewise never
        // serialized.
        if (this.exList == null) {
            this.exList = new ArrayList<ShoppingOrderCheckInitExListElementI>();
        }
        return this.exList;
    }

    /**
     * 设置母单里的所有包裹母单<br>
     *  @param exList 包裹母单<br>
     */
    public void setExList(List<ShoppingOrderCheckInitExListElementI> exList) {
        this.exList = exList;
    }

    //功能说明：toString方法，一般用于打印日志等使用
    @Override
    public String toString() {
        // Builds a single-line description field by field, in declaration order. The lists print
        // through their elements' own toString, and exList is not included.
        StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitInputData{");
        sb.append("substationID=").append(substationID).append(", ");
        sb.append("receiveAddrID=").append(receiveAddrID).append(", ");
        sb.append("scope=").append(scope).append(", ");
        sb.append("orderType=").append(orderType).append(", ");
        sb.append("orderFrom=").append(orderFrom).append(", ");
        sb.append("groupPromotionID=").append(groupPromotionID).append(", ");
        sb.append("groupBuyingGoodsList=").append(groupBuyingGoodsList).append(", ");
        sb.append("giftCardGoodsList=").append(giftCardGoodsList).append(", ");
        sb.append("account=").append(account).append(", ");
        // 授权码不写入日志
        sb.append("password=").append(password == null ? null : "******").append(", ");
        sb.append("tihuoGoodsList=").append(tihuoGoodsList).append(", ");
        sb.append("goodsList=").append(goodsList).append(", ");
        sb.append("nyList=").append(nyList).append(", ");
        sb.append("giftList=").append(giftList).append(", ");
        sb.append("isNeedMJ=").append(isNeedMJ).append(", ");
        // localData prints through Map.toString and appears here even though no JSON or map
        // conversion carries it. It prints as null if setLocalData was given null.
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    //功能说明：从json字符串转为对象
    @Override
    public void fromJson(String json) throws JSONException {

        // Only null and the zero-length string are rejected here; whitespace-only text goes to the
        // parser and fails there.
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        // Any exception the parser raises is wrapped in a JSONException with the parser's message
        // appended. No field has been touched at this point, so a malformed string leaves the
        // object unchanged.
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        // Fields are assigned one after another inside fromJsonObject, so a failure on a later
        // field leaves the earlier ones already overwritten.
        this.fromJsonObject(jsonObject);
    }

    //功能说明：从JSONObject转为对象
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {

        // A null object is rejected before any field is read, so the object keeps its previous
        // state.
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // The first five fields are required: a missing key, a JSON null, or a value whose text is
        // "null" all end in a JSONException, and parsing stops at the first failure.
        if (!jsonObject.has("substationID")) {
            throw new JSONException("传入的JSON中没有substationID字段！");
        }
        try {
            Object obj = jsonObject.get("substationID");
            // JSONObject.NULL prints as "null", so comparing string forms catches JSON null. It
            // also catches a string value that is literally "null".
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中substationID字段为空！");
            }
            // getLong throws a JSONException when the value cannot be read as a long. The catch
            // below reports that as a type error requiring long.
            this.substationID = jsonObject.getLong("substationID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中substationID字段类型错误：需要long类型！");
        }
        // By this point getLong has produced a boxed Long, whose text is digits and a sign, so
        // this check only repeats the guarantee already made above.
        if (this.substationID == null || JSONObject.NULL.toString().equals(this.substationID.toString())) {
            throw new JSONException("传入的JSON中substationID字段为空！");
        }

        if (!jsonObject.has("receiveAddrID")) {
            throw new JSONException("传入的JSON中没有receiveAddrID字段！");
        }
        // A single obj variable is reused by every later field block. Each block assigns it before
        // reading, so no value leaks from one field to the next.
        Object obj;
        try {
            obj = jsonObject.get("receiveAddrID");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中receiveAddrID字段为空！");
            }
            // Same pattern as substationID: a missing key, a null, a "null" text, or a non-long
            // value stops the parse with a JSONException.
            this.receiveAddrID = jsonObject.getLong("receiveAddrID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中receiveAddrID字段类型错误：需要long类型！");
        }
        if (this.receiveAddrID == null || JSONObject.NULL.toString().equals(this.receiveAddrID.toString())) {
            throw new JSONException("传入的JSON中receiveAddrID字段为空！");
        }

        if (!jsonObject.has("scope")) {
            throw new JSONException("传入的JSON中没有scope字段！");
        }
        try {
            obj = jsonObject.get("scope");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中scope字段为空！");
            }
            // getString supplies the value. Whatever it refuses is reported as a String type
            // error, and the string "null" is rejected like a JSON null.
            this.scope = jsonObject.getString("scope");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中scope字段类型错误：需要String类型！");
        }
        if (this.scope == null || JSONObject.NULL.toString().equals(this.scope.toString())) {
            throw new JSONException("传入的JSON中scope字段为空！");
        }

        if (!jsonObject.has("orderType")) {
            throw new JSONException("传入的JSON中没有orderType字段！");
        }
        try {
            obj = jsonObject.get("orderType");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中orderType字段为空！");
            }
            // orderType follows the same required-string rule as scope, and its value is stored
            // without trimming or other normalization.
            this.orderType = jsonObject.getString("orderType");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderType字段类型错误：需要String类型！");
        }
        if (this.orderType == null || JSONObject.NULL.toString().equals(this.orderType.toString())) {
            throw new JSONException("传入的JSON中orderType字段为空！");
        }

        if (!jsonObject.has("orderFrom")) {
            throw new JSONException("传入的JSON中没有orderFrom字段！");
        }
        try {
            obj = jsonObject.get("orderFrom");
            if (obj == null || JSONObject.NULL.toString().equals(obj.toString())) {
                throw new JSONException("传入的JSON中orderFrom字段为空！");
            }
            // orderFrom is the last required field. Every field read after this point is optional
            // and leaves the current value in place when its key is absent.
            this.orderFrom = jsonObject.getString("orderFrom");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中orderFrom字段类型错误：需要String类型！");
        }
        if (this.orderFrom == null || JSONObject.NULL.toString().equals(this.orderFrom.toString())) {
            throw new JSONException("传入的JSON中orderFrom字段为空！");
        }

        // An absent key leaves groupPromotionID as it was. A JSON null skips the assignment, so
        // the previous value, null by default, also survives. A non-long value throws.
        if (jsonObject.has("groupPromotionID")) {
            try {
                obj = jsonObject.get("groupPromotionID");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.groupPromotionID = jsonObject.getLong("groupPromotionID");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中groupPromotionID字段类型错误：需要long类型！");
            }
            // A boxed Long never prints as "null", so this step keeps a null as null and changes
            // nothing else.
            if (this.groupPromotionID == null || JSONObject.NULL.toString().equals(this.groupPromotionID.toString())) {
                this.groupPromotionID = null;
            }
        }

        // List rule, shared by all six lists: an absent key leaves the list untouched, JSON null
        // sets it to null, and an array replaces the whole list with newly parsed elements. For
        // example "groupBuyingGoodsList":[] yields an empty list, not null.
        if (jsonObject.has("groupBuyingGoodsList")) {
            JSONArray groupBuyingGoodsListJsonArray = null;
            try {
                obj = jsonObject.get("groupBuyingGoodsList");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    groupBuyingGoodsListJsonArray = jsonObject.getJSONArray("groupBuyingGoodsList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中groupBuyingGoodsList字段类型错误：需要JSON数组类型！");
            }
            // An array's text begins with "[", so the comparison with "null" never matches. Only
            // the null case set above leads to the else branch.
            if (groupBuyingGoodsListJsonArray != null
                    && !JSONObject.NULL.toString().equals(groupBuyingGoodsListJsonArray.toString())) {
                // The new list is stored in the field before the loop runs. If an element fails to
                // parse, the field is left holding the elements parsed so far.
                this.groupBuyingGoodsList = new ArrayList<ShoppingOrderCheckInitGroupBuyingGoodsListElementI>();
                for (int i = 0; i < groupBuyingGoodsListJsonArray.length(); i++) {
                    // getJSONObject throws if an entry is not a JSON object. This call and the
                    // element's own fromJsonObject sit outside the try, so their JSONException
                    // reaches the caller with its original message.
                    JSONObject element = groupBuyingGoodsListJsonArray.getJSONObject(i);
                    ShoppingOrderCheckInitGroupBuyingGoodsListElementI groupBuyingGoodsListElementI = new ShoppingOrderCheckInitGroupBuyingGoodsListElementI();
                    groupBuyingGoodsListElementI.fromJsonObject(element);
                    this.groupBuyingGoodsList.add(groupBuyingGoodsListElementI);
                }
            } else {
                this.groupBuyingGoodsList = null;
            }
        }

        if (jsonObject.has("giftCardGoodsList")) {
            JSONArray giftCardGoodsListJsonArray = null;
            try {
                obj = jsonObject.get("giftCardGoodsList");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    giftCardGoodsListJsonArray = jsonObject.getJSONArray("giftCardGoodsList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中giftCardGoodsList字段类型错误：需要JSON数组类型！");
            }
            if (giftCardGoodsListJsonArray != null
                    && !JSONObject.NULL.toString().equals(giftCardGoodsListJsonArray.toString())) {
                // Same replace-or-null handling as groupBuyingGoodsList. Each array entry must be
                // a JSON object that the element class can parse.
                this.giftCardGoodsList = new ArrayList<ShoppingOrderCheckInitGiftCardGoodsListElementI>();
                for (int i = 0; i < giftCardGoodsListJsonArray.length(); i++) {
                    JSONObject element = giftCardGoodsListJsonArray.getJSONObject(i);
                    ShoppingOrderCheckInitGiftCardGoodsListElementI giftCardGoodsListElementI = new ShoppingOrderCheckInitGiftCardGoodsListElementI();
                    giftCardGoodsListElementI.fromJsonObject(element);
                    this.giftCardGoodsList.add(giftCardGoodsListElementI);
                }
            } else {
                this.giftCardGoodsList = null;
            }
        }

        // A string value replaces the default "0". A JSON null keeps the current value, and the
        // literal string "null" is stored and then cleared to null below.
        if (jsonObject.has("account")) {
            try {
                obj = jsonObject.get("account");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.account = jsonObject.getString("account");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中account字段类型错误：需要String类型！");
            }
            if (this.account == null || JSONObject.NULL.toString().equals(this.account.toString())) {
                this.account = null;
            }
        }

        // Same rule as account. A password given as the string "null" ends up null, while an
        // explicit JSON null keeps "0" or the previously set value.
        if (jsonObject.has("password")) {
            try {
                obj = jsonObject.get("password");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.password = jsonObject.getString("password");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中password字段类型错误：需要String类型！");
            }
            if (this.password == null || JSONObject.NULL.toString().equals(this.password.toString())) {
                this.password = null;
            }
        }

        // tihuoGoodsList follows the shared list rule. Earlier contents are discarded whenever an
        // array is present, not merged with the new elements.
        if (jsonObject.has("tihuoGoodsList")) {
            JSONArray tihuoGoodsListJsonArray = null;
            try {
                obj = jsonObject.get("tihuoGoodsList");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    tihuoGoodsListJsonArray = jsonObject.getJSONArray("tihuoGoodsList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中tihuoGoodsList字段类型错误：需要JSON数组类型！");
            }
            if (tihuoGoodsListJsonArray != null
                    && !JSONObject.NULL.toString().equals(tihuoGoodsListJsonArray.toString())) {
                this.tihuoGoodsList = new ArrayList<ShoppingOrderCheckInitTihuoGoodsListElementI>();
                for (int i = 0; i < tihuoGoodsListJsonArray.length(); i++) {
                    JSONObject element = tihuoGoodsListJsonArray.getJSONObject(i);
                    ShoppingOrderCheckInitTihuoGoodsListElementI tihuoGoodsListElementI = new ShoppingOrderCheckInitTihuoGoodsListElementI();
                    tihuoGoodsListElementI.fromJsonObject(element);
                    this.tihuoGoodsList.add(tihuoGoodsListElementI);
                }
            } else {
                this.tihuoGoodsList = null;
            }
        }

        // goodsList follows the shared list rule. An explicit JSON null clears the field, and the
        // next getGoodsList call then recreates an empty list.
        if (jsonObject.has("goodsList")) {
            JSONArray goodsListJsonArray = null;
            try {
                obj = jsonObject.get("goodsList");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    goodsListJsonArray = jsonObject.getJSONArray("goodsList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中goodsList字段类型错误：需要JSON数组类型！");
            }
            if (goodsListJsonArray != null && !JSONObject.NULL.toString().equals(goodsListJsonArray.toString())) {
                this.goodsList = new ArrayList<ShoppingOrderCheckInitGoodsListElementI>();
                for (int i = 0; i < goodsListJsonArray.length(); i++) {
                    JSONObject element = goodsListJsonArray.getJSONObject(i);
                    ShoppingOrderCheckInitGoodsListElementI goodsListElementI = new ShoppingOrderCheckInitGoodsListElementI();
                    goodsListElementI.fromJsonObject(element);
                    this.goodsList.add(goodsListElementI);
                }
            } else {
                this.goodsList = null;
            }
        }

        // nyList follows the shared list rule. Entries are parsed in array order, so the resulting
        // list keeps the input order.
        if (jsonObject.has("nyList")) {
            JSONArray nyListJsonArray = null;
            try {
                obj = jsonObject.get("nyList");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    nyListJsonArray = jsonObject.getJSONArray("nyList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中nyList字段类型错误：需要JSON数组类型！");
            }
            if (nyListJsonArray != null && !JSONObject.NULL.toString().equals(nyListJsonArray.toString())) {
                this.nyList = new ArrayList<ShoppingOrderCheckInitNyListElementI>();
                for (int i = 0; i < nyListJsonArray.length(); i++) {
                    JSONObject element = nyListJsonArray.getJSONObject(i);
                    ShoppingOrderCheckInitNyListElementI nyListElementI = new ShoppingOrderCheckInitNyListElementI();
                    nyListElementI.fromJsonObject(element);
                    this.nyList.add(nyListElementI);
                }
            } else {
                this.nyList = null;
            }
        }

        // giftList is the last list read. exList has no counterpart in this method and keeps
        // whatever was set through its setter.
        if (jsonObject.has("giftList")) {
            JSONArray giftListJsonArray = null;
            try {
                obj = jsonObject.get("giftList");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    giftListJsonArray = jsonObject.getJSONArray("giftList");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中giftList字段类型错误：需要JSON数组类型！");
            }
            if (giftListJsonArray != null && !JSONObject.NULL.toString().equals(giftListJsonArray.toString())) {
                this.giftList = new ArrayList<ShoppingOrderCheckInitGiftListElementI>();
                for (int i = 0; i < giftListJsonArray.length(); i++) {
                    JSONObject element = giftListJsonArray.getJSONObject(i);
                    ShoppingOrderCheckInitGiftListElementI giftListElementI = new ShoppingOrderCheckInitGiftListElementI();
                    giftListElementI.fromJsonObject(element);
                    this.giftList.add(giftListElementI);
                }
            } else {
                this.giftList = null;
            }
        }

        // An optional string, handled like account except that its default is null. A JSON null or
        // the string "null" both leave it null.
        if (jsonObject.has("isNeedMJ")) {
            try {
                obj = jsonObject.get("isNeedMJ");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.isNeedMJ = jsonObject.getString("isNeedMJ");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中isNeedMJ字段类型错误：需要String类型！");
            }
            if (this.isNeedMJ == null || JSONObject.NULL.toString().equals(this.isNeedMJ.toString())) {
                this.isNeedMJ = null;
            }
        }
    }

    //功能说明：从Map转为对象
    @SuppressWarnings("unchecked")
    @Override
    public String fromMap(Map<String, Object> map) {

        // Problems are collected as lines ending in CRLF instead of being thrown. An empty result
        // means every key checked was present with the expected type. Only the three Long IDs and
        // the six lists are read; scope, orderType, orderFrom, account, password and isNeedMJ are
        // never set from the map.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }

        // A missing key, a null value, or a value that is not a Long adds a message and leaves the
        // field as it was. For example an Integer 5 is reported as "预期 — class java.lang.Long；传入 —
        // class java.lang.Integer" and not converted.
        if (map.get("substationID") == null) {
            logResult.append("传入的map对象中substationID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("substationID") instanceof Long)) {
                logResult
                        .append("传入的map对象中substationID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("substationID").getClass())).append("\r\n");
            } else {
                this.substationID = (Long) map.get("substationID");
            }
        }
        if (map.get("receiveAddrID") == null) {
            logResult.append("传入的map对象中receiveAddrID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("receiveAddrID") instanceof Long)) {
                logResult
                        .append("传入的map对象中receiveAddrID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("receiveAddrID").getClass())).append("\r\n");
            } else {
                this.receiveAddrID = (Long) map.get("receiveAddrID");
            }
        }
        // Unlike the JSON path, where groupPromotionID is optional, a missing value here still
        // adds a line to the returned text.
        if (map.get("groupPromotionID") == null) {
            logResult.append("传入的map对象中groupPromotionID字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("groupPromotionID") instanceof Long)) {
                logResult
                        .append("传入的map对象中groupPromotionID字段类型非预期！预期 — " + String.valueOf(Long.class) + "；传入 — " + String.valueOf(map.get("groupPromotionID").getClass())).append("\r\n");
            } else {
                this.groupPromotionID = (Long) map.get("groupPromotionID");
            }
        }

        // A list value must be an ArrayList instance; other List implementations are reported as
        // the wrong type. The generic cast is unchecked, so the element type is only tested when
        // get(i) is assigned to a HashMap below.
        List<HashMap<String, Object>> groupBuyingGoodsListMapArray = null;
        if (map.get("groupBuyingGoodsList") == null) {
            logResult.append("传入的map对象中groupBuyingGoodsList字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("groupBuyingGoodsList") instanceof ArrayList)) {
                logResult
                        .append("传入的map对象中groupBuyingGoodsList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("groupBuyingGoodsList").getClass())).append("\r\n");
            } else {
                groupBuyingGoodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("groupBuyingGoodsList");
            }
        }
        // When the key is missing or of the wrong type the field keeps its previous list, whereas
        // the JSON path sets it to null on an explicit null.
        if (groupBuyingGoodsListMapArray != null) {
            this.groupBuyingGoodsList = new ArrayList<ShoppingOrderCheckInitGroupBuyingGoodsListElementI>();
            for (int i = 0; i < groupBuyingGoodsListMapArray.size(); i++) {
                // An entry that is not a HashMap raises a ClassCastException here, which ends the
                // method without returning the messages collected so far.
                HashMap<String, Object> element = groupBuyingGoodsListMapArray.get(i);
                ShoppingOrderCheckInitGroupBuyingGoodsListElementI groupBuyingGoodsListElementI = new ShoppingOrderCheckInitGroupBuyingGoodsListElementI();
                // The string returned by the element's fromMap is not added to logResult, so
                // element-level problems do not appear in this method's result.
                groupBuyingGoodsListElementI.fromMap(element);
                this.groupBuyingGoodsList.add(groupBuyingGoodsListElementI);
            }
        }

        List<HashMap<String, Object>> giftCardGoodsListMapArray = null;
        if (map.get("giftCardGoodsList") == null) {
            logResult.append("传入的map对象中giftCardGoodsList字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("giftCardGoodsList") instanceof ArrayList)) {
                logResult
                        .append("传入的map对象中giftCardGoodsList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("giftCardGoodsList").getClass())).append("\r\n");
            } else {
                giftCardGoodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("giftCardGoodsList");
            }
        }
        // giftCardGoodsList follows the same rule: a fresh list replaces the old one only when an
        // ArrayList was supplied.
        if (giftCardGoodsListMapArray != null) {
            this.giftCardGoodsList = new ArrayList<ShoppingOrderCheckInitGiftCardGoodsListElementI>();
            for (int i = 0; i < giftCardGoodsListMapArray.size(); i++) {
                HashMap<String, Object> element = giftCardGoodsListMapArray.get(i);
                ShoppingOrderCheckInitGiftCardGoodsListElementI giftCardGoodsListElementI = new ShoppingOrderCheckInitGiftCardGoodsListElementI();
                giftCardGoodsListElementI.fromMap(element);
                this.giftCardGoodsList.add(giftCardGoodsListElementI);
            }
        }

        List<HashMap<String, Object>> tihuoGoodsListMapArray = null;
        if (map.get("tihuoGoodsList") == null) {
            logResult.append("传入的map对象中tihuoGoodsList字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("tihuoGoodsList") instanceof ArrayList)) {
                logResult
                        .append("传入的map对象中tihuoGoodsList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("tihuoGoodsList").getClass())).append("\r\n");
            } else {
                tihuoGoodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("tihuoGoodsList");
            }
        }
        // Elements are converted in index order, one new element object per map entry.
        if (tihuoGoodsListMapArray != null) {
            this.tihuoGoodsList = new ArrayList<ShoppingOrderCheckInitTihuoGoodsListElementI>();
            for (int i = 0; i < tihuoGoodsListMapArray.size(); i++) {
                HashMap<String, Object> element = tihuoGoodsListMapArray.get(i);
                ShoppingOrderCheckInitTihuoGoodsListElementI tihuoGoodsListElementI = new ShoppingOrderCheckInitTihuoGoodsListElementI();
                tihuoGoodsListElementI.fromMap(element);
                this.tihuoGoodsList.add(tihuoGoodsListElementI);
            }
        }
        List<HashMap<String, Object>> goodsListMapArray = null;
        if (map.get("goodsList") == null) {
            logResult.append("传入的map对象中goodsList字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("goodsList") instanceof ArrayList)) {
                logResult
                        .append("传入的map对象中goodsList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("goodsList").getClass())).append("\r\n");
            } else {
                goodsListMapArray = (ArrayList<HashMap<String, Object>>) map.get("goodsList");
            }
        }

        // A present ArrayList, even an empty one, replaces the current goodsList, so an empty
        // input list clears earlier contents.
        if (goodsListMapArray != null) {
            this.goodsList = new ArrayList<ShoppingOrderCheckInitGoodsListElementI>();
            for (int i = 0; i < goodsListMapArray.size(); i++) {
                HashMap<String, Object> element = goodsListMapArray.get(i);
                ShoppingOrderCheckInitGoodsListElementI goodsListElementI = new ShoppingOrderCheckInitGoodsListElementI();
                goodsListElementI.fromMap(element);
                this.goodsList.add(goodsListElementI);
            }
        }

        List<HashMap<String, Object>> nyListMapArray = null;
        if (map.get("nyList") == null) {
            logResult.append("传入的map对象中nyList字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("nyList") instanceof ArrayList)) {
                logResult
                        .append("传入的map对象中nyList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("nyList").getClass())).append("\r\n");
            } else {
                nyListMapArray = (ArrayList<HashMap<String, Object>>) map.get("nyList");
            }
        }
        // nyList follows the same ArrayList-only rule, with element conversion done by the
        // element's own fromMap.
        if (nyListMapArray != null) {
            this.nyList = new ArrayList<ShoppingOrderCheckInitNyListElementI>();
            for (int i = 0; i < nyListMapArray.size(); i++) {
                HashMap<String, Object> element = nyListMapArray.get(i);
                ShoppingOrderCheckInitNyListElementI nyListElementI = new ShoppingOrderCheckInitNyListElementI();
                nyListElementI.fromMap(element);
                this.nyList.add(nyListElementI);
            }
        }

        List<HashMap<String, Object>> giftListMapArray = null;
        if (map.get("giftList") == null) {
            logResult.append("传入的map对象中giftList字段为NULL！").append("\r\n");
        } else {
            if (!(map.get("giftList") instanceof ArrayList)) {
                logResult
                        .append("传入的map对象中giftList字段类型非预期！预期 — " + String.valueOf(ArrayList.class) + "；传入 — " + String.valueOf(map.get("giftList").getClass())).append("\r\n");
            } else {
                giftListMapArray = (ArrayList<HashMap<String, Object>>) map.get("giftList");
            }
        }
        // giftList is the last key read; exList and localData are not taken from the map.
        if (giftListMapArray != null) {
            this.giftList = new ArrayList<ShoppingOrderCheckInitGiftListElementI>();
            for (int i = 0; i < giftListMapArray.size(); i++) {
                HashMap<String, Object> element = giftListMapArray.get(i);
                ShoppingOrderCheckInitGiftListElementI giftListElementI = new ShoppingOrderCheckInitGiftListElementI();
                giftListElementI.fromMap(element);
                this.giftList.add(giftListElementI);
            }
        }
        // Example: a map holding only substationID as a Long returns eight lines, one for
        // receiveAddrID, groupPromotionID and each of the six lists.
        return logResult.toString();
    }

    //功能说明：对象转为JSONObject
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Builds the text first and then parses it. The in-place quote replacement that toJson
        // performs on string fields therefore happens here as well.
        String json = this.toJson();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            // A parse failure of the generated text is wrapped in a JSONException carrying the
            // parser's message.
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    //功能说明：对象转为json字符串
    @Override
    public String toJson() throws JSONException {
        // Every field is written with a leading comma, so the text begins "{,". The prefix is
        // removed once the object is closed.
        StringBuilder json = new StringBuilder("{");
        if (this.substationID != null) {
            json.append(",").append("\"substationID\":")
                    .append(this.substationID.toString());
        } else {
            // Null fields are written as JSON null instead of being skipped, so every key handled
            // here appears in the output.
            json.append(",").append("\"substationID\":").append("null");
        }
        if (this.receiveAddrID != null) {
            json.append(",").append("\"receiveAddrID\":")
                    .append(this.receiveAddrID.toString());
        } else {
            json.append(",").append("\"receiveAddrID\":").append("null");
        }
        // Each double quote in the value is replaced by a space and the result is written back
        // into the field. Only then is the value trimmed, so toJson changes what getScope returns.
        // Example: A"1" becomes A 1 followed by a space, then A 1. A value with no quote keeps its
        // surrounding spaces.
        if ((this.scope != null)) {
            boolean hasQuote = false;
            // String.replace changes every occurrence in one pass, so the loop body runs at most
            // once before indexOf finds no quote.
            while (this.scope.indexOf("\"") >= 0) {
                this.scope = this.scope.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.scope = this.scope.trim();
            }
            json.append(",").append("\"scope\":")
                    .append("\"" + this.scope + "\"");
        } else {
            json.append(",").append("\"scope\":").append("null");
        }
        // orderType goes through the same quote-to-space rewrite, which changes the stored field,
        // not just the output text.
        if ((this.orderType != null)) {
            boolean hasQuote = false;
            while (this.orderType.indexOf("\"") >= 0) {
                this.orderType = this.orderType.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.orderType = this.orderType.trim();
            }
            json.append(",").append("\"orderType\":")
                    .append("\"" + this.orderType + "\"");
        } else {
            json.append(",").append("\"orderType\":").append("null");
        }
        // orderFrom is rewritten in place like scope when it contains quotes.
        if ((this.orderFrom != null)) {
            boolean hasQuote = false;
            while (this.orderFrom.indexOf("\"") >= 0) {
                this.orderFrom = this.orderFrom.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.orderFrom = this.orderFrom.trim();
            }
            json.append(",").append("\"orderFrom\":")
                    .append("\"" + this.orderFrom + "\"");
        } else {
            json.append(",").append("\"orderFrom\":").append("null");
        }
        if (this.groupPromotionID != null) {
            json.append(",").append("\"groupPromotionID\":")
                    .append(this.groupPromotionID.toString());
        } else {
            json.append(",").append("\"groupPromotionID\":").append("null");
        }
        // Each element serializes itself through its own toJson, and the pieces are joined with
        // commas inside brackets. An empty list gives "groupBuyingGoodsList":[].
        if (this.groupBuyingGoodsList != null) {
            json.append(",").append("\"groupBuyingGoodsList\":[");
            for (int i = 0; i < this.groupBuyingGoodsList.size(); i++) {
                String element = this.groupBuyingGoodsList.get(i).toJson();
                // The first element is written without a comma and the rest are prefixed with one,
                // so no trailing or leading separator appears inside the array.
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"groupBuyingGoodsList\":")
                    .append("null");
        }

        // Same bracketed join for giftCardGoodsList. An empty list created by the lazy getter is
        // written as [] here.
        if (this.giftCardGoodsList != null) {
            json.append(",").append("\"giftCardGoodsList\":[");
            for (int i = 0; i < this.giftCardGoodsList.size(); i++) {
                String element = this.giftCardGoodsList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"giftCardGoodsList\":").append("null");
        }

        // account is rewritten in place when it contains quotes. Its default "0" is written as the
        // string "0".
        if ((this.account != null)) {
            boolean hasQuote = false;
            while (this.account.indexOf("\"") >= 0) {
                this.account = this.account.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.account = this.account.trim();
            }
            json.append(",").append("\"account\":")
                    .append("\"" + this.account + "\"");
        } else {
            json.append(",").append("\"account\":").append("null");
        }

        // Unlike toString, the password is written in full, after the same quote-to-space rewrite
        // of the stored field.
        if ((this.password != null)) {
            boolean hasQuote = false;
            while (this.password.indexOf("\"") >= 0) {
                this.password = this.password.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.password = this.password.trim();
            }
            json.append(",").append("\"password\":")
                    .append("\"" + this.password + "\"");
        } else {
            json.append(",").append("\"password\":").append("null");
        }

        // tihuoGoodsList is written as an array of the elements' JSON text, or as null when the
        // field is null.
        if (this.tihuoGoodsList != null) {
            json.append(",").append("\"tihuoGoodsList\":[");
            for (int i = 0; i < this.tihuoGoodsList.size(); i++) {
                String element = this.tihuoGoodsList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"tihuoGoodsList\":").append("null");
        }
        // goodsList uses the same element-by-element join, preserving list order.
        if (this.goodsList != null) {
            json.append(",").append("\"goodsList\":[");
            for (int i = 0; i < this.goodsList.size(); i++) {
                String element = this.goodsList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"goodsList\":").append("null");
        }
        // nyList is serialized with the same comma-joined element text.
        if (this.nyList != null) {
            json.append(",").append("\"nyList\":[");
            for (int i = 0; i < this.nyList.size(); i++) {
                String element = this.nyList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"nyList\":").append("null");
        }

        // giftList is the last array written; exList and localData are not part of the output.
        if (this.giftList != null) {
            json.append(",").append("\"giftList\":[");
            for (int i = 0; i < this.giftList.size(); i++) {
                String element = this.giftList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            json.append(",").append("\"giftList\":").append("null");
        }
        // isNeedMJ is the final key, written as a quoted string after the same in-place quote
        // rewrite, or as null.
        if ((this.isNeedMJ != null)) {
            boolean hasQuote = false;
            while (this.isNeedMJ.indexOf("\"") >= 0) {
                this.isNeedMJ = this.isNeedMJ.replace("\"", " ");
                hasQuote = true;
            }
            if (hasQuote) {
                this.isNeedMJ = this.isNeedMJ.trim();
            }
            json.append(",").append("\"isNeedMJ\":")
                    .append("\"" + this.isNeedMJ + "\"");
        } else {
            json.append(",").append("\"isNeedMJ\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Removes the comma left by the first field. Example: {,"substationID":1,...} becomes
        // {"substationID":1,...}. Because substationID is always written, the text always starts
        // this way.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    //功能说明：对象转为Map
    @Override
    public Map<String, Object> toMap() {
        // Every key is put, with null values where fields are null, which a HashMap accepts.
        // Scalars are stored as the same objects the fields hold.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("substationID", this.substationID);
        map.put("receiveAddrID", this.receiveAddrID);
        map.put("scope", this.scope);
        map.put("orderType", this.orderType);
        map.put("orderFrom", this.orderFrom);
        map.put("groupPromotionID", this.groupPromotionID);
        // Lists become new ArrayLists of each element's toMap result, so later changes to the
        // returned outer list do not touch this object's element lists.
        if (this.groupBuyingGoodsList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.groupBuyingGoodsList.size(); i++) {
                Map<String, Object> element = this.groupBuyingGoodsList.get(i)
                        .toMap();
                list.add(element);
            }
            map.put("groupBuyingGoodsList", list);
        } else {
            map.put("groupBuyingGoodsList", null);
        }
        if (this.giftCardGoodsList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.giftCardGoodsList.size(); i++) {
                Map<String, Object> element = this.giftCardGoodsList.get(i)
                        .toMap();
                list.add(element);
            }
            map.put("giftCardGoodsList", list);
        } else {
            map.put("giftCardGoodsList", null);
        }
        map.put("account", this.account);
        // The password goes into the map unmasked, and account keeps its "0" default if nothing
        // else was set.
        map.put("password", this.password);
        if (this.tihuoGoodsList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.tihuoGoodsList.size(); i++) {
                Map<String, Object> element = this.tihuoGoodsList.get(i)
                        .toMap();
                list.add(element);
            }
            map.put("tihuoGoodsList", list);
        } else {
            map.put("tihuoGoodsList", null);
        }
        if (this.goodsList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.goodsList.size(); i++) {
                Map<String, Object> element = this.goodsList.get(i).toMap();
                list.add(element);
            }
            map.put("goodsList", list);
        } else {
            map.put("goodsList", null);
        }
        if (this.nyList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.nyList.size(); i++) {
                Map<String, Object> element = this.nyList.get(i).toMap();
                list.add(element);
            }
            map.put("nyList", list);
        } else {
            map.put("nyList", null);
        }
        if (this.giftList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.giftList.size(); i++) {
                Map<String, Object> element = this.giftList.get(i).toMap();
                list.add(element);
            }
            map.put("giftList", list);
        } else {
            map.put("giftList", null);
        }
        // exList and localData are not put into the map, so a fromMap of this result cannot
        // restore them.
        map.put("isNeedMJ", this.isNeedMJ);
        return map;
    }

    //功能说明：不支持KV格式的请求参数，总是抛出异常
    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        // Every call throws, whatever reqMap holds, so key-value request input is never accepted
        // for this type.
        throw new RequestParamException("不支持KV格式的数据！");
    }

    //功能说明：返回一个新的空对象
    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        // Returns a new object with default field values instead of a copy. Nothing from this
        // instance is carried over, and CloneNotSupportedException is never thrown here.
        return new ShoppingOrderCheckInitInputData();
    }

    //功能说明：解析请求参数字符串，同名参数合并为列表
    @SuppressWarnings({"unused"})
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        // Returns null when either argument is null; otherwise it returns a map from names to a
        // String, a null, or an ArrayList of values.
        Map<String, Object> reqMap = null;
        if ((requestParam != null) && (delim != null)) {
            String requestParamTemp = requestParam;
            // Each delimiter is turned into "^" before tokenizing, so a "^" already in the input
            // also splits pairs. StringTokenizer skips empty tokens, so "a=1&&b=2" yields two
            // pairs.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            // countTokens is read before any token is consumed, so the array size matches the
            // number of pairs the loop will fill.
            String[][] tokens = new String[st.countTokens()][2];
            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                // Only the first two "=" pieces are kept. "k=1=2" gives key k and value 1, and "k"
                // or "k=" gives key k with a null value.
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                while (st0.hasMoreElements()) {
                    if (j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }

            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];
                // A first occurrence, or a key whose stored value is null, is simply put. A repeat
                // turns the value into a list. Example with delim "&": "a=1&b=2&a=3" gives {a=[1,
                // 3], b=2}.
                if (!reqMap.containsKey(tokens0[0]) || (reqMap.get(tokens0[0]) == null)) {
                    reqMap.put(tokens0[0], tokens0[1]);
                } else {
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof ArrayList) {
                        @SuppressWarnings("unchecked")
                        ArrayList<String> arrayListValue = (ArrayList<String>) value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    } else {
                        // The earlier String value becomes the first list entry, followed by the
                        // new value, so values keep their input order.
                        if (value instanceof String) {
                            ArrayList<String> arrayListValue = new ArrayList<String>();
                            arrayListValue.add(String.valueOf(value));
                            arrayListValue.add(tokens0[1]);
                            reqMap.put(tokens0[0], arrayListValue);
                        }
                    }
                }
            }
        }
        return reqMap;
    }

    /**
     * 本地数据
     * @return 本地数据
     */
    public Map<String, Object> getLocalData() {
        // Returns the live map held by the field, so callers can add entries directly. No parse
        // method fills it, and only toString reads it.
        return localData;
    }

    /**
     * 设置本地数据
     * @param localData 本地数据
     */
    public void setLocalData(Map<String, Object> localData) {
        // Replaces the map reference, null included. After a null, getLocalData returns null and
        // toString prints localData=null.
        this.localData = localData;
    }
}
