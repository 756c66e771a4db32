// Stand-in for the framework's roles.
package com.top_logic.tool.boundsec.wrap;

import com.top_logic.knowledge.service.StoredObject;
import com.top_logic.knowledge.wrap.person.Person;
import com.top_logic.tool.boundsec.BoundObject;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A stored role that persons hold on objects.
 */
public class BoundedRole extends StoredObject {

	private BoundedRole(String aName) {
		super(aName);
		setValue("assignments", Collections.emptyList());
	}

	/**
	 * Creates a role of the given name.
	 */
	public static BoundedRole createBoundedRole(String aName) {
		return new BoundedRole(aName);
	}

	/**
	 * Gives the person this role on the object.
	 */
	public void assign(Person aPerson, BoundObject anObject) {
		List<Map.Entry<Person, BoundObject>> theAssignments = new ArrayList<>(getAssignments());
		theAssignments.add(new SimpleImmutableEntry<>(aPerson, anObject));
		setValue("assignments", theAssignments);
	}

	/**
	 * Who holds this role on which object.
	 */
	@SuppressWarnings("unchecked")
	public List<Map.Entry<Person, BoundObject>> getAssignments() {
		return (List<Map.Entry<Person, BoundObject>>) getValue("assignments");
	}
}
