// Stand-in for the framework's simple access checker.
package com.top_logic.tool.boundsec.simple;

import com.top_logic.knowledge.service.KnowledgeBaseFactory;
import com.top_logic.tool.boundsec.BoundChecker;
import com.top_logic.tool.boundsec.BoundObject;
import com.top_logic.tool.boundsec.wrap.BoundedRole;

import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;

/**
 * Grants {@link SimpleBoundCommandGroup#READ} to the roles held on its object, and nothing else.
 */
public class SimpleBoundChecker implements BoundChecker {

	private final BoundObject _object;

	/**
	 * Creates a checker for the given object; the name is not used by this stand-in.
	 */
	public SimpleBoundChecker(String aName, BoundObject anObject) {
		_object = anObject;
	}

	@Override
	public Collection<BoundedRole> getRolesForCommandGroup(SimpleBoundCommandGroup aGroup) {
		if (aGroup != SimpleBoundCommandGroup.READ) {
			return Collections.emptyList();
		}
		return KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase().getObjects(BoundedRole.class).stream()
			.filter(theRole -> theRole.getAssignments().stream().anyMatch(theEntry -> theEntry.getValue() == _object))
			.collect(Collectors.toList());
	}
}
