// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (the sender of its tracking
// pings), which the build does not have. Used only by the SDK's own classes in app.ads.support,
// which the app's own code never constructs. The stand-in contacts no server: it logs each URL on
// the given executor.
package tpat;

import android.util.Log;

import java.util.concurrent.Executor;

public class TpatSender {
    public void sendTpat(String url, Executor executor) {
        executor.execute(() -> Log.d("TpatSender", "tracking " + url));
    }
}
