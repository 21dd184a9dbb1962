// Stand-in for com.android.billingclient.api.SkuDetailsParams (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** The SKUs whose details to query, all of one type. */
public final class SkuDetailsParams {
    public final String skuType;
    public final List<String> skus;

    public SkuDetailsParams(String skuType, List<String> skus) {
        this.skuType = skuType;
        this.skus = new ArrayList<>(skus);
    }
}
