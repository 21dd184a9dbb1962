package app.dispatch5;

import android.app.Activity;

import com.lanvedor.web.dual.app.scanner.ui.activity.SpiedActivity;

import app.ads.core.AdLoader;
import app.listener.SpiedAdListener;

/**
 * The reward ad of the spied screen, as AdManager hands it on: loads it, tells whether one is
 * ready, shows it for the screen and hears when an activity is ready for it.
 */
public interface Assertions extends AdLoader {
    boolean isReady();

    void handleActivity(SpiedActivity spiedActivity, SpiedAdListener spiedAdListener);

    void onActivityReady(Activity activity);
}
