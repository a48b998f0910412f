/*
 * Holds one voucher record as mutable text fields plus one nested lot object and a list of
 * goods-range elements, and converts it between JSON text, org.json JSONObject and plain Map
 * forms. JSON input goes through fromJson into fromJsonObject, which requires a non-null
 * voucherLot and delegates nested parsing to the element types. Map input goes through fromMap,
 * which never throws and reports problems as a returned text log. Output goes through toJson (also
 * used by toJsonObject) or toMap. Getters replace null fields with empty defaults, so reading a
 * field changes what later serialization writes.
 */
package cn.valnodex.bean.querymyvoucher.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both request and response data through the shared interfaces. Instances are mutable
 * and have no synchronization, and several methods write to fields, toJson included. Java
 * serialization of an instance succeeds only if the nested lot, every list element and every
 * localData value are serializable too.
 */
public final class ShoppingQueryMyVoucherVoucherListElementO implements BaseInputData, BaseOutputData, Serializable {

    /**
     * Fixed stream version; serialized forms stay compatible across builds only while this stays
     * 1L and the field layout is compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every text field starts as null, which toJson writes as JSON null and toMap stores as a null
     * value; an empty string is written as "" instead, so the two states stay distinct.
     */
    private String id = null;
    private String voucherSn = null;
    private String lotSn = null;
    private String lotId = null;
    private String type = null;
    private String status = null;
    private String createTime = null;
    private String expireTime = null;
    private String limitMoney = null;
    private String saleCateId = null;
    private String bindById = null;
    private String bindDate = null;
    private String usedById = null;
    private String usedDate = null;
    private String orderCode = null;
    private String usedByIp = null;
    private String startTime = null;
    private String cancelTime = null;
    private String scopeType = null;
    private String userType = null;
    private String value = null;
    /**
     * Nested lot data. fromJsonObject insists on it, while fromMap leaves it untouched when the
     * map entry is missing or of the wrong type.
     */
    private ShoppingQueryMyVoucherVoucherLotElementO voucherLot = null;
    /**
     * Nested goods-range entries in input order; null and an empty list are separate states until
     * a getter or toJson makes them look alike.
     */
    private List<ShoppingQueryMyVoucherGoodsRangeListElementO> goodsRangeList = null;

    /**
     * Side storage for the caller, never filled by the JSON or Map conversions; only toString
     * prints it. The setter may replace it with null.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    /**
     * Lazily turns a null id into "" and stores it, so after one call toJson writes "id":"" rather
     * than "id":null. Every text getter below follows the same rule.
     */
    public String getId() {
        if (this.id == null) {
            this.id = "";
        }
        return this.id;
    }

    /**
     * Accepts null, which puts the field back into its absent state for toJson and toMap.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getVoucherSn() {
        if (this.voucherSn == null) {
            this.voucherSn = "";
        }
        return this.voucherSn;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    public String getLotSn() {
        if (this.lotSn == null) {
            this.lotSn = "";
        }
        return this.lotSn;
    }

    public void setLotSn(String lotSn) {
        this.lotSn = lotSn;
    }

    public String getLotId() {
        if (this.lotId == null) {
            this.lotId = "";
        }
        return this.lotId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public String getType() {
        if (this.type == null) {
            this.type = "";
        }
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        if (this.status == null) {
            this.status = "";
        }
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        if (this.createTime == null) {
            this.createTime = "";
        }
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpireTime() {
        if (this.expireTime == null) {
            this.expireTime = "";
        }
        return this.expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * The limit is kept as text; no method here parses it into a number or checks its format.
     */
    public String getLimitMoney() {
        if (this.limitMoney == null) {
            this.limitMoney = "";
        }
        return this.limitMoney;
    }

    public void setLimitMoney(String limitMoney) {
        this.limitMoney = limitMoney;
    }

    /**
     * Returns the stored text as is; besides the null-to-empty default nothing is validated.
     */
    public String getSaleCateId() {
        if (this.saleCateId == null) {
            this.saleCateId = "";
        }
        return this.saleCateId;
    }

    public void setSaleCateId(String saleCateId) {
        this.saleCateId = saleCateId;
    }

    public String getBindById() {
        if (this.bindById == null) {
            this.bindById = "";
        }
        return this.bindById;
    }

    public void setBindById(String bindById) {
        this.bindById = bindById;
    }

    public String getBindDate() {
        if (this.bindDate == null) {
            this.bindDate = "";
        }
        return this.bindDate;
    }

    public void setBindDate(String bindDate) {
        this.bindDate = bindDate;
    }

    public String getUsedById() {
        if (this.usedById == null) {
            this.usedById = "";
        }
        return this.usedById;
    }

    public void setUsedById(String usedById) {
        this.usedById = usedById;
    }

    /**
     * Date and time fields are plain strings, passed through exactly as received from JSON or a
     * map, with no parsing or format check.
     */
    public String getUsedDate() {
        if (this.usedDate == null) {
            this.usedDate = "";
        }
        return this.usedDate;
    }

    public void setUsedDate(String usedDate) {
        this.usedDate = usedDate;
    }

