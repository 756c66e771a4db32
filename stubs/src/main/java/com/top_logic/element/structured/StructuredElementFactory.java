// Stand-in for the framework's structure factories.
package com.top_logic.element.structured;

import com.top_logic.basic.Settings;
import com.top_logic.knowledge.service.KnowledgeBase;
import com.top_logic.knowledge.service.KnowledgeBaseFactory;

import java.util.List;

/**
 * Gives the roots of the structures; the settings name the class of each root under
 * <code>structure.</code> and its name.
 */
public class StructuredElementFactory {

	private static final StructuredElementFactory INSTANCE = new StructuredElementFactory();

	/**
	 * The factory of the given structure; this stand-in has one for all.
	 */
	public static StructuredElementFactory getInstanceForStructure(String aStructure) {
		return INSTANCE;
	}

	/**
	 * The root of the given structure, made and committed when there is none.
	 */
	public StructuredElement getRoot(String aStructure) {
		KnowledgeBase theKB = KnowledgeBaseFactory.getInstance().getDefaultKnowledgeBase();
		List<?> theRoots = theKB.getObjects(Settings.getClass("structure." + aStructure));
		if (!theRoots.isEmpty()) {
			return (StructuredElement) theRoots.get(0);
		}
		StructuredElement theRoot = (StructuredElement) Settings.newInstance("structure." + aStructure);
		theKB.commit();
		return theRoot;
	}
}
