/*
 * Maps the gift-card flow query's consume-failure outcome to a fixed numeric result ID that
 * getResultID returns.
 */
package cn.valnodex.bean.querygiftcardsflow.output;

public enum PaymentQueryGiftCardsFlowResultEnum {
    QUERY_GIFT_CARDS_CONSUME_FAIL(121800);

    private String resultMessage;
    private int resultID;

    private PaymentQueryGiftCardsFlowResultEnum(int resultID) {
        this.resultID = resultID;
    }

    public int getResultID() {
        return resultID;
    }
}
