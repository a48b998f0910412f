/*
 * Pairs a result outcome of fetching goods details with an int code and a message; its one
 * constant uses code 101.
 */
package cn.valnodex.bean.goodsinfo.output;

/** 
 * 类名：ShoppingGetGoodsInfoResultEnum
 * 描述：框架内统一结果码枚举类
 */
public enum ShoppingGetGoodsInfoResultEnum {

	// 返回码，说明

	GET_GOODS_INFO_FAIL(101, "获取商品详细信息失败！");
	
	private int resultID;
	private String resultMessage;
	
	ShoppingGetGoodsInfoResultEnum(int resultID, String resultMessage) {
		this.resultID = resultID;
		this.resultMessage = resultMessage;
	}
	
	public int getResultID() {
		return this.resultID;
	}
	
	public String getResultMessage() {
		return this.resultMessage;
	}
}
