// Stand-in for the framework's stored objects.
package com.top_logic.knowledge.service;

import java.util.HashMap;
import java.util.Map;

/**
 * An object stored in the default knowledge base, with its attributes.
 */
public abstract class StoredObject {

	private final Map<String, Object> _attributes = new HashMap<>();

	private final KnowledgeBase _knowledgeBase;

	/**
	 * Creates the object in the default knowledge base.
	 */
	protected StoredObject(String aName) {
		_knowledgeBase = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		_knowledgeBase.add(this);
		setValue("name", aName);
	}

	/**
	 * The name of the object.
	 */
	public String getName() {
		return (String) getValue("name");
	}

	/**
	 * The knowledge base that holds this object.
	 */
	public KnowledgeBase getKnowledgeBase() {
		return _knowledgeBase;
	}

	/**
	 * Whether the object is live, that is not deleted.
	 */
	public boolean tValid() {
		return _knowledgeBase.contains(this);
	}

	/**
	 * Deletes the object.
	 * 
	 * @return whether it was deleted.
	 */
	public boolean deleteKnowledgeObject() {
		_knowledgeBase.remove(this);
		return true;
	}

	/**
	 * The value of the given attribute.
	 */
	protected Object getValue(String aKey) {
		return _attributes.get(aKey);
	}

	/**
	 * Sets the given attribute; the knowledge base can undo it.
	 */
	protected void setValue(String aKey, Object aValue) {
		_knowledgeBase.set(_attributes, aKey, aValue);
	}
}
