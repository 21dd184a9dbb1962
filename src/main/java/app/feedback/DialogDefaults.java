/*
 * Full-screen dialog with a close icon and two action texts, whose actions are carried out through
 * the CallbackHandler passed in. onCreate inflates the layout, checks that every required child
 * view exists, stretches the window and wires each view to an ExitPopupClickListener. The
 * listener's index picks the action: 0 only dismisses, while 1 and 2 set refreshed and act through
 * host. The constructor's flag chooses which of two strings the view wired to action 2 shows.
 */
package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.listener.CallbackHandler;
import app.listener.DismissListener;
import app.listener.NoOpClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDefaults extends Dialog {
    public static boolean autoShow = true;
    public static boolean shown;
    public static boolean webHomeChecked;
    /**
     * Receiver of the two action clicks; ExitPopupClickListener calls getClass() on it, so a null
     * host throws there.
     */
    public final CallbackHandler host;
    /**
     * Final and read only in onCreate; true selects the first of the two strings for the action-2
     * text.
     */
    public final boolean isRegistered;
    /**
     * Set true only by the two action listeners, just before they dismiss; the close icon leaves
     * it false, so it is true only when an action was chosen.
     */
    public boolean refreshed;

    public DialogDefaults(Context context, boolean z, CallbackHandler callbackHandler) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.isRegistered = z;
        this.host = callbackHandler;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        FrameLayout frameLayout;
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492949, null, false);
        // i always holds the ID being checked, so the exception below names the first missing
        // view; for the last check it is set only after that check fails.
        int i = 2131296594;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296594)) != null) {
            i = 2131296923;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296923);
            if (imageView != null) {
                i = 2131297774;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297774);
                if (textView != null) {
                    i = 2131297782;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297782);
                    if (textView2 != null) {
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131297818)) != null) {
                            frameLayout = (FrameLayout) inflate;
                            setContentView(frameLayout);
                            Window window = getWindow();
                            if (window != null) {
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                // -1 is MATCH_PARENT in both directions, so the window covers the
                                // whole screen; the transparent background below removes the
                                // default dialog frame.
                                attributes.width = -1;
                                attributes.height = -1;
                                window.setAttributes(attributes);
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            // Setting a listener makes the full-screen root clickable, so taps on
                            // the backdrop go to this listener.
                            frameLayout.setOnClickListener(new NoOpClickListener(1));
                            imageView.setOnClickListener(new ExitPopupClickListener(this, 0));
                            textView2.setOnClickListener(new ExitPopupClickListener(this, 1));
                            textView.setOnClickListener(new ExitPopupClickListener(this, 2));
                            if (this.isRegistered) {
                                textView.setText(2131820863);
                            } else {
                                textView.setText(2131820864);
                            }
                            setOnDismissListener(new DismissListener(this, 3));
                            return;
                        }
                        i = 2131297818;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
