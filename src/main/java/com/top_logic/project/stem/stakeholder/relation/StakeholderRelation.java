package com.top_logic.project.stem.stakeholder.relation;

import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.knowledge.service.StoredObject;
import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.stakeholder.Stakeholder;

import java.util.List;

/**
 * The stake of a {@link Stakeholder} in a {@link Project}.
 */
public class StakeholderRelation extends StoredObject {

	/**
	 * Creates a relation of the stakeholder to the project, which may be null.
	 */
	StakeholderRelation(Stakeholder aStakeholder, Project aProject) {
		// Relations have no name of their own.
		super(null);
		setValue("stakeholder", aStakeholder);
		setValue("project", aProject);
	}

	/**
	 * Every live relation.
	 */
	public static List<StakeholderRelation> getAllRelations() {
		// Every lookup of relations by stakeholder or by project filters this full list, so each
		// lookup costs time in proportion to all relations.
		return KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase().getObjects(StakeholderRelation.class);
	}

	/**
	 * The stakeholder of the relation.
	 */
	public Stakeholder getStakeholder() {
		return (Stakeholder) getValue("stakeholder");
	}

	/**
	 * The project of the relation, or null.
	 */
	public Project getProject() {
		return (Project) getValue("project");
	}

	/**
	 * The description of the relation.
	 */
	public String getDescription() {
		return (String) getValue("description");
	}

	/**
	 * Sets the description of the relation.
	 */
	public void setDescription(String aDescription) {
		setValue("description", aDescription);
	}

	/**
	 * The types of the stake, from the fast list <code>stakeholderRelation.types</code>.
	 */
	public List getStaketype() {
		// This reads the attribute stakeType, the same one setStakeType writes.
		return (List) getValue("stakeType");
	}

	/**
	 * Sets the types of the stake.
	 */
	public void setStakeType(List someTypes) {
		setValue("stakeType", someTypes);
	}

	/**
	 * The weighting of the stake, from the fast list <code>stakeholderRelation.weighting</code>.
	 */
	public List getWeighting() {
		return (List) getValue("weighting");
	}

	/**
	 * Sets the weighting of the stake.
	 */
	public void setWeighting(List aWeighting) {
		setValue("weighting", aWeighting);
	}
}
