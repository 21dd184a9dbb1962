/*
 * Chooser dialog whose take-picture, record-video and gallery rows each start a capture or file
 * pick for the web view held in callback, while the close icon just dismisses. onCreate inflates
 * the layout, checks every required view and keeps the clickable ones in a DialogFunctionBinding.
 * It sizes the window to a fraction of the screen width and wires WebFunctionClickListener with
 * indexes 0 to 3. dismiss() is overridden to call onFilesChosen(null, -1) on the web view when
 * actionTaken is set, and the option listeners clear actionTaken before dismissing so a chosen
 * option does not trigger that call.
 */
package app.feedback;

import app.webui.WhatsWebView;

import billing.DataSourceFactory;

import screen.ScreenUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.databinding.DialogFunctionBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chooser dialog offering take picture, record video and gallery. callback carries the web view
 * and the FileChooserParams of the request.
 */
public final class PickerDialog extends Dialog {
    /**
     * Set in onCreate and read back for each listener; it is null before onCreate, which the
     * checks there turn into UninitializedPropertyAccessException.
     */
    public DialogFunctionBinding binding;
    /**
     * Read by dismiss(): when true and callback is set, dismissal passes null and -1 to
     * onFilesChosen; every option listener sets it false before dismissing, while the close icon
     * leaves it as it is.
     */
    public boolean actionTaken;
    /**
     * Holds the request: the listeners cast webView to WhatsWebView and params to
     * WebChromeClient.FileChooserParams; when it is null, every option only dismisses.
     */
    public DataSourceFactory callback;

    /**
     * super.dismiss() runs first, then the report, so the report also happens for dismissals that
     * did not come from a click, such as back or outside taps, whenever actionTaken is true.
     */
    @Override // android.app.Dialog, android.content.DialogInterface
    public final void dismiss() {
        super.dismiss();
        DataSourceFactory dataSourceFactory = this.callback;
        // Without a callback nothing is reported, whatever actionTaken holds.
        if (dataSourceFactory != null && this.actionTaken) {
            ((WhatsWebView) dataSourceFactory.webView).onFilesChosen(null, -1);
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView below, or the
        // platform throws.
        requestWindowFeature(1);
        View inflate = getLayoutInflater().inflate(2131492945, null, false);
        // i always names the view being looked up, so the exception below reports the first view
        // that is missing.
        int i = 2131296923;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296923);
        if (imageView != null) {
            i = 2131296948;
            // Several views are only checked for presence: the three icons, the space and four
            // texts must exist but are not kept.
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296948)) != null) {
                i = 2131296987;
                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296987)) != null) {
                    i = 2131297004;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131297004)) != null) {
                        i = 2131297547;
                        if (((Space) ViewBindings.findChildViewById(inflate, 2131297547)) != null) {
                            i = 2131297746;
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131297746)) != null) {
                                i = 2131297781;
                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131297781)) != null) {
                                    i = 2131297806;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131297806)) != null) {
                                        i = 2131297818;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131297818)) != null) {
                                            i = 2131297850;
                                            View divider1 = ViewBindings.findChildViewById(inflate, 2131297850);
                                            if (divider1 != null) {
                                                i = 2131297855;
                                                View divider2 = ViewBindings.findChildViewById(inflate, 2131297855);
                                                if (divider2 != null) {
                                                    i = 2131297867;
                                                    View galleryView = ViewBindings.findChildViewById(inflate, 2131297867);
                                                    if (galleryView != null) {
                                                        i = 2131297874;
                                                        View divider3 = ViewBindings.findChildViewById(inflate, 2131297874);
                                                        if (divider3 != null) {
                                                            i = 2131297875;
                                                            View divider4 = ViewBindings.findChildViewById(inflate, 2131297875);
                                                            if (divider4 != null) {
                                                                i = 2131297884;
                                                                View recordVideoView = ViewBindings.findChildViewById(inflate, 2131297884);
                                                                if (recordVideoView != null) {
                                                                    i = 2131297886;
                                                                    View takePictureView = ViewBindings.findChildViewById(inflate, 2131297886);
                                                                    if (takePictureView != null) {
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                        // The binding keeps the root, the close icon, the
                                                                        // four divider views and the gallery, record-video
                                                                        // and take-picture views that get the click
                                                                        // listeners below.
                                                                        this.binding = new DialogFunctionBinding(constraintLayout, imageView, divider1, divider2, galleryView, divider3, divider4, recordVideoView, takePictureView);
                                                                        setContentView(constraintLayout);
                                                                        // If getWindow() returns null, sizing and background
                                                                        // are skipped and the dialog keeps its theme's
                                                                        // window.
                                                                        Window window = getWindow();
                                                                        if (window != null) {
                                                                            WindowManager.LayoutParams attributes = window.getAttributes();
                                                                            if (attributes != null) {
                                                                                // Width is 0.6388889 of the screen width, truncated
                                                                                // to int; for example, a 1080 px wide screen gives
                                                                                // 690 px. Height is left unchanged.
                                                                                attributes.width = (int) (ScreenUtils.getScreenWidth(window.getContext()) * 0.6388889f);
                                                                            }
                                                                            window.setAttributes(attributes);
                                                                            // A transparent background removes the default
                                                                            // dialog frame so that only the layout itself is
                                                                            // drawn.
                                                                            window.setBackgroundDrawable(ResourcesCompat.getDrawable(window.getContext().getResources(), android.R.color.transparent, null));
                                                                        }
                                                                        DialogFunctionBinding dialogFunctionBinding = this.binding;
                                                                        // binding was assigned above, so these checks pass;
                                                                        // the else branches throw for an uninitialized
                                                                        // property.
                                                                        if (dialogFunctionBinding != null) {
                                                                            // Index 0 only dismisses; 1, 2 and 3 are take
                                                                            // picture, record video and gallery.
                                                                            dialogFunctionBinding.ivClose.setOnClickListener(new WebFunctionClickListener(this, 0));
                                                                            DialogFunctionBinding dialogFunctionBinding2 = this.binding;
                                                                            if (dialogFunctionBinding2 != null) {
                                                                                dialogFunctionBinding2.takePictureView.setOnClickListener(new WebFunctionClickListener(this, 1));
                                                                                DialogFunctionBinding dialogFunctionBinding3 = this.binding;
                                                                                if (dialogFunctionBinding3 != null) {
                                                                                    dialogFunctionBinding3.recordVideoView.setOnClickListener(new WebFunctionClickListener(this, 2));
                                                                                    DialogFunctionBinding dialogFunctionBinding4 = this.binding;
                                                                                    if (dialogFunctionBinding4 != null) {
                                                                                        dialogFunctionBinding4.galleryView.setOnClickListener(new WebFunctionClickListener(this, 3));
                                                                                        return;
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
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
        // Reached only when a lookup returned null; the message carries the resource name of the
        // ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * i is a theme resource ID passed to Dialog(Context, int).
     */
    public PickerDialog(Context context, int i) {
        super(context, i);
    }
}
