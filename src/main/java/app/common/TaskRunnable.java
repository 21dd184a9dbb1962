package app.common;

import app.flow.AdLoadCallback2;
import app.flow.ConsentState;
import app.flow.DeferredTask;
import app.flow.SplashLoadCallback;
import app.flow.UpdateInfo;
import app.flow.UpdateManager;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

/**
 * Takes a loaded update config on the main thread: it becomes the manager's state, and the
 * prompt is shown (kind 7 for the resumed activity, kind 8 for the splash screen) when the
 * installed version needs the update.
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
        UpdateInfo info = (UpdateInfo) value;
        switch (kind) {
            case 7: {
                AdLoadCallback2 callback = (AdLoadCallback2) target;
                UpdateManager owner = callback.owner;
                owner.state = ConsentState.from(info);
                new DeferredTask(0, callback, UpdateManager.isUpdateNeeded(owner, WhatsWebApplication.instance)).run();
                return;
            }
            default: {
                SplashLoadCallback callback = (SplashLoadCallback) target;
                UpdateManager owner = callback.owner;
                owner.state = ConsentState.from(info);
                new DeferredTask(1, callback, UpdateManager.isUpdateNeeded(owner, WhatsWebApplication.instance)).run();
                return;
            }
        }
    }
}
