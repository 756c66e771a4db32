// Stand-in for the framework's knowledge base: holds the stored objects in memory.
package com.top_logic.knowledge.service;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

/**
 * The live stored objects, in creation order. Every change is visible at once and is undone by
 * {@link #rollback()} until {@link #commit()} makes it permanent.
 */
public class KnowledgeBase {

	private final List<StoredObject> _objects = new ArrayList<>();

	private final Deque<Runnable> _undo = new ArrayDeque<>();

	/**
	 * Makes all changes since the last commit or rollback permanent.
	 * 
	 * @return always true.
	 */
	public boolean commit() {
		_undo.clear();
		return true;
	}

	/**
	 * Undoes, newest first, all changes since the last commit or rollback.
	 */
	public void rollback() {
		while (!_undo.isEmpty()) {
			_undo.pop().run();
		}
	}

	/**
	 * The live objects of the given class, in creation order.
	 */
	public <T> List<T> getObjects(Class<T> aClass) {
		List<T> theResult = new ArrayList<>();
		for (StoredObject theObject : _objects) {
			if (aClass.isInstance(theObject)) {
				theResult.add(aClass.cast(theObject));
			}
		}
		return theResult;
	}

	/**
	 * Drops every object and every pending change.
	 */
	public void clear() {
		_objects.clear();
		_undo.clear();
	}

	void add(StoredObject anObject) {
		_objects.add(anObject);
		_undo.push(() -> _objects.remove(anObject));
	}

	void remove(StoredObject anObject) {
		int theIndex = _objects.indexOf(anObject);
		if (theIndex >= 0) {
			_objects.remove(theIndex);
			_undo.push(() -> _objects.add(theIndex, anObject));
		}
	}

	boolean contains(StoredObject anObject) {
		return _objects.contains(anObject);
	}

	void set(Map<String, Object> someAttributes, String aKey, Object aValue) {
		Object theOld = someAttributes.put(aKey, aValue);
		_undo.push(() -> someAttributes.put(aKey, theOld));
	}
}
