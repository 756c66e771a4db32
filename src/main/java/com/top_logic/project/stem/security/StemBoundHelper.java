package com.top_logic.project.stem.security;

import com.top_logic.element.structured.StructuredElementFactory;
import com.top_logic.tool.boundsec.BoundHelper;
import com.top_logic.tool.boundsec.BoundObject;

/**
 * The access control of the module; checks start from the project root.
 */
public class StemBoundHelper extends BoundHelper {

	/**
	 * The project root of the structure <code>projElement</code>.
	 */
	@Override
	public BoundObject getDefaultObject() {
		// Both calls name the structure projElement, so renaming it means changing both strings.
		return StructuredElementFactory.getInstanceForStructure("projElement").getRoot("projElement");
	}
}
