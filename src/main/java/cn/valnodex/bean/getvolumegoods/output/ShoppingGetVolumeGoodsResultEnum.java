/*
 * Pairs each result constant with an integer code. TEST carries 164000, which getResultID returns.
 */
package cn.valnodex.bean.getvolumegoods.output;

public enum ShoppingGetVolumeGoodsResultEnum {

    TEST(164000)

    ;

    ShoppingGetVolumeGoodsResultEnum(int resultID) {
        this.resultID = resultID;
    }

    private String resultMessage;

    private int resultID;

    public int getResultID() {
        return this.resultID;
    }

}
