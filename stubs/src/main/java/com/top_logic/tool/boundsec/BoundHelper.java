// Stand-in for the framework's access control.
package com.top_logic.tool.boundsec;

import com.top_logic.basic.Settings;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.knowledge.wrap.person.Person;
import com.top_logic.knowledge.wrap.person.PersonManager;
import com.top_logic.tool.boundsec.simple.SimpleBoundCommandGroup;
import com.top_logic.tool.boundsec.wrap.BoundedRole;
import com.top_logic.util.TLContext;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.List;

/**
 * Answers what the current person may do on an object, from the roles held on it.
 */
public abstract class BoundHelper {

	/**
	 * The helper the settings name under <code>boundHelper</code>.
	 */
	public static BoundHelper getInstance() {
		return (BoundHelper) Settings.newInstance("boundHelper");
	}

	/**
	 * The object checks start from.
	 */
	public abstract BoundObject getDefaultObject();

	/**
	 * Whether the current person holds on the object a role the checker grants the group.
	 */
	public boolean allowCommandGroup(BoundObject anObject, BoundChecker aChecker, SimpleBoundCommandGroup aGroup) {
		Person thePerson = TLContext.getContext().getCurrentPerson();
		return aChecker.getRolesForCommandGroup(aGroup).stream().anyMatch(theRole -> holds(thePerson, theRole, anObject));
	}

	/**
	 * Whether the current person is root or holds a role on the object.
	 */
	public boolean allowNavigate(BoundObject anObject) {
		Person thePerson = TLContext.getContext().getCurrentPerson();
		return (thePerson != null && PersonManager.ROOT_NAME.equals(thePerson.getName()))
			|| getPossibleRoles(anObject).stream().anyMatch(theRole -> holds(thePerson, theRole, anObject));
	}

	/**
	 * The roles that may be held on the object: all live roles.
	 */
	public List<BoundedRole> getPossibleRoles(BoundObject anObject) {
		return KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase().getObjects(BoundedRole.class);
	}

	/**
	 * Whether some person holds the role on some object.
	 */
	public boolean isRoleInUse(BoundedRole aRole) {
		return !aRole.getAssignments().isEmpty();
	}

	private static boolean holds(Person aPerson, BoundedRole aRole, BoundObject anObject) {
		return aRole.getAssignments().contains(new SimpleImmutableEntry<>(aPerson, anObject));
	}
}
