// Stand-in for the framework's collection utilities.
package com.top_logic.basic;

import java.util.Collection;

/**
 * Collection utilities.
 */
public class CollectionUtil {

	/**
	 * The first element of the collection, or null when it is empty.
	 */
	public static <T> T getFirst(Collection<T> aCollection) {
		return aCollection.isEmpty() ? null : aCollection.iterator().next();
	}
}
