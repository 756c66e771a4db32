/*
 * Exercises StakeholderRelationManager against the default knowledge base. Each test builds a
 * fresh project and a contact of type "Stakeholder" with clock-based names, commits each one, and
 * links them through assignStakeholderToProject. It then checks the relation through the list,
 * map, project-lookup or membership queries. Every step that changes data is followed by a commit
 * asserted to succeed, and each test ends by deleting the relation, stakeholder and project it
 * created.
 */
package test.com.top_logic.project.stem.stakeholder.relation;

import com.top_logic.contact.business.ContactFactory;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.stakeholder.Stakeholder;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelation;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelationManager;

import java.util.List;
import java.util.Map;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;
import test.com.top_logic.project.stem.project.TestUtil;

public class TestStakeholderRelationManager extends BasicTestCase {
    public void testAssignStakeholderToProject() throws Exception {
		KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		assertNotNull(theKB);
		
		// The name is UNIQUE_ followed by the current millisecond count, so names from different
		// runs differ as long as the clock has moved on.
		String name = "UNIQUE_" + System.currentTimeMillis();
		Project theProject = TestUtil.getNewTestProject(name);
		// Committing here stores the new project before the stakeholder is created, so each
		// creation is its own transaction.
		assertTrue(theKB.commit());
		assertNotNull(theProject);
		
		name = "UNIQUE_" + System.currentTimeMillis();
		// createNewContact is asked for type "Stakeholder" and its result is cast; the cast throws
		// ClassCastException if the factory returns another contact type.
		Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(name, "Stakeholder");
		assertTrue(theKB.commit());
		assertNotNull(theStakeholder);
		
		// Run
        StakeholderRelation theRelation =
            StakeholderRelationManager.assignStakeholderToProject(theProject, theStakeholder);
		assertTrue(theKB.commit());
		assertNotNull(theRelation);
		
		// The list query reads the committed relation back from the project side, showing the
		// assignment was stored and can be found from the project.
		List theRelationsList = StakeholderRelationManager.getStakeholderRelationsForProjectAsList(theProject);
		assertInIterator(theRelation, theRelationsList.iterator());
		
		// Cleanup
		assertTrue(theRelation.deleteKnowledgeObject());
		assertTrue(theStakeholder.deleteKnowledgeObject());
		assertTrue(theProject.deleteKnowledgeObject());
		assertTrue(theKB.commit());
	}

    public void testGetRelationsForProject() throws Exception {
		KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		assertNotNull(theKB);
		
		String name = "UNIQUE_" + System.currentTimeMillis();
		Project theProject = TestUtil.getNewTestProject(name);
		assertTrue(theKB.commit());
		assertNotNull(theProject);
		
		// no stakeholder assigned, so no relation
		List theRelationsList = StakeholderRelationManager.getStakeholderRelationsForProjectAsList(theProject);
		// Before any assignment both list and map must be empty; the map is checked through both
		// its keys and its entries.
		assertCountIterator(0, theRelationsList.iterator());
		Map theRelationsMap = StakeholderRelationManager.getStakeholderRelationsForProjectAsMap(theProject);	
		assertCountIterator(0, theRelationsMap.keySet().iterator());
		assertCountIterator(0, theRelationsMap.entrySet().iterator());
		
		
		name = "UNIQUE_" + System.currentTimeMillis();
		Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(name, "Stakeholder");
		assertTrue(theKB.commit());
		assertNotNull(theStakeholder);
		
		// Run
        StakeholderRelation theRelation =
            StakeholderRelationManager.assignStakeholderToProject(theProject, theStakeholder);
		assertTrue(theKB.commit());
		assertNotNull(theRelation);
		
		theRelationsList = StakeholderRelationManager.getStakeholderRelationsForProjectAsList(theProject);
		// Exactly one relation after one assignment, and it must be the object that
		// assignStakeholderToProject returned.
		assertCountIterator(1, theRelationsList.iterator());
		assertInIterator(theRelation, theRelationsList.iterator());
		
		// The map is keyed by stakeholder with the relation as value, so the stakeholder must be
		// its only key and the relation one of its values.
		theRelationsMap = StakeholderRelationManager.getStakeholderRelationsForProjectAsMap(theProject);	
		assertCountIterator(1, theRelationsMap.keySet().iterator());
		assertInIterator(theStakeholder, theRelationsMap.keySet().iterator());
		assertTrue(theRelationsMap.containsValue(theRelation));
		
		// Cleanup
		assertTrue(theRelation.deleteKnowledgeObject());
		assertTrue(theKB.commit());
		theRelationsList = StakeholderRelationManager.getStakeholderRelationsForProjectAsList(theProject);
		assertCountIterator(0, theRelationsList.iterator());
		theRelationsMap = StakeholderRelationManager.getStakeholderRelationsForProjectAsMap(theProject);	
		assertCountIterator(0, theRelationsMap.keySet().iterator());
		
		
		assertTrue(theStakeholder.deleteKnowledgeObject());
		assertTrue(theProject.deleteKnowledgeObject());
		assertTrue(theKB.commit());
	}

