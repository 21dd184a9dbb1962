// Stand-in for an InMobi SDK helper (com.inmobi.media), which no registry here serves: it keeps
// the last flag reported for the app.
package com.inmobi.media;

import android.content.Context;

public final class ContextFlagTask {
    public static volatile boolean flag;

    private ContextFlagTask() {
    }

    public static void onFlag(Context context, boolean value) {
        flag = value;
    }
}
