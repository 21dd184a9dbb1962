/*
 * Resume callback that StartupTask posts after building the analytics sampling keys. When the
 * application reports ready, it runs a ShowAdRunnable in the background with both keys and the
 * application.
 */
package app.ads;

import app.tasks.ShowAdRunnable;

import lifecycle.ResumeCallback;

import app.executor.TaskExecutor;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

public final class ConsentHandler implements ResumeCallback {
    public final String name;
    public final String key;
    public final AdsManager manager;
    public final WhatsWebApplication application;

    /**
     * name is the per-version ratio key and key is the stored random-draw key, both as built by
     * StartupTask.
     */
    public ConsentHandler(AdsManager adsManager, WhatsWebApplication application, String name, String key) {
        this.manager = adsManager;
        this.application = application;
        this.name = name;
        this.key = key;
    }

    @Override
    public final void onFailed() {
        String str = this.manager.tag;
    }

    @Override
    public final void onReady() {
        TaskExecutor.getInstance().runInBackground(new ShowAdRunnable(this.name, this, this.application, this.key, 4));
    }
}
