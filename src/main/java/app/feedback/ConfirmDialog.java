/*
 * Two-button confirmation dialog whose texts and ActionCallback are set through public fields
 * before it is shown. onCreate removes the title, sizes the window to 80% of the screen width,
 * finds the message view and both button views, and copies each non-empty text onto its view. It
 * then attaches DialogButtonClickListener with index 0 to the positive view and index 1 to the
 * negative view.
 */
package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import screen.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends Dialog {
    /**
     * May stay null; the buttons then only dismiss the dialog.
     */
    public ActionCallback callback;
    /**
     * message, positiveText and negativeText must be non-null when onCreate runs, because length()
     * is called on each; an empty string keeps the layout's own text.
     */
    public String message;
    public TextView messageView;
    public TextView negativeView;
    public String negativeText;
    public TextView positiveView;
    public String positiveText;

    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window feature 1 (no title) has to be requested before setContentView, which Android
        // enforces.
        requestWindowFeature(1);
        setContentView(2131492996);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // Width is 80% of the screen width, truncated by the int cast: 1079 px gives
                // 863.2, so 863.
                attributes.width = (int) (ScreenUtils.getScreenWidth(window.getContext()) * 0.8f);
            }
            window.setAttributes(attributes);
            window.setBackgroundDrawable(ResourcesCompat.getDrawable(window.getContext().getResources(), android.R.color.transparent, null));
        }
        View findViewById = findViewById(2131297816);
        // Throws if the layout lacks this view, so all three IDs must exist in the content layout.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.messageView = (TextView) findViewById;
        if (message.length() > 0) {
            TextView textView = this.messageView;
            if (textView != null) {
                textView.setText(message);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTvMessage");
                throw null;
            }
        }
        View findViewById2 = findViewById(2131297771);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.positiveView = (TextView) findViewById2;
        if (positiveText.length() > 0) {
            TextView textView2 = this.positiveView;
            if (textView2 != null) {
                textView2.setText(positiveText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvPositive");
                throw null;
            }
        }
        View findViewById3 = findViewById(2131297714);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.negativeView = (TextView) findViewById3;
        if (negativeText.length() > 0) {
            TextView textView3 = this.negativeView;
            if (textView3 != null) {
                textView3.setText(negativeText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvNegative");
                throw null;
            }
        }
        TextView textView4 = this.positiveView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPositive");
            throw null;
        }
        // Index 0 is the positive path and 1 the negative one, as DialogButtonClickListener reads
        // them.
        textView4.setOnClickListener(new DialogButtonClickListener(this, 0));
        TextView textView5 = this.negativeView;
        if (textView5 != null) {
            textView5.setOnClickListener(new DialogButtonClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvNegative");
            throw null;
        }
    }

    public ConfirmDialog(Context context) {
        super(context);
    }
}
