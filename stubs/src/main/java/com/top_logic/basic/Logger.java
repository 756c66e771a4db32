// Stand-in for the framework's logger.
package com.top_logic.basic;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/**
 * Logging set-up.
 */
public class Logger {

	/**
	 * Sends the JDK's logging to standard output.
	 */
	public static void configureStdout() {
		java.util.logging.Logger theRoot = java.util.logging.Logger.getLogger("");
		for (Handler theHandler : theRoot.getHandlers()) {
			theRoot.removeHandler(theHandler);
		}
		theRoot.addHandler(new StreamHandler(System.out, new SimpleFormatter()) {
			@Override
			public synchronized void publish(LogRecord aRecord) {
				super.publish(aRecord);
				flush();
			}
		});
	}
}
