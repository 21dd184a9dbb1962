package c.i.d.p;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Store helpers of the referral cards. */
public final class k {

    private k() {
    }

    /**
     * Opens the store page of packageName from any context (a new task): the Play app first, the
     * web page when no Play app takes it.
     */
    public static void E1(Context context, String packageName) {
        // setPackage restricts the market intent to the Play app, so no other store can take it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.setPackage("com.android.vending");
        // Needed because context may not be an activity. Starting an activity from a non-activity
        // context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no browser takes the web page either, nothing opens and nothing is thrown.
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
