package test.com.top_logic.project.stem;

import junit.framework.Test;
import junit.framework.TestSuite;

import test.com.top_logic.knowledge.KBSetup;

/**
 * Wraps the module's tests in the knowledge base setup.
 */
public class ProjectStemSetup {

	/**
	 * The given test, run in the knowledge base setup.
	 */
	public static Test createProjectStemSetup(Test aTest) {
		return new KBSetup(aTest);
	}

	/**
	 * The suite of the given stakeholder test class, run in the knowledge base setup.
	 */
	public static Test createStakeholderTest(Class aTestClass) {
		// This and createStatusreportTest do the same thing: each builds a suite of the class's
		// test methods and wraps it.
		return createProjectStemSetup(new TestSuite(aTestClass));
	}

	/**
	 * The suite of the given status report test class, run in the knowledge base setup.
	 */
	public static Test createStatusreportTest(Class aTestClass) {
		return createProjectStemSetup(new TestSuite(aTestClass));
	}
}
