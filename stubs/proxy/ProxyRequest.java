// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache proxy (one client
// connection), which the build does not have; used only by a merged case of
// app.dispatch2.DispatchTask (kind 12) that the app's own code never constructs. The video cache
// engine is not rebuilt: the connection is closed without an answer.
package proxy;

import cache.VideoHeaderStore;
import holder.ValueHolder;
import ioutil.IoUtils;

import java.net.Socket;

public final class ProxyRequest implements Runnable {
    public final VideoHeaderStore store;
    public final Socket socket;
    public final Object settings;

    public ProxyRequest(ValueHolder builder) {
        this.store = (VideoHeaderStore) builder.first;
        this.socket = (Socket) builder.second;
        this.settings = builder.third;
    }

    @Override
    public void run() {
        IoUtils.closeQuietly(socket);
    }
}
