// Stand-in for com.android.billingclient.api.QueryProductDetailsParams (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** The products whose details to query. */
public final class QueryProductDetailsParams {
    public final List<Product> products;

    public QueryProductDetailsParams(List<Product> products) {
        // Unlike the library, this accepts empty or mixed-type lists.
        this.products = new ArrayList<>(products);
    }

    /** One product: its id and type. */
    public static final class Product {
        public final String productId;
        public final String productType;

        public Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }
}
