/*
 * Holds the string fields of an automatic register-and-bind request made with Th3 data, each with
 * a plain getter and setter and no checks. It repeats most fields of LoginByTh3InputData, names
 * the IP field ip instead of bindIp, and adds loginName and uniqueKey. Unlike that class, it does
 * not implement Serializable.
 */
package cn.valnodex.bean.verify.regist;

/**
 * @ClassName:AutoRegisterBindByTh3InputData <BR/>
 * @Description: 自动注册绑定
 */
public class AutoRegisterBindByTh3InputData {
	private String unionid;
	/**
	 * loginName also appears in PhoneRegistInput, but uniqueKey exists only in this class.
	 */
	private String loginName;
	private String uniqueKey;
	private String bindType;
	private String usernameTh3;
	private String tokenTh3;
	private String signDate;
	private String tooToken;
	/**
	 * param0, param1 and scope are stored exactly as set and have no default value.
	 */
	private String param0;
	private String param1;
	private String scope;
	private String nikenameTh3;
	private String bindFrom;
	/**
	 * ip holds what LoginByTh3InputData and PhoneRegistInput call bindIp, so code filling this
	 * object from either of them must copy across the different name.
	 */
	private String ip ;

	public String getUnionid() {
		return unionid;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getUniqueKey() {
		return uniqueKey;
	}

	public void setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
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

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
}
