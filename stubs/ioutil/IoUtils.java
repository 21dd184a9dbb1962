// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache, which the build
// does not have; used only by a merged case of app.dispatch2.DispatchTask (kind 12) that the app's
// own code never constructs.
package ioutil;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

public final class IoUtils {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
