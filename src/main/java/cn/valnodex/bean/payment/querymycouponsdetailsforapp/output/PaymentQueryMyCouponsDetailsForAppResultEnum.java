/*
 * Result codes for the my-coupons APP query: one failure constant whose integer ID is returned by
 * getResultID.
 */
package cn.valnodex.bean.payment.querymycouponsdetailsforapp.output;

/**
 * 我的优惠券列表[APP版]处理结果枚举
 */
public enum PaymentQueryMyCouponsDetailsForAppResultEnum {
  // 我的优惠券列表[APP版]
  QUERY_MY_COUPONS_FOR_APP_FAIL(122200);  // 我的优惠券列表[APP版]处理失败
  private String resultMessage;
  private int resultID;

  PaymentQueryMyCouponsDetailsForAppResultEnum(int resultID) {
    this.resultID = resultID;
  }

  public int getResultID() {
    return resultID;
  }
}
