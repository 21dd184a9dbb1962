// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdRequest: the options of
// one ad request. No request is ever sent.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int httpTimeoutMillis;
    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(AbstractAdRequestBuilder<?> builder) {
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
        this.networkExtras = new HashMap<>(builder.networkExtras);
    }

    public int getHttpTimeoutMillis() {
        return httpTimeoutMillis;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder extends AbstractAdRequestBuilder<Builder> {
        @Override
        protected Builder self() {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
