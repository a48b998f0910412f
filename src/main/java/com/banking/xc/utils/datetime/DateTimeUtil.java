package com.banking.xc.utils.datetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates as "yyyy-MM-dd" text, the form the archive screens store.
 */
public class DateTimeUtil {

	private static final String PATTERN = "yyyy-MM-dd";

	public static String getTodayDate() {
		// A new format on each call because SimpleDateFormat is not thread-safe; the default time
		// zone decides which day is today.
		return new SimpleDateFormat(PATTERN).format(new Date());
	}

	/**
	 * Whole months from the first date to the second (negative when the second is earlier); a
	 * month counts only once its day of month is reached.
	 */
	public static int getMonthSpace(String from, String to) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(PATTERN);
		Calendar start = Calendar.getInstance();
		// Text that does not match yyyy-MM-dd throws ParseException.
		start.setTime(format.parse(from));
		Calendar end = Calendar.getInstance();
		end.setTime(format.parse(to));
		// Example: day 31 of month 1 to day 15 of month 3 gives 2, then 1, because day 15 comes
		// before day 31.
		int months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
				+ end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
		if (months > 0 && end.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH)) {
			months--;
		} else if (months < 0 && end.get(Calendar.DAY_OF_MONTH) > start.get(Calendar.DAY_OF_MONTH)) {
			months++;
		}
		return months;
	}
}
