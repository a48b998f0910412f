package cn.valnodex.bean.old;

/**
 * desc   : 用户个人中心Json解析
 *
 */
public class UserCenter {
	/**
	 * Balances and scores stay as text, so callers parse them before doing arithmetic.
	 */
	public String balance; // 个人余额
	public String buyerScore;// 个人积分
	public String consumeScore;// 个人消费积分
	public String commitScore;// 个人保证积分
	public String orderNum;// 个人订单总数
	public String cardBalance;//储值卡余额
}
