/*
 * Checks the StemBoundHelper that BoundHelper.getInstance returns, working against its default
 * object. A SimpleBoundChecker on that object is denied READ, and the user root may navigate to
 * it. Possible roles exist for it. A new BoundedRole counts as in use only after it is assigned to
 * root on that object. suite nests the tests in a person-manager setup inside ProjectStemSetup.
 */
package test.com.top_logic.project.stem.security;

import com.top_logic.basic.Logger;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.wrap.person.Person;
import com.top_logic.knowledge.wrap.person.PersonManager;
import com.top_logic.project.stem.security.StemBoundHelper;
import com.top_logic.tool.boundsec.BoundChecker;
import com.top_logic.tool.boundsec.BoundHelper;
import com.top_logic.tool.boundsec.BoundObject;
import com.top_logic.tool.boundsec.simple.SimpleBoundChecker;
import com.top_logic.tool.boundsec.simple.SimpleBoundCommandGroup;
import com.top_logic.tool.boundsec.wrap.BoundedRole;
import com.top_logic.util.TLContext;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import test.com.top_logic.PersonManagerSetup;
import test.com.top_logic.basic.BasicTestCase;
import test.com.top_logic.project.stem.ProjectStemSetup;

public class TestPOSBoundHelper extends BasicTestCase {

	public void testGetInstance () {
		// The cast throws ClassCastException if the configured helper is not a StemBoundHelper.
		StemBoundHelper pbh = (StemBoundHelper) BoundHelper.getInstance ();
		BoundObject rootObject = pbh.getDefaultObject();
		assertNotNull(rootObject);
		BoundChecker simple = new SimpleBoundChecker("rootChecker", rootObject);
		// No role is assigned to anyone on the default object here, so READ is expected to be
		// refused.
		assertFalse(pbh.allowCommandGroup(rootObject, simple, SimpleBoundCommandGroup.READ));
	}


    public void testAllowNavigate () {
		StemBoundHelper pbh = (StemBoundHelper) BoundHelper.getInstance ();
        BoundObject rootObject = pbh.getDefaultObject();
        Person root    = PersonManager.getManager().getPersonByName("root");
        TLContext.getContext().setCurrentPerson(root);
        // Navigation is expected to be allowed once root is the current person in TLContext.
        assertTrue (pbh.allowNavigate (rootObject));
    }

    public void testGetPossibleRoles () {
		StemBoundHelper pbh = (StemBoundHelper) BoundHelper.getInstance ();
		BoundObject rootObject = pbh.getDefaultObject();
		assertNotNull(pbh.getPossibleRoles(rootObject));
    }

    public void testIsRoleInUse() throws Exception {
		StemBoundHelper pbh = (StemBoundHelper) BoundHelper.getInstance ();
        BoundObject rootObject = pbh.getDefaultObject();
        BoundedRole bRole = BoundedRole.createBoundedRole ("nothingh");
	    KnowledgeBase kBase = bRole.getKnowledgeBase();
        // The role was just created and nobody holds it yet, so it must not count as in use.
        assertFalse (pbh.isRoleInUse (bRole));

        // Once root holds the role on the default object, it is in use and grants READ there.
        Person root = PersonManager.getManager().getPersonByName("root");
        bRole.assign(root, rootObject);
        TLContext.getContext().setCurrentPerson(root);
        assertTrue (pbh.isRoleInUse (bRole));
        assertTrue (pbh.allowCommandGroup(rootObject, new SimpleBoundChecker("rootChecker", rootObject), SimpleBoundCommandGroup.READ));

        // Deleting the role and rolling back leaves neither the role nor its assignment to root,
        // so other tests start without them.
        bRole.deleteKnowledgeObject();
	    kBase.rollback();
    }

	public static Test suite() {
		TestSuite theSuite = new TestSuite(TestPOSBoundHelper.class);
		// The person-manager setup is the inner wrapper and ProjectStemSetup the outer one.
		Test pmSetup = PersonManagerSetup.createPurePersonManagerSetup(theSuite);
		return ProjectStemSetup.createProjectStemSetup(pmSetup);
	}

	public static void main(String[] args) {
		Logger.configureStdout();
		TestRunner.run(suite());
	}

}
