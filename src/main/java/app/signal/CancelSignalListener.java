package app.signal;

import androidx.core.os.CancellationSignal;

/**
 * Told when a cancellation signal fires; kind 6 is the fingerprint check, which then counts as
 * cancelled.
 */
public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public volatile boolean cancelled;

    public CancelSignalListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCancel() {
        cancelled = true;
    }
}
