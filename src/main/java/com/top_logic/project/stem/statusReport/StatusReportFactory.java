package com.top_logic.project.stem.statusReport;

import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.milestone.model.MSRange;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Creates the {@link StatusReport}s of a range and finds them.
 */
public class StatusReportFactory {

	private static final StatusReportFactory INSTANCE = new StatusReportFactory();

	/**
	 * The one factory.
	 */
	public static StatusReportFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Creates a report in progress for the range at the date.
	 * 
	 * @return the new report, or null when the date lies outside the range's start and end.
	 */
	public StatusReport createStatusReport(MSRange aRange, Date aDate) {
		// Both bounds are inclusive, so a date equal to the start or the end is accepted. A null
		// date, a null range or null range dates throw NullPointerException.
		if (aDate.before(aRange.getStartDate()) || aDate.after(aRange.getEndDate())) {
			// A date outside the range gives null rather than an exception, so callers must check
			// the result.
			return null;
		}
		return new StatusReport(aRange, aDate);
	}

	/**
	 * The live reports of the range.
	 */
	public List<StatusReport> getReports(MSRange aRange) {
		return KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase().getObjects(StatusReport.class).stream()
			.filter(theReport -> theReport.getRange() == aRange).collect(Collectors.toList());
	}

	/**
	 * The latest report of the range that is in progress, or null.
	 */
	public StatusReport getReportInProgress(MSRange aRange) {
		return getLatest(aRange, Boolean.TRUE);
	}

	/**
	 * The latest report of the range that is closed, or null.
	 */
	public StatusReport getReportLastClosed(MSRange aRange) {
		return getLatest(aRange, Boolean.FALSE);
	}

	/**
	 * The latest report of the range, or null.
	 */
	public StatusReport getReportLast(MSRange aRange) {
		return getLatest(aRange, null);
	}

	/**
	 * The latest-dated report of the range whose progress is the given one, any for null.
	 */
	private StatusReport getLatest(MSRange aRange, Boolean anInProgress) {
		// With no matching report, null is returned.
		StatusReport theLatest = null;
		for (StatusReport theReport : getReports(aRange)) {
			// The Boolean is unboxed against the boolean, so values are compared, not references.
			if ((anInProgress == null || anInProgress == theReport.isWorkInProgress())
				&& (theLatest == null || !theReport.getDate().before(theLatest.getDate()))) {
				theLatest = theReport;
			}
		}
		return theLatest;
	}
}
