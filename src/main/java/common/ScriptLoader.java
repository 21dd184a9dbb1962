package common;

import android.content.Context;

import app.dispatch2.ColorUtils;
import app.display.ImageCipher;
import app.util.ClickGuard;

import com.lanvedor.web.dual.app.scanner.utils.AssetNames;

/**
 * Reads the scripts that the app bundles in its assets and runs in the web page. A script may be
 * stored encrypted, as the remote config is: with the key derived from the app's package name
 * (KeyUtils.derive(key)); one that does not decrypt is taken as plain text.
 */
public final class ScriptLoader {
    /** The key that the script keys are derived from: the app's package name. */
    public static final String key = ColorUtils.getAppInstance().getPackageName();

    private ScriptLoader() {
    }

    /** The script of the asset (a short key of AssetNames or a file name), or "" when it is missing. */
    public static String load(Context context, String name, String derivedKey) {
        // A missing asset reads as "", which is returned without any attempt to decrypt.
        String content = ClickGuard.readAssetString(context, AssetNames.resolve(name));
        if (content.length() == 0) {
            return "";
        }
        try {
            return ImageCipher.decrypt(content, derivedKey);
        } catch (Exception e) {
            return content;
        }
    }
}
