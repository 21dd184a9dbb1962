package app.net;

import java.net.URL;
import java.net.URLConnection;

/**
 * One opened request: its URL, the live connection (ConnectionOpener opens it with redirects off)
 * and the callback that handles its answer; kind tells the users apart.
 */
public final class ConnectionRequest {
    public final int kind;
    public URL url;
    public URLConnection connection;
    /**
     * An untyped Object; the reader must cast it to match kind.
     */
    public Object callback;

    public ConnectionRequest(int kind) {
        this.kind = kind;
    }
}
