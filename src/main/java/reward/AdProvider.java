package reward;

import android.app.Activity;

import app.listener.SpiedAdListener;

import com.lanvedor.web.dual.app.scanner.ui.activity.SpiedActivity;

/**
 * A rewarded ad that a screen can check, show and let go of.
 */
public interface AdProvider {
    boolean isReady();

    void showAd(SpiedActivity activity, SpiedAdListener callback);

    /**
     * Frees what the provider holds for the activity being destroyed.
     */
    void releaseOnDestroy(Activity activity);
}
