/*
 * Turns a goods-list JSON reply into display rows, one bean per item, with price text, review
 * text, tag labels, title color and a buyable flag. changToBeanList reads result.rows and
 * result.total and hands each row to changToBean, which fills a new bean through its setters.
 * Title colors come from application resources through AppContext, so its instance must exist
 * before parsing.
 */
package com.app.valnodex.faster.goods;

import android.graphics.Color;

import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.ImagePathUtils;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.app.valnodex.faster.goods.view.MyGoodsLabelView.ViewBean;
import com.banking.xc.utils.Log;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnodex.app.core.frame.AppContext;

import java.util.ArrayList;
import java.util.List;

public class GoodsListViewBean {
	private static final String TAG="GoodsListViewBean";
	private String picPath;
	private String goodsTitle;
	private int goodsTitleColor;
	private String goodsPrice;
	private String reviewTotal;
	private String goodsStatus;
	private boolean isCanShopping=true;
	private int goodsID;
	private int minBuyNum;
	private int  maxBuyNum;
	/**
	 * Never null: it starts empty, and the setter refills it in place.
	 */
	private List<ViewBean> goodsViewLabelList=new ArrayList<ViewBean>();
	private List<ViewBean> goodsPriceLabelList=new ArrayList<ViewBean>();

	/**
	 * Bad JSON or a missing result, rows or total key is not caught here and reaches the caller;
	 * only per-row errors are caught.
	 */
	public static ArrayList<GoodsListViewBean> changToBeanList(String jsonResult) {
		
		ArrayList<GoodsListViewBean> goodsListViewBeans = new ArrayList<GoodsListViewBean>();
		JsonParser mJsonParser = new JsonParser();
		JsonObject mJsonResult = mJsonParser.parse(jsonResult)
				.getAsJsonObject().get("result").getAsJsonObject();
		JsonArray mJsonArray = mJsonResult.get("rows").getAsJsonArray();
		int total = mJsonResult.get("total").getAsInt();
		// With total zero or below, any rows present are ignored and an empty list is returned.
		if(total > 0){
			for (int i = 0; i < mJsonArray.size(); i++) {
				// The try sits inside the loop, so a row with a missing or bad field is logged and
				// skipped while later rows are still converted.
				try {
					goodsListViewBeans
							.add(GoodsListViewBean.changToBean(mJsonArray.get(i)
									.getAsJsonObject()));
				} catch (Exception e) {
					Log.e(TAG, e.toString());
					e.printStackTrace();
				}
			}
		}
		return goodsListViewBeans;
	}
	
