package cn.valnodex.utils;

/**
 * Service URLs and app-wide settings. Every URL is built from one setting, the Java system
 * property {@code valnodex.server} (default {@code http://127.0.0.1:8180/}), read when this class
 * is first used; the server stand-in (stubs/server) listens there. Each service has its own path
 * under that base, so the same "method" on two services (getAllAddress, getGoodsInfo) stays apart.
 */
public class Constant {

	/** The server base, always ending in "/". */
	public static final String SERVER_BASE = base();

	private static String base() {
		String b = System.getProperty("valnodex.server", "http://127.0.0.1:8180/");
		return b.endsWith("/") ? b : b + "/";
	}

	// Java services: the operation travels in the "method" parameter.
	public static final String SHOPPING_URL = SERVER_BASE + "svc/shopping";
	/**
	 * Each service has its own path, so a "method" name used by two services reaches the right
	 * one.
	 */
	public static final String GOODS_URL = SERVER_BASE + "svc/goods";
	public static final String ORDER_URL = SERVER_BASE + "svc/order";
	public static final String PAYMENT_URL = SERVER_BASE + "svc/payment";
	public static final String ADDRESS_URL = SERVER_BASE + "svc/address";
	public static final String SHIPPING_URL = SERVER_BASE + "svc/shipping";
	public static final String AUTH_URL = SERVER_BASE + "svc/auth";

	// Favourites and buyer archives (plain parameters, no "method").
	public static final String AUTH_CHECK_COLLECT = SERVER_BASE + "auth/favorite/check";
	/**
	 * These take plain request parameters and carry no "method" parameter.
	 */
	public static final String AUTH_COLLECT = SERVER_BASE + "auth/favorite/add";
	public static final String AUTH_CANCEL_COLLECT = SERVER_BASE + "auth/favorite/cancel";
	public static final String AUTH_QUERY_ARCHIVES = SERVER_BASE + "auth/archives/query";
	public static final String AUTH_SAVE_ARCHIVES = SERVER_BASE + "auth/archives/save";
	public static final String AUTH_REGIST_REG = SERVER_BASE + "auth/archives/regsource";

	/** The PHP API: the operation travels in the "r" parameter. */
	public static final String SERVER_URL = SERVER_BASE + "index.php";

	public static final String SEARCH_GOODS = SERVER_BASE + "search/goods";
	public static final String SEARCH_SCENE = SERVER_BASE + "search/scene";
	public static final String SCENE_DETAIL = SERVER_BASE + "scene/detail";
	public static final String SCENE_TIMELIST = SERVER_BASE + "scene/phases";
	public static final String SCENE_TIME_CATE_LIST = SERVER_BASE + "scene/phaseClasses";
	public static final String SCENE_CATE_LIST = SERVER_BASE + "scene/classes";

	/** Home page floors: CMS_URL + identity id + ".html". */
	public static final String CMS_URL = SERVER_BASE + "cms/home/";
	/**
	 * Fixed JSON files under the CMS path, fetched as they are.
	 */
	public static final String CMS_VERSION_URL = SERVER_BASE + "cms/version.json";
	public static final String CMS_LASTVERSION_URL = SERVER_BASE + "cms/lastversion.json";
	public static final String CMS_CONETNT_URL = SERVER_BASE + "cms/content.json";
	public static final String GOODS_CATE_URL = SERVER_BASE + "cms/category.json";

	/** H5 files: H5_URL + "update.json" / "controller.json". */
	public static final String H5_URL = SERVER_BASE + "h5/";
	/** Deep links into the app: this prefix followed by the URL-encoded page JSON. */
	public static final String H5_REDIRECT_URL = SERVER_BASE + "valnodexHtml/index.html?H5_NATIVE_URL=";
	/** Local JSON (LOCAL_URL + method[/dataArg] + ".json"), read only when DEBUG is set. */
	public static final String LOCAL_URL = SERVER_BASE + "local/";
	/** Image host for the relative picture paths of search rows. */
	public static final String BASE_IMAGE_PAHT = SERVER_BASE + "img/";

	/** Placeholder picture; WelcomeActivity sets it to the default drawable id at start. */
	public static String NOIMAGEPATH = "";

	/**
	 * A constant, so reading the LOCAL_URL files means changing this line and rebuilding the app.
	 */
	public static final boolean DEBUG = false;

	/** Connect and read timeout of ApiClient, in ms. */
	public static int HTTP_TIMEOUT = 20000;

	/** Number of the first page of the paging loaders. */
	public static final int PAGE_NUM = 1;

	/**
	 * Compared as a string with the cart's goods state, so it stays "3", not the number 3.
	 */
	public static class GoodsStatus {
		/** Goods status of an item that is in stock and deliverable (cart state "3"). */
		public static final String SHOPPING_NORMAL = "3";
	}

	/**
	 * A boxed Long: compare it with equals, since == on two Long objects compares references.
	 */
	public static class PayMethod {
		/** payMethodID of the coupon pay entry (parent pay method 2). */
		public static final Long COUPON_PAY_METHODID = 3L;
	}
}
