package cn.valnodex.bean.querymyvoucher.output;

/**
 * 获取我的优惠券服务错误（异常）信息枚举
 */
public enum ShoppingQueryMyVoucherResultEnum {

	/** 测试 */
	TEST(164200);
	
	/** 错误编码 */
	private int resultID;	
	
	/** 错误信息 */
	private String resultMessage;		

	/**
	 * 构造方法
	 * @param resultID - 错误编码
	 */
	ShoppingQueryMyVoucherResultEnum(int resultID){
		// Only the code is stored. resultMessage is never assigned here, so it stays null.
		this.resultID = resultID;
	}

	public int getResultID(){
		return this.resultID;
	}
}
