package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Settings of a dialog to build: its context, theme, content view (set directly or inflated from
 * layoutResId), and whether it can be cancelled.
 */
public final class DialogBuilder {
    public final Context context;
    public int themeResId;
    public View contentView;
    public int layoutResId;
    /**
     * Both cancel flags default to true: back and outside taps close the dialog unless they are
     * turned off.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /** Title shown above the content; none when null. */
    public CharSequence title;
    public DialogInterface.OnShowListener onShowListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        this.contentView = view;
        return this;
    }

    /** The content view, inflated from layoutResId when none was set. */
    public View getContentView() {
        // Inflated once and then kept, so later calls return the same view. A layoutResId of 0
        // means no layout. The null parent drops the root's layout_ attributes.
        if (contentView == null && layoutResId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        }
        // Null when neither a view nor a layout was given.
        return contentView;
    }
}
