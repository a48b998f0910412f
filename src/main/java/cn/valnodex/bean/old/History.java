/*
 * Holds a viewed product's title, picture path, prices and id in public fields.
 */
package cn.valnodex.bean.old;

public class History {
	public String TITLE;
	/**
	 * 商品图片路径
	 */
	public String PIC;
	/**
	 * 商品原价
	 */
	public String PRICE;
	/**
	 * 商品当前价格
	 */
	public String VISITANT_DISCOUNT;
	public String getPIC(){
		return PIC;
	}
	public String PRODUCT_ID;
}
