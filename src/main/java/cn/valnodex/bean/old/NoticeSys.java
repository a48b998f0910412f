/*
 * Holds a system notice as three private strings: a message, an isShow value and an isExit value.
 * The plain accessors store the values as given, without parsing.
 */
package cn.valnodex.bean.old;

/**
 * 系统通知
 */
public class NoticeSys {
	private String isExit;
	private String isShow;
	private String noticeMsg;

	public String getNoticeMsg() {
		return noticeMsg;
	}

	public void setNoticeMsg(String noticeMsg) {

		this.noticeMsg = noticeMsg;
	}

	public String getIsShow() {
		return isShow;
	}

	public void setIsShow(String isShow) {

		this.isShow = isShow;
	}

	public String getIsExit() {
		return isExit;
	}

	public void setIsExit(String isExit) {

		this.isExit = isExit;
	}

}
