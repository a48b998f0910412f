package com.valnodex.app.core.http;

/**
 * A failed core request. Codes: 1 timeout, 3 data error (no JSON, parse failure), 5 no
 * connection or unknown host.
 */
public class HttpError {

	public static final int TIME_OUT = 1;
	public static final int DATA_ERROR = 3;
	public static final int NETWORK_ERROR = 5;

	private final Exception exception;
	/**
	 * 0 until set, which reads as "UNKNOWN".
	 */
	private int errorCode;

	public HttpError(Exception exception) {
		this.exception = exception;
	}

	public Exception getException() {
		return exception;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/** "TIME_OUT", "DATA_ERROR", "NETWORK_ERROR" or "UNKNOWN"; never null. */
	public String getErrorCodeStr() {
		switch (errorCode) {
		case TIME_OUT:
			return "TIME_OUT";
		case DATA_ERROR:
			return "DATA_ERROR";
		case NETWORK_ERROR:
			return "NETWORK_ERROR";
		default:
			return "UNKNOWN";
		}
	}

	public String getMessage() {
		// A null exception message comes out as the text "null".
		return exception == null ? getErrorCodeStr() : String.valueOf(exception.getMessage());
	}

	@Override
	public String toString() {
		return "HttpError " + errorCode + " " + getMessage();
	}
}
