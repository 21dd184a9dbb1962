/*
 * Runnable built around a download task, with mode chosen by the constructor. The single-task form
 * gives 1, the header form gives 2, and the index-and-length form uses the mode passed in. Every
 * mode of run does the same work: it fetches the listener as a DelegateHolder, null-checks the
 * task and reads the thread name, then discards all three results.
 */
package app.download2;

import app.bridge.DelegateHolder;

import kotlin.jvm.internal.Intrinsics;

import com.liulishuo.okdownload.DownloadTask;

import java.util.Map;

public final class TaskStartRunnable implements java.lang.Runnable
{
    public final DownloadTask task;
    public final int mode;
    
    /**
     * index and length are not stored; only mode and task are kept.
     */
    public TaskStartRunnable(final DownloadTask task, final int index, final long length, final int mode) {
        this.mode = mode;
        this.task = task;
    }
    
    @Override
    public void run() {
        // The branches differ only in which mode reaches them; none of them uses the listener or
        // the thread name.
        switch (this.mode) {
            case 0: {
                final DownloadTask task = this.task;
                final DelegateHolder listener = (DelegateHolder) (Object) task.getListener();
                Intrinsics.checkNotNullParameter(task, "task");
                Thread.currentThread().getName();
                return;
            }
            case 1: {
                final DownloadTask task2 = this.task;
                final DelegateHolder listener2 = (DelegateHolder) (Object) task2.getListener();
                Intrinsics.checkNotNullParameter(task2, "task");
                Thread.currentThread().getName();
                return;
            }
            case 2: {
                final DownloadTask task3 = this.task;
                final DelegateHolder listener3 = (DelegateHolder) (Object) task3.getListener();
                Intrinsics.checkNotNullParameter(task3, "task");
                Thread.currentThread().getName();
                return;
            }
            case 3: {
                final DownloadTask task4 = this.task;
                final DelegateHolder listener4 = (DelegateHolder) (Object) task4.getListener();
                Intrinsics.checkNotNullParameter(task4, "task");
                Thread.currentThread().getName();
                return;
            }
            default: {
                final DownloadTask task5 = this.task;
                final DelegateHolder listener5 = (DelegateHolder) (Object) task5.getListener();
                Intrinsics.checkNotNullParameter(task5, "task");
                Thread.currentThread().getName();
                return;
            }
        }
    }
    
    public TaskStartRunnable(final DownloadTask task) {
        this.mode = 1;
        this.task = task;
    }
    
    /**
     * code and headerFields are accepted but not stored.
     */
    public TaskStartRunnable(final int index, final int code, final Map headerFields, final DownloadTask task) {
        this.mode = 2;
        this.task = task;
    }
}
