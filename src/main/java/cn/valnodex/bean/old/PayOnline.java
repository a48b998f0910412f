/*
 * Holds the parameters of an online payment request as private strings. Each getter and setter
 * pair reads or writes one field as given, with no parsing, validation or checks between fields.
 */
package cn.valnodex.bean.old;

import cn.valnodex.http.bean.Entity;

/**
 * desc   : 在线支付
 *
 */
public class PayOnline extends Entity {

	/**
	 * 支付id，可以为多个，用逗号分隔*
	 */
	private String PAY_ID;

	/**
	 * 支付金额
	 */
	private String PAY_AMOUNT;

	/**
	 * 是否专题；Y:是在线充值 N:否 商城订单支付*
	 */
	private String IS_ONLINE;

	/**
	 * 充值类型；1：余额 2：质保金；IS_ONLINE = Y 时有用
	 */
	private String CHARGE_TYPE;

	/**
	 * 支付主题；如果传入PAY_ID
	 */
	private String PAY_SUBJECT;

	/**
	 * URL通知-后台异步；不为空则需修改订单状态
	 */
	private String RET_URL_BG;

	/**
	 * 消息通知；不为空则在订单详情页面显示，买家会在订单列表里看到
	 */
	private String PAY_SEND_MSG;

	/**
	 * Returns the raw string; when it holds several comma-separated IDs, the caller must split it.
	 */
	public String getPAY_ID() {
		return PAY_ID;
	}

	public void setPAY_ID(String pAY_ID) {
		PAY_ID = pAY_ID;
	}

	/**
	 * The amount stays text, so a non-numeric value is stored and returned unchanged.
	 */
	public String getPAY_AMOUNT() {
		return PAY_AMOUNT;
	}

	public void setPAY_AMOUNT(String pAY_AMOUNT) {
		PAY_AMOUNT = pAY_AMOUNT;
	}

	public String getIS_ONLINE() {
		return IS_ONLINE;
	}

	public void setIS_ONLINE(String iS_ONLINE) {
		IS_ONLINE = iS_ONLINE;
	}

	/**
	 * Stored separately from IS_ONLINE; this setter never checks that IS_ONLINE is "Y".
	 */
	public String getCHARGE_TYPE() {
		return CHARGE_TYPE;
	}

	public void setCHARGE_TYPE(String cHARGE_TYPE) {
		CHARGE_TYPE = cHARGE_TYPE;
	}

	public String getPAY_SUBJECT() {
		return PAY_SUBJECT;
	}

	public void setPAY_SUBJECT(String pAY_SUBJECT) {
		PAY_SUBJECT = pAY_SUBJECT;
	}

	public String getRET_URL_BG() {
		return RET_URL_BG;
	}

	public void setRET_URL_BG(String rET_URL_BG) {
		RET_URL_BG = rET_URL_BG;
	}

	public String getPAY_SEND_MSG() {
		return PAY_SEND_MSG;
	}

	public void setPAY_SEND_MSG(String pAY_SEND_MSG) {
		PAY_SEND_MSG = pAY_SEND_MSG;
	}

}
