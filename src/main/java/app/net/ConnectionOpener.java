package app.net;

import app.holder.HeightCallback;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

/**
 * Opens HTTP/HTTPS connections configured not to follow redirects.
 */
public final class ConnectionOpener {

    /**
     * Opens a {@link URLConnection} for the given URL with {@code instanceFollowRedirects}
     * disabled (only applied when the connection is an {@link HttpURLConnection}).
     *
     * The returned {@link ConnectionRequest} wrapper is populated with the URL,
     * the live connection, and a height callback.
     *
     * @param url target URL as string
     * @return connection request wrapper containing the opened connection
     * @throws IOException if the URL is malformed or connection cannot be opened
     */
    public static ConnectionRequest openWithoutRedirects(String url) throws IOException {
        // Throws MalformedURLException, an IOException, when the string is not a valid URL, before
        // any field of the result is set.
        URL u = new URL(url);
        var result  = new ConnectionRequest(0);
        result.url = u;
        result.callback = new HeightCallback(3);

        Objects.toString(u);
        // Opening does not connect yet, so the redirect flag set below still applies to the first
        // request.
        URLConnection uc = u.openConnection();
        result.connection = uc;
        // Redirect control exists only on HttpURLConnection; other URL schemes return a connection
        // that is left as opened.
        if (uc instanceof HttpURLConnection) {
            ((HttpURLConnection) uc).setInstanceFollowRedirects(false);
        }
        return result;
    }
}
