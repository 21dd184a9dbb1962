/*
 * Full-screen locale picker opened from AudioTextActivity: the constructor only stores the current
 * locale, the candidate list and an AdSession, and onCreate does the rest. onCreate inflates the
 * layout, checks that three child views exist, and builds the binding from the root and the
 * RecyclerView. It then gives an AudioTextLanguageAdapter the current locale as a tag, the list as
 * its data, and a HeightCallback holding this dialog as its languageSelector. Each onCreate run
 * also logs an analytics event.
 */
package app.feedback;

import app.ads5.AdSession;
import app.holder.HeightCallback;
import app.listener.ActionClickListener;
import app.utils.JsUtils;

import analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.adapter.AudioTextLanguageAdapter;
import com.lanvedor.web.dual.app.scanner.databinding.DialogAudioTextLanguageBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class AudioTextLanguageDialog extends Dialog {
    public final AdSession session;
    public DialogAudioTextLanguageBinding mBinding;
    /**
     * Must be non-null: onCreate checks it before reading its language and country.
     */
    public final Locale mLocale;
    /**
     * Handed to the adapter as its data list and checked for null the same way.
     */
    public final ArrayList mLocaleList;

    public AudioTextLanguageDialog(AudioTextActivity activity, Locale mLocale, ArrayList arrayList, AdSession session) {
        super(activity);
        this.mLocale = mLocale;
        this.mLocaleList = arrayList;
        this.session = session;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131492944, null, false);
        // i is set to each view's ID before that view is looked up, so the throw at the end names
        // the view that failed; a missing RecyclerView leaves i at its own ID, not the
        // ImageView's.
        int i = 2131296923;
        // The ImageView and Space only have to exist; the binding keeps just the root and the
        // RecyclerView.
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296923)) != null) {
            i = 2131297467;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297467);
            if (recyclerView != null) {
                i = 2131297567;
                if (((Space) ViewBindings.findChildViewById(inflate, 2131297567)) != null) {
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    DialogAudioTextLanguageBinding dialogAudioTextLanguageBinding = new DialogAudioTextLanguageBinding(frameLayout, recyclerView);
                    setContentView(frameLayout);
                    this.mBinding = dialogAudioTextLanguageBinding;
                    Window window = getWindow();
                    if (window != null) {
                        // A transparent background with -1 (MATCH_PARENT) width and height makes
                        // the window cover the whole screen.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.width = -1;
                        attributes.height = -1;
                        window.setAttributes(attributes);
                    }
                    DialogAudioTextLanguageBinding dialogAudioTextLanguageBinding2 = this.mBinding;
                    if (dialogAudioTextLanguageBinding2 != null) {
                        dialogAudioTextLanguageBinding2.a.setOnClickListener(new ActionClickListener(this, 7));
                        DialogAudioTextLanguageBinding dialogAudioTextLanguageBinding3 = this.mBinding;
                        if (dialogAudioTextLanguageBinding3 != null) {
                            AudioTextLanguageAdapter audioTextLanguageAdapter = new AudioTextLanguageAdapter();
                            Locale locale = this.mLocale;
                            Intrinsics.checkNotNullParameter(locale, "locale");
                            // The tag comes from JsUtils.join over the language code, "_" and the
                            // country code; getCountry gives an empty string for a locale with no
                            // country.
                            audioTextLanguageAdapter.selectedLocaleTag = JsUtils.join(locale.getLanguage(), "_", locale.getCountry());
                            audioTextLanguageAdapter.notifyDataSetChanged();
                            ArrayList list = this.mLocaleList;
                            Intrinsics.checkNotNullParameter(list, "data");
                            audioTextLanguageAdapter.locales = list;
                            // Until setAdapter below, the adapter has no RecyclerView, so these
                            // notifications reach no view; the first drawing already has both the
                            // tag and the list.
                            audioTextLanguageAdapter.notifyDataSetChanged();
                            audioTextLanguageAdapter.languageSelector = new HeightCallback(this, 7);
                            dialogAudioTextLanguageBinding3.b.setAdapter(audioTextLanguageAdapter);
                            // Logged once per onCreate run, not once per selection.
                            AnalyticsTracker.logEvent("language_switch");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        }
        // getResourceName turns the ID left in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
