// Stand-in for the Play Billing library's internal class com.google.android.gms.internal.play_billing.zzu,
// which no registry serves; nothing of it is called here, it is only held.
package com.google.android.gms.internal.play_billing;

public class zzu {

    /** The library's empty immutable list. */
    public static java.util.List zzk() {
        return java.util.Collections.emptyList();
    }
}
