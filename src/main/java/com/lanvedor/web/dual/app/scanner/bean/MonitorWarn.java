/*
 * Immutable holder for six non-null strings. It has the same version and loc values as
 * MonitorRequest plus errorType and website, and each value is checked for null in the
 * constructor.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorWarn {

    private final String appVersion;
    private final String errorType;
    private final String jsVersion;
    private final String loc;
    private final String webVersion;
    private final String website;

    /**
     * The argument order is appVersion, webVersion, jsVersion, loc, errorType, website. Passing
     * two strings in swapped positions still compiles, because every argument is a String.
     */
    public MonitorWarn(String appVersion, String webVersion, String jsVersion, String loc, String errorType, String website) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(webVersion, "webVersion");
        Intrinsics.checkNotNullParameter(jsVersion, "jsVersion");
        Intrinsics.checkNotNullParameter(loc, "loc");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(website, "website");
        this.appVersion = appVersion;
        this.webVersion = webVersion;
        this.jsVersion = jsVersion;
        this.loc = loc;
        this.errorType = errorType;
        this.website = website;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getErrorType() {
        return this.errorType;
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

    public final String getWebsite() {
        return this.website;
    }
}
