// Stand-in for the Play Billing library's internal helper com.google.android.gms.internal.play_billing.zzb
// (response code names and warnings), which no registry serves.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    private zzb() {
    }

    /** The name of a billing response code, or its number when it has none. */
    public static String zzg(int responseCode) {
        switch (responseCode) {
            case -3: return "SERVICE_TIMEOUT";
            case -2: return "FEATURE_NOT_SUPPORTED";
            case -1: return "SERVICE_DISCONNECTED";
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 6: return "ERROR";
            case 7: return "ITEM_ALREADY_OWNED";
            case 8: return "ITEM_NOT_OWNED";
            case 12: return "NETWORK_ERROR";
            default: return String.valueOf(responseCode);
        }
    }

    /** Logs a warning of the billing client. */
    public static void zzj(String tag, String message) {
        Log.w(tag, message);
    }
}