    public String getOrderCode() {
        if (this.orderCode == null) {
            this.orderCode = "";
        }
        return this.orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getUsedByIp() {
        if (this.usedByIp == null) {
            this.usedByIp = "";
        }
        return this.usedByIp;
    }

    public void setUsedByIp(String usedByIp) {
        this.usedByIp = usedByIp;
    }

    public String getStartTime() {
        if (this.startTime == null) {
            this.startTime = "";
        }
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCancelTime() {
        if (this.cancelTime == null) {
            this.cancelTime = "";
        }
        return this.cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getScopeType() {
        if (this.scopeType == null) {
            this.scopeType = "";
        }
        return this.scopeType;
    }

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

    public String getUserType() {
        if (this.userType == null) {
            this.userType = "";
        }
        return this.userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getValue() {
        if (this.value == null) {
            this.value = "";
        }
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Creates and stores an empty lot when none is set, so the caller can fill it in place. After
     * that, toJson writes that lot's own JSON instead of the {} used for a null lot.
     */
    public ShoppingQueryMyVoucherVoucherLotElementO getVoucherLot() {
        if (this.voucherLot == null) {
            this.voucherLot = new ShoppingQueryMyVoucherVoucherLotElementO();
        }
        return this.voucherLot;
    }

    public void setVoucherLot(ShoppingQueryMyVoucherVoucherLotElementO voucherLot) {
        this.voucherLot = voucherLot;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this record. A null list is
     * replaced by a new empty stored list, which also makes toJson write an empty array from the
     * list branch.
     */
    public List<ShoppingQueryMyVoucherGoodsRangeListElementO> getGoodsRangeList() {
        if (this.goodsRangeList == null) {
            this.goodsRangeList = new ArrayList<ShoppingQueryMyVoucherGoodsRangeListElementO>();
        }
        return this.goodsRangeList;
    }

    public void setGoodsRangeList(List<ShoppingQueryMyVoucherGoodsRangeListElementO> goodsRangeList) {
        this.goodsRangeList = goodsRangeList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShoppingQueryMyVoucherVoucherListElementO{");
        sb.append("id=").append(this.id).append(", ");
        sb.append("voucherSn=").append(this.voucherSn).append(", ");
        sb.append("lotSn=").append(this.lotSn).append(", ");
        sb.append("lotId=").append(this.lotId).append(", ");
        sb.append("type=").append(this.type).append(", ");
        sb.append("status=").append(this.status).append(", ");
        sb.append("createTime=").append(this.createTime).append(", ");
        sb.append("expireTime=").append(this.expireTime).append(", ");
        sb.append("limitMoney=").append(this.limitMoney).append(", ");
        sb.append("saleCateId=").append(this.saleCateId).append(", ");
        sb.append("bindById=").append(this.bindById).append(", ");
        sb.append("bindDate=").append(this.bindDate).append(", ");
        sb.append("usedById=").append(this.usedById).append(", ");
        sb.append("usedDate=").append(this.usedDate).append(", ");
        sb.append("orderCode=").append(this.orderCode).append(", ");
        sb.append("usedByIp=").append(this.usedByIp).append(", ");
        sb.append("startTime=").append(this.startTime).append(", ");
        sb.append("cancelTime=").append(this.cancelTime).append(", ");
        sb.append("scopeType=").append(this.scopeType).append(", ");
        sb.append("userType=").append(this.userType).append(", ");
        sb.append("value=").append(this.value).append(", ");
        sb.append("voucherLot=").append(this.voucherLot).append(", ");
        sb.append("goodsRangeList=").append(this.goodsRangeList).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch(Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }

        fromJsonObject(jsonObject);
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // Each text field follows this pattern: the key must exist, its value must not print as
        // null, and getString must succeed.
        if (jsonObject.has("id")) {
            try {
                Object obj = jsonObject.get("id");
                // JSONObject.NULL prints as "null", and so does the JSON text "null", so both skip
                // the assignment; the field then keeps its earlier value.
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.id = jsonObject.getString("id");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中id字段类型错误：需要String类型！");
            }
            // Turns a stored literal "null" string into a real null. Example: a field already
            // holding "null" from earlier input ends up null; a field holding "A1" stays "A1" when
            // the new JSON value is null.
            if (this.id == null || JSONObject.NULL.toString().equals(this.id.toString())) {
                this.id = null;
            }
        }

        if (jsonObject.has("voucherSn")) {
            try {
                Object obj = jsonObject.get("voucherSn");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.voucherSn = jsonObject.getString("voucherSn");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中voucherSn字段类型错误：需要String类型！");
            }
            if (this.voucherSn == null || JSONObject.NULL.toString().equals(this.voucherSn.toString())) {
                this.voucherSn = null;
            }
        }

        if (jsonObject.has("lotSn")) {
            try {
                Object obj = jsonObject.get("lotSn");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.lotSn = jsonObject.getString("lotSn");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中lotSn字段类型错误：需要String类型！");
            }
            if (this.lotSn == null || JSONObject.NULL.toString().equals(this.lotSn.toString())) {
                this.lotSn = null;
            }
        }

        if (jsonObject.has("lotId")) {
            try {
                Object obj = jsonObject.get("lotId");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.lotId = jsonObject.getString("lotId");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中lotId字段类型错误：需要String类型！");
            }
            if (this.lotId == null || JSONObject.NULL.toString().equals(this.lotId.toString())) {
                this.lotId = null;
            }
        }

        if (jsonObject.has("type")) {
            try {
                Object obj = jsonObject.get("type");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.type = jsonObject.getString("type");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中type字段类型错误：需要String类型！");
            }
            if (this.type == null || JSONObject.NULL.toString().equals(this.type.toString())) {
                this.type = null;
            }
        }

        if (jsonObject.has("status")) {
            try {
                Object obj = jsonObject.get("status");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.status = jsonObject.getString("status");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中status字段类型错误：需要String类型！");
            }
            if (this.status == null || JSONObject.NULL.toString().equals(this.status.toString())) {
                this.status = null;
            }
        }

        if (jsonObject.has("createTime")) {
            try {
                Object obj = jsonObject.get("createTime");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.createTime = jsonObject.getString("createTime");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中createTime字段类型错误：需要String类型！");
            }
            if (this.createTime == null || JSONObject.NULL.toString().equals(this.createTime.toString())) {
                this.createTime = null;
            }
        }

        if (jsonObject.has("expireTime")) {
            try {
                Object obj = jsonObject.get("expireTime");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.expireTime = jsonObject.getString("expireTime");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中expireTime字段类型错误：需要String类型！");
            }
            if (this.expireTime == null || JSONObject.NULL.toString().equals(this.expireTime.toString())) {
                this.expireTime = null;
            }
        }

        if (jsonObject.has("limitMoney")) {
            try {
                Object obj = jsonObject.get("limitMoney");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.limitMoney = jsonObject.getString("limitMoney");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中limitMoney字段类型错误：需要String类型！");
            }
            if (this.limitMoney == null || JSONObject.NULL.toString().equals(this.limitMoney.toString())) {
                this.limitMoney = null;
            }
        }

        if (jsonObject.has("saleCateId")) {
            try {
                Object obj = jsonObject.get("saleCateId");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.saleCateId = jsonObject.getString("saleCateId");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中saleCateId字段类型错误：需要String类型！");
            }
            if (this.saleCateId == null || JSONObject.NULL.toString().equals(this.saleCateId.toString())) {
                this.saleCateId = null;
            }
        }

        if (jsonObject.has("bindById")) {
            try {
                Object obj = jsonObject.get("bindById");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.bindById = jsonObject.getString("bindById");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中bindById字段类型错误：需要String类型！");
            }
            if (this.bindById == null || JSONObject.NULL.toString().equals(this.bindById.toString())) {
                this.bindById = null;
            }
        }

        if (jsonObject.has("bindDate")) {
            try {
                Object obj = jsonObject.get("bindDate");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.bindDate = jsonObject.getString("bindDate");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中bindDate字段类型错误：需要String类型！");
            }
            if (this.bindDate == null || JSONObject.NULL.toString().equals(this.bindDate.toString())) {
                this.bindDate = null;
            }
        }

        if (jsonObject.has("usedById")) {
            try {
                Object obj = jsonObject.get("usedById");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.usedById = jsonObject.getString("usedById");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中usedById字段类型错误：需要String类型！");
            }
            if (this.usedById == null || JSONObject.NULL.toString().equals(this.usedById.toString())) {
                this.usedById = null;
            }
        }

        if (jsonObject.has("usedDate")) {
            try {
                Object obj = jsonObject.get("usedDate");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.usedDate = jsonObject.getString("usedDate");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中usedDate字段类型错误：需要String类型！");
            }
            if (this.usedDate == null || JSONObject.NULL.toString().equals(this.usedDate.toString())) {
                this.usedDate = null;
            }
        }

        if (jsonObject.has("orderCode")) {
            try {
                Object obj = jsonObject.get("orderCode");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.orderCode = jsonObject.getString("orderCode");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中orderCode字段类型错误：需要String类型！");
            }
            if (this.orderCode == null || JSONObject.NULL.toString().equals(this.orderCode.toString())) {
                this.orderCode = null;
            }
        }

        if (jsonObject.has("usedByIp")) {
            try {
                Object obj = jsonObject.get("usedByIp");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.usedByIp = jsonObject.getString("usedByIp");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中usedByIp字段类型错误：需要String类型！");
            }
            if (this.usedByIp == null || JSONObject.NULL.toString().equals(this.usedByIp.toString())) {
                this.usedByIp = null;
            }
        }

        if (jsonObject.has("startTime")) {
            try {
                Object obj = jsonObject.get("startTime");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.startTime = jsonObject.getString("startTime");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中startTime字段类型错误：需要String类型！");
            }
            if (this.startTime == null || JSONObject.NULL.toString().equals(this.startTime.toString())) {
                this.startTime = null;
            }
        }

        if (jsonObject.has("cancelTime")) {
            try {
                Object obj = jsonObject.get("cancelTime");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.cancelTime = jsonObject.getString("cancelTime");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中cancelTime字段类型错误：需要String类型！");
            }
            if (this.cancelTime == null || JSONObject.NULL.toString().equals(this.cancelTime.toString())) {
                this.cancelTime = null;
            }
        }

        if (jsonObject.has("scopeType")) {
            try {
                Object obj = jsonObject.get("scopeType");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.scopeType = jsonObject.getString("scopeType");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中scopeType字段类型错误：需要String类型！");
            }
            if (this.scopeType == null || JSONObject.NULL.toString().equals(this.scopeType.toString())) {
                this.scopeType = null;
            }
        }

        if (jsonObject.has("userType")) {
            try {
                Object obj = jsonObject.get("userType");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.userType = jsonObject.getString("userType");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中userType字段类型错误：需要String类型！");
            }
            if (this.userType == null || JSONObject.NULL.toString().equals(this.userType.toString())) {
                this.userType = null;
            }
        }

        if (jsonObject.has("value")) {
            try {
                Object obj = jsonObject.get("value");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.value = jsonObject.getString("value");
                }
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中value字段类型错误：需要String类型！");
            }
            if (this.value == null || JSONObject.NULL.toString().equals(this.value.toString())) {
                this.value = null;
            }
        }

        // Unlike the other fields, voucherLot is mandatory: a missing key or a null value throws
        // before any goods-range data is read.
        if (!jsonObject.has("voucherLot")) {
            throw new JSONException("传入的JSON中没有voucherLot字段！");
        } else {
            Object voucherLotObj = jsonObject.get("voucherLot");
            if (voucherLotObj == null || JSONObject.NULL.toString().equals(voucherLotObj.toString())) {
                throw new JSONException("传入的JSON中voucherLot字段为空！");
            }
            // Parsing of the nested object is delegated so that the type check and error message
            // for voucherLot live in one place.
            organizeVoucherLotField(jsonObject);
        }

        // goodsRangeList is optional; when the key is missing the current list stays as it was.
        if (jsonObject.has("goodsRangeList")) {
            JSONArray goodsRangeListJsonArray = null;
            try {
                Object obj = jsonObject.get("goodsRangeList");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    goodsRangeListJsonArray = jsonObject.getJSONArray("goodsRangeList");
                }
            } catch (JSONException e) {
                // Raised when the value exists but getJSONArray cannot read it as an array, for
                // example a string or number.
                throw new JSONException("传入的JSON中goodsRangeList字段类型错误：需要JSON数组类型！");
            }
            // A JSON null reaches this branch with the array still null and clears the list,
            // unlike the text fields, which keep their old value on null.
            if (goodsRangeListJsonArray == null || JSONObject.NULL.toString().equals(goodsRangeListJsonArray.toString())) {
                this.goodsRangeList = null;
            } else {
                // A fresh list replaces the old one, so entries never accumulate across repeated
                // parses.
                this.goodsRangeList = new ArrayList<ShoppingQueryMyVoucherGoodsRangeListElementO>();
                for (int i = 0; i < goodsRangeListJsonArray.length(); i++) {
                    // Every array item must be a JSON object; a number or string here makes
                    // getJSONObject throw, with no field-specific message added.
                    JSONObject element = goodsRangeListJsonArray.getJSONObject(i);
                    ShoppingQueryMyVoucherGoodsRangeListElementO goodsRangeListElementO = new ShoppingQueryMyVoucherGoodsRangeListElementO();
                    goodsRangeListElementO.fromJsonObject(element);
                    this.goodsRangeList.add(goodsRangeListElementO);
                }
            }
        }
    }

    @Override
    public String fromMap(Map<String, Object> map) {
        StringBuffer logResult = new StringBuffer("");
        // Only records the problem in the log; the method continues past this check.
        if (map == null) {
            logResult.append("传入的map对象为NULL！").append("\r\n");
        }

        // A missing key and a key mapped to null are treated the same way.
        if (map.get("id") == null) {
            logResult.append("传入的map对象中id字段为NULL！").append("\r\n");
        }
        else if (!(map.get("id") instanceof String)) {
            logResult.append("传入的map对象中id字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("id").getClass()).append("\r\n");
        }
        else {
            // The value is already a String, so valueOf just returns the same object.
            this.id = String.valueOf(map.get("id"));
        }

        if (map.get("voucherSn") == null) {
            logResult.append("传入的map对象中voucherSn字段为NULL！").append("\r\n");
        }
        else if (!(map.get("voucherSn") instanceof String)) {
            logResult.append("传入的map对象中voucherSn字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("voucherSn").getClass()).append("\r\n");
        }
        else {
            this.voucherSn = String.valueOf(map.get("voucherSn"));
        }

        if (map.get("lotSn") == null) {
            logResult.append("传入的map对象中lotSn字段为NULL！").append("\r\n");
        }
        else if (!(map.get("lotSn") instanceof String)) {
            logResult.append("传入的map对象中lotSn字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("lotSn").getClass()).append("\r\n");
        }
        else {
            this.lotSn = String.valueOf(map.get("lotSn"));
        }

        if (map.get("lotId") == null) {
            logResult.append("传入的map对象中lotId字段为NULL！").append("\r\n");
        }
        else if (!(map.get("lotId") instanceof String)) {
            logResult.append("传入的map对象中lotId字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("lotId").getClass()).append("\r\n");
        }
        else {
            this.lotId = String.valueOf(map.get("lotId"));
        }

        if (map.get("type") == null) {
            logResult.append("传入的map对象中type字段为NULL！").append("\r\n");
        }
        else if (!(map.get("type") instanceof String)) {
            logResult.append("传入的map对象中type字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("type").getClass()).append("\r\n");
        }
        else {
            this.type = String.valueOf(map.get("type"));
        }

        if (map.get("status") == null) {
            logResult.append("传入的map对象中status字段为NULL！").append("\r\n");
        }
        else if (!(map.get("status") instanceof String)) {
            logResult.append("传入的map对象中status字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("status").getClass()).append("\r\n");
        }
        else {
            this.status = String.valueOf(map.get("status"));
        }

        if (map.get("createTime") == null) {
            logResult.append("传入的map对象中createTime字段为NULL！").append("\r\n");
        }
        else if (!(map.get("createTime") instanceof String)) {
            logResult.append("传入的map对象中createTime字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("createTime").getClass()).append("\r\n");
        }
        else {
            this.createTime = String.valueOf(map.get("createTime"));
        }

        if (map.get("expireTime") == null) {
            logResult.append("传入的map对象中expireTime字段为NULL！").append("\r\n");
        }
        else if (!(map.get("expireTime") instanceof String)) {
            logResult.append("传入的map对象中expireTime字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("expireTime").getClass()).append("\r\n");
        }
        else {
            this.expireTime = String.valueOf(map.get("expireTime"));
        }

        if (map.get("limitMoney") == null) {
            logResult.append("传入的map对象中limitMoney字段为NULL！").append("\r\n");
        }
        else if (!(map.get("limitMoney") instanceof String)) {
            logResult.append("传入的map对象中limitMoney字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("limitMoney").getClass()).append("\r\n");
        }
        else {
            this.limitMoney = String.valueOf(map.get("limitMoney"));
        }

        if (map.get("saleCateId") == null) {
            logResult.append("传入的map对象中saleCateId字段为NULL！").append("\r\n");
        }
        else if (!(map.get("saleCateId") instanceof String)) {
            logResult.append("传入的map对象中saleCateId字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("saleCateId").getClass()).append("\r\n");
        }
        else {
            this.saleCateId = String.valueOf(map.get("saleCateId"));
        }

        if (map.get("bindById") == null) {
            logResult.append("传入的map对象中bindById字段为NULL！").append("\r\n");
        }
        else if (!(map.get("bindById") instanceof String)) {
            logResult.append("传入的map对象中bindById字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("bindById").getClass()).append("\r\n");
        }
        else {
            this.bindById = String.valueOf(map.get("bindById"));
        }

        if (map.get("bindDate") == null) {
            logResult.append("传入的map对象中bindDate字段为NULL！").append("\r\n");
        }
        else if (!(map.get("bindDate") instanceof String)) {
            logResult.append("传入的map对象中bindDate字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("bindDate").getClass()).append("\r\n");
        }
        else {
            this.bindDate = String.valueOf(map.get("bindDate"));
        }

        if (map.get("usedById") == null) {
            logResult.append("传入的map对象中usedById字段为NULL！").append("\r\n");
        }
        else if (!(map.get("usedById") instanceof String)) {
            logResult.append("传入的map对象中usedById字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("usedById").getClass()).append("\r\n");
        }
        else {
            this.usedById = String.valueOf(map.get("usedById"));
        }

        if (map.get("usedDate") == null) {
            logResult.append("传入的map对象中usedDate字段为NULL！").append("\r\n");
        }
        else if (!(map.get("usedDate") instanceof String)) {
            logResult.append("传入的map对象中usedDate字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("usedDate").getClass()).append("\r\n");
        }
        else {
            this.usedDate = String.valueOf(map.get("usedDate"));
        }

        if (map.get("orderCode") == null) {
            logResult.append("传入的map对象中orderCode字段为NULL！").append("\r\n");
        }
        else if (!(map.get("orderCode") instanceof String)) {
            logResult.append("传入的map对象中orderCode字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("orderCode").getClass()).append("\r\n");
        }
        else {
            this.orderCode = String.valueOf(map.get("orderCode"));
        }

        if (map.get("usedByIp") == null) {
            logResult.append("传入的map对象中usedByIp字段为NULL！").append("\r\n");
        }
        else if (!(map.get("usedByIp") instanceof String)) {
            logResult.append("传入的map对象中usedByIp字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("usedByIp").getClass()).append("\r\n");
        }
        else {
            this.usedByIp = String.valueOf(map.get("usedByIp"));
        }

        if (map.get("startTime") == null) {
            logResult.append("传入的map对象中startTime字段为NULL！").append("\r\n");
        }
        else if (!(map.get("startTime") instanceof String)) {
            logResult.append("传入的map对象中startTime字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("startTime").getClass()).append("\r\n");
        }
        else {
            this.startTime = String.valueOf(map.get("startTime"));
        }

        if (map.get("cancelTime") == null) {
            logResult.append("传入的map对象中cancelTime字段为NULL！").append("\r\n");
        }
        else if (!(map.get("cancelTime") instanceof String)) {
            logResult.append("传入的map对象中cancelTime字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("cancelTime").getClass()).append("\r\n");
        }
        else {
            this.cancelTime = String.valueOf(map.get("cancelTime"));
        }

        if (map.get("scopeType") == null) {
            logResult.append("传入的map对象中scopeType字段为NULL！").append("\r\n");
        }
        else if (!(map.get("scopeType") instanceof String)) {
            logResult.append("传入的map对象中scopeType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("scopeType").getClass()).append("\r\n");
        }
        else {
            this.scopeType = String.valueOf(map.get("scopeType"));
        }

        if (map.get("userType") == null) {
            logResult.append("传入的map对象中userType字段为NULL！").append("\r\n");
        }
        else if (!(map.get("userType") instanceof String)) {
            logResult.append("传入的map对象中userType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("userType").getClass()).append("\r\n");
        }
        else {
            this.userType = String.valueOf(map.get("userType"));
        }

        if (map.get("value") == null) {
            logResult.append("传入的map对象中value字段为NULL！").append("\r\n");
        }
        else if (!(map.get("value") instanceof String)) {
            logResult.append("传入的map对象中value字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("value").getClass()).append("\r\n");
        }
        else {
            this.value = String.valueOf(map.get("value"));
        }

        // Nested lot data is accepted only as a HashMap, which also admits subclasses such as
        // LinkedHashMap; other Map types are logged and ignored.
        HashMap<String, Object> voucherLotMap =  null;
        if (map.get("voucherLot") == null) {
            logResult.append("传入的map对象中voucherLot字段为NULL！").append("\r\n");
        }
        else if (!(map.get("voucherLot") instanceof HashMap)) {
            logResult.append("传入的map对象中voucherLot字段类型非预期！预期 — " + ShoppingQueryMyVoucherVoucherLotElementO.class + "；传入 — " + map.get("voucherLot").getClass()).append("\r\n");
        }
        else {
            // Unchecked cast: key and value types inside the map are not verified here, only by
            // the nested fromMap.
            voucherLotMap = (HashMap<String, Object>)map.get("voucherLot");
        }
        // A new lot replaces any existing one only when a usable map was found. The nested fromMap
        // log is not added to this method's log.
        if (voucherLotMap != null) {
            this.voucherLot = new ShoppingQueryMyVoucherVoucherLotElementO();
            this.voucherLot.fromMap(voucherLotMap);
        }

        // The goods-range entry must be an ArrayList whose items are HashMaps; the items
        // themselves are only checked when cast.
        List<HashMap<String,Object>> goodsRangeListMapArray =  null;
        if (map.get("goodsRangeList") == null) {
            logResult.append("传入的map对象中goodsRangeList字段为NULL！").append("\r\n");
        }
        else if (!(map.get("goodsRangeList") instanceof ArrayList)) {
            logResult.append("传入的map对象中goodsRangeList字段类型非预期！预期 — " + ArrayList.class + "；传入 — " + map.get("goodsRangeList").getClass()).append("\r\n");
        }
        else {
            // Unchecked cast; an item that is not a HashMap fails with ClassCastException when
            // read in the loop below, not at this line.
            goodsRangeListMapArray = (ArrayList<HashMap<String, Object>>)map.get("goodsRangeList");
        }
        if (goodsRangeListMapArray != null) {
            this.goodsRangeList = new ArrayList<ShoppingQueryMyVoucherGoodsRangeListElementO>();
            // Items are converted in list order, each into a new element object. An empty source
            // list yields an empty, non-null list field.
            for (int i = 0; i < goodsRangeListMapArray.size(); i++) {
                HashMap<String,Object> element = goodsRangeListMapArray.get(i);
                ShoppingQueryMyVoucherGoodsRangeListElementO goodsRangeListElementO = new ShoppingQueryMyVoucherGoodsRangeListElementO();
                goodsRangeListElementO.fromMap(element);
                this.goodsRangeList.add(goodsRangeListElementO);
            }
        }

        // Returned even when values were copied, so the caller must inspect it to find out about
        // skipped fields.
        return logResult.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        String json = toJson();

        JSONObject jsonObject = null;
        try {
            // A parse failure here means toJson produced invalid text, for example from a nested
            // toJson; it is reported as a JSONException with the parser's message.
            jsonObject = new JSONObject(json);
        } catch(Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }

        return jsonObject;
    }

    /**
     * Writes every field, including null ones, as JSON null. A null voucherLot is written as {}
     * and a null goodsRangeList as []. Strings are quoted and escaped.
     */
    @Override
    public String toJson() throws JSONException {
        // Every field, the first included, is written with a leading comma, which keeps the
        // appends uniform; the stray comma after the opening brace is removed at the end.
        StringBuilder json = new StringBuilder("{");

        // Double quotes in the value are replaced by spaces, the result is trimmed, and it is
        // stored back into the field, so serializing alters the record. Example: "\"A1\"" becomes
        // " A1 " and then "A1".
        if (this.id != null) {

            boolean hasQuote = false;

            // String.replace already replaces every occurrence, so this loop body runs once at
            // most; the loop only serves to set the flag.
            while (this.id.indexOf("\"") >= 0) {
                this.id = this.id.replace("\"", " ");
                hasQuote = true;
            }

            // Trimming happens only when a quote was replaced, so values without quotes keep their
            // own leading and trailing spaces.
            if (hasQuote) {
                this.id = this.id.trim();
            }

            // JSONObject.quote adds the surrounding quotes and escapes characters such as
            // backslashes and control characters.
            json.append(",").append("\"id\":").append(JSONObject.quote(this.id));
        } else {
            json.append(",").append("\"id\":").append("null");
        }
        if (this.voucherSn != null) {

            boolean hasQuote = false;

            while (this.voucherSn.indexOf("\"") >= 0) {
                this.voucherSn = this.voucherSn.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.voucherSn = this.voucherSn.trim();
            }

            json.append(",").append("\"voucherSn\":").append(JSONObject.quote(this.voucherSn));
        } else {
            json.append(",").append("\"voucherSn\":").append("null");
        }
        if (this.lotSn != null) {

            boolean hasQuote = false;

            while (this.lotSn.indexOf("\"") >= 0) {
                this.lotSn = this.lotSn.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.lotSn = this.lotSn.trim();
            }

            json.append(",").append("\"lotSn\":").append(JSONObject.quote(this.lotSn));
        } else {
            json.append(",").append("\"lotSn\":").append("null");
        }
        if (this.lotId != null) {

            boolean hasQuote = false;

            while (this.lotId.indexOf("\"") >= 0) {
                this.lotId = this.lotId.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.lotId = this.lotId.trim();
            }

            json.append(",").append("\"lotId\":").append(JSONObject.quote(this.lotId));
        } else {
            json.append(",").append("\"lotId\":").append("null");
        }
        if (this.type != null) {

            boolean hasQuote = false;

            while (this.type.indexOf("\"") >= 0) {
                this.type = this.type.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.type = this.type.trim();
            }

            json.append(",").append("\"type\":").append(JSONObject.quote(this.type));
        } else {
            json.append(",").append("\"type\":").append("null");
        }
        if (this.status != null) {

            boolean hasQuote = false;

            while (this.status.indexOf("\"") >= 0) {
                this.status = this.status.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.status = this.status.trim();
            }

            json.append(",").append("\"status\":").append(JSONObject.quote(this.status));
        } else {
            json.append(",").append("\"status\":").append("null");
        }
        if (this.createTime != null) {

            boolean hasQuote = false;

            while (this.createTime.indexOf("\"") >= 0) {
                this.createTime = this.createTime.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.createTime = this.createTime.trim();
            }

            json.append(",").append("\"createTime\":").append(JSONObject.quote(this.createTime));
        } else {
            json.append(",").append("\"createTime\":").append("null");
        }
        if (this.expireTime != null) {

            boolean hasQuote = false;

            while (this.expireTime.indexOf("\"") >= 0) {
                this.expireTime = this.expireTime.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.expireTime = this.expireTime.trim();
            }

            json.append(",").append("\"expireTime\":").append(JSONObject.quote(this.expireTime));
        } else {
            json.append(",").append("\"expireTime\":").append("null");
        }
        if (this.limitMoney != null) {

            boolean hasQuote = false;

            while (this.limitMoney.indexOf("\"") >= 0) {
                this.limitMoney = this.limitMoney.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.limitMoney = this.limitMoney.trim();
            }

            json.append(",").append("\"limitMoney\":").append(JSONObject.quote(this.limitMoney));
        } else {
            json.append(",").append("\"limitMoney\":").append("null");
        }
        if (this.saleCateId != null) {

            boolean hasQuote = false;

            while (this.saleCateId.indexOf("\"") >= 0) {
                this.saleCateId = this.saleCateId.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.saleCateId = this.saleCateId.trim();
            }

            json.append(",").append("\"saleCateId\":").append(JSONObject.quote(this.saleCateId));
        } else {
            json.append(",").append("\"saleCateId\":").append("null");
        }
        if (this.bindById != null) {

            boolean hasQuote = false;

            while (this.bindById.indexOf("\"") >= 0) {
                this.bindById = this.bindById.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.bindById = this.bindById.trim();
            }

            json.append(",").append("\"bindById\":").append(JSONObject.quote(this.bindById));
        } else {
            json.append(",").append("\"bindById\":").append("null");
        }
        if (this.bindDate != null) {

            boolean hasQuote = false;

            while (this.bindDate.indexOf("\"") >= 0) {
                this.bindDate = this.bindDate.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.bindDate = this.bindDate.trim();
            }

            json.append(",").append("\"bindDate\":").append(JSONObject.quote(this.bindDate));
        } else {
            json.append(",").append("\"bindDate\":").append("null");
        }
        if (this.usedById != null) {

            boolean hasQuote = false;

            while (this.usedById.indexOf("\"") >= 0) {
                this.usedById = this.usedById.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.usedById = this.usedById.trim();
            }

            json.append(",").append("\"usedById\":").append(JSONObject.quote(this.usedById));
        } else {
            json.append(",").append("\"usedById\":").append("null");
        }
        if (this.usedDate != null) {

            boolean hasQuote = false;

            while (this.usedDate.indexOf("\"") >= 0) {
                this.usedDate = this.usedDate.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.usedDate = this.usedDate.trim();
            }

            json.append(",").append("\"usedDate\":").append(JSONObject.quote(this.usedDate));
        } else {
            json.append(",").append("\"usedDate\":").append("null");
        }
        if (this.orderCode != null) {

            boolean hasQuote = false;

            while (this.orderCode.indexOf("\"") >= 0) {
                this.orderCode = this.orderCode.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.orderCode = this.orderCode.trim();
            }

            json.append(",").append("\"orderCode\":").append(JSONObject.quote(this.orderCode));
        } else {
            json.append(",").append("\"orderCode\":").append("null");
        }
        if (this.usedByIp != null) {

            boolean hasQuote = false;

            while (this.usedByIp.indexOf("\"") >= 0) {
                this.usedByIp = this.usedByIp.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.usedByIp = this.usedByIp.trim();
            }

            json.append(",").append("\"usedByIp\":").append(JSONObject.quote(this.usedByIp));
        } else {
            json.append(",").append("\"usedByIp\":").append("null");
        }
        if (this.startTime != null) {

            boolean hasQuote = false;

            while (this.startTime.indexOf("\"") >= 0) {
                this.startTime = this.startTime.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.startTime = this.startTime.trim();
            }

            json.append(",").append("\"startTime\":").append(JSONObject.quote(this.startTime));
        } else {
            json.append(",").append("\"startTime\":").append("null");
        }
        if (this.cancelTime != null) {

            boolean hasQuote = false;

            while (this.cancelTime.indexOf("\"") >= 0) {
                this.cancelTime = this.cancelTime.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.cancelTime = this.cancelTime.trim();
            }

            json.append(",").append("\"cancelTime\":").append(JSONObject.quote(this.cancelTime));
        } else {
            json.append(",").append("\"cancelTime\":").append("null");
        }
        if (this.scopeType != null) {

            boolean hasQuote = false;

            while (this.scopeType.indexOf("\"") >= 0) {
                this.scopeType = this.scopeType.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.scopeType = this.scopeType.trim();
            }

            json.append(",").append("\"scopeType\":").append(JSONObject.quote(this.scopeType));
        } else {
            json.append(",").append("\"scopeType\":").append("null");
        }
        if (this.userType != null) {

            boolean hasQuote = false;

            while (this.userType.indexOf("\"") >= 0) {
                this.userType = this.userType.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.userType = this.userType.trim();
            }

            json.append(",").append("\"userType\":").append(JSONObject.quote(this.userType));
        } else {
            json.append(",").append("\"userType\":").append("null");
        }
        if (this.value != null) {

            boolean hasQuote = false;

            while (this.value.indexOf("\"") >= 0) {
                this.value = this.value.replace("\"", " ");
                hasQuote = true;
            }

            if (hasQuote) {
                this.value = this.value.trim();
            }

            json.append(",").append("\"value\":").append(JSONObject.quote(this.value));
        } else {
            json.append(",").append("\"value\":").append("null");
        }
        // The nested text is inserted unparsed, so this result is only valid JSON if the lot's
        // toJson returns a valid object.
        if (this.voucherLot != null) {
            json.append(",").append("\"voucherLot\":").append(this.voucherLot.toJson());
        } else {
            json.append(",").append("\"voucherLot\":").append("{}");
        }
        // Elements are joined with commas and none is added before the first, giving for example
        // [{...},{...}] for two elements and [] for an empty list.
        if (this.goodsRangeList != null) {
            json.append(",").append("\"goodsRangeList\":[");

            for (int i = 0; i < this.goodsRangeList.size(); i++) {
                String element = this.goodsRangeList.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }

        // Closes the array opened before the loop.
        json.append("]");
        } else {
            json.append(",").append("\"goodsRangeList\":").append("[]");
        }

        // Closes the object; at this point the text always begins with "{," because the id entry
        // is always written first.
        json.append("}");

        String result = json.toString();
        // Removes the comma after the brace. Example: "{,\"id\":null,...}" becomes
        // "{\"id\":null,...}".
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }

        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        // Raw fields are read, not getters, so absent values stay null and no lazy default is
        // created.
        map.put("id", this.id);
        map.put("voucherSn", this.voucherSn);
        map.put("lotSn", this.lotSn);
        map.put("lotId", this.lotId);
        map.put("type", this.type);
        map.put("status", this.status);
        map.put("createTime", this.createTime);
        map.put("expireTime", this.expireTime);
        map.put("limitMoney", this.limitMoney);
        map.put("saleCateId", this.saleCateId);
        map.put("bindById", this.bindById);
        map.put("bindDate", this.bindDate);
        map.put("usedById", this.usedById);
        map.put("usedDate", this.usedDate);
        map.put("orderCode", this.orderCode);
        map.put("usedByIp", this.usedByIp);
        map.put("startTime", this.startTime);
        map.put("cancelTime", this.cancelTime);
        map.put("scopeType", this.scopeType);
        map.put("userType", this.userType);
        map.put("value", this.value);
        // A null lot is stored as a null value rather than an empty map, so fromMap on this output
        // logs voucherLot as NULL and leaves its lot as it was.
        if (this.voucherLot != null) {
            map.put("voucherLot", this.voucherLot.toMap());
        } else {
            map.put("voucherLot", null);
        }
        // The list is an ArrayList, so it passes the type check in fromMap; each element map comes
        // from the element's toMap.
        if (this.goodsRangeList != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < this.goodsRangeList.size(); i++) {
                Map<String, Object> element = this.goodsRangeList.get(i).toMap();
                list.add(element);
            }
            map.put("goodsRangeList", list);
        } else {
            map.put("goodsRangeList", null);
        }

        return map;
    }

    @Override
    public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
        throw new RequestParamException("不支持KV格式的数据！");
    }

    @Override
    public BaseInputData clone() throws CloneNotSupportedException {
        ShoppingQueryMyVoucherVoucherListElementO clone = new ShoppingQueryMyVoucherVoucherListElementO();
        return clone;
    }


    /**
     * Reads voucherLot as a JSON object and parses it into a new lot, replacing any earlier one.
     * fromJsonObject calls it only after checking that the key exists and its value does not print
     * as null.
     */
    private void organizeVoucherLotField(JSONObject jsonObject) throws JSONException{
        JSONObject voucherLotJsonObject = null;
        try {
            // A non-object value, such as a string or an array, is reported with a message saying
            // a JSONObject was expected.
            voucherLotJsonObject = jsonObject.getJSONObject("voucherLot");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中voucherLot字段类型错误：需要JSONObject类型！");
        }

        if (voucherLotJsonObject == null) {
            throw new JSONException("传入的JSON中voucherLot字段为空！");
        }

        // The new lot is assigned before parsing, so if its fromJsonObject throws, this record
        // keeps a partly filled lot.
        this.voucherLot = new ShoppingQueryMyVoucherVoucherLotElementO();
        this.voucherLot.fromJsonObject(voucherLotJsonObject);
        if (this.voucherLot == null || JSONObject.NULL.toString().equals(this.voucherLot.toString())) {
            throw new JSONException("传入的JSON中voucherLot字段为空！");
        }
    }

    /**
     * Splits text such as "a=1&b=2&a=3" with delim "&" into a map. Each delimiter is first
     * replaced by "^", the text is split on "^", and each piece is split on "=". Repeated keys
     * collect their values in an ArrayList, so the example yields {a=[1, 3], b=2}.
     */
    private Map<String, Object> parseRequestParam(String requestParam, String delim) {
        Map<String, Object> reqMap = null;
        // With a null text or delimiter nothing is parsed and null is returned.
        if (requestParam == null || delim == null) {

        }
        else {
            String requestParamTemp = requestParam;
            // Because "^" becomes the working separator, a "^" already present in the input also
            // splits pairs.
            while (requestParamTemp.indexOf(delim) >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }

            // The array is sized with a separate tokenizer pass, so it has one row per non-empty
            // piece between separators.
            String[][] tokens = new String[new StringTokenizer(
                    requestParamTemp, "^").countTokens()][2];
            int i = 0;
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                // Only the first two "=" tokens are kept. Example: "k=v=w" gives key "k" and value
                // "v", and a piece without "=" gives a null value.
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                while (st0.hasMoreElements()) {
                    // Extra tokens past the second are counted but dropped, which keeps the index
                    // inside the two-slot array.
                    if (j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j = j + 1;
                }
                tokens[i] = tokens0;
                i = i + 1;
            }

            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];
                // A key seen for the first time, or one currently mapped to null, simply takes the
                // new value, so a null value never starts a list.
                if (!reqMap.containsKey(tokens0[0]) || reqMap.get(tokens0[0]) == null) {
                    reqMap.put(tokens0[0], tokens0[1]);
                } else {
                    // For a key already present, a list is extended in place, and a single string
                    // is turned into a two-item list, keeping the order in which values appeared.
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof ArrayList) {
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                    else if (value instanceof String) {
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
     * Converts a double to BigDecimal and optionally rounds it to pointScale digits. "Round" uses
     * HALF_UP, "Ceiling" rounds toward positive infinity and "Floor" toward negative infinity.
     * Example with 1.25 and scale 1: Round gives 1.3, Ceiling 1.3, Floor 1.2. For -1.25, Ceiling
     * gives -1.2 and Floor -1.3. Value must be non-null.
     */
    private BigDecimal createBigDecimal(Double value, long pointScale,
                                        String scaleRound) {
        // The double constructor keeps the exact binary value; 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625, which is why a rounding mode
        // is normally applied afterwards.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        // Mode names are matched exactly and case-sensitively; any other string, null included,
        // leaves the full unrounded value.
        if ("Round".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int) pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }

    /**
     * Applies the same rounding choices as createBigDecimal to an existing BigDecimal and returns
     * its text form. Example: 2.675 as a BigDecimal with scale 2 gives "2.68" for Round and "2.67"
     * for Floor.
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
        BigDecimal bd = value;
        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int) pointScale, RoundingMode.FLOOR);
        }
        // BigDecimal.toString may use exponent notation for some scales and magnitudes, for
        // example a negative scale gives text such as "1.2E+3".
        return bd.toString();
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller are visible in this record
     * and in toString.
     */
    public Map<String, Object> getLocalData() {
        return this.localData;
    }

    /**
     * Replaces the map reference itself; a null argument is stored as given.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
