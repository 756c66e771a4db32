// Stand-in for the framework's date utilities.
package com.top_logic.basic;

import com.top_logic.basic.time.CalendarUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Date computations.
 */
public class DateUtil {

	/**
	 * The first millisecond of the calendar's year; the calendar is left as it is.
	 */
	public static Date adjustDateToYearBegin(Calendar aCalendar) {
		Calendar theCalendar = (Calendar) aCalendar.clone();
		theCalendar.set(theCalendar.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
		theCalendar.set(Calendar.MILLISECOND, 0);
		return theCalendar.getTime();
	}

	/**
	 * The last millisecond of the calendar's year; the calendar is left as it is.
	 */
	public static Date adjustDateToYearEnd(Calendar aCalendar) {
		Calendar theCalendar = (Calendar) aCalendar.clone();
		theCalendar.setTime(adjustDateToYearBegin(aCalendar));
		theCalendar.add(Calendar.YEAR, 1);
		theCalendar.add(Calendar.MILLISECOND, -1);
		return theCalendar.getTime();
	}

	/**
	 * Whether both dates fall on the same calendar day.
	 */
	public static boolean sameDay(Date aDate1, Date aDate2) {
		Calendar theCalendar1 = CalendarUtil.createCalendar(aDate1);
		Calendar theCalendar2 = CalendarUtil.createCalendar(aDate2);
		return theCalendar1.get(Calendar.YEAR) == theCalendar2.get(Calendar.YEAR)
			&& theCalendar1.get(Calendar.DAY_OF_YEAR) == theCalendar2.get(Calendar.DAY_OF_YEAR);
	}
}
