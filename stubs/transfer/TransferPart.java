// Stand-in for an internal type of a parallel transfer job of an outside SDK (not served by any
// registry); it carries only the fields that app.bridge.DelegateHolder reads.
package transfer;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** One part of a transfer job: its counters, the lock its waiters use and its state (2 = done). */
public class TransferPart {
    public final AtomicLong counter = new AtomicLong();
    public final AtomicLong total = new AtomicLong();
    public final Object lock = new Object();
    public final AtomicInteger state = new AtomicInteger();
}
