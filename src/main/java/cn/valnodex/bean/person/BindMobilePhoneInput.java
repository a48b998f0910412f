/*
 * Carries a phone number, its verification code and a scope as plain settable fields, with no
 * checks or conversion; every field starts null.
 */
package cn.valnodex.bean.person;

public class BindMobilePhoneInput {
	
	private String phone;
	private String phoneVaCode;
	private String scope;
	
	
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getPhoneVaCode() {
		return phoneVaCode;
	}
	public void setPhoneVaCode(String phoneVaCode) {
		this.phoneVaCode = phoneVaCode;
	}
	public String getScope() {
		return scope;
	}
	public void setScope(String scope) {
		this.scope = scope;
	}
	
	
	
	
	

}
