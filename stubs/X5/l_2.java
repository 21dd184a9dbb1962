// Stand-in for an internal piece of Firebase Remote Config (its realtime update connection), which
// the build does not have. Used only by a merged case of app.media.StoreTask that the app's own
// code never constructs. There is no server: a connection is only opened to the URL its creator
// gives.
package X5;

import java.io.IOException;
import java.net.HttpURLConnection;

public class l_2 {
    /** The endpoint that namespace paths are added to. */
    public final String endpoint;
    /** The config namespace. */
    public final String l;

    public l_2(String endpoint, String l) {
        this.endpoint = endpoint;
        this.l = l;
    }

    /** The URL of the namespace's update stream. */
    public String c(String namespace) {
        return endpoint + "/namespaces/" + namespace + ":streamFetchInvalidations";
    }

    /** Sets up the connection with the installation id and auth token. */
    public void j(HttpURLConnection connection, String installationId, String token) throws IOException {
        // Only these headers; Firebase also sends its API key and package.
        connection.setRequestMethod("POST");
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Goog-Firebase-Installation-Id", installationId);
        connection.setDoOutput(true);
    }
}
