/*
 * Reads one pricing phase of an offer from JSON with the lenient opt getters, so a missing key
 * gives an empty string or 0 instead of an exception.
 */
package billing;

import org.json.JSONObject;

public final class PricingPhase {
    public final int recurrenceMode;
    public final int billingCycleCount;
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String billingPeriod;
    public final String currencyCode;

    public PricingPhase(JSONObject json) {
        this.billingPeriod = json.optString("billingPeriod");
        this.currencyCode = json.optString("priceCurrencyCode");
        this.formattedPrice = json.optString("formattedPrice");
        // Price in millionths of the currency unit: 1990000 means 1.99.
        this.priceAmountMicros = json.optLong("priceAmountMicros");
        this.recurrenceMode = json.optInt("recurrenceMode");
        this.billingCycleCount = json.optInt("billingCycleCount");
    }
}
