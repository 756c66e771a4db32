package test.com.top_logic.project.stem.project;

import com.top_logic.basic.CollectionUtil;
import com.top_logic.element.structured.StructuredElement;
import com.top_logic.element.structured.StructuredElementFactory;
import com.top_logic.model.TLClass;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.project.ProjectRoot;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class TestUtil {

	/**
	 * Returns the Project Element with the given name.
	 * 
	 * @param aName
	 *        the name of the project to find.
	 * @return the project found, or null.
	 */
	public static Project findProjectNamed(String aName) {
		ProjectRoot projectRoot = getProjectRoot();
		// The list is read as raw Project casts, so every child of the root must be a Project.
		List allProjects = projectRoot.getChildren(null);
		Iterator iter = allProjects.iterator();
		while(iter.hasNext()) {
			Project theProject = (Project) iter.next();
			// aName must not be null, otherwise this throws a NullPointerException on the first
			// child. With no match the method returns null.
			if(aName.equals(theProject.getName())) {
				return theProject;
			}
		}
		return null;
	}
	
	private static ProjectRoot getProjectRoot() {
		return (ProjectRoot) StructuredElementFactory
			.getInstanceForStructure("projElement").getRoot("projElement");
	}

	/**
	 * Creates a new Test Project with the given name.
	 * 
	 * @param aName
	 *        the name of the project.
	 * @param aBegin
	 *        the start of the project.
	 * @param anEnd
	 *        the end of the project.
	 * @return a Project Element having the given name.
	 */
	public static Project getNewTestProject(String aName, Date aBegin,
			Date anEnd) {
		return getProjectRoot().createProject(aName, aBegin, anEnd);
	}

	/**
	 * Returns a new Test Project with the given name.
	 * 
	 * Calls {@link #getNewTestProject(String, Date, Date)} with a valid default start and end date.
	 * 
	 * @param aName
	 *        the name of the project to return.
	 * @return a new project having the given name.
	 */
	public static Project getNewTestProject(String aName) {
		Date start = new Date();
		// 1000000 ms is about 16.7 minutes, so end is always after start, as createProject
		// requires.
		Date end = new Date(start.getTime() + 1000000L);
		return getNewTestProject(aName, start, end);
	}

	/**
	 * Returns a new Test Project with the given name and some StructuredElements below.
	 * 
	 * @param aName
	 *        The name of the Project to create.
	 * @param aDepth
	 *        The depth of the structure.
	 * @param aChildrenNo
	 *        The no of childer per Branch.
	 * @return The project created.
	 */
	public static Project getNewTestProjectWithStructure(String aName,
			int aDepth, int aChildrenNo) {
		Project theProject = TestUtil.getNewTestProject(aName);
		// For example, depth 2 with 3 children gives 3 children and 9 grandchildren, 12 elements
		// in total below the project.
		generateSubStructure(theProject, aDepth, aChildrenNo);
		return theProject;
	}

	/**
	 * Links some new Elements below the parent in a tree structure.
	 * 
	 * @param anElement
	 *        The element to linke some children below.
	 * @param aDepth
	 *        the depth of the tree structer to create below.
	 * @param aChildrenNo
	 *        The number of children to create.
	 */
	@SuppressWarnings("unchecked")
	protected static void generateSubStructure(StructuredElement anElement,
			int aDepth, int aChildrenNo) {
		if(anElement == null) {
			return; // anElement may have been deleted in a valid test step
		}

		if (aDepth > 0) {
			for (int theChildCount = 0; theChildCount < aChildrenNo; theChildCount++) {
				// Children are named parent name, underscore, index, for example "P_0_1", and use
				// the first child type the parent allows.
				generateSubStructure(anElement.createChild(anElement.getName() + "_" + theChildCount,
							(TLClass) CollectionUtil.getFirst(anElement.getChildrenTypes())), aDepth-1, aChildrenNo);
			}
		}
		// Only the call at depth 2 commits, so nothing is committed for a top-level depth below 2.
		// For a top-level depth above 2, each depth-2 subtree commits on its own.
		if (aDepth == 2) {
			anElement.getKnowledgeBase().commit();
		}
	}
}
