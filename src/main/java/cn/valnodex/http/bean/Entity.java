package cn.valnodex.http.bean;

import java.io.Serializable;

/**
 * Base of every parsed reply. code 0 means success; subclasses that parse the raw body override
 * setContent and set code and the error fields from it.
 */
public class Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Read by subclasses; Gson fills it from an "id" key. */
	protected Long id;
	/**
	 * int, so a reply that never sets the code reads as 0, which counts as success.
	 */
	private int code;
	private String msg;
	private String content;
	private String errorMsg;
	private String errorCode2;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/** The raw reply body. */
	public String getContent() {
		return content;
	}

	/**
	 * Here the body is only stored. code and the error fields keep their values unless a subclass
	 * overrides this.
	 */
	public void setContent(String content) {
		this.content = content;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/** The server's result id of a failed reply, as text. */
	public String getErrorCode2() {
		return errorCode2;
	}

	public void setErrorCode2(String errorCode2) {
		this.errorCode2 = errorCode2;
	}
}
