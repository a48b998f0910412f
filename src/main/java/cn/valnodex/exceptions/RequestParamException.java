package cn.valnodex.exceptions;

/**
 * Thrown when request parameters cannot be loaded into an input bean.
 */
public class RequestParamException extends Exception {

	/**
	 * Checked, so every caller must handle or declare it.
	 */
	public RequestParamException(String message) {
		super(message);
	}
}
