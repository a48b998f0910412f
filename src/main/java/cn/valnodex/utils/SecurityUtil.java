package cn.valnodex.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

public class SecurityUtil {

	/** Lower-case hex MD5 of the UTF-8 bytes. */
	public static String getMD5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// & 0xff turns the signed byte into 0..255, so "%02x" always gives two digits;
				// byte -1 gives "ff".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Signs a PHP ("r") request the way MyMapParam does: t is Unix seconds and vcode the MD5 of
	 * key + r + t. Requests without "r" are left as they are.
	 */
	public static void processParam(Map<String, Object> params) {
		if (params == null || params.get("r") == null) {
			return;
		}
		// The same t is sent and hashed, so the server can rebuild vcode from r and t.
		String t = (System.currentTimeMillis() / 1000) + "";
		params.put("t", t);
		params.put("vcode", getMD5("YOUR_SIGN_KEY" + params.get("r") + t));
	}
}
