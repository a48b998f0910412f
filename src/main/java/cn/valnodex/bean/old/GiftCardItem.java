/*
 * Holds one record of a gift card account as string fields with accessor pairs. The only derived
 * value is getGIFT_VALUE, which formats SL_AMOUNT through NumericaldigitsUtil.getPrice and adds a
 * plus sign when the amount has no minus sign.
 */
package cn.valnodex.bean.old;

import cn.valnodex.utils.NumericaldigitsUtil;

/**
 * 消费券详细信息列表
 *
 *
 */
public class GiftCardItem {

	/**
	 * The comments give 0 for points and 1 for balance, but nothing in this class reads the value.
	 */
	public String GIFT_CARD_TYPE;// 0-积分--1-余额
	public String GIFT_CARD_INCOME;// 支出--收入
	public String GIFT_CARD_VALUE;// 消费券金额
	public String GIFT_CARD_USED;
	public String GIFT_CARD_DESC;// 消费券描述
	public String GIFT_CARD_SN;// 消费券SN
	/**
	 * Read by getGIFT_VALUE to decide whether a plus sign is added.
	 */
	public String SL_AMOUNT;// +123 -123
	public String OP_TYPE;
	public String GIFT_CARD_ID;
	public String USE_TIME;

	
	public String getOP_TYPE() {
		return OP_TYPE;
	}

	public void setOP_TYPE(String oP_TYPE) {
		OP_TYPE = oP_TYPE;
	}

	/**
	 * 获取item
	 * @return
	 */
	public String getSL_AMOUNT() {
		// Returns the raw amount text; getGIFT_VALUE gives the formatted, signed form.
		return SL_AMOUNT;
	}
	
	/**
	 * 获取带有符号的价格
	 * @return
	 */
	public String getGIFT_VALUE(){
		String value="";
		// SL_AMOUNT must be non-null here, since contains is called on it directly. Any "-"
		// anywhere in the string takes the first branch, and no sign is added. For "123" the
		// result is "+" followed by getPrice("123"), while "-123" gives getPrice("-123")
		// unchanged.
		if(SL_AMOUNT.contains("-")){
			value=NumericaldigitsUtil.getPrice(SL_AMOUNT);
		}else{
			value="+"+NumericaldigitsUtil.getPrice(SL_AMOUNT);
		}
		return value;
	}
	/**
	 * 设置item
	 */
	public void setSL_AMOUNT(String sL_AMOUNT) {
		SL_AMOUNT = sL_AMOUNT;
	}


	/**
	 * 获取GIFT_CARD_TYPE参数值
	 *
	 * @return
	 */
	public String getGIFT_CARD_TYPE() {
		return GIFT_CARD_TYPE;
	}

	/**
	 * 设置GIFT_CARD_TYPE
	 */
	public void setGIFT_CARD_TYPE(String gIFT_CARD_TYPE) {
		GIFT_CARD_TYPE = gIFT_CARD_TYPE;
	}

	/**
	 * 获取GIFT_CARD_ID参数值
	 *
	 * @return
	 */
	public String getGIFT_CARD_ID() {
		return GIFT_CARD_ID;
	}



	/**
	 * 设置GIFT_CARD_ID
	 */
	public void setGIFT_CARD_ID(String gIFT_CARD_ID) {
		GIFT_CARD_ID = gIFT_CARD_ID;
	}

	/**
	 * 获取USE_TIME参数值
	 *
	 * @return
	 */
	public String getUSE_TIME() {
		return USE_TIME;
	}

	/**
	 * 设置USE_TIME
	 */
	public void setUSE_TIME(String uSE_TIME) {
		USE_TIME = uSE_TIME;
	}

	/**
	 * 获取GIFT_CARD_VALUE参数值
	 *
	 * @return
	 */
	public String getGIFT_CARD_VALUE() {
		return GIFT_CARD_VALUE;
	}

	/**
	 * 设置GIFT_CARD_VALUE
	 */
	public void setGIFT_CARD_VALUE(String gIFT_CARD_VALUE) {
		GIFT_CARD_VALUE = gIFT_CARD_VALUE;
	}

	/**
	 * 获取GIFT_CARD_SN参数值
	 *
	 * @return
	 */
	public String getGIFT_CARD_SN() {
		return GIFT_CARD_SN;
	}

	/**
	 * 设置GIFT_CARD_SN
	 */
	public void setGIFT_CARD_SN(String gIFT_CARD_SN) {
		GIFT_CARD_SN = gIFT_CARD_SN;
	}

	/**
	 * 获取GIFT_CARD_USED参数值
	 *
	 * @return
	 */
	public String getGIFT_CARD_USED() {
		return GIFT_CARD_USED;
	}

	/**
	 * 设置GIFT_CARD_USED
	 */
	public void setGIFT_CARD_USED(String gIFT_CARD_USED) {
		GIFT_CARD_USED = gIFT_CARD_USED;
	}

	/**
	 * 获取GIFT_CARD_INCOME参数值
	 *
	 * @return
	 */
	public String getGIFT_CARD_INCOME() {
		return GIFT_CARD_INCOME;
	}

	/**
	 * 设置GIFT_CARD_INCOME
	 */
	public void setGIFT_CARD_INCOME(String gIFT_CARD_INCOME) {
		GIFT_CARD_INCOME = gIFT_CARD_INCOME;
	}

	/**
	 * 获取GIFT_CARD_DESC参数值
	 *
	 * @return
	 */
	public String getGIFT_CARD_DESC() {
		return GIFT_CARD_DESC;
	}

	/**
	 * 设置GIFT_CARD_DESC
	 */
	public void setGIFT_CARD_DESC(String gIFT_CARD_DESC) {
		GIFT_CARD_DESC = gIFT_CARD_DESC;
	}

}
