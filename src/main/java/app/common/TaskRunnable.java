package app.common;

import app.flow.ConsentState;
import app.flow.UpdateInfo;
import app.media.util.DispatchTask;

/**
 * Takes a loaded update config: it is read into the prompt's state and handed to the dispatch
 * that decides whether the prompt shows (kind 7 for the resumed activity, kind 8 for the splash
 * screen).
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public TaskRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        // value must be an UpdateInfo or the cast throws. kind and target pass to the dispatch
        // unchanged.
        new DispatchTask(kind, target, ConsentState.from((UpdateInfo) value)).run();
    }
}
