// Stand-in for the framework's configuration: reads the module's settings file.
package com.top_logic.basic;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Properties;

/**
 * The settings of the module, read from <code>stem.properties</code> on the class path.
 */
public class Settings {

	private static final Properties PROPERTIES = load();

	private static Properties load() {
		Properties theProperties = new Properties();
		try (InputStream theIn = Settings.class.getResourceAsStream("/stem.properties")) {
			theProperties.load(theIn);
		} catch (IOException ex) {
			throw new IllegalStateException("Cannot read stem.properties", ex);
		}
		return theProperties;
	}

	/**
	 * The value of the given key, or null when it is not set.
	 */
	public static String get(String aKey) {
		return PROPERTIES.getProperty(aKey);
	}

	/**
	 * The class the given key names.
	 */
	public static Class<?> getClass(String aKey) {
		try {
			return Class.forName(get(aKey));
		} catch (ClassNotFoundException ex) {
			throw new IllegalStateException("No class for " + aKey, ex);
		}
	}

	/**
	 * A new instance of the class the given key names, made by its public constructor that takes
	 * the given arguments.
	 */
	public static Object newInstance(String aKey, Object... someArgs) {
		try {
			for (Constructor<?> theConstructor : getClass(aKey).getConstructors()) {
				if (theConstructor.getParameterCount() == someArgs.length) {
					return theConstructor.newInstance(someArgs);
				}
			}
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException("Cannot create " + aKey, ex);
		}
		throw new IllegalStateException("No constructor for " + aKey);
	}
}