	/**
	 * Each key read here must be present, since get returns null for an absent key. shopPrice,
	 * canReserve, the three status fields and both buy limits have no JSON-null check, so a null
	 * in any of them throws and the row is skipped.
	 */
	private static GoodsListViewBean changToBean(JsonObject jsonObject) throws Exception{
		GoodsListViewBean goodsListViewBean = new GoodsListViewBean();
		if (!jsonObject.get("goodsId").isJsonNull()) {
			int goodsId=jsonObject.get("goodsId").getAsInt();
			goodsListViewBean.setGoodsID(goodsId);
		}
		if (!jsonObject.get("goodsName").isJsonNull()) {
			String goodsName = jsonObject.get("goodsName").getAsString();
			goodsListViewBean.setGoodsTitle(goodsName);
		}
		if (!jsonObject.get("picPath").isJsonNull()) {
			String picPath = Constant.BASE_IMAGE_PAHT+jsonObject.get("picPath").getAsString();
			// The bean keeps getSmallUrl's result for the full base-plus-path URL, not that URL
			// itself.
			goodsListViewBean.setPicPath(ImagePathUtils.getSmallUrl(picPath));
		}
		
		// This is the default price text, "¥ " plus the formatted shopPrice; a promotion below may
		// overwrite it with goodsPrice.
		goodsListViewBean.setGoodsPrice("¥ "+NumericaldigitsUtil.formatPrice(jsonObject.get("shopPrice").getAsFloat()));
		
		if (jsonObject.get("commentCount").isJsonNull()) {
			goodsListViewBean.setReviewTotal("已有 0人评论");
		}else{
			goodsListViewBean.setReviewTotal("已有 "+jsonObject.get("commentCount").getAsInt()+"人评论");
		}
		List<ViewBean> priceLabelList=new ArrayList<ViewBean>();
		
		// A promotion applies only when dealIsPromotion is non-null and AssertUtil.assertTrue
		// accepts it; then one tag holding promotionTypeShow is added. Otherwise the price label
		// list stays empty.
		if (!jsonObject.get("dealIsPromotion").isJsonNull()&&AssertUtil.assertTrue(jsonObject.get("dealIsPromotion").getAsString())) {
			if(!jsonObject.get("goodsPrice").isJsonNull()){
				goodsListViewBean.setGoodsPrice("¥ "+NumericaldigitsUtil.formatPrice(jsonObject.get("goodsPrice").getAsFloat()));
			}
			String promoteTypeShow = jsonObject.get("promotionTypeShow").getAsString();
			ViewBean mPriceTag = new ViewBean();
			mPriceTag.setText(promoteTypeShow);
			mPriceTag.setColor(Color.parseColor("#ffbe60"));
			priceLabelList.add(mPriceTag);
		}
		goodsListViewBean.setGoodsPriceLabelList(priceLabelList);
		
		// If canReserve is not "1", the view label list stays as it was, which for a new bean is
		// empty.
		if ("1".equals(jsonObject.get("canReserve").getAsString())) {//预定
			ViewBean mShoppingTag = new ViewBean();
			mShoppingTag.setText("预定");
			mShoppingTag.setColor(Color.parseColor("#f06450"));
			List<ViewBean> shoppingLabelList=new ArrayList<ViewBean>();
			shoppingLabelList.add(mShoppingTag);
			goodsListViewBean.setGoodsViewLabelList(shoppingLabelList);
		}
		// The item is buyable only when all three status strings equal "1". Any other value, e.g.
		// storgeStatus "0", clears the flag, sets the restocking text and picks the second title
		// color.
		if("1".equals(jsonObject.get("goodsStatus").getAsString()) 
			    && "1".equals(jsonObject.get("storgeStatus").getAsString()) 
			    && "1".equals(jsonObject.get("deliveryStatus").getAsString())){
			goodsListViewBean.setIsCanShopping(true);
			goodsListViewBean.setGoodsStatus("");
			goodsListViewBean.setGoodsTitleColor(AppContext.getInstance().getResources()
					.getColor(R.color.too_app_color_order_text));
		}else{
			goodsListViewBean.setIsCanShopping(false);
			goodsListViewBean.setGoodsStatus("正在补货");
			goodsListViewBean.setGoodsTitleColor(AppContext.getInstance().getResources()
					.getColor(R.color.too_app_color_order_text3));
		}
		// Stored as given, with no check that min is positive or not above max; GoodsServiceHelper
		// adds min per tap and treats max at zero or below as no limit.
		goodsListViewBean.setMaxBuyNum(jsonObject.get("maxBuyNum").getAsInt());
		goodsListViewBean.setMinBuyNum(jsonObject.get("minBuyNum").getAsInt());
		return goodsListViewBean;
	}
	public List<ViewBean> getGoodsViewLabelList() {
		return goodsViewLabelList;
	}
	
	/**
	 * Copies the entries instead of keeping the argument, so later changes to the caller's list do
	 * not reach this bean; a null argument throws at addAll.
	 */
	public void setGoodsViewLabelList(List<ViewBean> goodsViewLabelList) {
		this.goodsViewLabelList.clear();
		this.goodsViewLabelList.addAll(goodsViewLabelList);
	}
	
	public List<ViewBean> getGoodsPriceLabelList() {
		return goodsPriceLabelList;
	}

	public void setGoodsPriceLabelList(List<ViewBean> goodsPriceLabelList) {
		this.goodsPriceLabelList.clear();
		this.goodsPriceLabelList.addAll(goodsPriceLabelList);
	}

	public int getGoodsTitleColor() {
		return goodsTitleColor;
	}

	public void setGoodsTitleColor(int goodsTitleColor) {
		this.goodsTitleColor = goodsTitleColor;
	}

	public String getGoodsTitle() {
		return goodsTitle;
	}

	public void setGoodsTitle(String goodsTitle) {
		this.goodsTitle = goodsTitle;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public String getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public String getReviewTotal() {
		return reviewTotal;
	}

	public void setReviewTotal(String reviewTotal) {
		this.reviewTotal = reviewTotal;
	}

	public String getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(String goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public boolean isCanShopping() {
		return isCanShopping;
	}

	public void setIsCanShopping(boolean isCanShopping) {
		this.isCanShopping = isCanShopping;
	}

	public int getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(int goodsID) {
		this.goodsID = goodsID;
	}

	public int getMinBuyNum() {
		return minBuyNum;
	}
	public int getMaxBuyNum() {
		return maxBuyNum;
	}
	public void setMaxBuyNum(int maxBuyNum) {
		this.maxBuyNum = maxBuyNum;
	}

	public void setMinBuyNum(int minBuyNum) {
		this.minBuyNum = minBuyNum;
	}
}
