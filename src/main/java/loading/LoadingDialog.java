package loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.web.dual.app.scanner.R;

/**
 * Shown while a chat is exported, in the dark or the light colours of the app's theme; it can't be
 * cancelled: whoever showed it dismisses it when the export ends.
 */
public final class LoadingDialog extends Dialog {
    public final boolean darkTheme;

    public LoadingDialog(Context context, boolean darkTheme) {
        super(context, R.style.LoadingDialogTheme);
        this.darkTheme = darkTheme;
        // Inflated with a null parent, so the root's layout params are dropped and the dialog
        // window sizes the view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ad_loading, null);
        view.setBackgroundColor(darkTheme ? Color.parseColor("#FF1F2C34") : Color.WHITE);
        TextView message = view.findViewById(R.id.tv_loading_message);
        message.setTextColor(darkTheme ? Color.WHITE : Color.parseColor("#FF212121"));
        setContentView(view);
        // Neither back nor a touch outside dismisses it; only an explicit dismiss by the code that
        // showed it does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
