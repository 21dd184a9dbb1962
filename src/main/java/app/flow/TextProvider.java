package app.flow;

import android.content.Context;
import android.text.TextUtils;

import app.holder.HeightCallback;

import com.google.gson.Gson;
import com.lanvedor.web.dual.app.scanner.R;

/**
 * Holds the update config read from the force_upgrade value (state, null until one is read) and
 * gives the update prompt its texts: the config's own title and message when it has them, the
 * app's strings otherwise.
 */
public final class TextProvider {
    /**
     * volatile so the double-checked creation below never hands out a half-built instance.
     */
    private static volatile TextProvider instance;

    public Object forceUpgradeValue;
    public Object state;

    public static TextProvider instance() {
        if (instance == null) {
            synchronized (TextProvider.class) {
                if (instance == null) {
                    instance = new TextProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the update config from its JSON text and hands it to the callback; empty or unreadable
     * text clears the state and reports a failure.
     */
    public void upgrade(String json, AdLoadCallback2 callback) {
        // Null or empty text skips parsing and ends as null, the same as text Gson cannot read.
        UpdateInfo info = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                info = new Gson().fromJson(json, UpdateInfo.class);
            } catch (Exception e) {
                info = null;
            }
        }
        // Set before the callback check, so a failed read clears an earlier config even when there
        // is no callback.
        this.state = info;
        if (callback == null) {
            return;
        }
        if (info != null) {
            callback.onSuccess(info);
        } else {
            callback.onFailure();
        }
    }

    private UpdateInfo info() {
        // state is an Object; anything but an UpdateInfo reads as no config, and the app's strings
        // are used.
        return state instanceof UpdateInfo ? (UpdateInfo) state : null;
    }

    public String title(Context context, HeightCallback wrapper) {
        UpdateInfo info = info();
        // A missing or empty title falls back to the app's string; message does the same.
        if (info != null && !TextUtils.isEmpty(info.sixthText)) {
            return info.sixthText;
        }
        return context.getString(R.string.update_title);
    }

    public String message(Context context, HeightCallback wrapper) {
        UpdateInfo info = info();
        if (info != null && !TextUtils.isEmpty(info.seventhText)) {
            return info.seventhText;
        }
        return context.getString(R.string.update_message);
    }

    public String positiveLabel(Context context, HeightCallback wrapper) {
        return context.getString(R.string.update_now);
    }

    public String negativeLabel(Context context, HeightCallback wrapper) {
        return context.getString(R.string.update_later);
    }
}
