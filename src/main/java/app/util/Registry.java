package app.util;

import java.util.Set;

/**
 * A set of registered entries (SharedRegistry holds the process-wide one).
 */
public final class Registry {
    public Set entries;
}
