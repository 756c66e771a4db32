/*
 * Checks the project structure. The factory for "projElement" must yield a ProjectRoot named ROOT.
 * createProject must reject null arguments and an end before the start with
 * IllegalArgumentException, and a valid call must build a project with two milestones. The
 * TestUtil helper must build a tree of children below a new project. Each test fetches the root
 * through getFactory, and suite wraps all tests in ProjectStemSetup.
 */
package test.com.top_logic.project.stem.project;

import com.top_logic.basic.DateUtil;
import com.top_logic.basic.Logger;
import com.top_logic.element.structured.StructuredElement;
import com.top_logic.element.structured.StructuredElementFactory;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.project.ProjectRoot;

import java.util.Date;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.knowledge.KBSetup;
import test.com.top_logic.project.stem.ProjectStemSetup;

/**
 * Test the {@link ProjectRoot}.
 */
public class ProjectRootTest extends BasicTestCase {

	/**
	 * Creates a {@link ProjectRootTest}.
	 */
	public ProjectRootTest(String aName) {
		super(aName);
	}

	/**
	 * Tests {@link ProjectRoot#getName()}.
	 */
	public void testRootCreation() throws Exception {
		Object obj = getFactory().getRoot("projElement");
		// The instanceof check runs before the cast, so a wrong root type fails with a message
		// naming the actual class instead of a ClassCastException.
		assertTrue(obj.getClass().toString() + " is not of class ProjectRoot", obj instanceof ProjectRoot);
		ProjectRoot projectRoot = (ProjectRoot) obj;
		assertEquals("Wrong name of project root", "ROOT", projectRoot.getName());
	}

	/**
	 * Creating a {@link Project} throws an {@link IllegalArgumentException}, when provinding
	 * illegal arguments.
	 */
	public void testProjectCreation() {
		ProjectRoot projectRoot = (ProjectRoot) getFactory().getRoot("projElement");
		Date start = new Date();
		// End lies 100000 ms (100 s) after start, giving a valid pair; passing them swapped later
		// tests the ordering rule.
		Date end = new Date(start.getTime() + 100000L);
		String name = "Heidschnuke";
		
		// Each try expects IllegalArgumentException; if createProject returns normally, fail names
		// the argument check that did not fire.
		try {
			projectRoot.createProject(null, start, end);
			fail("Name may not be null");
		} catch (IllegalArgumentException e) {
		}
		try {
			projectRoot.createProject(name, null, end);
			fail("Start may not be null");
		} catch (IllegalArgumentException e) {
		}
		try {
			projectRoot.createProject(name, start, null);
			fail("End may not be null");
		} catch (IllegalArgumentException e) {
		}
		try {
			projectRoot.createProject(name, end, start);
			fail("End must be after start may not be null");
		} catch (IllegalArgumentException e) {
		}
		
		// After the rejected calls, the same name with valid dates must succeed.
		Project newProject = projectRoot.createProject(name, start, end);
		assertEquals("Wrong name", name, newProject.getName());
		// The dates are compared with sameDay instead of equals, so the stored dates only need to
		// keep the calendar day, not the exact millisecond.
		assertTrue("Wrong date of start of project", this.sameDay(start, newProject.getStartDate()));
		assertTrue("Wrong date of end of project", this.sameDay(end, newProject.getEndDate()));
		
		// The test expects two milestones when the flag is true and none when it is false.
		assertEquals("Wrong number of milestones", 2, newProject.getMilestones(true).size());
		assertEquals("Wrong number of milestones", 0, newProject.getMilestones(false).size());
	}

	/**
	 * Tests the sub-structure that {@link TestUtil#getNewTestProjectWithStructure(String, int, int)}
	 * builds below a project.
	 */
	public void testProjectWithStructure() {
		// Depth 2 with 3 children per branch gives 3 children Structured_0 to Structured_2 below
		// the project and 3 below each of them, 9 grandchildren in all.
		Project theProject = TestUtil.getNewTestProjectWithStructure("Structured", 2, 3);
		List<StructuredElement> theChildren = theProject.getChildren(null);
		assertEquals(3, theChildren.size());
		for (StructuredElement theChild : theChildren) {
			assertEquals(3, theChild.getChildren(null).size());
		}
		// Child names are the parent name plus "_" and the index, so the second child of
		// Structured_0 is Structured_0_1.
		assertEquals("Structured_0_1", theChildren.get(0).getChildren(null).get(1).getName());
	}

	private boolean sameDay(Date date1, Date date2) {
		return DateUtil.sameDay(date1, date2);
	}

	private StructuredElementFactory getFactory() {
		return StructuredElementFactory
				.getInstanceForStructure("projElement");
	}

	/** Creates a test suite for this test */
	public static Test suite() {
		return ProjectStemSetup.createProjectStemSetup (new TestSuite(ProjectRootTest.class));
	}

	/** Main used to start this test with the text TestRunner */
	public static void main(String[] args) {
		KBSetup.setCreateTables(false);
		Logger.configureStdout();
		
		TestRunner.run(suite());
	}

}
