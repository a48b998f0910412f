package cn.valnodex.bean.address.getalladdress.output;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One address of the getAllAddress answer (ADDRESS_URL), and the address handed back to checkout under "orderAddressKey".
 * The field names are the server's keys and match the other address beans, because
 * EntityCastUtil.castObj copies addresses between these types by field name.
 */
public final class AddressGetAllAddressAddressListElementO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed types, so an absent key stays null instead of becoming 0.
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

	public String toJson() throws JSONException {
		return new Gson().toJson(this);
	}

	/** Every field is present in the map, null when unset. */
	public Map<String, Object> toMap() {
		// Only this class's own fields are read; serialVersionUID is skipped because it is static.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			for (Field field : getClass().getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					map.put(field.getName(), field.get(this));
				}
			}
		} catch (IllegalAccessException e) {
			// Cannot occur here, since the fields belong to the class that reads them.
			throw new IllegalStateException(e);
		}
		return map;
	}

	/** Keys that are absent or JSON null keep the current values. */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			throw new JSONException("传入的JSONObject对象为NULL！");
		}
		// A value of the wrong JSON type makes Gson throw its own unchecked exception, not
		// JSONException.
		AddressGetAllAddressAddressListElementO parsed = new Gson().fromJson(jsonObject.toString(), AddressGetAllAddressAddressListElementO.class);
		if (parsed != null) {
			// Null fields of the parsed copy fail the isInstance check in fromMap, which is what
			// keeps the current values; the skip report is dropped.
			fromMap(parsed.toMap());
		}
	}

	/**
	 * Sets each field whose value in the map has the field's type; the others are skipped and
	 * reported one per CRLF-terminated line, so an empty result means every field was set.
	 */
	public String fromMap(Map<String, Object> map) {
		StringBuilder log = new StringBuilder();
		if (map == null) {
			return "传入的map对象为NULL！\r\n";
		}
		try {
			for (Field field : getClass().getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				Object value = map.get(field.getName());
				// The type must match exactly. Example: an Integer 12 for shipAddrID (a Long) is
				// skipped and reported, and so is null. A map from another address bean's toMap
				// fits, because the names and types match.
				if (field.getType().isInstance(value)) {
					field.set(this, value);
				} else {
					log.append("传入的map对象中").append(field.getName()).append("字段为NULL或类型非预期！\r\n");
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return log.toString();
	}

}
