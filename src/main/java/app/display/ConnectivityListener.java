package app.display;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the loads that waited for the network: every task in NetworkUtil.listeners whose key was
 * not removed meanwhile. Each runs once; the lists are emptied.
 */
public final class ConnectivityListener {
    public void onNetworkAvailable() {
        // Tasks are gathered under the lock but run after it. A task that registers again then
        // cannot alter the map while it is walked, and other threads are not held up while tasks
        // run.
        ArrayList tasks = new ArrayList();
        synchronized (NetworkUtil.listeners) {
            for (Map.Entry entry : (Iterable<Map.Entry>) ((HashMap) NetworkUtil.listeners).entrySet()) {
                if (!NetworkUtil.removedIds.contains(entry.getKey()) && entry.getValue() != null) {
                    tasks.add(entry.getValue());
                }
            }
            // Cleared together, so a removed key cannot suppress a task registered later under the
            // same key.
            NetworkUtil.listeners.clear();
            NetworkUtil.removedIds.clear();
        }
        for (Object task : tasks) {
            ((Runnable) task).run();
        }
    }
}
