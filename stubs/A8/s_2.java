// Stand-in for an internal piece of Firebase components (a holder whose b is set once the deferred
// component arrives), which the build does not have. Used only by a merged case of
// app.dispatch.SwitchingCallback (the default e(provider) case) that the app's own code never
// constructs.
package A8;

import java.util.concurrent.atomic.AtomicReference;

public class s_2 {
    public final Object b = new AtomicReference<>();
}
