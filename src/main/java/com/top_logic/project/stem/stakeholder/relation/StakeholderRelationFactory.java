package com.top_logic.project.stem.stakeholder.relation;

import com.top_logic.project.stem.stakeholder.Stakeholder;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Creates {@link StakeholderRelation}s and finds them by stakeholder.
 */
public class StakeholderRelationFactory {

	private static final StakeholderRelationFactory INSTANCE = new StakeholderRelationFactory();

	/**
	 * The one factory.
	 */
	public static StakeholderRelationFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Creates a relation of the stakeholder to no project.
	 */
	public StakeholderRelation createStakeholderRelation(Stakeholder aStakeholder) {
		// The project stays null; StakeholderRelationManager.assignStakeholderToProject creates
		// relations that have a project.
		return new StakeholderRelation(aStakeholder, null);
	}

	/**
	 * The live relations of the stakeholder, empty for null.
	 */
	public List<StakeholderRelation> getByStakeholder(Stakeholder aStakeholder) {
		// Stakeholders are matched by identity (==), not by equals.
		return StakeholderRelation.getAllRelations().stream()
			.filter(theRelation -> theRelation.getStakeholder() == aStakeholder).collect(Collectors.toList());
	}
}
