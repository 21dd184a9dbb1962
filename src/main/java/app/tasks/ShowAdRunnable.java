package app.tasks;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewGroup;

import ads.banner.BannerManager;

import app.ads.AdsManager;
import app.ads.ConsentHandler;
import app.dispatch2.ColorUtils;

import com.google.android.gms.ads.AdView;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import config.RemoteConfig;

import retry.AdsRuntimeSettings;

/**
 * Kind 4 (first = version key, second = the consent handler, third = the application, fourth =
 * the random key): once remote config is ready, stores the remote analytics share under the
 * version key and turns analytics on when it reaches the stored random draw. Kind 5 (first = the
 * banner manager, third = the banner, fourth = its container): attaches the banner to the
 * container.
 */
public final class ShowAdRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ShowAdRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                AdsManager manager = ((ConsentHandler) this.second).manager;
                WhatsWebApplication application = (WhatsWebApplication) this.third;
                AdsRuntimeSettings settings = manager.getConfig();
                float ratio = settings.analysePercentage;
                String remote = RemoteConfig.instance().getString(settings.analysePercentageKey);
                if (!TextUtils.isEmpty(remote)) {
                    try {
                        ratio = Float.parseFloat(remote.trim());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                SharedPreferences.Editor edit = application.getSharedPreferences(ColorUtils.getPrefsName(application), 0).edit();
                edit.putFloat((String) this.first, ratio);
                edit.commit();
                float draw = ColorUtils.getPrefFloat(application, (String) this.fourth, -1.0f);
                if (ratio >= 1.0f) {
                    manager.analyticsEnabled.set(true);
                } else if (draw >= 0.0f && draw <= 1.0f) {
                    manager.analyticsEnabled.set(ratio >= draw);
                }
                return;
            default:
                ((BannerManager) this.first).attachAdView((ViewGroup) this.fourth, (AdView) this.third);
                return;
        }
    }
}
