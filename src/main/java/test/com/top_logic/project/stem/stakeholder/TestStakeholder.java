package test.com.top_logic.project.stem.stakeholder;

import com.top_logic.contact.business.ContactFactory;
import com.top_logic.knowledge.wrap.list.FastList;
import com.top_logic.project.stem.stakeholder.Stakeholder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.Test;

import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;

/**
 * Unit test for Stakeholder functionalities.
 */
public class TestStakeholder extends BasicTestCase {
	
	/**
	 * Tests that the name of an existing Stakeholder is not reported as unique.
	 * 
	 * @throws Exception if the operation fails.
	 */
	public void testIsUniqueName() throws Exception {
		// The timestamp suffix keeps the name different from any contact left by earlier runs.
		String theName = "UNIQUE_" + System.currentTimeMillis();
		// Nothing is committed here, so the uniqueness check must already see the uncommitted new
		// contact.
		Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact (theName, "Stakeholder");
		
		assertFalse("Stakeholder name uniqueness test failed", Stakeholder.isUniqueName(theName));
		
		theStakeholder.deleteKnowledgeObject();
	}
	
	/**
	 * Test the basic attributes of Stakeholder objects.
	 * 
	 * @throws Exception if the operation fails.
	 */
	public void testAttributes() throws Exception {
		// The list is copied so that the removal below does not change the shared fast list.
		List theOptions = new ArrayList(FastList.getFastList("stakeholder.types").elements());
		String theName = "UNIQUE_" + System.currentTimeMillis();
		String theDescription = "DESCRIPTION_OF_" + theName;
	
		Stakeholder theStakeholder = (Stakeholder) ContactFactory.getInstance().createNewContact (theName, "Stakeholder");
		assertNotNull(theStakeholder);
		assertInstanceof(theStakeholder, Stakeholder.class);
		
		// The first option is dropped so that a subset is stored. This requires the list to hold
		// at least one element.
		theOptions.remove(0);
		theStakeholder.setDescription(theDescription);
		assertEquals(theDescription, theStakeholder.getDescription());
		theStakeholder.setStakeholderType(theOptions);
		Iterator theIt = theStakeholder.getStakeholderType().iterator();
		assertCountIterator(theOptions.size(), theIt);
		theIt = theStakeholder.getStakeholderType().iterator();
		while (theIt.hasNext()) {
			assertInIterator(theIt.next(), theOptions.iterator());
		}
		theStakeholder.deleteKnowledgeObject();
	}
	
	/**
	 * Creates a Suite of Stakeholder Tests.
	 * 
	 * @return the Test Suite.
	 */
	public static Test suite() {
		return ProjectStemSetup.createStakeholderTest(TestStakeholder.class);
	}
}
