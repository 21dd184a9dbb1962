package dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog made from a DialogBuilder: it takes the builder's content view (with no title) and
 * cancel settings.
 */
public class BuiltDialog extends Dialog {
    public final DialogBuilder builder;

    public BuiltDialog(DialogBuilder dialogBuilder) {
        super(dialogBuilder.context, dialogBuilder.themeResId);
        this.builder = dialogBuilder;
        requestWindowFeature(1);
        View view = dialogBuilder.getContentView();
        if (view != null) {
            setContentView(view);
        }
        setCancelable(dialogBuilder.cancelable);
        setCanceledOnTouchOutside(dialogBuilder.canceledOnTouchOutside);
    }
}
