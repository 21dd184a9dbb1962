package app.media.util;

import android.os.Handler;
import android.os.Message;

/**
 * Handles ListenerSet's flush message (0): sends each listener its iteration-finished event,
 * stopping early when another flush is already pending.
 */
public final class ListenerSetCallback implements Handler.Callback {
    public final ListenerSet set;

    public ListenerSetCallback(ListenerSet set) {
        this.set = set;
    }

    @Override
    public boolean handleMessage(Message message) {
        for (Object holder : set.listeners) {
            ((ListenerHolder) holder).iterationFinished(set.listener);
            // A pending flush finishes the rest; holders already told have cleared their flag, so
            // none hears the round twice.
            if (set.handler.handler.hasMessages(0)) {
                break;
            }
        }
        // true: the message is handled here and not passed to the Handler's own handleMessage.
        return true;
    }
}
