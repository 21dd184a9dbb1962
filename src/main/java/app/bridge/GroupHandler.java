package app.bridge;

import adload.AdLoadCallback;
import adload.AdLoadRequest;
import android.app.Activity;
import android.view.ViewGroup;
import options.AdOptions;
import scope.LoadScope;

/**
 * An ad-network adapter group: it prepares, fills and recycles the views of a native ad group and
 * loads ads for its networks. DelegateHolder forwards each call to the group it holds.
 */
public interface GroupHandler {
    void onViewRecycled(ViewGroup holder);

    void onPrepareGroup(ViewGroup holder);

    void applyToGroup(ViewGroup holder);

    /**
     * Returns nothing; the outcome of the load reaches callback.
     */
    void loadAd(Activity activity, AdLoadRequest request, LoadScope scope, String adUnitId, AdOptions options, AdLoadCallback callback);
}
