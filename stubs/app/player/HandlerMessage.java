// Stand-in for an internal piece of ExoPlayer (a player message to a target), which the build
// cannot reach under this name. Used only by a merged case of app.media.util.DispatchTask.
package app.player;

import com.google.android.exoplayer2.ExoPlaybackException;

public class HandlerMessage {
    /** Receives the message. */
    public interface Receiver {
        void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }

    public final Receiver receiver;
    public final int messageType;
    public final Object payload;
    public boolean processed;

    public HandlerMessage(Receiver receiver, int messageType, Object payload) {
        this.receiver = receiver;
        this.messageType = messageType;
        this.payload = payload;
    }

    /**
     * This ignores delivered, which ExoPlayer's PlayerMessage records.
     */
    public synchronized void markAsProcessed(boolean delivered) {
        processed = true;
        notifyAll();
    }
}
