/*
 * Timer tick for an AdViewController's refresh. It only posts a DispatchRunnable to the main
 * thread, because Timer runs its tasks on its own background thread.
 */
package ads.web;

import app.dispatch3.DispatchRunnable;
import app.executor.TaskExecutor;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final AdViewController loader;

    public RefreshTimerTask(AdViewController loader) {
        super();
        this.loader = loader;
    }

    public final void run() {
        TaskExecutor.getInstance().runOnMain(new DispatchRunnable(this, 8));
    }
}
