package com.top_logic.project.stem.project;

import com.top_logic.element.structured.StructuredElement;
import com.top_logic.milestone.model.MSRange;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A project below the {@link ProjectRoot}, running from its start to its end date.
 */
public class Project extends StructuredElement implements MSRange {

	/**
	 * Creates a project; see {@link ProjectRoot#createProject(String, Date, Date)}.
	 */
	Project(String aName, ProjectRoot aRoot, Date aStart, Date anEnd) {
		// The root becomes the parent of the new project.
		super(aName, aRoot);
		// The dates are not checked here; ProjectRoot.createProject rejects null dates and an end
		// that is not after the start before calling this.
		setValue("startDate", aStart);
		setValue("endDate", anEnd);
	}

	@Override
	public Date getStartDate() {
		return (Date) getValue("startDate");
	}

	@Override
	public Date getEndDate() {
		return (Date) getValue("endDate");
	}

	/**
	 * The milestones of the project, which are its start and end date.
	 * 
	 * @param aWithStartEnd
	 *        whether to include the start and end milestones.
	 */
	public List<Date> getMilestones(boolean aWithStartEnd) {
		// Arrays.asList gives a fixed-size list, so callers cannot add to or remove from either
		// result.
		return aWithStartEnd ? Arrays.asList(getStartDate(), getEndDate()) : Collections.<Date> emptyList();
	}
}
