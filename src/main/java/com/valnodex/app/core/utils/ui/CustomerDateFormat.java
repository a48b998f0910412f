/*
 * Turns a yyyy-MM-dd date string into its full weekday name, wrapped in parentheses.
 */
package com.valnodex.app.core.utils.ui;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomerDateFormat {
	public static String getWeekByDate(String strDate) {
		SimpleDateFormat sdf=null;
		// Stays empty if parsing fails, so bad input returns an empty string instead of throwing.
		String str ="";
		try {
			sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date date =  sdf.parse(strDate);
			sdf = new SimpleDateFormat("EEEE");
			String week = sdf.format(date.getTime());
			str = "("+week+")";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str; 
		
	}
}
