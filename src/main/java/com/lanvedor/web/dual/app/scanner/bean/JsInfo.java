/*
 * Holds a script version and hash pair. Both fields start empty and are never null, because every
 * setter rejects null.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JsInfo {

    /**
     * Companion holding the factory, created once when the class loads.
     */
    public static final Companion Companion = new Companion(null);
    private String jsVersion = "";
    private String jsHash = "";

    public final String getJsHash() {
        return this.jsHash;
    }

    public final String getJsVersion() {
        return this.jsVersion;
    }

    public final void setJsHash(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.jsHash = str;
    }

    public final void setJsVersion(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.jsVersion = str;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new instance on every call, so a caller may change it without affecting
         * others.
         */
        public final JsInfo getDefaultJsInfo() {
            JsInfo jsInfo = new JsInfo();
            jsInfo.setJsVersion("");
            jsInfo.setJsHash("");
            return jsInfo;
        }
    }
}
