// Stand-in for the framework's contact factory.
package com.top_logic.contact.business;

import com.top_logic.basic.Settings;
import com.top_logic.knowledge.service.StoredObject;

/**
 * Creates contacts of the classes the settings name under <code>contact.</code> and their type.
 */
public class ContactFactory {

	private static final ContactFactory INSTANCE = new ContactFactory();

	/**
	 * The one factory.
	 */
	public static ContactFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Creates a contact of the given type with the given name.
	 */
	public StoredObject createNewContact(String aName, String aType) {
		return (StoredObject) Settings.newInstance("contact." + aType, aName);
	}
}
