// Stand-in for the framework's knowledge base test setup.
package test.com.top_logic.knowledge;

import com.top_logic.knowledge.service.KnowledgeBaseFactory;

import junit.extensions.TestSetup;
import junit.framework.Test;

/**
 * Runs a test on the default knowledge base, which starts empty unless
 * {@link #setCreateTables(boolean)} turned that off.
 */
public class KBSetup extends TestSetup {

	private static boolean _createTables = true;

	/**
	 * Wraps the given test.
	 */
	public KBSetup(Test aTest) {
		super(aTest);
	}

	/**
	 * Whether the set-up starts the knowledge base empty (true) or keeps what it holds (false).
	 */
	public static void setCreateTables(boolean aCreateTables) {
		_createTables = aCreateTables;
	}

	@Override
	protected void setUp() throws Exception {
		if (_createTables) {
			KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase().clear();
		}
	}
}
