/*
 * Holds buyer account data in public string fields with no accessors or logic. Type codes such as
 * "01" are kept as text.
 */
package cn.valnodex.bean.old;

public class User {
	/**
	 * 用户id
	 */
	public String BUYER_ID;

	/**
	 * 用户登陆名称
	 */
	public String BUYER_EMAIL;

	/**
	 * 用户登陆昵称
	 */
	public String NICKNAME;

	/**
	 * 注册时间
	 */
	public String REGISTER_TIME;

	/**
	 * 签约类型:01：普通用户；02：共享员工（身份认证成功）；03：共享员工（企业认证成功）
	 */
	public String BUYER_TYPE ;

	/**
	 * 签约类型名称
	 */
	public String TYPE_NAME ;

	/**
	 * 内部员工（身份认证成功）企业编号
	 */

	public String AUTH_COMPANY_ID;

	/**
	 * 内部员工（身份认证成功）是否有订单
	 */
	public String HAVE_ORDER;

}
