/*
 * Exercises StakeholderRelation against the default knowledge base. A relation is created for a
 * freshly created Stakeholder, and its description, stake types and weightings are set and read
 * back. getAllRelations must list the relation until it is deleted. Names carry the current time,
 * so each run uses a new stakeholder name. Each change is committed with the commit asserted, and
 * each test deletes the relations it created.
 */
package test.com.top_logic.project.stem.stakeholder.relation;

import com.top_logic.contact.business.ContactFactory;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.knowledge.wrap.list.FastList;
import com.top_logic.project.stem.stakeholder.Stakeholder;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelation;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelationFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;

/**
 * Unit test for StakeholderRelation functionality
 */
public class TestStakeholderRelation extends BasicTestCase {

	/**
	 * Test the basic attributes of StakeholderRelation objects
	 * 
	 * @throws Exception
	 *      if the operation fails
	 */
	public void testAttributes() throws Exception {
		// Each step asserts that commit() returned true, so a failed commit stops the test at the
		// step that caused it.
		KnowledgeBase theKB  = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		assertNotNull(theKB);
		String theName = "UNIQUE_" + System.currentTimeMillis();
		String theDescription = "DESCRIPTION_OF_" + theName;
		// The FastList elements are copied into new ArrayLists, so the later remove(0) changes
		// only these copies.
		List theTypes = new ArrayList(FastList.getFastList("stakeholderRelation.types").elements());
		List theWeightings = new ArrayList(FastList.getFastList("stakeholderRelation.weighting").elements());

		Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact (theName, "Stakeholder");
		assertTrue(theKB.commit());

		StakeholderRelation theRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder); 
		assertTrue(theKB.commit());

		// Dropping the first option sets a proper subset: with four options, three are set and the
		// count checks below expect three. An empty list would throw IndexOutOfBoundsException
		// here.
		theTypes.remove(0);
		theWeightings.remove(0);
		
		assertEquals(theStakeholder, theRelation.getStakeholder());
		
		theRelation.setDescription(theDescription);
		assertTrue(theKB.commit());
		assertEquals(theDescription, theRelation.getDescription());

		theRelation.setStakeType(theTypes);
		theRelation.setWeighting(theWeightings);
		assertTrue(theKB.commit());

		// The count and membership checks together require the same number of values, each one
		// taken from the set list. A fresh iterator is fetched because counting used up the first
		// one.
		Iterator theIt = theRelation.getStaketype().iterator();
		assertCountIterator(theTypes.size(), theIt);
		theIt = theRelation.getStaketype().iterator();
		while (theIt.hasNext()) {
			assertInIterator(theIt.next(), theTypes.iterator());
		}
		theIt = theRelation.getWeighting().iterator();
		assertCountIterator(theWeightings.size(), theIt);
		theIt = theRelation.getWeighting().iterator();
		while (theIt.hasNext()) {
			assertInIterator(theIt.next(), theWeightings.iterator());
		}

		// The relation is deleted before its stakeholder, since a stakeholder that relations still
		// refer to is not deleted.
		assertTrue(theRelation.deleteKnowledgeObject());
		assertTrue(theStakeholder.deleteKnowledgeObject());
		
		assertTrue(theKB.commit());
	}
	
	/**
	 * Test that getAllRelations returns all objects of the type StakeholderRelation
	 * 
	 * @throws Exception
	 *         if the test fails
	 */
	public void testGetAllRelations() throws Exception {
		KnowledgeBase theKB  = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		assertNotNull(theKB);
		String theName = "UNIQUE_" + System.currentTimeMillis();
		Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact (theName, "Stakeholder");
		StakeholderRelation theRelation = StakeholderRelationFactory.getInstance().createStakeholderRelation(theStakeholder); 
		assertTrue(theKB.commit());

		// The relation must be listed once the create is committed.
		assertInIterator(theRelation, StakeholderRelation.getAllRelations().iterator());
		
		assertTrue(theRelation.deleteKnowledgeObject());
		// The check runs before the commit, so the deleted relation must already be gone from the
		// listing inside the open transaction.
		assertNotInIterator(theRelation, StakeholderRelation.getAllRelations().iterator());
		assertTrue(theKB.commit());
	}
	
	/**
	 * Creates a Test suite for TestStakeholderRelation
	 * 
	 * @return the Test suite
	 */
	public static Test suite() {
		return ProjectStemSetup.createStakeholderTest(TestStakeholderRelation.class);
	}
}
