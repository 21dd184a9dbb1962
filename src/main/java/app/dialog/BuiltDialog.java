package app.dialog;

import android.content.Context;
import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A dialog with a list (contentView); in state 2, once laid out, ViewLayoutListener scrolls the list
 * to the position of the chosen item's holder.
 */
public class BuiltDialog extends Dialog {
    public RecyclerView contentView;
    /**
     * Only state 2 makes ViewLayoutListener scroll the list to the holder's position.
     */
    public int state;
    public RecyclerView.ViewHolder holder;

    public BuiltDialog(Context context) {
        super(context);
    }
}
