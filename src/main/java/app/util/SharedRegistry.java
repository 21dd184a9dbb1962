/*
 * Creates one process-wide Registry when the class loads, with an empty HashSet of entries.
 */
package app.util;

import java.util.HashSet;

public abstract class SharedRegistry {

	public static final Registry registry;


	static {
		Registry instance = new Registry();
		instance.entries = new HashSet();
		registry = instance;
	}
}
