/*
 * Failure results of the account flow query, each carrying an int code that getResultID returns.
 */
package cn.valnodex.bean.queryaccountflow.output;

public enum PaymentQueryAccountFlowResultEnum {

    QUERY_ACCOUNT_FLOW_FAIL(121400);

    private String resultMessage;
    private int resultID;

    private PaymentQueryAccountFlowResultEnum(int resultID) {
        this.resultID = resultID;
    }

    /**
     * 获取返回结果编码
     */
    public int getResultID() {
        return resultID;
    }
}
