/*
 * Lists the five kinds of result section, each paired with a fixed numeric code.
 */
package cn.valnodex.bean.getusertootooinfo.output;

// AuthorizeGetUserValnodexInfoOutputData关联的共用结构枚举类
public enum AuthorizeGetUserValnodexInfoResultEnum
{
	/**
	 * 资金账户信息
	 */
	RESULT_MONEY(1088),
	
	/**
	 * 礼品卡信息
	 */
	RESULT_GIFTCARD(1022),
	
	/**
	 * 积分账户信息
	 */
	RESULT_SCORE(1066),
	
	/**
	 * 其它信息
	 */
	RESULT_ORTHER(1055),
	
	/**
	 * 用户信息
	 */
	RESULT_USERINFO(1077);
	
	private String resultMessage;//结果消息
	private int resultID;//结果编码ID
	
	/**
	 * The code passed in each constant's declaration is the value that getResultID returns.
	 */
	AuthorizeGetUserValnodexInfoResultEnum(int resultID)
	{
		this.resultID = resultID;
	}
	
	public int getResultID()
	{
		return resultID;
	}

}
