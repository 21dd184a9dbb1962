// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure), which no registry here
// serves: it only records that it was set up.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private static volatile boolean logEnabled;
    private static volatile boolean initialized;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // Ignores its arguments; Umeng uses the app key.
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }
}
