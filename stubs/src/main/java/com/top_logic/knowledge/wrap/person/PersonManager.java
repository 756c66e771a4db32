// Stand-in for the framework's person manager.
package com.top_logic.knowledge.wrap.person;

import com.top_logic.knowledge.service.KnowledgeBaseFactory;

/**
 * Finds persons by name; it makes sure the person {@value #ROOT_NAME} exists.
 */
public class PersonManager {

	/**
	 * The name of the person who may do everything.
	 */
	public static final String ROOT_NAME = "root";

	private static final PersonManager INSTANCE = new PersonManager();

	/**
	 * The manager; it makes and commits the person root when there is none.
	 */
	public static PersonManager getManager() {
		if (INSTANCE.getPersonByName(ROOT_NAME) == null) {
			new Person(ROOT_NAME).getKnowledgeBase().commit();
		}
		return INSTANCE;
	}

	/**
	 * The live person of the given name, or null.
	 */
	public Person getPersonByName(String aName) {
		return KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase().getObjects(Person.class).stream()
			.filter(thePerson -> aName.equals(thePerson.getName())).findFirst().orElse(null);
	}
}
