// Stand-in for the mediation ad SDK's com.mediation.ad.sdk.core.AdIds (not served by any
// registry): the ad unit ids of one placement, tried in order.
package com.mediation.ad.sdk.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AdIds {
    public final List<String> ids;

    public AdIds(String... ids) {
        this.ids = Collections.unmodifiableList(Arrays.asList(ids));
    }

    @Override
    public String toString() {
        return "AdIds" + ids;
    }
}
