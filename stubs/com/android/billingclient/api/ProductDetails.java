// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A product's details as the store describes them in JSON: id, type and offers with their prices. */
public final class ProductDetails {
    public final String originalJson;
    public final String productId;
    public final String productType;
    /** The subscription offers, or null for a one-time product. */
    public final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    public ProductDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        JSONObject json = new JSONObject(originalJson);
        this.productId = json.getString("productId");
        // Only the id, type and offers are read from the JSON; the library's ProductDetails also
        // keeps the title, name and description, which this stub drops.
        this.productType = json.getString("type");
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimePurchaseOfferDetails = oneTime != null ? new OneTimePurchaseOfferDetails(oneTime) : null;
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            ArrayList<SubscriptionOfferDetails> list = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                list.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
            }
            this.subscriptionOfferDetails = list;
        } else {
            this.subscriptionOfferDetails = null;
        }
    }

    /** The one-time offer, or null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + originalJson + "'}";
    }

    /** The price of a one-time product. */
    public static final class OneTimePurchaseOfferDetails {
        public final long priceAmountMicros;
        public final String priceCurrencyCode;
        public final String offerToken;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.priceAmountMicros = json.optLong("priceAmountMicros");
            this.priceCurrencyCode = json.optString("priceCurrencyCode");
            this.offerToken = json.optString("offerIdToken");
        }
    }

    /** One subscription offer: its base plan, token and pricing phases. */
    public static final class SubscriptionOfferDetails {
        public final String basePlanId;
        public final String offerToken;
        public final List<PricingPhase> pricingPhases;

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            this.basePlanId = json.optString("basePlanId");
            this.offerToken = json.optString("offerIdToken");
            ArrayList<PricingPhase> phases = new ArrayList<>();
            JSONArray array = json.optJSONArray("pricingPhases");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    phases.add(new PricingPhase(array.getJSONObject(i)));
                }
            }
            this.pricingPhases = phases;
        }
    }

    /** One phase of a subscription's price. */
    public static final class PricingPhase {
        public final long priceAmountMicros;
        public final String priceCurrencyCode;
        public final int recurrenceMode;

        /**
         * Only the price, currency code and recurrence mode are read; the library's PricingPhase
         * also gives the formatted price, billing period and billing cycle count, which this stub
         * leaves out.
         */
        PricingPhase(JSONObject json) {
            this.priceAmountMicros = json.optLong("priceAmountMicros");
            this.priceCurrencyCode = json.optString("priceCurrencyCode");
            this.recurrenceMode = json.optInt("recurrenceMode");
        }
    }
}
