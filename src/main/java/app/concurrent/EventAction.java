package app.concurrent;

import app.media.ReviewCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A completion step chosen by kind. Kind 13 ends the in-app review: once the launched review flow
 * completes, successfully or not, the owner (a ReviewCallback) is told the flow has finished.
 */
public final class EventAction implements OnCompleteListener {
    public final Object owner;
    public final int kind;

    public EventAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** An event that needs no owner (kind 20: an analytics event sent by EventTask). */
    public EventAction(int kind) {
        // Kind 20 needs no owner, so the owner field is null.
        this(null, kind);
    }

    /**
     * The task's result is not read, so a failed review flow is reported as finished just like a
     * successful one.
     */
    @Override
    public void onComplete(Task task) {
        ((ReviewCallback) owner).onFinished();
    }
}
