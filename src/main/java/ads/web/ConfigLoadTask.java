/*
 * Background job that turns the ad configuration into parsed native ads. Mode 0 reads fresh
 * content from remote values and caches it in SharedPreferences under "config_json"; any other
 * mode reads that cached copy back. Both paths decrypt with ImageCipher, parse with
 * NativeAdManager.parseAdsJson, and post a ConfigResultTask with the matching mode to the main
 * thread, where the owner's callback is told the result.
 */
package ads.web;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.dispatch2.AppUtils;
import app.dispatch2.ColorUtils;
import app.display.ImageCipher;
import billing.EventHub;
import app.executor.TaskExecutor;
import remote.RemoteValues;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import java.util.ArrayList;

public final class ConfigLoadTask implements Runnable {
    public final int mode;
    public final NativeAdLoadListener owner;

    public ConfigLoadTask(NativeAdLoadListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final void run() {
        String content;
        switch (mode) {
            case 0:
                owner.manager.getClass();
                String configKey = EventHub.SHARED.getStats().cacheEntry.cacheKey;
                content = RemoteValues.getInstance().getString(configKey);
                final WhatsWebApplication app = owner.app;
                // If the key yields nothing, it is hashed repeatedly until the digest starts with
                // a letter, then looked up once more.
                // An empty digest (none to be had) ends the loop: "" looks up empty content, which
                // parses to no ads and so reports onFailure.
                if (TextUtils.isEmpty(content)) {
                    do {
                        configKey = AppUtils.digestHex(configKey);
                    } while (!configKey.isEmpty() && !Character.isLetter(configKey.charAt(0)));
                    content = RemoteValues.getInstance().getString(configKey);
                }
                // The raw, undecrypted content is cached even when empty, so a later failed fetch
                // can replay it. commit writes synchronously, which is acceptable because
                // NativeAdLoadListener runs this task in the background.
                final SharedPreferences.Editor edit = app.getSharedPreferences(ColorUtils.getPrefsName(app), 0).edit();
                edit.putString("config_json", content);
                edit.commit();

                String adsResp = content;
                try {
                    // If decryption throws, the content is parsed as it stands; parseAdsJson
                    // returns an empty list for text that is not a JSON array.
                    adsResp = ImageCipher.decrypt(content, ImageCipher.packageHash);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                // 解析广告数据
                final ArrayList<NativeAdInfoEntity> ads = NativeAdManager.parseAdsJson(app, adsResp);

                TaskExecutor.getInstance().runOnMain(new ConfigResultTask(owner, ads, 0));
                break;
            default:
                final WhatsWebApplication app2 = owner.app;

                content = "";
                final SharedPreferences preferences = app2.getSharedPreferences(ColorUtils.getPrefsName(app2), 0);
                // With nothing cached, the content stays empty, which parses to no ads and ends in
                // onFailure.
                if (preferences.contains("config_json")) {
                    content = preferences.getString("config_json", "");
                }
                String content2 = content;
                try {
                    content2 = ImageCipher.decrypt(content, ImageCipher.packageHash);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                owner.manager.getClass();
                final ArrayList<NativeAdInfoEntity> ads2 = NativeAdManager.parseAdsJson(app2, content2);

                // Mode 1 keeps the cached path distinct on the result task, though both modes
                // notify the callback the same way.
                TaskExecutor.getInstance().runOnMain(new ConfigResultTask(owner, ads2, 1));
                break;
        }
    }
}
