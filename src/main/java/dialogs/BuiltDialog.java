package dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog made from a DialogBuilder: it takes the builder's content view (under its title, if
 * any), cancel settings and show/dismiss listeners.
 */
public class BuiltDialog extends Dialog {
    public final DialogBuilder builder;
    /** The title view, made only when the builder has a title. */
    public TextView titleView;
    /** The input field of an input dialog, focused with the keyboard shown once the dialog is up. */
    public View inputView;

    public BuiltDialog(DialogBuilder dialogBuilder) {
        super(dialogBuilder.context, dialogBuilder.themeResId);
        this.builder = dialogBuilder;
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, which the
        // steps below call.
        requestWindowFeature(1);
        View view = dialogBuilder.getContentView();
        // With a title, the title and content are stacked in a vertical layout. Without one, the
        // content is set directly.
        if (dialogBuilder.title != null) {
            LinearLayout layout = new LinearLayout(dialogBuilder.context);
            layout.setOrientation(LinearLayout.VERTICAL);
            titleView = new TextView(dialogBuilder.context);
            titleView.setText(dialogBuilder.title);
            layout.addView(titleView);
            if (view != null) {
                layout.addView(view);
            }
            setContentView(layout);
        } else if (view != null) {
            setContentView(view);
        }
        setCancelable(dialogBuilder.cancelable);
        setCanceledOnTouchOutside(dialogBuilder.canceledOnTouchOutside);
        // A null listener clears any listener set before.
        setOnShowListener(dialogBuilder.onShowListener);
        setOnDismissListener(dialogBuilder.onDismissListener);
    }
}
