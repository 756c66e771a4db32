// Stand-in for the framework's persons.
package com.top_logic.knowledge.wrap.person;

import com.top_logic.knowledge.service.StoredObject;

/**
 * A stored person.
 */
public class Person extends StoredObject {

	Person(String aName) {
		super(aName);
	}
}
