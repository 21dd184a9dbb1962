package retry;

import app.appopen.AppOpenManager;
import app.flow.LifecycleHook;

/**
 * The ads' hook in the application's lifecycle hook list: type 1, for the app open ad manager, so
 * the lifecycle dispatch hands it the app's returns to the foreground and its going to the
 * background, as the manager's own hook does (its handling of both is the same when run twice).
 */
public final class AdObserver extends LifecycleHook {
    public AdObserver() {
        // Type 1 sends foreground and background events to AppOpenManager's shared instance.
        super(AppOpenManager.getInstance(), 1);
    }
}
