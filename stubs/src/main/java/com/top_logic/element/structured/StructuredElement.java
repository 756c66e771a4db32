// Stand-in for the framework's structured elements.
package com.top_logic.element.structured;

import com.top_logic.knowledge.service.StoredObject;
import com.top_logic.model.TLClass;
import com.top_logic.tool.boundsec.BoundObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/**
 * A stored element in a tree.
 */
public class StructuredElement extends StoredObject implements BoundObject {

	/**
	 * The one type of the elements below a structured element.
	 */
	public static final TLClass ELEMENT_TYPE = new TLClass("StructuredElement");

	/**
	 * Creates an element below the given parent, which is null for a root.
	 */
	public StructuredElement(String aName, StructuredElement aParent) {
		super(aName);
		setValue("parent", aParent);
	}

	/**
	 * The live children of this element that the filter accepts, all for a null filter, in
	 * creation order.
	 */
	public List<StructuredElement> getChildren(Predicate<? super StructuredElement> aFilter) {
		List<StructuredElement> theChildren = new ArrayList<>();
		for (StructuredElement theElement : getKnowledgeBase().getObjects(StructuredElement.class)) {
			if (theElement.getValue("parent") == this && (aFilter == null || aFilter.test(theElement))) {
				theChildren.add(theElement);
			}
		}
		return theChildren;
	}

	/**
	 * The types of the children this element allows.
	 */
	public List<TLClass> getChildrenTypes() {
		return Collections.singletonList(ELEMENT_TYPE);
	}

	/**
	 * Creates a child of the given name.
	 * 
	 * @param aType
	 *        one of {@link #getChildrenTypes()}; this stand-in has one type only.
	 */
	public StructuredElement createChild(String aName, TLClass aType) {
		return new StructuredElement(aName, this);
	}
}
