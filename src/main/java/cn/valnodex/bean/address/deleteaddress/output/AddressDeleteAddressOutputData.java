package cn.valnodex.bean.address.deleteaddress.output;

import cn.valnodex.http.bean.Entity;

import java.io.Serializable;

/**
 * Answer of deleteAddress (needReturn "0"): the data element carries nothing the app reads; a
 * non-null instance only marks success.
 */
public final class AddressDeleteAddressOutputData extends Entity implements Serializable {

	/**
	 * Kept fixed while the class has no fields of its own; the reply state sits in Entity.
	 */
	private static final long serialVersionUID = 1L;
}
