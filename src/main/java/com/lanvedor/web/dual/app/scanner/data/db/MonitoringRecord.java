/*
 * LitePal-mapped table row that records the appVersion, webVersion, jsVersion and loc values, the
 * time an error occurred, and a status. status moves from STATUS_INIT to STATUS_UPLOADING to
 * STATUS_REPORTED. Every string starts empty and its setter rejects null. The version and loc
 * fields match those that MonitorRequest carries.
 */
package com.lanvedor.web.dual.app.scanner.data.db;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

import db.MonitoringRecordCompanion;

public final class MonitoringRecord extends LitePalSupport {
    /**
     * The numeric order is INIT 0, UPLOADING 1, REPORTED 2, even though UPLOADING is declared
     * last. A comparison such as status < STATUS_REPORTED therefore covers both of the earlier
     * states.
     */
    public static final int STATUS_INIT = 0;
    public static final int STATUS_REPORTED = 2;
    public static final int STATUS_UPLOADING = 1;

    private String appVersion = "";

    private String jsVersion = "";

    private String loc = "";

    private String webVersion = "";
    private long id;
    /**
     * Stays 0 until setErrorOccurTimeMillis is called.
     */
    private long errorOccurTimeMillis;
    /**
     * The default of 0 equals STATUS_INIT, so a newly built record is already in the initial state
     * without calling setStatus.
     */
    private int status;

    public static final MonitoringRecordCompanion Companion = new MonitoringRecordCompanion();

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final long getErrorOccurTimeMillis() {
        return this.errorOccurTimeMillis;
    }

    public final long getId() {
        return this.id;
    }

    public final String getJsVersion() {
        return this.jsVersion;
    }

    public final String getLoc() {
        return this.loc;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getWebVersion() {
        return this.webVersion;
    }

    public final void setAppVersion(String appVersion) {
        Intrinsics.checkNotNullParameter(appVersion, "<set-?>");
        this.appVersion = appVersion;
    }

    public final void setErrorOccurTimeMillis(long errorOccurTimeMillis) {
        this.errorOccurTimeMillis = errorOccurTimeMillis;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setJsVersion(String jsVersion) {
        Intrinsics.checkNotNullParameter(jsVersion, "<set-?>");
        this.jsVersion = jsVersion;
    }

    public final void setLoc(String loc) {
        Intrinsics.checkNotNullParameter(loc, "<set-?>");
        this.loc = loc;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setWebVersion(String webVersion) {
        Intrinsics.checkNotNullParameter(webVersion, "<set-?>");
        this.webVersion = webVersion;
    }
}
