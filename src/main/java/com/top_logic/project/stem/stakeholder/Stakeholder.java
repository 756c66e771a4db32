package com.top_logic.project.stem.stakeholder;

import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.knowledge.service.StoredObject;
import com.top_logic.project.stem.stakeholder.relation.StakeholderRelationFactory;

import java.util.List;

/**
 * A contact with a stake in projects.
 */
public class Stakeholder extends StoredObject {

	/**
	 * Creates a stakeholder; see the contact factory.
	 */
	public Stakeholder(String aName) {
		super(aName);
	}

	/**
	 * Whether no live stakeholder has the given name.
	 */
	public static boolean isUniqueName(String aName) {
		// Every stakeholder is scanned, so the cost grows with their number. A null name throws
		// NullPointerException because equals is called on it. A stakeholder whose name is null
		// never matches.
		return KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase().getObjects(Stakeholder.class).stream()
			.noneMatch(theStakeholder -> aName.equals(theStakeholder.getName()));
	}

	/**
	 * The description of the stakeholder.
	 */
	public String getDescription() {
		return (String) getValue("description");
	}

	/**
	 * Sets the description of the stakeholder.
	 */
	public void setDescription(String aDescription) {
		setValue("description", aDescription);
	}

	/**
	 * The types of the stakeholder, from the fast list <code>stakeholder.types</code>.
	 */
	public List getStakeholderType() {
		return (List) getValue("stakeholderType");
	}

	/**
	 * Sets the types of the stakeholder.
	 */
	public void setStakeholderType(List someTypes) {
		setValue("stakeholderType", someTypes);
	}

	/**
	 * Deletes the stakeholder unless relations still refer to it.
	 * 
	 * @return whether it was deleted.
	 */
	@Override
	public boolean deleteKnowledgeObject() {
		// The relation check runs first and && short-circuits. While any relation refers to this
		// stakeholder, even one with no project, nothing is deleted and false is returned.
		return StakeholderRelationFactory.getInstance().getByStakeholder(this).isEmpty() && super.deleteKnowledgeObject();
	}
}
