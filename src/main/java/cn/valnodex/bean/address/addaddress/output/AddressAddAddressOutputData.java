package cn.valnodex.bean.address.addaddress.output;

import cn.valnodex.http.bean.Entity;

import java.io.Serializable;

/**
 * Answer of addAddress and updateAddress: the saved address, returned to the caller under "orderAddressKey".
 * The field names are the server's keys and match the other address beans, because
 * EntityCastUtil.castObj copies addresses between these types by field name.
 */
public final class AddressAddAddressOutputData extends Entity implements Serializable {

	/**
	 * No setters: the fields are written only by reflection, so renaming one breaks both the reply
	 * mapping and the copy to the other address beans.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Long, not long, so an absent key stays null instead of reading as 0.
	 */
	private Long shipAddrID;
	private String receiver;
	private String mobileNumber;
	private String phoneNumber;
	/** 用户填写的详细地址 */
	private String addrLine1;
	/** 省市区加详细地址 */
	private String addrDetail;
	private String postalCode;
	/** "1" 默认地址 */
	private String isDefault;
	private Long payID;
	/** 地址所属的最末一级地区 id */
	private Long lastGeoID;

	public Long getShipAddrID() {
		return shipAddrID;
	}

	public String getReceiver() {
		return receiver;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getAddrLine1() {
		return addrLine1;
	}

	public String getAddrDetail() {
		return addrDetail;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public Long getPayID() {
		return payID;
	}

	public Long getLastGeoID() {
		return lastGeoID;
	}
}
