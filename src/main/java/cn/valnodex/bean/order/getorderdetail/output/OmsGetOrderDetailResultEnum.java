/*
 * Lists the numeric result codes for a failed order detail query, and each constant exposes its
 * code through getResultID.
 */
package cn.valnodex.bean.order.getorderdetail.output;

/**
 * 查询订单明细输出结果常量
 */
public enum OmsGetOrderDetailResultEnum {

	//错误信息
	/** 查询订单详情失败 */
	GET_FAIL(171000),
	/** 有拆单不能查询*/
	HAVE_SUB(171001),
	;

    
    private String resultMessage;
    private int    resultID;
    
    OmsGetOrderDetailResultEnum(int resultID) {
        this.resultID   = resultID;
    }
    
    public int getResultID() {
        return this.resultID;
    }
}
