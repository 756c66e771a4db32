// Stand-in for the framework's command handler registry.
package com.top_logic.tool.boundsec;

import com.top_logic.basic.Settings;

/**
 * Gives the command handlers the settings name under <code>handler.</code> and their id.
 */
public class CommandHandlerFactory {

	private static final CommandHandlerFactory INSTANCE = new CommandHandlerFactory();

	/**
	 * The one factory.
	 */
	public static CommandHandlerFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * The handler of the given id.
	 */
	public Object getHandler(String anId) {
		return Settings.newInstance("handler." + anId);
	}
}
