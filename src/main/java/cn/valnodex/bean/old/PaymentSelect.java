package cn.valnodex.bean.old;

public class PaymentSelect {
	public String PIC;
	public String NAME;
	public String TITLE;
	public String KEY;
	public String ITEM_ID;
	public int CAN_COUPON; //是否可使用优惠券  1是 2否
	public int CAN_DISCOUNT; //是否可使用优惠方式  1是 2否 3可选
	public int CAN_ZITI;
	/**
	 * An empty value marks a top-level payment channel, not a child item.
	 */
	public String PARENT_KEY; //父支付渠道（空表示支付渠道）
	public String PARENT_NAME; //支付类型名称
}
