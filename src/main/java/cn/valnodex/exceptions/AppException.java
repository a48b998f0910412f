package cn.valnodex.exceptions;

/**
 * Failure of a network call in ApiClient: an HTTP status other than OK, an IO error while
 * writing a download, or any other network or data error.
 */
public class AppException extends Exception {

	/**
	 * A code for each factory below; getType tells the cases apart.
	 */
	public static final byte TYPE_NETWORK = 1;
	public static final byte TYPE_HTTP_CODE = 2;
	public static final byte TYPE_IO = 3;

	private final byte type;
	/**
	 * The HTTP status for TYPE_HTTP_CODE; 0 for TYPE_IO and TYPE_NETWORK.
	 */
	private final int code;

	private AppException(byte type, int code, Exception cause) {
		// With no cause, the message names the status, for example "http status 404".
		super(cause == null ? "http status " + code : cause.toString(), cause);
		this.type = type;
		this.code = code;
	}

	public static AppException http(int code) {
		return new AppException(TYPE_HTTP_CODE, code, null);
	}

	public static AppException io(Exception e) {
		return new AppException(TYPE_IO, 0, e);
	}

	public static AppException network(Exception e) {
		return new AppException(TYPE_NETWORK, 0, e);
	}

	public byte getType() {
		return type;
	}

	public int getCode() {
		return code;
	}
}
