// Stand-in for the framework's fast lists: read from the module's settings.
package com.top_logic.knowledge.wrap.list;

import com.top_logic.basic.Settings;

import java.util.Arrays;
import java.util.List;

/**
 * A named list of options, given in the settings under <code>fastList.</code> and its name.
 */
public class FastList {

	private final List<String> _elements;

	private FastList(List<String> someElements) {
		_elements = someElements;
	}

	/**
	 * The list of the given name.
	 */
	public static FastList getFastList(String aName) {
		return new FastList(Arrays.asList(Settings.get("fastList." + aName).split(",")));
	}

	/**
	 * The entries of the list, in order.
	 */
	public List<String> elements() {
		return _elements;
	}
}
