/*
 * Mutable holder pairing a selection count with a flag for whether the recent layout is in use.
 * Both fields are set through the constructor or the setters and read back by the getters. For
 * count 3 and true, toString prints SelectEvent(count=3, isRecentLayout=true).
 */
package com.lanvedor.web.dual.app.scanner.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectEvent {
    private int count;
    private boolean isRecentLayout;

    public SelectEvent(int count, boolean isRecentLayout) {
        this.count = count;
        this.isRecentLayout = isRecentLayout;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isRecentLayout() {
        return this.isRecentLayout;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setRecentLayout(boolean isRecentLayout) {
        this.isRecentLayout = isRecentLayout;
    }

    @Override
    public String toString() {
        return "SelectEvent(count=" + this.count + ", isRecentLayout=" + this.isRecentLayout + ')';
    }

    // Default-argument constructor: when bit 0 of mask is set, count defaults to 0.
    public SelectEvent(int count, boolean isRecentLayout, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 with count 5 yields count 0, while mask 0 keeps 5; the marker argument
        // is never read.
        this((mask & 1) != 0 ? 0 : count, isRecentLayout);
    }
}
