package com.top_logic.project.stem.stakeholder.relation;

import com.top_logic.project.stem.project.Project;
import com.top_logic.project.stem.stakeholder.Stakeholder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Relates stakeholders to projects, reading the live {@link StakeholderRelation}s.
 */
public class StakeholderRelationManager {

	/**
	 * Creates a relation of the stakeholder to the project.
	 */
	public static StakeholderRelation assignStakeholderToProject(Project aProject, Stakeholder aStakeholder) {
		// Nothing looks for an existing relation of the same pair, so two calls create two
		// relations.
		return new StakeholderRelation(aStakeholder, aProject);
	}

	/**
	 * The live relations of the project.
	 */
	public static List<StakeholderRelation> getStakeholderRelationsForProjectAsList(Project aProject) {
		// Projects are matched by identity. A null project selects the relations that have no
		// project, such as those made by StakeholderRelationFactory.createStakeholderRelation.
		return StakeholderRelation.getAllRelations().stream()
			.filter(theRelation -> theRelation.getProject() == aProject).collect(Collectors.toList());
	}

	/**
	 * The live relations of the project, keyed by their stakeholder.
	 */
	public static Map<Stakeholder, StakeholderRelation> getStakeholderRelationsForProjectAsMap(Project aProject) {
		Map<Stakeholder, StakeholderRelation> theRelations = new LinkedHashMap<>();
		for (StakeholderRelation theRelation : getStakeholderRelationsForProjectAsList(aProject)) {
			// When a stakeholder has several relations to the project, the later one in list order
			// replaces the earlier. LinkedHashMap keeps the key at the position of its first
			// insertion.
			theRelations.put(theRelation.getStakeholder(), theRelation);
		}
		return theRelations;
	}

	/**
	 * The project of the relation.
	 */
	public static Project getProjectInStakeholderRelation(StakeholderRelation aRelation) {
		return aRelation.getProject();
	}

	/**
	 * Whether a live relation relates the stakeholder to the project.
	 */
	public static boolean isRelatedStakeholder(Project aProject, Stakeholder aStakeholder) {
		return getStakeholderRelationsForProjectAsMap(aProject).containsKey(aStakeholder);
	}

	/**
	 * The live relations of the stakeholder.
	 */
	public static List<StakeholderRelation> getStakeholderRelationsForStakeholder(Stakeholder aStakeholder) {
		return StakeholderRelationFactory.getInstance().getByStakeholder(aStakeholder);
	}
}
