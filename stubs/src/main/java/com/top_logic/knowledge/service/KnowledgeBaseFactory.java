// Stand-in for the framework's knowledge base factory.
package com.top_logic.knowledge.service;

/**
 * Gives the default knowledge base.
 */
public class KnowledgeBaseFactory {

	private static final KnowledgeBaseFactory INSTANCE = new KnowledgeBaseFactory();

	private final KnowledgeBase _defaultKnowledgeBase = new KnowledgeBase();

	/**
	 * The one factory.
	 */
	public static KnowledgeBaseFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * The default knowledge base, which holds every stored object.
	 */
	public KnowledgeBase getDefaultKnowledgeBase() {
		return _defaultKnowledgeBase;
	}
}
