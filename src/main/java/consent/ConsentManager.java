package consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's ad consent: the consent information is updated first, then the form is shown
 * if consent is required. The listener hears once, with the form or update error or null.
 */
public final class ConsentManager {
    /**
     * Double-checked locking: the field is volatile, so a thread that sees it non-null also sees a
     * fully built instance.
     */
    public static volatile ConsentManager instance;

    public static ConsentManager getInstance() {
        if (instance == null) {
            synchronized (ConsentManager.class) {
                if (instance == null) {
                    instance = new ConsentManager();
                }
            }
        }
        return instance;
    }

    /**
     * The form is loaded only after the update succeeds. An update failure goes straight to the
     * listener with its error, so the listener hears on either path.
     */
    public void gatherConsent(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
        information.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener),
                listener::onConsentFormDismissed);
    }
}
