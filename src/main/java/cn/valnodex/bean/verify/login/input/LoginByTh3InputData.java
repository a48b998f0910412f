/*
 * Holds the string fields of a Th3 login request, each with a plain getter and setter that store
 * and return the value unchanged with no checks, so any field stays null until it is set. It
 * implements Serializable, and every field is a String, so instances can go through Java
 * serialization as they are.
 */
package cn.valnodex.bean.verify.login.input;

import java.io.Serializable;

public class LoginByTh3InputData implements Serializable {
	private String unionid;
	private String nikenameTh3;
	private String bindFrom;
	/**
	 * bindIp is the value that AutoRegisterBindByTh3InputData names ip, while PhoneRegistInput
	 * also names it bindIp, so copying between these classes must map the name.
	 */
	private String bindIp;
	private String bindType;
	private String usernameTh3;
	private String tokenTh3;
	private String signDate;
	private String tooToken;
	/**
	 * param0 and param1 have no fixed meaning inside this class and are passed along exactly as
	 * set.
	 */
	private String param0;
	private String param1;
	private String scope;

	public String getUnionid() {
		return unionid;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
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

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}
}
