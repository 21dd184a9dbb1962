/*
 * A Runnable for WebFragment whose type picks one of two follow-ups for an integer result code.
 * Type 0 treats the code as a login code: it may request permissions, locks scrolling, hides the
 * loading view, and hands the code to a MainActivity host, with tracking that depends on the
 * current web state. Any other type treats the code as an activity result and passes photoUri to
 * the WebView's onFilesChosen on success, or null otherwise.
 */
package app.web.fragment;

import app.listener.Marker;
import app.webui.WhatsWebView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.databinding.FragmentWebBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import java.util.Objects;

import app.dispatch2.ColorUtils;
import analytics.AnalyticsTracker;
import app.util.PermissionHelper;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class WebRunnable implements Runnable {
    public final int type;
    public final WebFragment fragment;
    public final int resultCode;

    public WebRunnable(WebFragment webFragment, int resultCode, int type) {
        this.type = type;
        this.fragment = webFragment;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {

        switch (this.type) {
            case 0:
                int i2 = resultCode;
                WebFragment webFragment2 = fragment;


                FragmentWebBinding binding = null;
                // Permission is requested only when needsPermission reports true.
                if (PermissionHelper.needsPermission(webFragment2)) {
                    PermissionHelper.requestPermission(webFragment2);
                }
                FragmentWebBinding fragmentWebBinding = webFragment2.binding;
                // Reading binding before it is set throws the uninitialized-property exception, so
                // nothing below runs without a view binding.
                if (fragmentWebBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    fragmentWebBinding = null;
                }
                fragmentWebBinding.scrollView.setScrollable(false);


                FragmentWebBinding fragmentWebBinding2 = webFragment2.binding;
                if (fragmentWebBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    binding = fragmentWebBinding2;
                }
                // 8 is View.GONE, so the loading view stops taking up layout space.
                binding.loadingView.setVisibility(8);


                FragmentActivity activity = webFragment2.getActivity();
                // Only a Marker host gets the login update; the cast assumes every Marker activity
                // is a MainActivity, and any other one would throw ClassCastException.
                if (activity != null && activity instanceof Marker) {
                    MainActivity activity2 = (MainActivity) (Marker) activity;
                    activity2.onLoginStateChanged(false, false);
                    activity2.loginCode = i2;

                    // Tracking happens only in web state 3: a guest from source 1 with user info
                    // sends a tracking message, while a non-guest in the main process logs the
                    // success event.
                    if (MainActivity.webState == 3) {
                        if (activity2.isGuest) {
                            if (activity2.fromSource == 1) {
                                UserInfo userInfo = activity2.userInfo;
                                if (userInfo != null) {
                                    activity2.sendTrackingMessage(userInfo, 1);
                                }
                            }
                        } else if (ColorUtils.getAppInstance().isMainProcess()) {



                            AnalyticsTracker.logEvent("success_code");



                            // The code-test event is logged only while AppConfig.codeTestShown is
                            // false; setting it first keeps later runs from logging it again.
                            if (!AppConfig.codeTestShown) {
                                AppConfig.codeTestShown = true;
                                AnalyticsTracker.logEventWithLabel("show_code_test",
                                        String.valueOf(i2));
                            }
                        }
                    }


                }


                return;
            default :
                int i = resultCode;
                WebFragment webFragment = fragment;

                Objects.toString(webFragment.photoUri);

                Uri photoUri = webFragment.photoUri;
                // photoUri must be set before this branch runs; Intrinsics.checkNotNull throws
                // NullPointerException when it is null.
                Intrinsics.checkNotNull(photoUri);
                Context context = webFragment.getContext();
                // -1 is Activity.RESULT_OK; a result of 0 (cancelled), for example, skips the
                // grant and reports null to the WebView instead.
                if (context != null && i == -1) {
                    context.grantUriPermission(context.getPackageName(), photoUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    WhatsWebView webView = webFragment.webContainer;
                    Intrinsics.checkNotNull(webView);

                    webView.onFilesChosen(new Uri[]{photoUri}, 3);
                    return;
                }

                WhatsWebView webView2 = webFragment.webContainer;
                Intrinsics.checkNotNull(webView2);

                // Both branches call onFilesChosen, so each run answers the WebView once.
                webView2.onFilesChosen((Uri[]) null, -1);

                return;

        }

    }
}
