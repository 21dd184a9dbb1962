/*
 * Schedules download calls so that runningTasks minus busyCount stays below five before another
 * call starts. enqueue wraps a task in a DownloadCall and either starts it on a lazily created
 * thread pool or parks it in readyTasks. promoteReadyTasks later drains readyTasks while capacity
 * remains and no pause is counted. Before a parked call starts, isFileInUse looks through
 * pendingTasks and runningTasks for another task using the same file, and a clash ends that task
 * with FILE_BUSY instead. handleConflict applies the same-task and same-file rules to whatever
 * collection a caller passes, and unlike the other methods it takes no lock itself.
 */
package app.download2;

import com.liulishuo.okdownload.core.download.DownloadCall;

import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.Util;

import com.liulishuo.okdownload.core.breakpoint.DownloadStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadDispatcher
{
    /**
     * Created on the first getExecutor call; volatile so reads outside the lock see the latest
     * assignment.
     */
    public volatile ThreadPoolExecutor executorService;
    public final int maxRunningTasks;
    /**
     * Subtracted from runningTasks.size() in every capacity check, so calls counted here don't use
     * up a slot.
     */
    public final AtomicInteger busyCount;
    /**
     * While above zero, promoteReadyTasks starts nothing.
     */
    public final AtomicInteger pausedCount;
    public final ArrayList readyTasks;
    public final ArrayList runningTasks;
    public final ArrayList pendingTasks;
    public final ArrayList finishingTasks;
    /**
     * Passed to each DownloadCall built in enqueue; the constructor leaves it null.
     */
    public DownloadStore store;
    
    public synchronized void enqueue(final DownloadTask task) {
        final DownloadStore store = this.store;
        final DownloadCall runnable = DownloadCall.create(task, true, store);
        // Example: 6 running calls and busyCount 2 give 4, below the limit of 5, so the new call
        // starts at once.
        if (this.runningTasks.size() - this.busyCount.get() < this.maxRunningTasks) {
            this.runningTasks.add(runnable);
            ((ThreadPoolExecutor)this.getExecutor()).execute(runnable);
        }
        else {
            this.readyTasks.add(runnable);
        }
    }
    
    public synchronized ExecutorService getExecutor() {
        if (this.executorService == null) {
            // Core size 0 with a SynchronousQueue means each execute hands the call to an idle
            // thread or creates a new one, with no queueing; idle threads exit after 60 seconds.
            this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), Util.threadFactory("OkDownload Download", false));
        }
        return this.executorService;
    }
    
    public boolean handleConflict(final DownloadTask downloadTask, final Collection collection) {
        final CallbackDispatcher callback = OkDownload.with().callbackDispatcher();
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            final DownloadCall downloadRunnable = (DownloadCall)iterator.next();
            downloadRunnable.getClass();
            // A matching task that was canceled is moved to finishingTasks and removed, and false
            // tells the caller there's no conflict; a live match ends the new task with
            // SAME_TASK_BUSY. Scanning stops at the first match.
            if (downloadRunnable.task.equals(downloadTask)) {
                if (downloadRunnable.isCanceled()) {
                    this.finishingTasks.add(downloadRunnable);
                    iterator.remove();
                    return false;
                }
                callback.dispatch().taskEnd(downloadTask, EndCause.SAME_TASK_BUSY, null);
                return true;
            }
            else {
                final File file = downloadRunnable.task.getFile();
                final File otherFile = downloadTask.getFile();
                // Different tasks clash only when both files are non-null and equal.
                if (file == null || otherFile == null || !file.equals(otherFile)) {
                    continue;
                }
                callback.dispatch().taskEnd(downloadTask, EndCause.FILE_BUSY, null);
                return true;
            }
        }
        return false;
    }
    
    public synchronized boolean isFileInUse(final DownloadTask downloadTask) {
        final int id = downloadTask.getId();
        final File file = downloadTask.getFile();
        // A task without a file can't clash, so it is reported as not in use.
        if (file == null) {
            return false;
        }
        for (final DownloadCall downloadRunnable : (ArrayList<DownloadCall>)this.pendingTasks) {
            downloadRunnable.getClass();
            // Identity comparison skips the task's own call, so a task never clashes with itself.
            if (downloadRunnable.task != downloadTask) {
                final File otherFile = downloadRunnable.task.getFile();
                if (otherFile == null || !file.equals(otherFile)) {
                    continue;
                }
                return true;
            }
        }
        for (final DownloadCall downloadRunnable2 : (ArrayList<DownloadCall>)this.runningTasks) {
            downloadRunnable2.getClass();
            if (downloadRunnable2.task != downloadTask) {
                final File runningFile = downloadRunnable2.task.getFile();
                if (runningFile == null || !file.equals(runningFile)) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }
    
    public synchronized void promoteReadyTasks() {
        if (this.pausedCount.get() > 0) {
            return;
        }
        if (this.runningTasks.size() - this.busyCount.get() >= this.maxRunningTasks) {
            return;
        }
        if (this.readyTasks.isEmpty()) {
            return;
        }
        final Iterator iterator = this.readyTasks.iterator();
        while (iterator.hasNext()) {
            final DownloadCall runnable = (DownloadCall)iterator.next();
            // Each call is removed before it is checked, so one that clashes on its file leaves
            // the queue once taskEnd is dispatched.
            iterator.remove();
            final DownloadTask task = runnable.task;
            if (this.isFileInUse(task)) {
                OkDownload.with().callbackDispatcher().dispatch().taskEnd(task, EndCause.FILE_BUSY, null);
            }
            else {
                this.runningTasks.add(runnable);
                ((ThreadPoolExecutor)this.getExecutor()).execute(runnable);
                // Example: with 3 running and busyCount 0, two ready calls start and the method
                // returns with any others still queued.
                if (this.runningTasks.size() - this.busyCount.get() >= this.maxRunningTasks) {
                    return;
                }
                continue;
            }
        }
    }
    
    public DownloadDispatcher() {
        final ArrayList readyTasks = new ArrayList();
        final ArrayList runningTasks = new ArrayList();
        final ArrayList pendingTasks = new ArrayList();
        final ArrayList finishingTasks = new ArrayList();
        // Fixed cap on counted running calls.
        this.maxRunningTasks = 5;
        this.busyCount = new AtomicInteger();
        this.pausedCount = new AtomicInteger();
        this.readyTasks = readyTasks;
        this.runningTasks = runningTasks;
        this.pendingTasks = pendingTasks;
        this.finishingTasks = finishingTasks;
    }
}
