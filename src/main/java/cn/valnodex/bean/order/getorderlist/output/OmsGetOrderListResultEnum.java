/*
 * Holds the single numeric result code for a failed order list query, readable through
 * getResultID.
 */
package cn.valnodex.bean.order.getorderlist.output;

/**
 * 查询订单列表输出结果常量
 */
public enum OmsGetOrderListResultEnum {

	//错误信息
	/** 查询订单列表失败 */
	GET_FAIL(170900);

    
    private String resultMessage;
    private int    resultID;
    
    OmsGetOrderListResultEnum(int resultID) {
        this.resultID   = resultID;
    }
    
    public int getResultID() {
        return this.resultID;
    }
}
