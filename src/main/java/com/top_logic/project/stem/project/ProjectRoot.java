package com.top_logic.project.stem.project;

import com.top_logic.element.structured.StructuredElement;

import java.util.Date;

/**
 * The root of the project structure; its children are the projects.
 */
public class ProjectRoot extends StructuredElement {

	/**
	 * The name of the root.
	 */
	public static final String NAME = "ROOT";

	/**
	 * Creates the root.
	 */
	public ProjectRoot() {
		// A null parent makes this a root; every root carries the same name.
		super(NAME, null);
	}

	/**
	 * Creates a project below this root.
	 * 
	 * @throws IllegalArgumentException
	 *         if a value is null or the end is not after the start.
	 */
	public Project createProject(String aName, Date aStart, Date anEnd) {
		// Since after is strict, an end equal to the start is rejected; for example, start and end
		// both at noon of one day fail.
		if (aName == null || aStart == null || anEnd == null || !anEnd.after(aStart)) {
			throw new IllegalArgumentException("A project needs a name, a start and an end after the start.");
		}
		return new Project(aName, this, aStart, anEnd);
	}
}
