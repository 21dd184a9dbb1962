// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache proxy, which the
// build does not have; used only by a merged case of app.dispatch2.DispatchTask (kind 12) that the
// app's own code never constructs. Requests to the local proxy itself go direct; all others go
// through the selector that was the default before.
package proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class LocalProxySelector extends ProxySelector {
    private final ProxySelector previous = ProxySelector.getDefault();
    private final String host;
    private final int port;

    public LocalProxySelector(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public List<Proxy> select(URI uri) {
        if (previous == null || (host.equals(uri.getHost()) && port == uri.getPort())) {
            return Collections.singletonList(Proxy.NO_PROXY);
        }
        return previous.select(uri);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
        if (previous != null) {
            previous.connectFailed(uri, address, e);
        }
    }
}
