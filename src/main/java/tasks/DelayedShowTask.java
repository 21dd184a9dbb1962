package tasks;

import android.app.Activity;

import app.appopen.AppOpenManager;
import app.media.MediaHost;

import openad.ShowRequest;

import showflow.ShowTask;

import java.lang.ref.WeakReference;

/**
 * Shows the app open ad once the dialog shown before it has been up for its delay. With the
 * activity gone the show is refused through the task, so the caller still gets a result.
 */
public final class DelayedShowTask implements Runnable {
    public final AppOpenManager manager;
    public final ShowRequest request;
    public final WeakReference activityRef;
    public final ShowTask task;
    public final MediaHost mediaHost;
    public final int kind;

    public DelayedShowTask(AppOpenManager manager, ShowRequest request, WeakReference activityRef, ShowTask task, MediaHost mediaHost, int kind) {
        this.manager = manager;
        this.request = request;
        this.activityRef = activityRef;
        this.task = task;
        this.mediaHost = mediaHost;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // With the activity gone, get() gives null and the manager refuses the show through the
        // task, so the caller still gets a result.
        this.manager.showAdInternal((Activity) this.activityRef.get(), this.request, this.task);
    }
}
