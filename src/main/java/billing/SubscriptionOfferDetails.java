/*
 * Parses one subscription offer from JSON. The plan id and offer id are optional, and an empty
 * offer id is stored as null. offerIdToken and pricingPhases are required and throw JSONException
 * when absent, and the phases array goes whole to W1.b_2. Tags are copied into a new list that is
 * empty when the key is missing.
 */
package billing;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubscriptionOfferDetails {
    public final ArrayList offerTags;
    public final String offerIdToken;
    public final String basePlanId;
    public final String offerId;
    public final W1.b_2 pricingPhases;

    public SubscriptionOfferDetails(JSONObject json) throws JSONException {
        String planId = json.optString("basePlanId");
        this.basePlanId = planId;
        String rawOfferId = json.optString("offerId");
        this.offerId = true != rawOfferId.isEmpty() ? rawOfferId : null;
        this.offerIdToken = json.getString("offerIdToken");
        this.pricingPhases = new W1.b_2(json.getJSONArray("pricingPhases"));
        JSONObject installmentPlan = json.optJSONObject("installmentPlanDetails");
        if (installmentPlan != null) {
            installmentPlan.getInt("commitmentPaymentsCount");
            installmentPlan.optInt("subsequentCommitmentPaymentsCount");
        }
        ArrayList tags = new ArrayList();
        JSONArray tagArray = json.optJSONArray("offerTags");
        if (tagArray != null) {
            // Tags keep their array order.
            for (int i = 0; i < tagArray.length(); i++) {
                tags.add(tagArray.getString(i));
            }
        }
        this.offerTags = tags;
    }
}
