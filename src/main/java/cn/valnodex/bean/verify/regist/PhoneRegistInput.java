/*
 * Holds the string fields of a phone registration request: the mobile number, login name, nickname
 * and password, a picture check code and an SMS check code, a verification type, and the same Th3
 * binding fields as LoginByTh3InputData. Every getter and setter stores or returns its value
 * unchanged with no checks, so each field stays null until it is set.
 */
package cn.valnodex.bean.verify.regist;

public class PhoneRegistInput {
	/**
	 * verificationType is declared apart from the other fields, with its accessors placed before
	 * them, but it behaves like every other field here.
	 */
	private String verificationType;

	public String getVerificationType() {
		return verificationType;
	}

	public void setVerificationType(String verificationType) {
		this.verificationType = verificationType;
	}

	private String bindType;
	private String usernameTh3;
	private String tokenTh3;
	private String signDate;
	private String tooToken;
	private String param0;
	private String param1;
	/**
	 * nikenameTh3 and nickName are separate fields, and setting one leaves the other unchanged.
	 */
	private String nikenameTh3;
	private String bindFrom;
	private String bindIp;
	private String loginName;
	private String scope;
	private String picCheckCode;//验证码
	/**
	 * smsCheckCode is kept apart from picCheckCode, so one request can carry both codes at once.
	 */
	private String smsCheckCode;
	private String nickName;
	/**
	 * passWord is held as a plain String, exactly as the caller set it; this class does no
	 * encoding of it.
	 */
	private String passWord;
	/**
	 * mobile is text, so a leading zero or a plus sign is kept as given.
	 */
	private String mobile;

	public String getBindType() {
		return bindType;
	}

	public void setBindType(String bindType) {
		this.bindType = bindType;
	}

	public String getUsernameTh3() {
		return usernameTh3;
	}

	public void setUsernameTh3(String usernameTh3) {
		this.usernameTh3 = usernameTh3;
	}

	public String getTokenTh3() {
		return tokenTh3;
	}

	public void setTokenTh3(String tokenTh3) {
		this.tokenTh3 = tokenTh3;
	}

	public String getSignDate() {
		return signDate;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

	public String getTooToken() {
		return tooToken;
	}

	public void setTooToken(String tooToken) {
		this.tooToken = tooToken;
	}

	public String getParam0() {
		return param0;
	}

	public void setParam0(String param0) {
		this.param0 = param0;
	}

	public String getParam1() {
		return param1;
	}

	public void setParam1(String param1) {
		this.param1 = param1;
	}

	public String getNikenameTh3() {
		return nikenameTh3;
	}

	public void setNikenameTh3(String nikenameTh3) {
		this.nikenameTh3 = nikenameTh3;
	}

	public String getBindFrom() {
		return bindFrom;
	}

	public void setBindFrom(String bindFrom) {
		this.bindFrom = bindFrom;
	}

	public String getBindIp() {
		return bindIp;
	}

	public void setBindIp(String bindIp) {
		this.bindIp = bindIp;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getPicCheckCode() {
		return picCheckCode;
	}

	public void setPicCheckCode(String picCheckCode) {
		this.picCheckCode = picCheckCode;
	}

	public String getSmsCheckCode() {
		return smsCheckCode;
	}

	public void setSmsCheckCode(String smsCheckCode) {
		this.smsCheckCode = smsCheckCode;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
