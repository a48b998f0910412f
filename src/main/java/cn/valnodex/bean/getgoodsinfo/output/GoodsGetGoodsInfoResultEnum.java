package cn.valnodex.bean.getgoodsinfo.output;

/**
 * 获取商品信息失败原因枚举
 *
 */
public enum GoodsGetGoodsInfoResultEnum {

	/**
	 * 获取商品信息失败:101
	 */
	GET_GOODS_INFO_FAIL(101);

	/**
	 * 结果描述
	 */
	private String resultMessage;

	/**
	 * 编号
	 */
	private int resultID;
	
	/**
	 * 枚举构造器
	 * @param resultID 编号
	 */
	private GoodsGetGoodsInfoResultEnum(int resultID){
		// For GET_GOODS_INFO_FAIL this is 101, the value that getResultID returns.
		this.resultID = resultID;
	}
	/**
	 * 获取编号
	 * @return 结果编号
	 */
	public int getResultID() {
		return resultID;
	}
}
