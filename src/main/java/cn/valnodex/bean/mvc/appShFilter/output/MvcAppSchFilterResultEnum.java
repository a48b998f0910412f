/*
 * Lists session-generation result codes, each built from a numeric ID that getResultID returns.
 */
package cn.valnodex.bean.mvc.appShFilter.output;

public enum MvcAppSchFilterResultEnum {

	GENERATE_SESSION_FAIL(100000),
	GENERATE_SESSION_INVALID(100001);
	
	private String resultMessage;
	private int resultID;
	
	
	
	private MvcAppSchFilterResultEnum(int resultID) {
		this.resultID = resultID;
	}
	
	public int getResultID() {
		return resultID;
	}
	
	
}
