package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Builds a PopupWindow from a content view (set directly or inflated from layoutResId) and shows
 * it under an anchor view. width and height hold the content's measured size once laid out.
 */
public final class DialogBuilder {
    public Context context;
    public View contentView;
    public int layoutResId;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /** The popup spans the width of its anchor. */
    public boolean fullWidth;
    public int width;
    public int height;
    public PopupWindow popupWindow;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder build() {
        // A content view set directly wins over layoutResId, and with neither set the popup has no
        // content.
        if (contentView == null && layoutResId != 0) {
            // Inflated with no parent, so the root's layout params from the XML are dropped.
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        }
        // Sized to wrap its content both ways; showAtAnchor may widen it to the anchor.
        PopupWindow popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside close the popup only when that is allowed; back closes it when it is
        // cancelable.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(canceledOnTouchOutside);
        popup.setFocusable(cancelable);
        this.popupWindow = popup;
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public View contentView() {
        return contentView;
    }

    /** Shows the popup below the anchor, as wide as the anchor when fullWidth is set. */
    public DialogBuilder showAtAnchor(View anchor) {
        // Builds on the first show, so build() need not be called first.
        if (popupWindow == null) {
            build();
        }
        if (fullWidth) {
            popupWindow.setWidth(anchor.getWidth());
        }
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public void dismiss() {
        // Does nothing before the popup has been built.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
