/*
 * Reacts to a ResumeCallback outcome in one of two modes. Mode 0 treats owner as a TextProvider
 * and callback as an AdLoadCallback2. On ready it copies the "force_upgrade" remote config string
 * into the provider and calls upgrade with it. On failure it blanks that value and posts a failure
 * report to the main thread. Other modes treat owner as an AdsManager and callback as the
 * WhatsWebApplication.
 */
package app.flow;

import task.Task;

import lifecycle.ResumeCallback;
import app.ads.AdsManager;
import config.RemoteConfig;
import app.executor.TaskExecutor;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

public final class UpgradeCallback implements ResumeCallback {
    public final int mode;
    public final Object owner;
    public final Object callback;

    public UpgradeCallback(int mode, Object owner, Object callback) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFailed() {
        switch (this.mode) {
            case 0:
                ((TextProvider) this.owner).forceUpgradeValue = "";
                AdLoadCallback2 listener = (AdLoadCallback2) this.callback;
                // Posting through postToMain means the listener's onFailure runs on the main
                // thread, whatever thread onFailed came from.
                TaskExecutor.getInstance().postToMain(new CallbackRunnable(listener, 0));
                return;
            default:
                // Other modes read the manager's tag and take no further action.
                String tag = ((AdsManager) this.owner).tag;
                return;
        }
    }

    @Override
    public final void onReady() {
        switch (this.mode) {
            case 0:
                String value = RemoteConfig.instance().getString("force_upgrade");
                TextProvider provider = (TextProvider) this.owner;
                provider.forceUpgradeValue = value;
                provider.upgrade((String) provider.forceUpgradeValue, (AdLoadCallback2) this.callback);
                return;
            default:
                // Other modes wrap this callback and the application in a Task constructed with 28
                // and run it on the shared executor.
                TaskExecutor.getInstance().execute(new Task(28, this, (WhatsWebApplication) this.callback));
                return;
        }
    }
}
