/*
 * Handles browser-side events from the page shown in a WhatsWebView host and writes their results
 * back into fields on that host. A page permission request for the microphone or camera is stored
 * on the host and checked against the matching Android runtime permission through the host's
 * fragment. It is then granted with all its resources, and the first grant also saves a flag in
 * preferences. A file-chooser request is stored as the host's callback and sent either to a picker
 * dialog, for multi-select image requests, or to the system chooser. Unload prompts are confirmed
 * automatically.
 */
package app.webui;

import android.content.Context;
import android.content.Intent;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebCreator;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import java.util.Arrays;
import java.util.Objects;

import app.dispatch2.ColorUtils;
import app.feedback.PickerDialog;
import app.util.ScanState;
import analytics.AnalyticsTracker;
import billing.DataSourceFactory;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceUtils;
import kotlin.collections.ArraysKt;

public final class WebChromeEvents extends WebChromeClient {
    /**
     * Shared target whose fields (permissionRequest, filePathCallback, the upload flags,
     * uploadMode) this client writes.
     */
    public final WhatsWebView host;

    public WebChromeEvents(WhatsWebView whatsWebView) {
        this.host = whatsWebView;
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        // Confirming the JsResult lets the page unload without a dialog, and returning true tells
        // WebView that the prompt was handled.
        if (result != null) {
            result.confirm();
        }
        return true;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        Arrays.toString(permissionRequest != null ? permissionRequest.getResources() : null);
        // Stored on the host before any check. When the runtime permission check fails, this
        // method returns without granting or denying.
        this.host.permissionRequest = permissionRequest;
        if (permissionRequest != null) {
            String[] resources = permissionRequest.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // Only the first audio or video resource in the array decides the outcome, because
            // both branches return. A request for both is handled as whichever comes first, and
            // the grant passes every requested resource.
            for (String resource : resources) {
                if (Intrinsics.areEqual(resource, "android.webkit.resource.AUDIO_CAPTURE")) {
                    // Goes on only when requestPermissionIfNeeded returns true, using request code
                    // 1 for audio and 2 for the camera.
                    if (this.host.fragment.requestPermissionIfNeeded(1, "android.permission.RECORD_AUDIO")) {
                        // The flag is set once per host and saved under UPLOAD_AUDIO_EVENT, so
                        // later grants only log click_voice.
                        if (!this.host.audioUploaded) {
                            this.host.audioUploaded = true;
                            WhatsWebApplication application = WhatsWebApplication.currentInstance;
                            PreferenceUtils.putBoolean(ColorUtils.getAppInstance(), "UPLOAD_AUDIO_EVENT", this.host.audioUploaded);
                            long elapsedSeconds = (System.currentTimeMillis() - this.host.audioStartMillis) / 1000;
                        }
                        AnalyticsTracker.logEvent("click_voice");
                        // Reads the request back from the host instead of using the parameter, so
                        // the grant goes to whatever request the host holds now.
                        PermissionRequest pendingRequest = this.host.permissionRequest;
                        if (pendingRequest != null) {
                            pendingRequest.grant(pendingRequest.getResources());
                        }
                        boolean debug = WhatsWebView.sDebug;
                    }
                    return;
                } else if (Intrinsics.areEqual(resource, "android.webkit.resource.VIDEO_CAPTURE")) {
                    if (this.host.fragment.requestPermissionIfNeeded(2, "android.permission.CAMERA")) {
                        if (!this.host.videoUploaded) {
                            this.host.videoUploaded = true;
                            WhatsWebApplication application = WhatsWebApplication.currentInstance;
                            PreferenceUtils.putBoolean(ColorUtils.getAppInstance(), "UPLOAD_VIDEO_EVENT", this.host.videoUploaded);
                            long elapsedSeconds = (System.currentTimeMillis() - this.host.videoStartMillis) / 1000;
                        }
                        AnalyticsTracker.logEvent("click_photo_videos");
                        PermissionRequest pendingRequest = this.host.permissionRequest;
                        if (pendingRequest != null) {
                            pendingRequest.grant(pendingRequest.getResources());
                        }
                        boolean debug = WhatsWebView.sDebug;
                        WhatsWebView whatsWebView = this.host;
                        // After a camera grant, the host is put in upload mode 1 and asked to
                        // capture from the AgentWeb view after 500 ms. checkNotNull throws if
                        // AgentWeb or its WebCreator is missing.
                        whatsWebView.photoPending = false;
                        whatsWebView.uploadMode = 1;
                        AgentWeb mAgentWeb = whatsWebView.getMAgentWeb();
                        Intrinsics.checkNotNull(mAgentWeb);
                        WebCreator webCreator = mAgentWeb.getWebCreator();
                        Intrinsics.checkNotNull(webCreator);
                        WebView webView = webCreator.getWebView();
                        whatsWebView.scheduleCapture(webView, 500L);
                    }
                    return;
                }
            }
        }
        // Reached for a null request, or one with neither audio nor video capture, and defers to
        // the base handler.
        super.onPermissionRequest(permissionRequest);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            consoleMessage.message();
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Objects.toString(filePathCallback);
        // Held on the host so that the selection can be returned through it later.
        this.host.filePathCallback = filePathCallback;
        Objects.toString(filePathCallback);
        if (fileChooserParams != null) {
            if (fileChooserParams.getMode() == 1) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                Intrinsics.checkNotNullExpressionValue(acceptTypes, "getAcceptTypes(...)");
                if (ArraysKt.contains(acceptTypes, "image/*")) {
                    WhatsWebView hostView = this.host;
                    Context context = hostView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // DataSourceFactory gets the host and the params and is set as the dialog
                    // callback. Returning true tells WebView that the chooser is being handled.
                    DataSourceFactory dataSourceFactory = new DataSourceFactory(hostView, fileChooserParams);
                    PickerDialog listener = new PickerDialog(context, 0);
                    listener.actionTaken = true;
                    listener.callback = dataSourceFactory;
                    listener.show();
                    AnalyticsTracker.logEventWithLabel("function_retain", "show");
                    return true;
                }
            }
            AnalyticsTracker.logEvent("click_files");
            // createIntent builds a chooser intent from the params, and its result returns to the
            // activity under request code 1. ScanState.activate runs only when an intent was made,
            // yet true is returned either way.
            Intent intent = fileChooserParams.createIntent();
            if (intent != null) {
                Fragment fragment = this.host.fragment;
                Objects.requireNonNull(fragment);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivityForResult(intent, 1);
                }
                ScanState.activate();
            }
            return true;
        }
        // With null params nothing is shown, and false tells WebView that no chooser was opened.
        return false;
    }
}
