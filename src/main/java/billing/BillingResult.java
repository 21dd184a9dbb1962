/*
 * Response code and debug message of a billing call, built through BillingResultBuilder and
 * rendered by toString with the string zzb.zzg gives for the code.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public static BillingResultBuilder newBuilder() {
        BillingResultBuilder builder = new BillingResultBuilder();
        builder.type = "";
        return builder;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        String codeName = zzb.zzg(code);
        String message = this.debugMessage;
        // The capacity only sizes the buffer up front; a longer message makes StringBuilder grow,
        // so the output is never cut.
        StringBuilder sb = new StringBuilder(codeName.length() + 47);
        sb.append("Response Code: ");
        sb.append(codeName);
        sb.append(", Debug Message: ");
        sb.append(message);
        return sb.toString();
    }
}
