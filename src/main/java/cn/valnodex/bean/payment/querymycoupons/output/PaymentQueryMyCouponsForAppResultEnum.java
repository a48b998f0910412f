/*
 * Result codes for the my-coupons query; each constant gets its numeric ID from the constructor,
 * and getResultID returns it.
 */
package cn.valnodex.bean.payment.querymycoupons.output;

/**
 * 查询我的优惠券 枚举 
 */
public enum PaymentQueryMyCouponsForAppResultEnum {
	
/** 查询我的优惠券失败 */
	QUERY_MY_COUPONS_FOR_APP_FAIL (122200),;
	
	private String resultMessage;
	private int resultID;
	
	PaymentQueryMyCouponsForAppResultEnum(int resultID) {
		this.resultID = resultID;
	}
	
	/**
	 * 获取响应结果的ID
	 * @return resultID
	 */
	public int getResultID() {
		return this.resultID;
	}
}
