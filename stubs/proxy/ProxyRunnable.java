// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache proxy (its named
// pool task), which the build does not have; used only by merged cases of
// app.dispatch2.DispatchTask (kinds 12, 14) that the app's own code never constructs.
package proxy;

public final class ProxyRunnable implements Runnable {
    public final Runnable task;

    public ProxyRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
