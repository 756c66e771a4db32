// Stand-in for the framework's calendar utilities.
package com.top_logic.basic.time;

import java.util.Calendar;
import java.util.Date;

/**
 * Creates calendars.
 */
public class CalendarUtil {

	/**
	 * A calendar at now.
	 */
	public static Calendar createCalendar() {
		return Calendar.getInstance();
	}

	/**
	 * A calendar at the given date.
	 */
	public static Calendar createCalendar(Date aDate) {
		Calendar theCalendar = createCalendar();
		theCalendar.setTime(aDate);
		return theCalendar;
	}
}
