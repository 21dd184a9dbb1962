/*
 * Turns speech into text: the platform speech recognizer is launched with the current locale, and
 * the first phrase it returns is appended to an editable text field. Handlers attached in
 * initViews each receive this activity, so they share its locale and binding.
 * startVoiceRecognition and onActivityResult must agree on request code 5, which links a launch to
 * its result. A native banner ad is hidden for VIP users; for everyone else it is loaded on resume
 * when no ad is ready, its listener is registered on pause and unregistered on resume once an ad
 * is ready, and it is reset on destroy.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.audiotext;

import app.listener.TextChangeWatcher;

import app.audiotext.AudioTextClickListener;
import app.audiotext.ActionListener;


import app.util.ToastUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityAudioTextBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import units.AdUnits;
import ads.AdIdWrapper;
import ads.NativeAdContainer;
import analytics.AnalyticsTracker;
import prefs.PreferenceUtils;
import app.billing3.VipChecker;

public final class AudioTextActivity extends BaseActivity<ActivityAudioTextBinding> {

    public static final int INITIAL_STATE;
    public final ArrayList languages;
    /**
     * Not final, so it can be reassigned after construction; initViews reads it once for the
     * language label, while startVoiceRecognition reads it again on every launch.
     */
    public Locale locale;
    /**
     * Each color is parsed once per instance; Color.parseColor throws IllegalArgumentException on
     * a malformed string, so a bad value would fail while the activity is being constructed.
     */
    public final int colorDarkGray;
    public final int colorLightGray;
    public final int colorRed;
    public final int colorCharcoal;
    public final int colorSilver;

    static {
        INITIAL_STATE = 0;
    }

    public AudioTextActivity() {
        this.languages = new ArrayList();
        Locale holder = Locale.getDefault();
        this.locale = holder;
        this.colorDarkGray = Color.parseColor("#5C625F");
        this.colorLightGray = Color.parseColor("#9BA29F");
        this.colorRed = Color.parseColor("#EE3737");
        this.colorCharcoal = Color.parseColor("#353535");
        this.colorSilver = Color.parseColor("#B8B8B8");
    }

    /**
     * Joins the language and country codes with a hyphen to form the recognizer's language extra;
     * a locale with language "en" and country "US" yields "en-US", while a language-only locale
     * "fr" has an empty country and yields just "fr".
     */
    public static String getSpeechLanguage(Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (country.length() > 0) {
            language = language + "-" + country;
        }
        return language;
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent so its own root becomes the binding root; id is
        // updated before each lookup, so when a lookup returns null, id still names the view that
        // was missing.
        View inflate = getLayoutInflater().inflate(2131492892, null, false);
        int id = 2131296429;
        NativeBannerProvider nativeBannerProvider = (NativeBannerProvider) ViewBindings.findChildViewById(inflate, 2131296429);
        if (nativeBannerProvider != null) {
            id = 2131296722;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131296722);
            if (editText != null) {
                id = 2131296827;
                Group group = (Group) ViewBindings.findChildViewById(inflate, 2131296827);
                if (group != null) {
                    id = 2131296908;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296908);
                    if (imageView != null) {
                        id = 2131296927;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296927);
                        if (imageView2 != null) {
                            id = 2131296952;
                            // This view, like the ones checked at 110, 112, 114, 119 and 127, is
                            // only tested for presence and not passed to the binding, yet the
                            // layout must still contain it or inflation fails.
                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296952)) != null) {
                                id = 2131296995;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296995);
                                if (imageView3 != null) {
                                    id = 2131297014;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297014);
                                    if (imageView4 != null) {
                                        id = 2131297039;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131297039);
                                        if (linearLayout != null) {
                                            id = 2131297547;
                                            if (((Space) ViewBindings.findChildViewById(inflate, 2131297547)) != null) {
                                                id = 2131297567;
                                                if (((Space) ViewBindings.findChildViewById(inflate, 2131297567)) != null) {
                                                    id = 2131297594;
                                                    if (((StatusBarView) ViewBindings.findChildViewById(inflate, 2131297594)) != null) {
                                                        id = 2131297721;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297721);
                                                        if (textView != null) {
                                                            id = 2131297748;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131297748)) != null) {
                                                                id = 2131297755;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297755);
                                                                if (textView2 != null) {
                                                                    id = 2131297808;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297808);
                                                                    if (textView3 != null) {
                                                                        id = 2131297818;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131297818)) != null) {
                                                                            id = 2131297911;
                                                                            View viewAlpha1 = ViewBindings.findChildViewById(inflate, 2131297911);
                                                                            if (viewAlpha1 != null) {
                                                                                id = 2131297912;
                                                                                View viewAlpha2 = ViewBindings.findChildViewById(inflate, 2131297912);
                                                                                if (viewAlpha2 != null) {
                                                                                    id = 2131297913;
                                                                                    View viewAlpha3 = ViewBindings.findChildViewById(inflate, 2131297913);
                                                                                    if (viewAlpha3 != null) {
                                                                                        // The root is cast to ConstraintLayout, so a layout
                                                                                        // whose root is another type would throw
                                                                                        // ClassCastException here.
                                                                                        return new ActivityAudioTextBinding((ConstraintLayout) inflate, nativeBannerProvider, editText, group, imageView, imageView2, imageView3, imageView4, linearLayout, textView, textView2, textView3, viewAlpha1, viewAlpha2, viewAlpha3);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; the resource name of the id last tried goes into
        // the exception message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * One listener class serves several controls, told apart only by the integer passed with this
     * activity (0, 2, 3, 4, 5 and 6 here, 1 for the intro dismiss), so changing a number changes
     * which action a control runs. The language label shows the locale's name in its own language,
     * so a German locale would show "Deutsch".
     */
    @Override
    public final void initViews() {
        ((ActivityAudioTextBinding) getBinding()).ivClose.setOnClickListener(new AudioTextClickListener(this, 0));
        ((ActivityAudioTextBinding) getBinding()).ivMic.setOnClickListener(new AudioTextClickListener(this, 2));
        ((ActivityAudioTextBinding) getBinding()).ivMic.setOnLongClickListener(new ActionListener(this, 0));
        ((ActivityAudioTextBinding) getBinding()).etText.addTextChangedListener(new TextChangeWatcher(this, 2));
        ((ActivityAudioTextBinding) getBinding()).tvChangeLanguage.setOnClickListener(new AudioTextClickListener(this, 3));
        ((ActivityAudioTextBinding) getBinding()).ivDoneText.setOnClickListener(new AudioTextClickListener(this, 4));
        ((ActivityAudioTextBinding) getBinding()).ivDelete.setOnClickListener(new AudioTextClickListener(this, 5));
        ((ActivityAudioTextBinding) getBinding()).llChangeLanguage.setOnClickListener(new AudioTextClickListener(this, 6));
        ((ActivityAudioTextBinding) getBinding()).tvLanguage.setText(this.locale.getDisplayLanguage(this.locale));
        // the intro overlay is shown only on the first visit
        if (!PreferenceUtils.getBoolean(this, "audio_to_text_activity_opened", false)) {
            // The flag is stored before the overlay is shown, so the overlay will not appear again
            // even if the user leaves without dismissing it; visibility 0 is View.VISIBLE.
            PreferenceUtils.putBoolean(this, "audio_to_text_activity_opened", true);
            ((ActivityAudioTextBinding) getBinding()).groupIntro.setVisibility(0);
            ((ActivityAudioTextBinding) getBinding()).viewAlpha3.setOnClickListener(new AudioTextClickListener(this, 1));
        }
    }

    @Override
    public final boolean isImmersive() {
        return true;
    }

    /**
     * Requests free-form recognition with a prompt and the tag from getSpeechLanguage. If no
     * activity can handle the intent, startActivityForResult throws ActivityNotFoundException,
     * which is caught to show a toast and log a failure instead of crashing. The device-type and
     * success events are logged only after a launch that did not throw.
     */
    public final void startVoiceRecognition() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.PROMPT", getString(2131821105));
        intent.putExtra("android.speech.extra.LANGUAGE", getSpeechLanguage(this.locale));
        try {
            startActivityForResult(intent, 5);
            // The device is sorted by manufacturer and model prefix only to choose the label for
            // the popup analytics event.
            boolean isPixel = Objects.equals(Build.MANUFACTURER, "Google") && Build.MODEL.startsWith("Pixel");
            if (isPixel) {
                AnalyticsTracker.logEventWithLabel("audio_popup", "google");
            } else {
                AnalyticsTracker.logEventWithLabel("audio_popup", "others");
            }
            AnalyticsTracker.logEventWithLabel("audio_service", "success");
        } catch (ActivityNotFoundException exception) {
            ToastUtils.showToastResource(2131821044, 0);
            AnalyticsTracker.logEventWithLabel("audio_service", "fail");
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 5 is the speech recognition request
        if (i != 5 || i2 != -1 || intent == null) {
            return;
        }
        ArrayList<String> stringArrayList = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
        if (stringArrayList != null && !stringArrayList.isEmpty()) {
            CharSequence sb = stringArrayList.get(0);
            if (sb.length() > 0) {
                if (((ActivityAudioTextBinding) getBinding()).etText.getText().length() == 0) {
                    ((ActivityAudioTextBinding) getBinding()).etText.append(sb);
                } else {
                    ((ActivityAudioTextBinding) getBinding()).etText.append(" ");
                    ((ActivityAudioTextBinding) getBinding()).etText.append(sb);
                }
                ((ActivityAudioTextBinding) getBinding()).etText.setEnabled(true);
            }
            AnalyticsTracker.logEvent("success_audio_text");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((ActivityAudioTextBinding) getBinding()).nativeBanner.reset();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((ActivityAudioTextBinding) getBinding()).nativeBanner.registerListener();
    }

    /**
     * VIP users get the banner set to GONE (8). Others see it set to VISIBLE (0). When no ad is
     * ready, a load starts with the ad unit and a placement label, theme colors are applied, and
     * the method returns before unregistering. When an ad is ready, the listener that onPause
     * registered is unregistered.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!VipChecker.isVip()) {
            ((ActivityAudioTextBinding) getBinding()).nativeBanner.setVisibility(0);
            if (!((ActivityAudioTextBinding) getBinding()).nativeBanner.isAdReady()) {
                NativeBannerProvider nativeProvider = ((ActivityAudioTextBinding) getBinding()).nativeBanner;
                bridge.AdConfig adIds = AdUnits.WhatsWeb_Adaptive_B_All_New;
                AdIdWrapper wrapper = new AdIdWrapper(adIds);
                NativeAdContainer container = new NativeAdContainer(this);
                InternalReferralView referralView = new InternalReferralView(this);
                nativeProvider.loadAd(this, wrapper, container, referralView, "Adaptive_ChatTools_detail");
                ((ActivityAudioTextBinding) getBinding()).nativeBanner.setThemeColors(2131034207, 2131034207);
                return;
            }
            ((ActivityAudioTextBinding) getBinding()).nativeBanner.unregisterListener();
            return;
        }
        ((ActivityAudioTextBinding) getBinding()).nativeBanner.setVisibility(8);
    }
}
