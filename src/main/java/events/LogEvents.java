package events;

import billing.BillingResult;

import com.google.android.gms.internal.play_billing.zzfb;

/**
 * Builds the billing log events that the billing logger sends.
 */
public final class LogEvents {
    /** One failed billing operation: why it failed, which operation, and the result. */
    public static final class Event extends zzfb {
        public final int reason;
        public final int operation;
        public final int responseCode;
        public final String debugMessage;

        Event(int reason, int operation, int responseCode, String debugMessage) {
            this.reason = reason;
            this.operation = operation;
            this.responseCode = responseCode;
            this.debugMessage = debugMessage;
        }
    }

    private LogEvents() {
    }

    /**
     * Copies the code and message out of the result, so the event does not keep the result itself.
     */
    public static zzfb create(int reason, int operation, BillingResult result) {
        return new Event(reason, operation, result.responseCode, result.debugMessage);
    }
}
