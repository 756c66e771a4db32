// Stand-in for the framework's model types.
package com.top_logic.model;

/**
 * A model type.
 */
public class TLClass {

	private final String _name;

	/**
	 * Creates a type of the given name.
	 */
	public TLClass(String aName) {
		_name = aName;
	}

	/**
	 * The name of the type.
	 */
	public String getName() {
		return _name;
	}
}
