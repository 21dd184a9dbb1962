// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (the listener of its impression
// tracker), which the build does not have. Used only by the SDK's own classes in ads.runtime, which
// the app's own code never constructs.
package ads.impression;

import android.view.View;

public interface ImpressionListener {
    void onImpression(View view);

    void onViewInvisible(View view);
}
