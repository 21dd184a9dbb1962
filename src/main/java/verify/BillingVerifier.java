package verify;

import app.report.ChunkHeader;

/**
 * Checks a purchase record with the server before it counts.
 */
public interface BillingVerifier {
    /**
     * True means the purchase counts; false means it must not.
     */
    boolean verifyPurchase(ChunkHeader header);
}
