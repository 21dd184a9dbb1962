/*
 * Handles the questionnaire dialog's two clickable views, with the branch chosen by the mode fixed
 * at construction. Mode 0 embeds a web view in the dialog, shows the loading group on the first
 * load and loads the form page, while leaving the dialog open. Any other mode dismisses the dialog
 * and updates the tips countdown preference. Both paths read and write the dialog's public fields
 * (webView, formLoaded, trackClose, owner) and log to AnalyticsTracker. Both clear the
 * questionnaireDialog field on the owner's holder activity when an owner is set.
 */
package app.feedback;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.droid.developer.ui.PolicyWebView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.lanvedor.web.dual.app.scanner.databinding.DialogQuestionnaireBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import analytics.AnalyticsTracker;
import app.media.MediaHost;
import prefs.PreferenceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireClickListener implements View.OnClickListener {
    /**
     * 0 selects the join path and any other value the close path; QuestionnaireDialog passes 0 and
     * 1.
     */
    public final int mode;
    public final QuestionnaireDialog dialog;

    public QuestionnaireClickListener(QuestionnaireDialog questionnaireDialog, int i) {
        this.mode = i;
        this.dialog = questionnaireDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // mode 0 opens the questionnaire form, any other mode closes the dialog
        switch (this.mode) {
            case 0: {
                QuestionnaireDialog questionnaireDialog = this.dialog;
                Intrinsics.checkNotNullParameter(questionnaireDialog, "this$0");
                // A non-null webView means the form was already opened, so a repeated tap does
                // nothing. This keeps a second web view from being stacked into the container.
                if (questionnaireDialog.webView == null) {
                    PolicyWebView webView = new PolicyWebView(questionnaireDialog.getContext());
                    questionnaireDialog.webView = webView;
                    DialogQuestionnaireBinding dialogQuestionnaireBinding = questionnaireDialog.binding;
                    if (dialogQuestionnaireBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // -1 for both width and height is MATCH_PARENT, so the web view fills binding
                    // field b.
                    dialogQuestionnaireBinding.b.addView(webView, -1, -1);
                    // The loading group is made visible only on the first load.
                    // ProgressChromeClient later hides that same group once progress reaches 70.
                    if (!questionnaireDialog.formLoaded) {
                        questionnaireDialog.formLoaded = true;
                        DialogQuestionnaireBinding dialogQuestionnaireBinding2 = questionnaireDialog.binding;
                        if (dialogQuestionnaireBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Group loadingViews = dialogQuestionnaireBinding2.c;
                        // 0 is View.VISIBLE.
                        loadingViews.setVisibility(0);
                        DialogQuestionnaireBinding dialogQuestionnaireBinding3 = questionnaireDialog.binding;
                        if (dialogQuestionnaireBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SpinKitView loadingView = dialogQuestionnaireBinding3.e;
                        // The web view was just added as the newest child and would draw over the
                        // spinner and text. Bringing them to the front keeps the loading state
                        // visible above it.
                        dialogQuestionnaireBinding3.b.bringChildToFront(loadingView);
                        DialogQuestionnaireBinding dialogQuestionnaireBinding4 = questionnaireDialog.binding;
                        if (dialogQuestionnaireBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView loadingTextView = dialogQuestionnaireBinding4.g;
                        dialogQuestionnaireBinding4.b.bringChildToFront(loadingTextView);
                    }
                    WebView webView2 = questionnaireDialog.webView;
                    Intrinsics.checkNotNull(webView2);
                    WebSettings settings = webView2.getSettings();
                    Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
                    settings.setJavaScriptEnabled(true);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    settings.setSupportZoom(true);
                    // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so the form is always fetched
                    // from the network.
                    settings.setCacheMode(2);
                    WebView webView22 = questionnaireDialog.webView;
                    Intrinsics.checkNotNull(webView22);
                    // Setting a plain WebViewClient keeps link navigation inside this web view
                    // instead of handing it to an external browser.
                    webView22.setWebViewClient(new WebViewClient());
                    WebView webView3 = questionnaireDialog.webView;
                    Intrinsics.checkNotNull(webView3);
                    // The chrome client holds this dialog so it can hide the loading group as the
                    // page loads.
                    webView3.setWebChromeClient(new ProgressChromeClient(questionnaireDialog));
                    WebView webView4 = questionnaireDialog.webView;
                    Intrinsics.checkNotNull(webView4);
                    webView4.loadUrl("https://docs.google.com/forms/d/e/1FAIpQLSezLGD_XqfRfBpQOEZAhsi_3-ks3Ff2Xh6UxtzS_UjpD4s8mw/viewform?usp=dialog");
                    // Clearing trackClose stops a later back press or close tap from logging a
                    // close event once the user has joined.
                    questionnaireDialog.trackClose = false;
                    AnalyticsTracker.logEventWithLabel("user_research", "join");
                    // Records that the user joined. The dialog itself stays open with the form
                    // inside it.
                    PreferenceUtils.putBoolean(questionnaireDialog.getContext(), "PREF_KEY_QUESTIONNAIRE_JOINED", true);
                    MediaHost mediaHost = questionnaireDialog.owner;
                    if (mediaHost != null) {
                        ((MainActivity) mediaHost.holder).questionnaireDialog = null;
                    }
                    return;
                }
                return;
            }
            default: {
                QuestionnaireDialog questionnaireDialog = this.dialog;
                Intrinsics.checkNotNullParameter(questionnaireDialog, "this$0");
                // Dismiss runs first and also destroys the web view if one was created.
                questionnaireDialog.dismiss();
                // The countdown defaults to 1 when it was never stored. It is decremented only
                // when countdown is enabled and the stored value is exactly 1, so a close turns 1
                // into 0 and leaves 0 or any other value unchanged.
                int countDown = PreferenceUtils.getInt(questionnaireDialog.getContext(), "PREF_KEY_QUESTIONNAIRE_TIPS_COUNT_DOWN", 1);
                if (questionnaireDialog.countDownEnabled && countDown == 1) {
                    Context context = questionnaireDialog.getContext();
                    countDown--;
                    PreferenceUtils.putInt(context, "PREF_KEY_QUESTIONNAIRE_TIPS_COUNT_DOWN", countDown);
                }
                // Logs a close only while trackClose is still true, which means the user has not
                // joined.
                if (questionnaireDialog.trackClose) {
                    AnalyticsTracker.logEventWithLabel("user_research", "close");
                }
                MediaHost mediaHost2 = questionnaireDialog.owner;
                if (mediaHost2 != null) {
                    ((MainActivity) mediaHost2.holder).questionnaireDialog = null;
                    return;
                }
                return;
            }
        }
    }
}
