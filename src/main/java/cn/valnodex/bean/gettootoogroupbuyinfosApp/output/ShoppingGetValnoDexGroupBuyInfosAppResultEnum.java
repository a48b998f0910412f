/*
 * Lists result codes for the group-buy info lookup; its one constant carries the numeric ID
 * 170001, read through getResultID.
 */
package cn.valnodex.bean.gettootoogroupbuyinfosApp.output;

public enum ShoppingGetValnoDexGroupBuyInfosAppResultEnum {
	
	GET_VALNODEX_GROUP_BUY_INFO_FAIL(170001);
	
	private String resultMessage;
	private int resultID;
	
	private ShoppingGetValnoDexGroupBuyInfosAppResultEnum(int resultID) {
		this.resultID = resultID;
	}

	public int getResultID() {
		return resultID;
	}

}
