/*
 * Holds one item for an exchange cart: goods and SKU IDs, an exchange serial, quantity, station,
 * cart method, expiry time, price limit and several int flags. All values are fixed in the
 * constructor and read only through getters. The flags are ints, so callers compare them against
 * whatever numeric codes the rest of the program uses; nothing here checks their range.
 */
package cn.valnodex.bean.domain;

public class ExGoodsCarItem {
    private final String goodsID;
    private final String exchangeSN;
    private final int isCheck;
    private final int isInCart;
    private final String skuID;
    private final int amount;
    private final String stationID;
    private final String cartMethod;
    /**
     * A primitive long, so it can never be null; its unit is not defined here.
     */
    private final long expireTime;
    private final double limitMoney;
    private final int isFreeShip;

    public ExGoodsCarItem(String goodsID, String exchangeSN, int isCheck, int isInCart, String skuID, int amount, String stationID, String cartMethod, long expireTime, double limitMoney, int isFreeShip) {
        this.goodsID = goodsID;
        this.exchangeSN = exchangeSN;
        this.isCheck = isCheck;
        this.isInCart = isInCart;
        this.skuID = skuID;
        this.amount = amount;
        this.stationID = stationID;
        this.cartMethod = cartMethod;
        this.expireTime = expireTime;
        this.limitMoney = limitMoney;
        this.isFreeShip = isFreeShip;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public String getExchangeSN() {
        return exchangeSN;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public int getIsInCart() {
        return isInCart;
    }

    public String getSkuID() {
        return skuID;
    }

    public int getAmount() {
        return amount;
    }

    public String getStationID() {
        return stationID;
    }

    public String getCartMethod() {
        return cartMethod;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public double getLimitMoney() {
        return limitMoney;
    }

    public int getIsFreeShip() {
        return isFreeShip;
    }
}
