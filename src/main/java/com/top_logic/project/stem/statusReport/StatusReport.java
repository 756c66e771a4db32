package com.top_logic.project.stem.statusReport;

import com.top_logic.knowledge.service.StoredObject;
import com.top_logic.milestone.model.MSRange;

import java.util.Date;

/**
 * A report on the status of a range, such as a project, at a date; it is work in progress until
 * it is closed.
 */
public class StatusReport extends StoredObject {

	/**
	 * Creates a report in progress; see {@link StatusReportFactory#createStatusReport(MSRange, Date)}.
	 */
	StatusReport(MSRange aRange, Date aDate) {
		// Reports have no name of their own.
		super(null);
		setValue("range", aRange);
		setValue("date", aDate);
		// Set here so that workInProgress always holds a value; isWorkInProgress unboxes it, and a
		// null would throw NullPointerException.
		setWorkInProgress(true);
	}

	/**
	 * The range this report is on.
	 */
	public MSRange getRange() {
		return (MSRange) getValue("range");
	}

	/**
	 * The date of the report.
	 */
	public Date getDate() {
		return (Date) getValue("date");
	}

	/**
	 * Whether the report is still in progress, that is not closed.
	 */
	public boolean isWorkInProgress() {
		return (Boolean) getValue("workInProgress");
	}

	/**
	 * Opens (true) or closes (false) the report.
	 */
	public void setWorkInProgress(boolean anInProgress) {
		setValue("workInProgress", anInProgress);
	}
}
