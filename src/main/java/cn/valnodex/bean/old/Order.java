/*
 * Holds one order's fields, mostly strings with getter and setter pairs, plus a list of picture
 * paths, a Gson JsonObject of item data and a nested list of orders. Display getters derive text
 * from these fields: the first five picture paths by index, the fee formatted through
 * NumericaldigitsUtil with a currency sign, and a combined order and payment status. The picture
 * getters and getOrderState read shared fields, so those fields must be set before the display
 * getters are used.
 */
package cn.valnodex.bean.old;

import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.ImagePathUtils;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单和商品
 *
 *
 */
public class Order extends Entity {

    /**
     * 商品PIC_PATH路径
     */
    private List<String> PIC_PATHS = new ArrayList<String>();

    /**
     * Fee text that getOrderPrice formats for display.
     */
    public String ORDER_CALL_FEE;

    /**
     * 收货人
     */
    public String RECEIVER;

    /**
     * 订单时间
     */
    public String CREATE_DT;

    /**
     * 是否在线支付 0：不是 1：是
     */
    public String IS_ONLINE_PAY;

    /**
     * 订单ID
     */
    public String ORDER_ID;

    /**
     * 订单号
     */
    public String ORDER_CODE;

    /**
     * 订单状态 ODS_WAIT_PAY(待支付), ODS_PAY(已支付),ODS_CANCELED(废弃), ODS_SHIPPED(配送中),
     * ODS_RECEIVED(客户收货),ODS_PALLETS(已装车)
     */
    public String ORDER_STATUS;

    /**
     * 支付状态 OPS_UNPAY(未支付),OPS_PAY(已支付),OPS_IN_PAY(支付中)
     */
    public String PAY_STATUS;

    /**
     * Display status text; getOrderState joins it with SHOW_PAY_SATTUS.
     */
    public String SHOW_ORDER_SATTUS;


    public String SHOW_PAY_SATTUS;

    /**
     * Item data as a Gson JsonObject, held by reference and null until set.
     */
    private JsonObject itemdata;

    /**
     * 用餐类型：1-堂食,4-店内自提
     */
    private String TYPE;

    /**
     * 到店自取时间类型：0-准点切分时段，1-半点切分时段，2-立即取餐
     */
    private String DELIVERY_TIME_TYPE;


    /**
     * Nested orders, null until setOrderList is called.
     */
    private List<Order> orderList;

    /**
     * 获取ORDER_ID参数值
     *
     * @return
     */
    public String getORDER_ID() {
        return ORDER_ID;
    }

    /**
     * 设置ORDER_ID参数值
     *
     * @param ORDER_ID 订单ID
     */
    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    /**
     * 获取ORDER_CODE参数值
     *
     * @return
     */
    public String getORDER_CODE() {
        return ORDER_CODE;
    }

    /**
     * 设置ORDER_CODE参数值
     *
     * @param ORDER_CODE 订单号
     */
    public void setORDER_CODE(String ORDER_CODE) {
        this.ORDER_CODE = ORDER_CODE;
    }

    /**
     * 获取CREATE_DT参数值
     *
     * @return
     */
    public String getCREATE_DT() {
        return CREATE_DT;
    }

    /**
     * 设置CREATE_DT参数值
     *
     * @param CREATE_DT 订单时间
     */
    public void setCREATE_DT(String CREATE_DT) {
        this.CREATE_DT = CREATE_DT;
    }

    /**
     * 获取RECEIVER参数值
     *
     * @return
     */
    public String getRECEIVER() {
        return RECEIVER;
    }

    /**
     * 设置RECEIVER参数值
     *
     * @param RECEIVER 收货人
     */
    public void setRECEIVER(String RECEIVER) {
        this.RECEIVER = RECEIVER;
    }

    /**
     * 获取ORDER_STATUS参数值
     *
     * @return
     */
    public String getORDER_STATUS() {
        return ORDER_STATUS;
    }

    /**
     * 设置ORDER_STATUS参数值
     *
     * @param ORDER_STATUS 订单状态:
     *                     WAIT_PAY(待支付), PAY(已支付),CANCELED(废弃), SHIPPED(配送中),
     *                     RECEIVED(客户收货)
     */
    public void setORDER_STATUS(String ORDER_STATUS) {
        this.ORDER_STATUS = ORDER_STATUS;
    }

    /**
     * 获取PAY_STATUS参数值
     *
     * @return
     */
    public String getPAY_STATUS() {
        return PAY_STATUS;
    }

    /**
     * 设置PAY_STATUS参数值
     *
     * @param PAY_STATUS 支付状态 OPS_UNPAY(未支付),OPS_PAY(已支付),OPS_IN_PAY(支付中)
     *                   OPS_REFUND_SUCCESS(退款成功),OPS_NO_NEED_PAY(无需支付)
     */
    public void setPAY_STATUS(String PAY_STATUS) {
        this.PAY_STATUS = PAY_STATUS;
    }

