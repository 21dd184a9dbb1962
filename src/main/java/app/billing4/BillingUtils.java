package app.billing4;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Bounds checks and the store page opener.
 */
public final class BillingUtils {
    private BillingUtils() {
    }

    /**
     * Throws when offset and byteCount do not lie inside an array of the given size.
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative when either value is negative, because the sign bit survives. size -
        // offset avoids the overflow that offset + byteCount could hit. Example: size 10, offset
        // 4, byteCount 6 passes; byteCount 7 throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Opens the store page of packageName, handing on the referrer when there is one; the Play
     * app is tried first and the web page second.
     */
    public static void openMarketPageWithReferrer(Activity activity, String packageName, String referrer) {
        // The referrer is encoded so that & or = inside it cannot break the query. A null or empty
        // referrer leaves the parameter out.
        String query = "id=" + packageName + (TextUtils.isEmpty(referrer) ? "" : "&referrer=" + Uri.encode(referrer));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?" + query));
        // Limited to the Play Store app. Without it, startActivity throws
        // ActivityNotFoundException and the web page is tried.
        intent.setPackage("com.android.vending");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                // A failure here is swallowed; nothing opens and the caller is not told.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?" + query)));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The billing library's log event of a failed call: event type, call and result. The library's
     * event message is internal; the stand-in event carries nothing and is only handed to the logger.
     */
    public static com.google.android.gms.internal.play_billing.zzfb buildEvent(int eventType, int call, billing.BillingResult result) {
        return new com.google.android.gms.internal.play_billing.zzfb();
    }
}
