/*
 * Defines a result code for the group-buy list call, exposed through getResultID.
 */
package cn.valnodex.bean.getValnoDexGroupBuyListInfosApp.output;

/**
 * 获取TooTooLaunch戴的团购信息列表接口返回结果
 */
public enum ShoppingGetValnoDexGroupBuyListInfosAppResultEnum {//定义枚举

	/**
	 * 163101 is stored as this constant's resultID.
	 */
	GET_VALNODEX_GROUP_BUY_INFO_FAIL(163101);
	
	private int resultID;
	private String resultMessage;
	
	private ShoppingGetValnoDexGroupBuyListInfosAppResultEnum (int resultID){
		this.resultID = resultID;
	}
	
	public int getResultID(){
		return this.resultID;
	}
	
}
