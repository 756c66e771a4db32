// Stand-in for the framework's access-controlled objects.
package com.top_logic.tool.boundsec;

/**
 * An object on which persons hold roles.
 */
public interface BoundObject {
	// A marker only.
}
