/*
 * Tests the status report lifecycle of StatusReportFactory on a project spanning the current
 * calendar year. setUp creates the project under a fixed name and keeps it both as Project and as
 * MSRange. The test creates reports inside that span, closes one by clearing its work-in-progress
 * flag, and checks at each step which report the last-closed, in-progress and last queries return.
 * tearDown finds the project by name and removes it through the elementRemove command handler.
 */
package test.com.top_logic.project.stem.statusReport;

import com.top_logic.basic.DateUtil;
import com.top_logic.basic.time.CalendarUtil;
import com.top_logic.element.layout.structured.StructuredElementRemoveHandler;
import com.top_logic.milestone.model.MSRange;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.statusReport.StatusReport;
import com.top_logic.project.stem.statusReport.StatusReportFactory;
import com.top_logic.tool.boundsec.CommandHandlerFactory;

import java.util.Calendar;
import java.util.Date;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;
import test.com.top_logic.project.stem.project.TestUtil;

/**
 * Testcase for the {@link com.top_logic.project.stem.statusReport.StatusReportFactory}
 */
public class TestStatusReportFactory extends BasicTestCase {
	/**
	 * Fixed name shared by setUp and removeDummyProject, which locates the project by it.
	 */
	private static final String PROJECT_NAME = "TestStatusReportFactoryDummyProject";
	
	private Project       project;
	/**
	 * Same object as project, held under the MSRange type that the factory methods take.
	 */
	private MSRange       projectAsMSRange;
	
	public void testGetStatusReports() throws Exception {
		StatusReportFactory statusReportFactory = StatusReportFactory.getInstance();
		// ensure dummy setup is ok.
		assertNotNull(project);
		assertNotNull(projectAsMSRange);
		assertNotNull(statusReportFactory);
		
		// A new project starts with no reports, so the count is zero and every lookup returns
		// null.
		assertEquals(0, statusReportFactory.getReports(projectAsMSRange).size());
		assertNull(statusReportFactory.getReportLastClosed(projectAsMSRange));
		assertNull(statusReportFactory.getReportInProgress(projectAsMSRange));
		assertNull(statusReportFactory.getReportLast(projectAsMSRange));
		// Starts from the project's start date and moves to January 15; with the year-long range
		// from setUp this date lies inside the project.
		Calendar calendar = CalendarUtil.createCalendar(project.getStartDate());
		calendar.set(Calendar.DATE, 15);
		calendar.set(Calendar.MONTH, Calendar.JANUARY);
		
		StatusReport statusReport1 = statusReportFactory.createStatusReport(projectAsMSRange, calendar.getTime());
		assertNotNull(statusReport1);
		assertEquals(1, statusReportFactory.getReports(projectAsMSRange).size());
		assertNull(statusReportFactory.getReportLastClosed(projectAsMSRange));
		assertEquals(statusReport1, statusReportFactory.getReportInProgress(projectAsMSRange));
		assertEquals(statusReport1, statusReportFactory.getReportLast(projectAsMSRange));
		
		// Clearing work in progress closes report 1: it moves from in-progress to last-closed
		// while remaining the last report.
		statusReport1.setWorkInProgress(false);
		assertEquals(1, statusReportFactory.getReports(projectAsMSRange).size());
		assertEquals(statusReport1, statusReportFactory.getReportLastClosed(projectAsMSRange));
		assertNull(statusReportFactory.getReportInProgress(projectAsMSRange));
		assertEquals(statusReport1, statusReportFactory.getReportLast(projectAsMSRange));
		
		// Only the month changes, to March 15, later than report 1, so report 2 becomes both last
		// and in progress while report 1 stays last closed.
		calendar.set(Calendar.MONTH, Calendar.MARCH);
		StatusReport statusReport2 = statusReportFactory.createStatusReport(projectAsMSRange, calendar.getTime());
		assertNotNull(statusReport2);
		assertEquals(2, statusReportFactory.getReports(projectAsMSRange).size());
		assertEquals(statusReport1, statusReportFactory.getReportLastClosed(projectAsMSRange));
		assertEquals(statusReport2, statusReportFactory.getReportInProgress(projectAsMSRange));
		assertEquals(statusReport2, statusReportFactory.getReportLast(projectAsMSRange));
		
		// A date after the project's end gives no report.
		assertNull(statusReportFactory.createStatusReport(projectAsMSRange, new Date(project.getEndDate().getTime() + 1)));
	}
	
	@Override protected void setUp() throws Exception {
		super.setUp();
		Calendar calendar = CalendarUtil.createCalendar();
	    // Both bounds are derived from the same current-time calendar, so start and end fall in
	    // one year.
	    Date startDate = DateUtil.adjustDateToYearBegin(calendar);
	    Date endDate   = DateUtil.adjustDateToYearEnd(calendar);
		
		this.project = TestUtil.getNewTestProject(PROJECT_NAME, startDate, endDate);
		// The assignment compiles only because Project is a subtype of MSRange; the same object is
		// referenced twice.
		this.projectAsMSRange = this.project;
	}
	
	@Override protected void tearDown() throws Exception {
		removeDummyProject();
		
		// The base tearDown runs only after the project has been removed.
		super.tearDown();
	}
	
	protected void removeDummyProject() {
		// The project is looked up by name instead of through the field, and nothing is removed
		// when the lookup yields null.
		Project project = TestUtil.findProjectNamed(PROJECT_NAME);
		
		if (project != null) {
			StructuredElementRemoveHandler deleteHandler = (StructuredElementRemoveHandler) CommandHandlerFactory.getInstance()
				.getHandler("elementRemove");
			
			assertNotNull(deleteHandler);
			// removeElement must report success, otherwise tearDown fails.
			assertTrue(deleteHandler.removeElement(project));
		}
	}
	
	/**
	 * Runs this class inside the setup built by ProjectStemSetup.createStatusreportTest.
	 */
	public static Test suite() {
        return ProjectStemSetup.createStatusreportTest(TestStatusReportFactory.class);
    }
}
