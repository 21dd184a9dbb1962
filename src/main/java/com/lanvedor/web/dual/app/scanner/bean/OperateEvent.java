/*
 * Mutable value object for one toolbar operation. It records which ToolBarAction it is, whether it
 * concerns the recent layout, a count against a total, and whether data should be updated. Both
 * constructors end in the primary one's null check on type. The mask constructor supplies the
 * default for updateData, and toString renders all five fields.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.webui.ToolBarAction;

public final class OperateEvent {
    /**
     * No check ties count to totalCount; either may be any int, including a count above the total.
     */
    private int count;
    private boolean isRecentLayout;
    private int totalCount;
    private ToolBarAction type;
    private boolean updateData;

    /**
     * Throws on a null type before any field is assigned.
     */
    public OperateEvent(ToolBarAction type, boolean isRecentLayout, int count, int totalCount, boolean updateData) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.isRecentLayout = isRecentLayout;
        this.count = count;
        this.totalCount = totalCount;
        this.updateData = updateData;
    }

    /**
     * Bit 16 of mask replaces updateData with true and every other bit is ignored. So mask 16
     * gives updateData true, and mask 0 keeps the passed value.
     */
    public OperateEvent(ToolBarAction toolBarType, boolean isRecentLayout, int count, int totalCount, boolean updateData, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this(toolBarType, isRecentLayout, count, totalCount, (mask & 16) != 0 ? true : updateData);
    }

    public final int getCount() {
        return this.count;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final ToolBarAction getType() {
        return this.type;
    }

    public final boolean getUpdateData() {
        return this.updateData;
    }

    public final boolean isRecentLayout() {
        return this.isRecentLayout;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setRecentLayout(boolean recentLayout) {
        this.isRecentLayout = recentLayout;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final void setType(ToolBarAction toolBarAction) {
        this.type = toolBarAction;
    }

    public final void setUpdateData(boolean updateData) {
        this.updateData = updateData;
    }

    /**
     * Example output: OperateEvent(type=<action>, isRecentLayout=false, count=3, totalCount=10,
     * updateData=true), with type printed through its own toString.
     */
    @Override
    public String toString() {
        ToolBarAction toolBarAction = this.type;
        boolean recentLayout = this.isRecentLayout;
        int currentCount = this.count;
        int allCount = this.totalCount;
        boolean update = this.updateData;
        StringBuilder mSb = new StringBuilder("OperateEvent(type=").append(toolBarAction).append(", isRecentLayout=").append(recentLayout).append(", count=");
        mSb.append(currentCount);
        mSb.append(", totalCount=");
        mSb.append(allCount);
        mSb.append(", updateData=");
        mSb.append(update);
        mSb.append(")");
        return mSb.toString();
    }
}
