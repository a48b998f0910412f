/*
 * Holds the cart screen's data: items split into four category lists, promotion infos, and totals
 * for price, weight, selected count and discount, all kept as preformatted strings.
 * addViewShoppingCarGoods merges the four category lists into viewShoppingCarGoods for display, so
 * the categories must be filled before it is called. The list setters replace references; nothing
 * is copied.
 */
package com.app.tootoo.faster.buy.bean;

import java.util.ArrayList;
import java.util.List;

//购物车
public class ShoppingCarViewBean {

	/**
	 * Has no setter. It changes only through addViewShoppingCarGoods or through the list returned
	 * by its getter.
	 */
	private List<ShoppingCarGoods> viewShoppingCarGoods = new ArrayList<ShoppingCarGoods>();
	private List<PromotionInfo> promotionInfos = new ArrayList<PromotionInfo>();
	// 零售商品可折扣
	private List<ShoppingCarGoods> shoppingCarGoodses = new ArrayList<ShoppingCarGoods>();
	// 不可折扣商品
	private List<ShoppingCarGoods> exChangeGoodsList = new ArrayList<ShoppingCarGoods>();
	// 赠品
	private List<ShoppingCarGoods> GiftGoodsList = new ArrayList<ShoppingCarGoods>();
	// 换购
	private List<ShoppingCarGoods> ChangeGoodsList = new ArrayList<ShoppingCarGoods>();
	//总价格
	private String goodsAllSpice = "0.00";
	//总重量
	private String goodsAllWeight = "0.000";
	//选中的商品数量
	private String goodsAllNum = "0";
	//折扣金额
	private String goodsDiscountSpice;

	public List<ShoppingCarGoods> getViewShoppingCarGoods() {
		return viewShoppingCarGoods;
	}

	/**
	 * Appends without clearing first. The order is non-discountable items, then retail, then
	 * gifts, then trade-ups, so calling it twice lists each item twice. A category list set to
	 * null makes addAll throw NullPointerException.
	 */
	public void addViewShoppingCarGoods() {
		viewShoppingCarGoods.addAll(getExChangeGoodsList());
		viewShoppingCarGoods.addAll(getShoppingCarGoodses());
		viewShoppingCarGoods.addAll(getGiftGoodsList());
		viewShoppingCarGoods.addAll(getChangeGoodsList());
	}

	public List<PromotionInfo> getPromotionInfos() {
		return promotionInfos;
	}

	public void setPromotionInfos(List<PromotionInfo> promotionInfos) {
		this.promotionInfos = promotionInfos;
	}

	public List<ShoppingCarGoods> getShoppingCarGoodses() {
		return shoppingCarGoodses;
	}

	/**
	 * Replaces the retail list reference, which is the one that addViewShoppingCarGoods later
	 * appends.
	 */
	public void setShoppingCarGoodses(List<ShoppingCarGoods> shoppingCarGoodses) {
		this.shoppingCarGoodses = shoppingCarGoodses;
	}

	public List<ShoppingCarGoods> getExChangeGoodsList() {
		return exChangeGoodsList;
	}

	public void setExChangeGoodsList(List<ShoppingCarGoods> exChangeGoodsList) {
		this.exChangeGoodsList = exChangeGoodsList;
	}

	public List<ShoppingCarGoods> getGiftGoodsList() {
		return GiftGoodsList;
	}

	public void setGiftGoodsList(List<ShoppingCarGoods> giftGoodsList) {
		GiftGoodsList = giftGoodsList;
	}

	public List<ShoppingCarGoods> getChangeGoodsList() {
		return ChangeGoodsList;
	}

	public void setChangeGoodsList(List<ShoppingCarGoods> changeGoodsList) {
		ChangeGoodsList = changeGoodsList;
	}

	/**
	 * Totals are stored as display text. Price starts as "0.00", weight as "0.000" and the
	 * selected count as "0".
	 */
	public String getGoodsAllSpice() {
		return goodsAllSpice;
	}

	public void setGoodsAllSpice(String goodsAllSpice) {
		this.goodsAllSpice = goodsAllSpice;
	}

	public String getGoodsAllWeight() {
		return goodsAllWeight;
	}

	public void setGoodsAllWeight(String goodsAllWeight) {
		this.goodsAllWeight = goodsAllWeight;
	}

	public String getGoodsAllNum() {
		return goodsAllNum;
	}

	public void setGoodsAllNum(String goodsAllNum) {
		this.goodsAllNum = goodsAllNum;
	}

	/**
	 * Unlike the other totals, the discount starts null until it is set.
	 */
	public String getGoodsDiscountSpice() {
		return goodsDiscountSpice;
	}

	public void setGoodsDiscountSpice(String goodsDiscountSpice) {
		this.goodsDiscountSpice = goodsDiscountSpice;
	}
}
