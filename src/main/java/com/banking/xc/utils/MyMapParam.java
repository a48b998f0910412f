/*
 * Map that signs request parameters: putting key "r" also stores "t", Unix time in seconds, and
 * "vcode", an MD5 over a fixed prefix, the value and t.
 */
package com.banking.xc.utils;

import cn.valnodex.utils.SecurityUtil;

import java.util.HashMap;

public class MyMapParam extends HashMap {
	
	@Override
	public Object put(Object key, Object value) {
		if (key.equals("r")) {
			String t = (System.currentTimeMillis() / 1000) + "";
			String vcode = SecurityUtil.getMD5("YOUR_SIGN_KEY" + value + t);
			put("vcode", vcode);
			put("t", t); // 时间戳
		}
		return super.put(key, value);
	}

}
