package app.component;

import app.process.ProcessLifecycle;

/**
 * A process-lifecycle object holding components that can be refreshed.
 */
public interface ComponentContainer extends ProcessLifecycle {
    void refresh();
}
