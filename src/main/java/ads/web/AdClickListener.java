/*
 * Shared click handler whose kind value picks the action and how target and payload are cast: kind
 * 0 opens a native ad, kind 1 applies a chosen audio-text language, kind 2 reports a chosen
 * country, and any other kind delegates to N7_2.a. Each kind must be paired with matching object
 * types, since a mismatch fails with ClassCastException at click time.
 */
package ads.web;

import android.view.View;

import app.feedback.AudioTextLanguageDialog;
import app.resources2.CountryInfo;

import app.holder.HeightCallback;

import com.inmobi.media.N7_2;
import com.inmobi.media.m7_2;
import com.lanvedor.web.dual.app.scanner.adapter.AudioTextLanguageAdapter;
import com.lanvedor.web.dual.app.scanner.adapter.RvCountryAdapter;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityAudioTextBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity;

import app.ads5.AdSession;

import java.util.Locale;

import ui.adapter.ResultListener;

public final class AdClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AdClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((AdViewController) this.target).onAdClick((NativeAdInfoEntity) this.payload);
                break;
            case 1:
                AudioTextLanguageAdapter owner = (AudioTextLanguageAdapter) target;
                Locale locale = (Locale) payload;
                HeightCallback callbackLanguage = owner.languageSelector;
                // Without a language selector callback the click does nothing. With one, the
                // locale is passed back through dialog, session and activity, the label shows the
                // language named in its own locale (German shows "Deutsch"), and the dialog
                // closes.
                if (callbackLanguage != null) {
                    AudioTextLanguageDialog dialog = (AudioTextLanguageDialog) callbackLanguage.target;
                    AdSession session = dialog.session;
                    AudioTextActivity activity = (AudioTextActivity) session.target;
                    activity.locale = locale;
                    ActivityAudioTextBinding binding = (ActivityAudioTextBinding) activity.getBinding();
                    String str = activity.locale.getDisplayLanguage(activity.locale);
                    binding.tvLanguage.setText(str);
                    dialog.dismiss();
                }
                break;
            case 2:
                RvCountryAdapter rvOwner = (RvCountryAdapter) target;
                CountryInfo info = (CountryInfo) payload;
                ResultListener listener = rvOwner.listener;
                // A missing listener makes the click a no-op.
                if (listener != null) {
                    listener.onResult(info);
                }
                break;
            default:
                N7_2.a((N7_2) this.target, (m7_2) payload, v);
                break;
        }
    }

    /**
     * Adapter rows use this form; position is not stored, and kind is fixed to 2 so the click goes
     * to the country branch.
     */
    public AdClickListener(RvCountryAdapter target, int position, CountryInfo payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }
}
