// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AbstractAdRequestBuilder:
// collects the options of an ad request.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    int httpTimeoutMillis = 60000;
    String requestAgent;
    String adString;
    final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

    protected abstract T self();

    public T setHttpTimeoutMillis(int millis) {
        this.httpTimeoutMillis = millis;
        return self();
    }

    public T setRequestAgent(String requestAgent) {
        this.requestAgent = requestAgent;
        return self();
    }

    public T setAdString(String adString) {
        this.adString = adString;
        return self();
    }

    public T addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
        networkExtras.put(adapterClass, extras);
        return self();
    }
}
