// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A product's details as the store describes them in JSON. */
public final class SkuDetails {
    /** The JSON as given. */
    public final String a;
    /** The parsed JSON. */
    public final JSONObject b;

    public SkuDetails(String originalJson) throws JSONException {
        this.a = originalJson;
        this.b = new JSONObject(originalJson);
    }

    /** The product type ("inapp" or "subs"). */
    public String a() {
        return b.optString("type");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