    /**
     * 获取ORDER_CALL_FEE参数值
     *
     * @return
     */
    public String getORDER_CALL_FEE() {
        return ORDER_CALL_FEE;
    }

    /**
     * 设置ORDER_CALL_FEE参数值
     *
     * @param ORDER_CALL_FEE 订单费用
     */
    public void setORDER_CALL_FEE(String ORDER_CALL_FEE) {
        this.ORDER_CALL_FEE = ORDER_CALL_FEE;
    }

    /**
     * 获取IS_ONLINE_PAY参数值
     *
     * @return
     */
    public String getIS_ONLINE_PAY() {
        return IS_ONLINE_PAY;
    }

    /**
     * 设置IS_ONLINE_PAY参数值
     *
     * @param IS_ONLINE_PAY 是否在线支付 0：不是 1：是
     */
    public void setIS_ONLINE_PAY(String IS_ONLINE_PAY) {
        this.IS_ONLINE_PAY = IS_ONLINE_PAY;
    }

    /**
     * The SHOW_* accessors keep the field's SATTUS spelling, so callers must use those exact
     * names.
     */
    public String getSHOW_ORDER_SATTUS() {
        return SHOW_ORDER_SATTUS;
    }

    public void setSHOW_ORDER_SATTUS(String sHOW_ORDER_SATTUS) {
        SHOW_ORDER_SATTUS = sHOW_ORDER_SATTUS;
    }

    public String getSHOW_PAY_SATTUS() {
        return SHOW_PAY_SATTUS;
    }

    public void setSHOW_PAY_SATTUS(String sHOW_PAY_SATTUS) {
        SHOW_PAY_SATTUS = sHOW_PAY_SATTUS;
    }

    public JsonObject getItemdata() {
        return itemdata;
    }

    public void setItemdata(JsonObject itemdata) {
        this.itemdata = itemdata;
    }

    public List<String> getPIC_PATHS() {
        return PIC_PATHS;
    }

    /**
     * Replaces the list reference, so the caller's list is used directly and later changes to it
     * show through the picture getters. The list must be non-null, because those getters call
     * size() on it.
     */
    public void setPIC_PATHS(List<String> pIC_PATHS) {
        PIC_PATHS = pIC_PATHS;
    }

    public String getPic0_path() {
        // Each picture getter checks that its index exists and returns "" otherwise. A list of two
        // paths gives values for indexes 0 and 1 and "" for 2 to 4. Existing paths pass through
        // ImagePathUtils.processNoImage.
        return PIC_PATHS.size() > 0 ? ImagePathUtils.processNoImage(PIC_PATHS.get(0)) : "";
    }

    public String getPic1_path() {
        return PIC_PATHS.size() > 1 ? ImagePathUtils.processNoImage(PIC_PATHS.get(1)) : "";
    }

    public String getPic2_path() {
        return PIC_PATHS.size() > 2 ? ImagePathUtils.processNoImage(PIC_PATHS.get(2)) : "";
    }

    public String getPic3_path() {
        return PIC_PATHS.size() > 3 ? ImagePathUtils.processNoImage(PIC_PATHS.get(3)) : "";
    }

    public String getPic4_path() {
        return PIC_PATHS.size() > 4 ? ImagePathUtils.processNoImage(PIC_PATHS.get(4)) : "";
    }

    public String getOrderPrice() {
        // Formats ORDER_CALL_FEE with NumericaldigitsUtil.getPrice and prefixes "￥".
        return "￥" + NumericaldigitsUtil.getPrice(ORDER_CALL_FEE);
    }


    public String getOrderState() {
        String orderState = "";
        // When either status text is exactly "", the two are joined with no separator, so "已支付"
        // and "" give "已支付", and two empty texts give "". Otherwise a comma goes between them, so
        // "配送中" and "已支付" give "配送中,已支付".
        if ("".equals(SHOW_ORDER_SATTUS) || "".equals(SHOW_PAY_SATTUS)) {
            orderState = SHOW_ORDER_SATTUS + SHOW_PAY_SATTUS;
        } else {
            orderState = SHOW_ORDER_SATTUS + "," + SHOW_PAY_SATTUS;
        }

        return orderState;
    }

    /**
     * The accessors for TYPE are named getType and setType rather than following the field name.
     */
    public String getType() {
        return TYPE;
    }

    public void setType(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getDELIVERY_TIME_TYPE() {
        return DELIVERY_TIME_TYPE;
    }

    public void setDELIVERY_TIME_TYPE(String DELIVERY_TIME_TYPE) {
        this.DELIVERY_TIME_TYPE = DELIVERY_TIME_TYPE;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

}
