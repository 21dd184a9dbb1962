// Stand-in for the ad kit SDK's com.adkit.lib.ads.sdk.AdIds (not served by any registry): the ad
// unit ids of one placement, tried in order.
package com.adkit.lib.ads.sdk;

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
