/*
 * Startup work for AdsManager, chosen by kind. Kind 0 decides whether analytics sampling is on: it
 * builds a key from the config key and the app version name, compares a stored ratio with a
 * persisted random draw, sets analyticsEnabled, then posts a ConsentHandler. Any other kind loads
 * the refresh interval from preferences into the config and posts an UpgradeCallback.
 */
package app.ads;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.dispatch2.ColorUtils;
import app.flow.UpgradeCallback;

import ads.core.AdsCore;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import text.JsUtils;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupTask implements Runnable {
    public final int kind;
    public final AdsManager manager;
    public final WhatsWebApplication application;

    public StartupTask(AdsManager manager, WhatsWebApplication whatsWebApplication, int i) {
        this.kind = i;
        this.manager = manager;
        this.application = whatsWebApplication;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WhatsWebApplication whatsWebApplication = this.application;
                // The ratio key carries the version name. For example, a config key "ratio" with
                // version 2.1 gives "ratio_2.1", so each app version reads its own stored ratio.
                StringBuilder keyBuilder = new StringBuilder().append(this.manager.getConfig().analysePercentageKey).append("_");
                String versionName;
                try {
                    versionName = whatsWebApplication.getPackageManager().getPackageInfo(whatsWebApplication.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    versionName = "";
                }
                String s = keyBuilder.append(versionName).toString();
                String randomKey = JsUtils.concat(s, "_Random");
                AdsManager adsManager = this.manager;
                boolean z = false;
                // A configured ratio of 1.0 or more turns analytics on without reading or drawing
                // anything.
                if (adsManager.getConfig().analysePercentage < 1.0d) {
                    // The ratio is read under s, with the config ratio as the default value.
                    float prefFloat = ColorUtils.getPrefFloat(whatsWebApplication, s, adsManager.getConfig().analysePercentage);
                    // The default of -1 lies outside [0, 1], so the first run with a new key
                    // always draws.
                    float prefFloat2 = ColorUtils.getPrefFloat(whatsWebApplication, randomKey, -1.0f);
                    // Draw and persist a random value in [0, 1) once, then compare it with the ratio.
                    if (prefFloat2 < 0.0f || prefFloat2 > 1.0f) {
                        // nextInt(100) divided by 100 yields 0.00 to 0.99 in steps of 0.01; for
                        // example, a draw of 37 becomes 0.37.
                        prefFloat2 = new Random().nextInt(100) * 1.0f / 100.0f;
                        SharedPreferences.Editor edit = whatsWebApplication.getSharedPreferences(ColorUtils.getPrefsName(whatsWebApplication), 0).edit();
                        edit.putFloat(randomKey, prefFloat2);
                        // commit writes synchronously, so later runs reuse this draw instead of
                        // drawing again.
                        edit.commit();
                    }
                    AtomicBoolean atomicBoolean = adsManager.analyticsEnabled;
                    // Example: with a ratio of 0.3, a draw of 0.37 disables analytics and a draw
                    // of 0.25 enables it. A draw equal to the ratio counts as enabled.
                    if (prefFloat >= prefFloat2) {
                        z = true;
                    }
                    atomicBoolean.set(z);
                } else {
                    adsManager.analyticsEnabled.set(true);
                }
                whatsWebApplication.postWhenReady(new ConsentHandler(adsManager, whatsWebApplication, s, randomKey));
                break;
            default:
                // A long stored under the config key replaces refreshInterval. Without one, the
                // config default is written back unchanged.
                AdsCore manager = this.manager;
                String key = manager.getConfig().refreshIntervalKey;
                long defaultValue = manager.getConfig().refreshInterval;
                WhatsWebApplication whatsWebApplication2 = this.application;
                SharedPreferences sharedPreferences = whatsWebApplication2.getSharedPreferences(ColorUtils.getPrefsName(whatsWebApplication2), 0);
                long value = defaultValue;
                if (sharedPreferences.contains(key)) {
                    value = sharedPreferences.getLong(key, defaultValue);
                }
                manager.getConfig().refreshInterval = value;
                whatsWebApplication2.postWhenReady(new UpgradeCallback(1, manager, whatsWebApplication2));
                break;
        }
    }
}
