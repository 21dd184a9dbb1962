// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated: an animated ad
// view's state), which the build does not have. Used only by merged cases of
// app.task.ViewAnimatorUpdater that the app's own code never constructs.
package com.inmobi.media;

public class s7_2 {
}
