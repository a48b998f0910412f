/*
 * Holds one goods entry's name, price, count and image path, all as strings, set and read only
 * through plain getters and setters with no parsing or checks.
 */
package com.app.valnodex.faster.goods.Bean;

/**
 * 商品
 *
 */
public class GoodsListBean {
	private String GoodName;
	private String GoodPrice;
	private String num;

	private String imagePath;

	public String getGoodName() {
		return GoodName;
	}

	public String getGoodPrice() {
		return GoodPrice;
	}

	public String getNum() {
		return num;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setGoodName(String goodName) {
		GoodName = goodName;
	}

	public void setGoodPrice(String goodPrice) {
		GoodPrice = goodPrice;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
