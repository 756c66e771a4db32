/*
 * Checks StakeholderRelationFactory against the default knowledge base. Relations are created for
 * new stakeholders, and getByStakeholder must return exactly the live relations of a stakeholder
 * as they are deleted one by one. A stakeholder can be deleted only after the relations listed by
 * StakeholderRelationManager are deleted. Each test makes a stakeholder with a time-based unique
 * name and commits after creating and after deleting.
 */
package test.com.top_logic.project.stem.stakeholder.relation;

import com.top_logic.contact.business.ContactFactory;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.project.stem.stakeholder.Stakeholder;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelation;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelationFactory;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelationManager;

import java.util.List;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;

/**
 * Test of the StakeholderRelationFactory
 */
public class TestStakeholderRelationFactory extends BasicTestCase {

	/**
	 * Test whether creating and deleting an object of type StakeholderRelation is possible
	 * 
	 * @throws Exception
	 *       if the test fails
	 */
	public void testStakeholderRelationCreate() throws Exception {
		KnowledgeBase theKB  = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		assertNotNull(theKB);
		String theName = "UNIQUE_" + System.currentTimeMillis();
		Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact (theName, "Stakeholder");
		StakeholderRelation theRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder); 
		// Stakeholder and relation are created in one transaction and committed together.
		assertTrue(theKB.commit());
		assertNotNull(theRelation);
		assertInstanceof(theRelation, StakeholderRelation.class);
		// After the commit the new relation must report itself valid through tValid.
		assertTrue(theRelation.tValid());

		assertTrue(theRelation.deleteKnowledgeObject());
		assertTrue(theStakeholder.deleteKnowledgeObject());
		assertTrue(theKB.commit());
	}

	/**
	 * Test for checking the getByStakeholder function
	 * 
	 * @throws Exception
	 *       if the test fails
	 */
	public void testGetByStakeholder() throws Exception {
		String theName = "UNIQUE_" + System.currentTimeMillis();
		KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		assertNotNull(theKB);
		Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact (theName, "Stakeholder");
		StakeholderRelation theFirstRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder);
		StakeholderRelation theSecondRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder);
		assertTrue(theKB.commit());

		// Both relations point to the same stakeholder, so the lookup must return exactly two, and
		// each of them. Every assertion calls getByStakeholder anew, because counting consumes an
		// iterator.
		assertCountIterator(2, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
		assertInIterator(theFirstRelation, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
		assertInIterator(theSecondRelation, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
		
		// Deleting the relations one at a time traces the count 2, then 1, then 0, with the
		// deleted ones absent each time.
		assertTrue(theSecondRelation.deleteKnowledgeObject());
		assertTrue(theKB.commit());
		
		assertCountIterator(1, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
		assertInIterator(theFirstRelation, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
		assertNotInIterator(theSecondRelation, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());

		assertTrue(theFirstRelation.deleteKnowledgeObject());
		assertTrue(theKB.commit());
		
		assertCountIterator(0, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
		assertNotInIterator(theFirstRelation, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());
		assertNotInIterator(theSecondRelation, StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder).iterator());

		// The stakeholder is deleted only after both relations are gone, the order
		// testRelationRemoval shows is required.
		assertTrue(theStakeholder.deleteKnowledgeObject());
		assertTrue(theKB.commit());

		// For a null stakeholder the lookup must return an empty list rather than throw.
		assertCountIterator(0, StakeholderRelationFactory.getInstance().getByStakeholder(null).iterator());
		assertTrue(theKB.commit());
	}

	/**
	 * Test whether deleting a Stakeholder together with its StakeholderRelation objects removes
	 * them from the list of all relations.
	 * 
	 * @throws Exception
	 *           if the test fails
	 */
	public void testRelationRemoval() throws Exception {
		String theName = "UNIQUE_" + System.currentTimeMillis();
		Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact (theName, "Stakeholder");
		KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		assertTrue(theKB.commit());

		StakeholderRelation theFirstRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder); 
		StakeholderRelation theSecondRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder); 
		assertNotNull(theFirstRelation);
		assertNotNull(theSecondRelation);
		assertTrue(theKB.commit());
		
		// The same list is checked for both relations, read after the commit that stored them.
		List allRelations = StakeholderRelation.getAllRelations();
		assertInIterator(theFirstRelation, allRelations.iterator());
		assertInIterator(theSecondRelation, allRelations.iterator());

		List relationsForStakeholder = StakeholderRelationFactory.getInstance().getByStakeholder(theStakeholder);
		assertInIterator(theFirstRelation, relationsForStakeholder.iterator());
		assertInIterator(theSecondRelation, relationsForStakeholder.iterator());
		
		// A stakeholder that relations still refer to is not deleted.
		assertFalse(theStakeholder.deleteKnowledgeObject());

		/*
		 * first delete existing relations of stakeholders to be able to delete stakeholder 
		 */
		List<StakeholderRelation> stakeholderRelationsForStakeholder = StakeholderRelationManager
				.getStakeholderRelationsForStakeholder(theStakeholder);
		// Each relation the manager reports for the stakeholder is deleted; the return values are
		// not checked here.
		for (StakeholderRelation relation : stakeholderRelationsForStakeholder) {
			relation.deleteKnowledgeObject();
		} 
		// With no relation referring to it any more, the stakeholder can now be deleted; success
		// is judged by the following commit.
		theStakeholder.deleteKnowledgeObject();
		assertTrue(theKB.commit());
		
		// The list is fetched again because the earlier one was read before the deletes.
		allRelations = StakeholderRelation.getAllRelations();
		assertNotInIterator(theFirstRelation, allRelations.iterator());
		assertNotInIterator(theSecondRelation, allRelations.iterator());
	}

	/**
	 * Creates a Test suite for StakeholderRelationFactory.
	 * 
	 * @return the Test suite
	 */
	public static Test suite() {
		return ProjectStemSetup.createStakeholderTest(TestStakeholderRelationFactory.class);
	}
}
