// Stand-in for the Play Billing library's internal log record builder com.google.android.gms.internal.play_billing.zzfy,
// which no registry serves.
package com.google.android.gms.internal.play_billing;

public class zzfy {
    private final zzfz record = new zzfz();

    /** Sets the client info. */
    public zzfy zzk(zzfm clientInfo) {
        record.clientInfo = clientInfo;
        return this;
    }

    /** Sets the API action. */
    public zzfy zzj(zzff action) {
        record.action = action;
        return this;
    }

    /** Sets the event. */
    public zzfy zzi(zzfb event) {
        record.event = event;
        return this;
    }

    /** Builds the record. */
    public zzfz zzc() {
        return record;
    }
}
