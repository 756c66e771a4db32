// Stand-in for the framework's command that removes structured elements.
package com.top_logic.element.layout.structured;

import com.top_logic.element.structured.StructuredElement;

/**
 * Removes an element with everything below it.
 */
public class StructuredElementRemoveHandler {

	/**
	 * Deletes the element and everything below it, and commits.
	 * 
	 * @return whether the commit succeeded.
	 */
	public boolean removeElement(StructuredElement anElement) {
		delete(anElement);
		return anElement.getKnowledgeBase().commit();
	}

	private void delete(StructuredElement anElement) {
		for (StructuredElement theChild : anElement.getChildren(null)) {
			delete(theChild);
		}
		anElement.deleteKnowledgeObject();
	}
}
