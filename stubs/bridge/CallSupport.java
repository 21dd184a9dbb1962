// Stand-in for an internal piece of Retrofit (its package-private Utils.throwIfFatal), used only by
// a merged case of bridge.AdConfig (the HTTP callback of Retrofit's internal call) that the app's
// own code never constructs.
package bridge;

public final class CallSupport {
    private CallSupport() {
    }

    /** Rethrows the errors that no callback may swallow. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
