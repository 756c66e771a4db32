// Stand-in for the framework's milestone ranges.
package com.top_logic.milestone.model;

import java.util.Date;

/**
 * A range of time with a start and an end.
 */
public interface MSRange {

	/**
	 * The start of the range.
	 */
	Date getStartDate();

	/**
	 * The end of the range.
	 */
	Date getEndDate();
}
