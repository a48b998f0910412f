/*
 * Converts between booleans and the "1"/"0" flag strings, tests strings for content, and formats
 * or parses dates with one shared pattern.
 */
package cn.valnodex.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AssertUtil {

	public static final String TRUE = "1";
	public static final String FALSE = "0";
	
	/**
	 * Only the exact string "0" gives false, so null, empty or any other text such as "2" counts
	 * as true.
	 */
	public static boolean assertTrue(String assertContent) {
		if (FALSE.equals(assertContent)) {
			return false;
		} else {
			return true;
		}
	}
	
	public static String b2S(boolean b) {
		return b ? TRUE : FALSE;
	}
	
	public static boolean isNotNullOrEmpty(String str) {
		return str != null && !"".equals(str);
	}
	
	
	public static class FormatUtils {
		/**
		 * The pattern uses "HH", a 24-hour field, so afternoon times stay distinct from morning ones.
		 */
		private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		public static String formatDate(Date date) {
			return dateFormat.format(date);
		}
		
		public static Date string2Date(String dateStr) throws Exception {
			return dateFormat.parse(dateStr);
		}
	}
}
