// Stand-in for an internal type of a parallel transfer job of an outside SDK (not served by any
// registry); it carries only the members that app.bridge.DelegateHolder reads or calls.
package transfer;

import java.util.concurrent.atomic.AtomicLong;

/** A transfer job made of parts: its summed counters, its result and who is told of it. */
public class TransferJob {
    public final AtomicLong counter = new AtomicLong();
    public final AtomicLong total = new AtomicLong();
    public final Listener listener;
    private volatile Object result;

    public TransferJob(Listener listener) {
        this.listener = listener;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    /** Receives the job's result, or the error that ended it. */
    public interface Listener {
        void onResult(Object result, Exception error);
    }
}
