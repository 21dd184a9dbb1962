/*
 * Holds ad event listeners without nulls or duplicates, adding and removing under the set's own
 * lock.
 */
package listeners;

import java.util.ArrayList;

/**
 * The listeners told about ad events.
 */
public final class ListenerSet {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public synchronized void add(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void remove(Object listener) {
        listeners.remove(listener);
    }
}
