/*
 * Builds AdMob ad requests that carry a request agent taken from adSettings.target and a network
 * extras bundle setting query_info_type; an ad string, when given, is attached to the request.
 */
package app.ads3;

import app.listener.CallbackHandler;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    public CallbackHandler adSettings;

    /**
     * adString must be non-null: a null throws on isEmpty, and an empty string skips setAdString.
     */
    public final AdRequest buildRequest(String adString) {
        if (adString.isEmpty()) {
            return newRequestBuilder().build();
        } else {
            return newRequestBuilder().setAdString(adString).build();
        }
    }

    public final AdRequest.Builder newRequestBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder().setRequestAgent((String) adSettings.target);
        Bundle bundle = new Bundle();
        bundle.putString("query_info_type", "requester_type_5");
        return builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);

    }
}
