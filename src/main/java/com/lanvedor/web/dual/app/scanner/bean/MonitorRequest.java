/*
 * Immutable holder for four non-null strings: appVersion, webVersion, jsVersion and loc. Each is
 * checked when the object is built and is then only readable through getters.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorRequest {

    private final String appVersion;
    private final String jsVersion;
    private final String loc;
    private final String webVersion;

    /**
     * The arguments run appVersion, webVersion, jsVersion, loc, which is not the order the fields
     * are declared in. A null in any of them makes checkNotNullParameter throw.
     */
    public MonitorRequest(String appVersion, String webVersion, String jsVersion, String loc) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(webVersion, "webVersion");
        Intrinsics.checkNotNullParameter(jsVersion, "jsVersion");
        Intrinsics.checkNotNullParameter(loc, "loc");
        this.appVersion = appVersion;
        this.webVersion = webVersion;
        this.jsVersion = jsVersion;
        this.loc = loc;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getJsVersion() {
        return this.jsVersion;
    }

    public final String getLoc() {
        return this.loc;
    }

    public final String getWebVersion() {
        return this.webVersion;
    }
}
