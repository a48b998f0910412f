/*
 * Lists result codes for the goods-detail reply; its only constant carries the numeric code
 * 100000, read through getResultID.
 */
package cn.valnodex.bean.goodsDetail.output;

public enum GoodsServiceApisGoodsDetailInfoResultEnum {
        /**
         *生成session失败
         */
         GENERATE_SESSION_FAIL(100000);

        private String resultMessage;
        private int resultID;

    private GoodsServiceApisGoodsDetailInfoResultEnum(int resultID) {
        this.resultID = resultID;
    }

    public int getResultID() {
            return resultID;
        }

}
