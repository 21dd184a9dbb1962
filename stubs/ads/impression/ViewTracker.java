// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (its impression tracker of views),
// which the build does not have. Used only by the SDK's own lambdas in ads.runtime, which the app's
// own code never constructs.
package ads.impression;

import android.content.Context;

public class ViewTracker {
    private final Context context;

    public ViewTracker(Context context) {
        this.context = context;
    }
}
