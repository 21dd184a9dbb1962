// Stand-in for com.android.billingclient.api.Purchase (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** A purchase as the store describes it: its JSON and signature. */
public final class Purchase {
    /** The purchase JSON as given. */
    public final String a;
    /** The signature as given. */
    public final String b;
    /** The parsed JSON; empty when the text is not a JSON object. */
    public final JSONObject c;

    public Purchase(String originalJson, String signature) {
        this.a = originalJson;
        this.b = signature;
        JSONObject json;
        try {
            json = new JSONObject(originalJson);
        } catch (JSONException e) {
            // JSON that cannot be parsed gives an empty purchase here; the library's constructor
            // throws JSONException instead.
            json = new JSONObject();
        }
        this.c = json;
    }

    /** The order id, or null when there is none. */
    public String a() {
        String orderId = c.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    /** The product ids: the "productIds" array, else the single "productId". */
    public ArrayList<String> b() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    /** The purchase state: 1 purchased (JSON purchaseState 0 or absent), 2 pending (4), 0 otherwise. */
    public int c() {
        int state = c.optInt("purchaseState", 0);
        if (state == 0) {
            return 1;
        }
        return state == 4 ? 2 : 0;
    }

    /** The purchase token (JSON "purchaseToken", else "token"). */
    public String d() {
        return c.optString("purchaseToken", c.optString("token"));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) other;
        return a.equals(purchase.a) && b.equals(purchase.b);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }
}
