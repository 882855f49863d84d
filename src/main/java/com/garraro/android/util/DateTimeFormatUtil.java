/*
 * Turns Joda DateTime values into display strings using four fixed patterns: weekday with date,
 * the same with year, time with zone, and date with time. The formatters are immutable and shared
 * as static fields. getDayAndOtherYearFormat adds the year only when the date falls in a different
 * year from the given calendar.
 */
package com.garraro.android.util;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeFormatUtil {
	private static final DateTimeFormatter DAY_FORMATTER = DateTimeFormat.forPattern("EEEE, MMMM d");
	private static final DateTimeFormatter DAY_AND_YEAR_FORMATTER = DateTimeFormat.forPattern("EEEE, MMMM d, yyyy");
	/**
	 * aa prints the half-day marker and zzz the short zone name, both taken from the zone of the
	 * DateTime passed in.
	 */
	private static final DateTimeFormatter TIME_FORMATTER = DateTimeFormat.forPattern("h:mm aa zzz");
	private static final DateTimeFormatter DAY_AND_TIME_FORMATTER = DateTimeFormat.forPattern("EEEE, MMMM d, h:mm aa zzz");
	
	
	public static String getDayFormat(DateTime date) {
		return DAY_FORMATTER.print(date);
	}

	public static String getDayAndOtherYearFormat(DateTime date, Calendar todayCal) {
		// Compares the DateTime's year against the Calendar's YEAR field; a date in the previous
		// year gets the year appended, and a date in the current year does not.
		if (date.getYear() != todayCal.get(Calendar.YEAR)) {
			return DAY_AND_YEAR_FORMATTER.print(date);
		}
		
		return DAY_FORMATTER.print(date);
	}

	public static String getTimeFormat(DateTime date) {
		return TIME_FORMATTER.print(date);
	}
	
	public static String getDayAndTimeFormat(DateTime date) {
		return DAY_AND_TIME_FORMATTER.print(date);
	}
	
}
