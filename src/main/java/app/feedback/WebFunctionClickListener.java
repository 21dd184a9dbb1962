/*
 * Handles the four clicks of a PickerDialog, chosen by the constructor's index: 0 dismisses, 1
 * takes a picture, 2 records a video and any other index opens the file chooser. Options 1 to 3
 * clear actionTaken before dismissing, then act on the WebFragment of the WhatsWebView held in the
 * dialog's callback and log a function_retain event. The two camera options first ask for the
 * CAMERA permission when it is missing, and stop there.
 */
package app.feedback;

import app.webui.WhatsWebView;

import billing.DataSourceFactory;

import analytics.AnalyticsTracker;

import app.util.ScanState;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class WebFunctionClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PickerDialog f$0;

    public /* synthetic */ WebFunctionClickListener(PickerDialog pickerDialog, int i) {
        this.$r8$classId = i;
        this.f$0 = pickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                PickerDialog this$0 = this.f$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            case 1:
                PickerDialog this$02 = this.f$0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Cleared before dismiss(), because dismiss() reads it to decide whether to call
                // onFilesChosen(null, -1).
                this$02.actionTaken = false;
                this$02.dismiss();
                DataSourceFactory dataSourceFactory = this$02.callback;
                if (dataSourceFactory != null) {
                    AnalyticsTracker.logEventWithLabel("function_retain", "take_pictures");
                    WebFragment fragment = ((WhatsWebView) dataSourceFactory.webView).fragment;
                    // A fragment not attached to a context returns null here, and the click then
                    // does nothing beyond the dismiss and the log.
                    Context context = fragment.getContext();
                    if (context != null) {
                        String[] strArr = {"android.permission.CAMERA"};
                        // Runtime permissions exist from API 23; 0 is PERMISSION_GRANTED, so any
                        // other result means the camera is not yet allowed.
                        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, strArr[0]) != 0) {
                            // Marked before asking; with no host activity the request is skipped
                            // but the flag stays set.
                            fragment.askedPermissionOnce = true;
                            String[] permissions = {"android.permission.CAMERA"};
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                // Request code 8 here and 16 for video, so a permission result can
                                // tell which capture asked; the capture itself is not started on
                                // this path.
                                ActivityCompat.requestPermissions(activity, permissions, 8);
                                return;
                            }
                            return;
                        }
                        fragment.takePicture();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PickerDialog this$03 = this.f$0;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.actionTaken = false;
                this$03.dismiss();
                DataSourceFactory dataSourceFactory2 = this$03.callback;
                if (dataSourceFactory2 != null) {
                    AnalyticsTracker.logEventWithLabel("function_retain", "record_videos");
                    WebFragment fragment2 = ((WhatsWebView) dataSourceFactory2.webView).fragment;
                    Context context2 = fragment2.getContext();
                    if (context2 != null) {
                        String[] strArr2 = {"android.permission.CAMERA"};
                        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context2, strArr2[0]) != 0) {
                            fragment2.askedPermissionOnce = true;
                            String[] permissions2 = {"android.permission.CAMERA"};
                            FragmentActivity activity2 = fragment2.getActivity();
                            if (activity2 != null) {
                                ActivityCompat.requestPermissions(activity2, permissions2, 16);
                                return;
                            }
                            return;
                        }
                        // Reached with the permission already granted, or below API 23, where it
                        // is granted at install.
                        fragment2.recordVideo(context2);
                        return;
                    }
                    return;
                }
                return;
            default:
                PickerDialog this$04 = this.f$0;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.actionTaken = false;
                this$04.dismiss();
                DataSourceFactory dataSourceFactory3 = this$04.callback;
                if (dataSourceFactory3 != null) {
                    AnalyticsTracker.logEventWithLabel("function_retain", "Gallery");
                    Fragment fragment3 = ((WhatsWebView) dataSourceFactory3.webView).fragment;
                    // Throws NullPointerException if the web view has no fragment.
                    fragment3.getClass();
                    // params must be the FileChooserParams of the request; checkNotNullParameter
                    // throws if it is null.
                    WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams) dataSourceFactory3.params;
                    Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
                    WebFragment.sKeyboardLocked = true;
                    // createIntent gives a file-picker intent for this request; the result returns
                    // to the host activity under request code 1.
                    Intent createIntent = fileChooserParams.createIntent();
                    Intrinsics.checkNotNull(createIntent);
                    ComponentActivity activity3 = fragment3.getActivity();
                    if (activity3 != null) {
                        activity3.startActivityForResult(createIntent, 1);
                    }
                    // Called after the launch attempt, even if there was no activity to start it.
                    ScanState.activate();
                    return;
                }
                return;
        }
    }
}
