/*
 * Turns one group-buy detail JsonObject into a bean that adds dates, decoded descriptions,
 * labelled attribute rows and per-order quantity limits to the list bean's fields. initBean maps
 * the object through Gson and copies each field, and it keeps the parsed object in outputData for
 * later use. checkCanJia and checkCanJian test a chosen quantity against maxAmount and minAmount
 * to decide whether it may be raised or lowered.
 */
package cn.valnodex.bean.valnodexDiscount;

import cn.valnodex.bean.gettootoogroupbuyinfosApp.output.ShoppingGetValnoDexGroupBuyInfosAppOutputData;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ValnodexDiscountDetailBean extends ValnodexDiscountBean {

	private String startTime;
	private String endTime;
	private String sendTime;
	private String receiptTime;

	private String description;
	private String graphicDetails;

	/**
	 * Rows pair a Chinese label with its attribute text. initBean always sets this list, though it
	 * may be empty.
	 */
	private List<ValnodexDiscountRowBean> valnodexDiscountRowBeans;
	
	/**
	 * These are the per-order limits. A maxAmount of 0 means no upper limit in checkCanJia.
	 */
	private long  minAmount;
	private long maxAmount;
	private boolean isCanBuy;
	
	/**
	 * Keeps the whole parsed response, so fields this bean doesn't copy are still available.
	 */
	private ShoppingGetValnoDexGroupBuyInfosAppOutputData outputData;//保存该对象实例
	
	private boolean isCanShare;
	
	public boolean getIsCanShare() {
		return isCanShare;
	}

	public void setIsCanShare(boolean isCanShare) {
		this.isCanShare = isCanShare;
	}

	/**
	 * Returns whether sum may go up. With maxAmount 5, sum 4 gives true and sum 5 gives false.
	 * With maxAmount 0, any sum gives true.
	 */
	public Boolean checkCanJia(int sum){
		if(maxAmount != 0 && sum >= maxAmount){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * Returns whether sum may go down, which requires sum strictly above minAmount. With minAmount
	 * 1, sum 1 gives false and sum 2 gives true.
	 */
	public Boolean checkCanJian(int sum){		
		
		if(sum > minAmount){
			return true;
		}else{
			return false;
		}
	}
	
	public ShoppingGetValnoDexGroupBuyInfosAppOutputData getOutputData() {
		return outputData;
	}

	public void setOutputData(
			ShoppingGetValnoDexGroupBuyInfosAppOutputData outputData) {
		this.outputData = outputData;
	}

	public static ValnodexDiscountDetailBean initBean(JsonObject detailData){
		ValnodexDiscountDetailBean valnodexDiscountDetailBean = new ValnodexDiscountDetailBean();
		
		Gson gson = new Gson();
		ShoppingGetValnoDexGroupBuyInfosAppOutputData outputData = gson.fromJson(detailData, ShoppingGetValnoDexGroupBuyInfosAppOutputData.class);
		// Sharing is allowed only when the flag equals exactly 1, and any other value gives false.
		valnodexDiscountDetailBean.setIsCanShare(outputData.getCanShare() == 1);
		valnodexDiscountDetailBean.setPromotionID(outputData.getPromotionID());
		valnodexDiscountDetailBean.setGoodsID(outputData.getGoodsID());
		valnodexDiscountDetailBean.setPromotionPrice(NumericaldigitsUtil.getNewTwoPrice(outputData.getPromotionPrice().doubleValue()));
		valnodexDiscountDetailBean.setOrginalPrice(NumericaldigitsUtil.getNewTwoPrice(outputData.getMarketPrice().doubleValue()));
		valnodexDiscountDetailBean.setPicUrl(outputData.getDetailUrl());
		valnodexDiscountDetailBean.setHasBuyNum(outputData.getIsBuyGoodsNum().intValue());
		// Unlike the list bean's isOver, this flag is not negated, so true here means buyable.
		valnodexDiscountDetailBean.setCanBuy(AssertUtil.assertTrue(""+outputData.getIsCanBuy()));		
		// Both decodes share one try block, and any exception is swallowed. If the first decode
		// fails, the second is skipped and both fields stay null.
		try {
			valnodexDiscountDetailBean.setDescription(URLDecoder.decode(outputData.getDetailDsc(), "utf-8"));
			valnodexDiscountDetailBean.setGraphicDetails(URLDecoder.decode(outputData.getBabyDetail(), "utf-8"));
		} catch (Exception e) {
		}		
		
		valnodexDiscountDetailBean.setMaxAmount(outputData.getMaxNumPerOrder());
		valnodexDiscountDetailBean.setMinAmount(outputData.getMinNumPerOrder());
		
		valnodexDiscountDetailBean.setEndTime(outputData.getEndDate());
		valnodexDiscountDetailBean.setStartTime(outputData.getStartDate());
		valnodexDiscountDetailBean.setReceiptTime(outputData.getReceiptDate());
		valnodexDiscountDetailBean.setSendTime(outputData.getShipDateShow());
		
		// Only non-null attributes get a row, in a fixed order: spec, material, shelf life,
		// origin, storage method and delivery area.
		List<ValnodexDiscountRowBean> valnodexDiscountRowBeans = new ArrayList<ValnodexDiscountRowBean>();
		
		if(outputData.getSPE() != null){
			valnodexDiscountRowBeans.add(new ValnodexDiscountRowBean("规格", outputData.getSPE()));
		}
		
		if(outputData.getGoodsMaterial() != null){
			valnodexDiscountRowBeans.add(new ValnodexDiscountRowBean("材质", outputData.getGoodsMaterial()));
		}
		
		if(outputData.getShelfLife() != null){
			valnodexDiscountRowBeans.add(new ValnodexDiscountRowBean("保质期", outputData.getShelfLife()));
		}
		
		if(outputData.getChandi() != null){
			valnodexDiscountRowBeans.add(new ValnodexDiscountRowBean("商品产地", outputData.getChandi()));
		}
		
		if(outputData.getStoreMode() != null){
			valnodexDiscountRowBeans.add(new ValnodexDiscountRowBean("存储方式", outputData.getStoreMode()));
		}
		
		if(outputData.getShipArea() != null){
			valnodexDiscountRowBeans.add(new ValnodexDiscountRowBean("配送区域", outputData.getShipArea()));
		}
		
		valnodexDiscountDetailBean.setValnodexDiscountRowBeans(valnodexDiscountRowBeans);
		valnodexDiscountDetailBean.setOutputData(outputData);
		
		return valnodexDiscountDetailBean;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public String getReceiptTime() {
		return receiptTime;
	}

	public void setReceiptTime(String receiptTime) {
		this.receiptTime = receiptTime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getGraphicDetails() {
		return graphicDetails;
	}

	public void setGraphicDetails(String graphicDetails) {
		this.graphicDetails = graphicDetails;
	}

	public List<ValnodexDiscountRowBean> getValnodexDiscountRowBeans() {
		return valnodexDiscountRowBeans;
	}

	public void setValnodexDiscountRowBeans(
			List<ValnodexDiscountRowBean> valnodexDiscountRowBeans) {
		this.valnodexDiscountRowBeans = valnodexDiscountRowBeans;
	}

	public long getMinAmount() {
		return minAmount;
	}

	public void setMinAmount(long minAmount) {
		this.minAmount = minAmount;
	}

	public long getMaxAmount() {
		return maxAmount;
	}

	public void setMaxAmount(long maxAmount) {
		this.maxAmount = maxAmount;
	}

	public boolean isCanBuy() {
		return isCanBuy;
	}

	public void setCanBuy(boolean isCanBuy) {
		this.isCanBuy = isCanBuy;
	}
}