    public void testGetProjectInStakeholderRelation() throws Exception {
		KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		assertNotNull(theKB);
		
		String name = "UNIQUE_" + System.currentTimeMillis();
		Project theProject = TestUtil.getNewTestProject(name);
		assertTrue(theKB.commit());
		assertNotNull(theProject);
		
		name = "UNIQUE_" + System.currentTimeMillis();
		Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(
			name, "Stakeholder");
		assertTrue(theKB.commit());
		assertNotNull(theStakeholder);
		
        StakeholderRelation theRelation =
            StakeholderRelationManager.assignStakeholderToProject(theProject, theStakeholder);
		assertTrue(theKB.commit());
		assertNotNull(theRelation);
		
		// Run
		assertEquals(theProject, StakeholderRelationManager.getProjectInStakeholderRelation(theRelation));
		
		// Cleanup
		assertTrue(theRelation.deleteKnowledgeObject());
		assertTrue(theStakeholder.deleteKnowledgeObject());
		assertTrue(theProject.deleteKnowledgeObject());
		assertTrue(theKB.commit());
	}
	
    public void testIsRelatedStakeholder() throws Exception {
		KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		assertNotNull(theKB);
		
		String name = "UNIQUE_" + System.currentTimeMillis();
		Project theProject = TestUtil.getNewTestProject(name);
		assertTrue(theKB.commit());
		assertNotNull(theProject);
		
		name = "UNIQUE_" + System.currentTimeMillis();
		Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact(name, "Stakeholder");
		assertTrue(theKB.commit());
		assertNotNull(theStakeholder);
		
		// no relation so far.
		assertFalse(StakeholderRelationManager.isRelatedStakeholder(theProject, theStakeholder));
		
		StakeholderRelation theRelation =
            StakeholderRelationManager.assignStakeholderToProject(theProject, theStakeholder);
		assertTrue(theKB.commit());
		assertNotNull(theRelation);
		// relation exists now.
		assertTrue(StakeholderRelationManager.isRelatedStakeholder(theProject, theStakeholder));
		
		// remove the relation and test again
		assertTrue(theRelation.deleteKnowledgeObject());
		assertFalse(StakeholderRelationManager.isRelatedStakeholder(theProject, theStakeholder));
		
		assertTrue(theStakeholder.deleteKnowledgeObject());
		assertTrue(theProject.deleteKnowledgeObject());
		assertTrue(theKB.commit());
	}

    /**
     * JUnit entry point; the test class is run inside the suite built by
     * ProjectStemSetup.createStakeholderTest.
     */
    public static Test suite() {
        return ProjectStemSetup.createStakeholderTest(TestStakeholderRelationManager.class);
    }
	
}
