// Stand-in for the framework's person manager test setup.
package test.com.top_logic;

import com.top_logic.knowledge.wrap.person.PersonManager;

import junit.extensions.TestSetup;
import junit.framework.Test;

/**
 * Starts the person manager before a test, so the person root exists.
 */
public class PersonManagerSetup extends TestSetup {

	private PersonManagerSetup(Test aTest) {
		super(aTest);
	}

	/**
	 * Wraps the given test.
	 */
	public static Test createPurePersonManagerSetup(Test aTest) {
		return new PersonManagerSetup(aTest);
	}

	@Override
	protected void setUp() throws Exception {
		PersonManager.getManager();
	}
}
