/*
 * Lists result codes for pay form generation; its one constant carries the numeric ID 120800,
 * which getResultID returns.
 */
package cn.valnodex.bean.payment.generatepayform.output;

/**
 * 枚举结果
 * 
 * @ClassName PaymentGeneratePayFormResultEnum
 * @Package cn.valnodex.bean.payment.generatepayform.output
 * 
 */
public enum PaymentGeneratePayFormResultEnum {

	// 生成支付表单失败
	GENERATE_PAY_FORM_FAIL(120800);

	private String resultMessage;
	private int resultID;

	PaymentGeneratePayFormResultEnum(int resultID) {
		this.resultID = resultID;
	}

	public int getResultID() {
		return this.resultID;
	}

}
