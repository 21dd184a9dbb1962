// Stand-in for an InMobi SDK callback (com.inmobi.media), which no registry here serves: it only
// keeps the last flag handed to it.
package com.inmobi.media;

public class FlagCallback {
    public volatile boolean flag;

    public static void onFlag(FlagCallback callback, boolean flag) {
        callback.flag = flag;
    }
}
