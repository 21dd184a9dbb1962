/*
 * Response subtype that adds a MonitorData payload and a useTime string. data can be null and
 * starts null. useTime starts empty and its setter rejects null.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorResponse extends Response {

    private MonitorData data;

    private String useTime = "";

    public final MonitorData getData() {
        return this.data;
    }

    public final String getUseTime() {
        return this.useTime;
    }

    public final void setData(MonitorData monitorData) {
        this.data = monitorData;
    }

    public final void setUseTime(String useTime) {
        Intrinsics.checkNotNullParameter(useTime, "<set-?>");
        this.useTime = useTime;
    }
}
