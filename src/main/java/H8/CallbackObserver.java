package H8;

import androidx.lifecycle.Observer;

import app.media.MediaHost;

/** Hands each loading flag that the observed LiveData posts on to a MediaHost's setLoading. */
public final class CallbackObserver implements Observer<Object> {
    public final MediaHost host;
    public final byte kind;

    public CallbackObserver(MediaHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // A null value is dropped, so the host keeps its current loading state.
        if (value != null) {
            host.setLoading((Boolean) value);
        }
    }
}
