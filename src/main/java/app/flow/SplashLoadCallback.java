/*
 * Receives the result of an update check started from the splash screen and passes it on unless an
 * update is already in progress: failures go to a posted DispatchRunnable and successes to the
 * main thread. It holds the splash activity only through a weak reference, so a pending result
 * cannot keep a finished screen alive. Kind 1 of DeferredTask reads this reference together with
 * the owner.
 */
package app.flow;

import app.base.AdCallbackBase;

import app.common.TaskRunnable;

import app.executor.TaskExecutor;

import app.listener.DispatchRunnable;

import com.lanvedor.web.dual.app.scanner.ui.activity.SplashActivity;

import java.lang.ref.WeakReference;

public final class SplashLoadCallback extends AdCallbackBase {
    public final UpdateManager owner;
    public final WeakReference activityRef;
    
    public SplashLoadCallback(UpdateManager owner, SplashActivity activity) {
        this.owner = owner;
        this.activityRef = new WeakReference<>(activity);
    }
    
    @Override
    public final void onFailure() {
        // Guard clause: Exit if an update is already in progress
        if (owner.updating.get()) {
            return;
        }
        
        TaskExecutor.getInstance().post(new DispatchRunnable(this, /* kind */ 4));
    }
    
    @Override
    public final void onSuccess(final UpdateInfo state) {
        // Guard clause: Exit if an update is already in progress
        if (owner.updating.get()) {
            return;
        }
        
        TaskExecutor.getInstance().postToMain(new TaskRunnable(8, this, state));
    }
}
