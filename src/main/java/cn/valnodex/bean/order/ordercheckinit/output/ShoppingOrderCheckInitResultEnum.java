/*
 * Maps result constants to a numeric ID and message, read through getters; the only constant,
 * TEST, pairs 323 with "test".
 */
package cn.valnodex.bean.order.ordercheckinit.output;

public enum ShoppingOrderCheckInitResultEnum {

    /**
     * 测试
     */
    TEST(323, "test");

    /**
     * KEY值
     */
    private int resultID;

    /**
     * 提示信息
     */
    private String resultMessage;

    private ShoppingOrderCheckInitResultEnum(int resultID, String resultMessage) {
        this.resultID = resultID;
        this.resultMessage = resultMessage;
    }

    public int getResultID() {
        return resultID;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
