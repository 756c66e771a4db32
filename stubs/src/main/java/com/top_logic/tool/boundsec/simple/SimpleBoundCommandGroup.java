// Stand-in for the framework's command groups.
package com.top_logic.tool.boundsec.simple;

/**
 * A group of commands that access control grants as a whole.
 */
public enum SimpleBoundCommandGroup {

	/**
	 * Reading.
	 */
	READ
}
