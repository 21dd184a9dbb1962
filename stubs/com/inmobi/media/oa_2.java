// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated: a listener of its
// screen tracker), which the build does not have. Used only by merged cases of
// app.task.KeyEventTask that the app's own code never constructs.
package com.inmobi.media;

public interface oa_2 {
}
