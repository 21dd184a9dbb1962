/*
 * Abstract base for responses that carry a code, message, success flag and time. The message and
 * time strings start empty and their setters reject null. success starts false.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Response {
    /**
     * The Companion has no members. Its public constructor that takes the marker only delegates to
     * the private one.
     */
    public static final Companion Companion = new Companion(null);

    private String message = "";
    private boolean success;

    private String time = "";

    /**
     * code starts at -1. A response whose code was never set therefore never equals CODE_SUC,
     * which is 1.
     */
    public static final int CODE_SUC = 1;
    private int code = -1;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }
}
