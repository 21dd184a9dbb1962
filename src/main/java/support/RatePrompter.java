/*
 * Builds the rating dialog from the dialog_rate_new layout and shows it for a live activity,
 * passing rateSource and callback to RateDialog unchanged.
 */
package support;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.lanvedor.web.dual.app.scanner.R;

import app.feedback.RateDialog;
import app.feedback.RatingCallback;
import dialogs.DialogBuilder;

/** Shows the rating dialog; rateSource (1 to 3) tells the dialog where it was asked for. */
public final class RatePrompter {

    private RatePrompter() {
    }

    public static void show(FragmentActivity activity, int rateSource, RatingCallback callback) {
        // A finishing or destroyed activity gets no dialog, and the callback is not called from
        // here.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setView(LayoutInflater.from(activity).inflate(R.layout.dialog_rate_new, null));
        new RateDialog(activity, builder, rateSource, callback).show();
    }
}
