package screen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lanvedor.web.dual.app.scanner.R;

/**
 * Screen sizes, dp conversion, the keyboard, and the tip shown after a low rating.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * System metrics ignore the app's own resource configuration, so this can differ from the
     * context-based width.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** dp in pixels of the device's screen, rounded. */
    public static int dpToPx(float dp) {
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28 px. Adding
        // 0.5 rounds half up for dp of zero or more.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view when nothing has focus, so there is still a window
            // token to pass.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Tells the user that the feedback was received and will help to improve the app. */
    public static void showRateTips(Context context) {
        Toast.makeText(context, R.string.rate_tips, Toast.LENGTH_SHORT).show();
    }
}
