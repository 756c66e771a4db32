// Stand-in for the framework's session context.
package com.top_logic.util;

import com.top_logic.knowledge.wrap.person.Person;

/**
 * The context of the running session.
 */
public class TLContext {

	private static final TLContext INSTANCE = new TLContext();

	private Person _currentPerson;

	/**
	 * The context.
	 */
	public static TLContext getContext() {
		return INSTANCE;
	}

	/**
	 * The person the session runs for.
	 */
	public Person getCurrentPerson() {
		return _currentPerson;
	}

	/**
	 * Sets the person the session runs for.
	 */
	public void setCurrentPerson(Person aPerson) {
		_currentPerson = aPerson;
	}
}
