// Stand-in for the framework's access checkers.
package com.top_logic.tool.boundsec;

import com.top_logic.tool.boundsec.simple.SimpleBoundCommandGroup;
import com.top_logic.tool.boundsec.wrap.BoundedRole;

import java.util.Collection;

/**
 * Says which roles may use a command group.
 */
public interface BoundChecker {

	/**
	 * The roles this checker grants the given command group.
	 */
	Collection<BoundedRole> getRolesForCommandGroup(SimpleBoundCommandGroup aGroup);
}
