/*
 * Holds one shopping-cart line: a goods ID, a SKU ID, an amount, a cart method code and a
 * substation ID. All of them are set once by the constructor and then only read through the
 * getters, since every field is final.
 */
package cn.valnodex.bean.domain;

public class ShoppingCarItem{
    private final String goodsID;
    private final String skuID;
    private final int amount; // 商品或SKU的数量
    private final int cartMethod;
    private final long substationID;

    public ShoppingCarItem(String goodsID, String skuID, int amount, int cartMethod, long substationID){
        this.goodsID = goodsID;
        this.skuID = skuID;
        this.amount = amount;
        this.cartMethod = cartMethod;
        this.substationID = substationID;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public String getSkuID(){
        return skuID;
    }

    public int getAmount() {
        return amount;
    }

    public int getCartMethod() {
        return cartMethod;
    }

    public long getSubstationID() {
        return substationID;
    }
}
