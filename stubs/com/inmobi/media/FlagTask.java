// Stand-in for an InMobi SDK task (com.inmobi.media), which no registry here serves: it only
// keeps the last result and flag handed to it.
package com.inmobi.media;

public class FlagTask {
    public volatile Object result;
    public volatile boolean flag;

    public static void onFlag(FlagTask task, Object result, boolean flag) {
        task.result = result;
        task.flag = flag;
    }
}
