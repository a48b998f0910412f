/*
 * Lists result codes for fetching order operation records; each constant stores an integer code,
 * read through getResultID.
 */
package cn.valnodex.bean.order.getorderopt.output;

/**
  * 服务器返回的错误码。
  */
public enum OmsGetOrderOptResultEnum {
		
		/**
	     * 获取订单操作记录失败
		 */
		GET_FAIL(171100);

    private String resultMessage;
    private int resultID;
    
    
    private OmsGetOrderOptResultEnum(int resultID) {
        this.resultID = resultID;
    } 


    /**
     * @return resultID
     */
	public int getResultID() {
		return resultID;
	}
	
}
