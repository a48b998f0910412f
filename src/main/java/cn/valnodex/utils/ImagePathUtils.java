package cn.valnodex.utils;

public class ImagePathUtils {

	/** An empty path becomes Constant.NOIMAGEPATH, the placeholder picture. */
	public static String processNoImage(String path) {
		// A path of only spaces also counts as empty, because isEmpty trims.
		return StringUtils.isEmpty(path) ? Constant.NOIMAGEPATH : path;
	}

	/** The small (160 px) copy: "a/b.jpg" becomes "a/b_160x160.jpg". */
	public static String getSmallUrl(String url) {
		return sized(url, "_160x160");
	}

	/** The normal (350 px) copy. */
	public static String getNormalUrl(String url) {
		return sized(url, "_350x350");
	}

	/** The smallest (60 px) copy. */
	public static String getSmallestUrl(String url) {
		return sized(url, "_60x60");
	}

	/**
	 * Puts the size before the file extension; paths without one (or a drawable id) are left
	 * unchanged.
	 */
	private static String sized(String url, String size) {
		if (StringUtils.isEmpty(url)) {
			return url;
		}
		int dot = url.lastIndexOf('.');
		// A dot before the last slash belongs to a folder name, so "a.b/c" stays unchanged.
		// Without a slash or a dot, both sides are -1 and the path is returned as is.
		if (dot <= url.lastIndexOf('/') || dot < 0) {
			return url;
		}
		return url.substring(0, dot) + size + url.substring(dot);
	}
}
