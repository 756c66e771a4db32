// Stand-in for the framework's test base class.
package test.com.top_logic.basic;

import java.util.Iterator;

import junit.framework.TestCase;

/**
 * Base class of the tests, with assertions over iterators.
 */
public abstract class BasicTestCase extends TestCase {

	/**
	 * Creates a test; JUnit sets its name.
	 */
	public BasicTestCase() {
		super();
	}

	/**
	 * Creates a test of the given name.
	 */
	public BasicTestCase(String aName) {
		super(aName);
	}

	/**
	 * Asserts that the iterator gives the given number of elements; it is used up.
	 */
	public static void assertCountIterator(int aCount, Iterator<?> anIterator) {
		int theCount = 0;
		for (; anIterator.hasNext(); anIterator.next()) {
			theCount++;
		}
		assertEquals(aCount, theCount);
	}

	/**
	 * Asserts that the iterator gives the object.
	 */
	public static void assertInIterator(Object anObject, Iterator<?> anIterator) {
		assertTrue(anObject + " not found", contains(anObject, anIterator));
	}

	/**
	 * Asserts that the iterator does not give the object.
	 */
	public static void assertNotInIterator(Object anObject, Iterator<?> anIterator) {
		assertFalse(anObject + " found", contains(anObject, anIterator));
	}

	/**
	 * Asserts that the object is an instance of the class.
	 */
	public static void assertInstanceof(Object anObject, Class<?> aClass) {
		assertTrue(anObject + " is no " + aClass.getName(), aClass.isInstance(anObject));
	}

	private static boolean contains(Object anObject, Iterator<?> anIterator) {
		while (anIterator.hasNext()) {
			if (anObject.equals(anIterator.next())) {
				return true;
			}
		}
		return false;
	}
}
