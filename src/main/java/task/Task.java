package task;

import android.content.SharedPreferences;

import app.dispatch2.ColorUtils;
import app.flow.UpgradeCallback;

import ads.core.AdsCore;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import config.RemoteConfig;

/**
 * Kind 28 runs once the remote config is in: the value of the ads setting that the start read
 * from the preferences (prefKey) is taken from the remote config, when it has one, and kept in the
 * preferences for the next start.
 */
public final class Task implements Runnable {
    public final int kind;
    public final Object owner;
    public final WhatsWebApplication application;

    public Task(int kind, Object owner, WhatsWebApplication application) {
        this.kind = kind;
        this.owner = owner;
        this.application = application;
    }

    @Override
    public void run() {
        // The owner must be an UpgradeCallback whose owner is an AdsCore; the casts fail
        // otherwise.
        AdsCore manager = (AdsCore) ((UpgradeCallback) owner).owner;
        if (manager.getConfig() == null || application == null) {
            return;
        }
        String key = manager.getConfig().prefKey;
        // Without a preference key there is nothing to overwrite.
        if (key == null || key.isEmpty()) {
            return;
        }
        // Blank or non-numeric remote values leave both the config and the preferences unchanged.
        String text = RemoteConfig.instance().getString(key).trim();
        if (text.isEmpty()) {
            return;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            return;
        }
        // The in-memory config changes now; the stored copy is what the next start reads.
        manager.getConfig().prefValue = value;
        SharedPreferences prefs = application.getSharedPreferences(ColorUtils.getPrefsName(application), 0);
        // apply writes in the background, so a crash right after may lose the value.
        prefs.edit().putLong(key, value).apply();
    }
}
