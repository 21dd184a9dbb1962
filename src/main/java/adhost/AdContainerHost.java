package adhost;

import android.view.ViewGroup;

/**
 * Shows the app's own house ads in containers: show the ads of a container, stop its refresh, or
 * clear it.
 */
public interface AdContainerHost {
    /**
     * Each call names its container, so one host can serve several.
     */
    void showAds(ViewGroup container);

    void stopRefresh(ViewGroup container);

    void clearAds(ViewGroup container);
}
