/*
 * Rounds and formats prices to two decimals and weights to three, and checks that a string is a
 * valid amount. The string-taking methods round half-up with BigDecimal and fall back to "0.00" or
 * "0.000" on bad input.
 */
package cn.valnodex.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumericaldigitsUtil {
	/**
	 * 四舍五入  保留2位小数位
	 * @param price
	 * @return
	 */
	public static float getTwoPrice(float price) {
		// The float goes through its decimal string, so 2.675f rounds from "2.675" to 2.68, not
		// from its binary value.
		return Float.parseFloat(getPrice(price + ""));
	}
	
	/**
	 * 格式化为2位小数位
	 * @param price
	 * @return
	 */
	public static String getNewTwoPrice(double price) {
		
		// DecimalFormat rounds half-even by default, so 2.125 gives "2.12", whereas getPrice gives
		// "2.13".
		DecimalFormat myformat = new DecimalFormat("0.00");
		return myformat.format(price);
	}
	
	/**
	 * 四舍五入  保留2位小数位
	 * @return
	 */
	public static String getPrice(String str) {
		String s;
		try {
			s = new BigDecimal(str).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
		} catch (Exception e) {
			e.printStackTrace();
			s = "0.00";
		}
		
		return s;
	}
	
	/**
	 * 格式化为2位小数位
	 * @return
	 */
	public static String formatPrice(float str) {
		String s;
		try {
			
			DecimalFormat fnum  = new DecimalFormat("##0.00");
			s = fnum.format(str);
	
		} catch (Exception e) {
			e.printStackTrace();
			s = "0.00";
		}
		
		return s;
	}
	
	/**
	 * 四舍五入  保留3位小数位
	 * @return
	 */
	public static String getWidght(String str) {
		String s;
		try {
			s = new BigDecimal(str).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString();
		} catch (Exception e) {
			e.printStackTrace();
			s = "0.000";
		}
		
		return s;
	}
	
	/**
	 * 格式化为3位小数位
	 * @return
	 */
	public static String getWidght(float str) {
		String s;
		try {
			
			DecimalFormat fnum  = new DecimalFormat("#0.000");
			s = fnum.format(str);
	
		} catch (Exception e) {
			e.printStackTrace();
			s = "0.000";
		}
		
		return s;
	}
	
	
	/**
	 * 判断是否为合法的金额形式
	 * 非0开头，最多2位小数，小于100000
	 * @param str
	 * @return
	 */
	 public static boolean checkMoney(String str)
	{
		boolean isok = true;
		// Allows a single 0 or a number without a leading zero, with an optional point and up to
		// two digits: "0." and "12.5" pass, "012" and ".5" fail.
		Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
		Matcher match = pattern.matcher(str);
		if (!match.matches()) {
			return false;
		} 
		//判断是否小于100000；
		if (((int)Math.floor(Double.valueOf(str))) >=100000) {
			isok = false;
		}
		
		return isok;
	}
}
