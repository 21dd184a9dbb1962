// Stand-in for the Play Billing library's internal log record com.google.android.gms.internal.play_billing.zzfz
// (client info plus one API event or failure), which no registry serves.
package com.google.android.gms.internal.play_billing;

public class zzfz {
    public zzfm clientInfo;
    public zzff action;
    public zzfb event;

    /** A builder for a new record. */
    public static zzfy zzv() {
        return new zzfy();
    }
}
