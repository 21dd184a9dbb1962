package startup;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Hears the end of consent gathering. Kind 0 (the ads start) only logs a consent error: the ads
 * go on either way.
 */
public final class ConsentCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;

    public ConsentCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        // Only kind 0 acts; any other kind returns without doing anything.
        switch (this.kind) {
            case 0:
                // A null formError means gathering ended without an error, and nothing is logged
                // then.
                if (formError != null) {
                    Log.w("ConsentCallback", formError.getErrorCode() + ": " + formError.getMessage());
                }
                return;
            default:
                return;
        }
    }
}
