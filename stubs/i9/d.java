// Stand-in for an internal piece of Firebase components (a deferred proxy holding its delegate),
// which the build does not have. Used only by a merged case of app.dispatch.SwitchingCallback
// (kind 2) that the app's own code never constructs.
package i9;

import java.util.concurrent.atomic.AtomicReference;

public class d {
    public final Object a = new AtomicReference<>();
}
