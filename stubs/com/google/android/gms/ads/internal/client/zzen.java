// Stand-in for an internal piece of play-services-ads (not served by any registry): the function
// that the SDK hands to HashMap.compute for a per-format entry. Used only by
// app.platform.AdMapJobHelpers, which the app's own code never calls.
package com.google.android.gms.ads.internal.client;

import java.util.function.BiFunction;

public interface zzen extends BiFunction<Object, Object, Object> {
}
