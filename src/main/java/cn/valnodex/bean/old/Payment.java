package cn.valnodex.bean.old;

import java.util.ArrayList;

/**
 * desc:支付选择
 *
 */
public class Payment {
	public String KEY;
	public String NAME;
	public String VALUE;
	/**
	 * Marks the selected choice: 1 by default when a discount applies, otherwise both options are
	 * 0.
	 */
	public int IS_ONE; //选择或未选择，有优惠方式的话是默认1，否则两个都是0
	public ArrayList<PayMethodItem> ITEM; //支付方式下的支付菜单项

	public class PayMethodItem {
		public String PIC;
		public String NAME;
		public String TITLE;
		public String KEY;
		public String ITEM_ID; //支付渠道的描述
		public int CAN_COUPON; //是否可使用优惠券  1是 2否
		public int CAN_DISCOUNT; //是否可使用优惠方式  1是 2否 3可选
		public int CAN_ZITI;
	}
}
