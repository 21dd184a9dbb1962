// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated: a source of a
// product-details query), which the build does not have. Used only by merged cases of
// app.task.ResultCallback that the app's own code never constructs.
package com.inmobi.media;

public class W9 {
}
