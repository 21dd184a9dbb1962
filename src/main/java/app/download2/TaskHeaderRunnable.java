/*
 * Runnable that handles a download's header fields, with mode choosing the variant. Each branch of
 * run fetches the task's listener as a DelegateHolder, null-checks the task and header map, and
 * reads the current thread's name; nothing more is done with any of these values.
 */
package app.download2;

import app.bridge.DelegateHolder;

import kotlin.jvm.internal.Intrinsics;

import com.liulishuo.okdownload.DownloadTask;

import java.util.Map;

public final class TaskHeaderRunnable implements java.lang.Runnable {
	public final DownloadTask task;
	public final Map headerFields;
	public final int mode;

	public TaskHeaderRunnable(final DownloadTask task, final Map headerFields) {
		// The two-argument form always uses mode 0.
		this.mode = 0;
		this.task = task;
		this.headerFields = headerFields;
	}

	/**
	 * index is accepted but not stored; mode is kept as given.
	 */
	public TaskHeaderRunnable(final int index, final int mode, final Map headerFields, final DownloadTask task) {
		this.mode = mode;
		this.task = task;
		this.headerFields = headerFields;
	}

	@Override
	public void run() {
		switch (this.mode) {
		case 0: {
			final DownloadTask task = this.task;
			final DelegateHolder listener = (DelegateHolder) (Object) task.getListener();
			final Map headerFields = this.headerFields;
			Intrinsics.checkNotNullParameter(task, "task");
			Intrinsics.checkNotNullParameter(headerFields, "requestHeaderFields");
			final Thread currentThread = Thread.currentThread();
			currentThread.getName();
			return;
		}
		case 1: {
			final DownloadTask task2 = this.task;
			final DelegateHolder listener2 = (DelegateHolder) (Object) task2.getListener();
			final Map headerFields2 = this.headerFields;
			Intrinsics.checkNotNullParameter(task2, "task");
			// Mode 1 names the map as response headers in the null check; mode 0 and every other
			// mode name it as request headers.
			Intrinsics.checkNotNullParameter(headerFields2, "responseHeaderFields");
			final Thread currentThread = Thread.currentThread();
			currentThread.getName();
			return;
		}
		default: {
			final DownloadTask task3 = this.task;
			final DelegateHolder listener3 = (DelegateHolder) (Object) task3.getListener();
			final Map headerFields3 = this.headerFields;
			Intrinsics.checkNotNullParameter(task3, "task");
			Intrinsics.checkNotNullParameter(headerFields3, "requestHeaderFields");
			final Thread currentThread = Thread.currentThread();
			currentThread.getName();
			return;
		}
		}
	}
}
