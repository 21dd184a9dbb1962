/*
 * Holds the more-menu's views under a FrameLayout root; with no bind method, it is filled only
 * through the constructor by whoever has found the views.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_web_more_2, the web page's more-menu: one row (layout, icon, text) each for
 * web mode, full screen, dark mode, starred messages and notes, and the "show on start" check box.
 * MoreMenuPopup looks the views up and builds it.
 */
public final class LayoutWebMore2Binding implements ViewBinding {
    /**
     * The root of the menu, returned by getRoot.
     */
    public final FrameLayout flRoot;
    public final ImageView ivMode;
    public final ImageView ivDark;
    public final CheckBox cbBottom;
    public final ImageView ivFullScreen;
    public final ImageView ivStarred;
    public final ImageView ivNotes;
    public final LinearLayout llDark;
    /**
     * Typed as FrameLayout despite its ll prefix, unlike the row layouts.
     */
    public final FrameLayout llContent;
    public final LinearLayout llFullScreen;
    public final LinearLayout llNotes;
    public final LinearLayout llMode;
    public final LinearLayout llStarred;
    /**
     * The only row layout with no matching icon or text field here.
     */
    public final LinearLayout llAutoReply;
    public final TextView tvMode;
    public final TextView tvDark;
    public final TextView tvNotes;
    public final TextView tvFullScreen;
    public final TextView tvStarred;

    /**
     * Stores all nineteen references as passed, without null checks, so a wrong argument order
     * silently swaps views of the same type.
     */
    public LayoutWebMore2Binding(FrameLayout flRoot, ImageView ivMode, ImageView ivDark, CheckBox cbBottom, ImageView ivFullScreen, ImageView ivStarred, ImageView ivNotes, LinearLayout llDark, FrameLayout llContent, LinearLayout llFullScreen, LinearLayout llNotes, LinearLayout llMode, LinearLayout llStarred, LinearLayout llAutoReply, TextView tvMode, TextView tvDark, TextView tvNotes, TextView tvFullScreen, TextView tvStarred) {
        this.flRoot = flRoot;
        this.ivMode = ivMode;
        this.ivDark = ivDark;
        this.cbBottom = cbBottom;
        this.ivFullScreen = ivFullScreen;
        this.ivStarred = ivStarred;
        this.ivNotes = ivNotes;
        this.llDark = llDark;
        this.llContent = llContent;
        this.llFullScreen = llFullScreen;
        this.llNotes = llNotes;
        this.llMode = llMode;
        this.llStarred = llStarred;
        this.llAutoReply = llAutoReply;
        this.tvMode = tvMode;
        this.tvDark = tvDark;
        this.tvNotes = tvNotes;
        this.tvFullScreen = tvFullScreen;
        this.tvStarred = tvStarred;
    }

    /**
     * Returns flRoot typed as View; callers needing a FrameLayout must cast.
     */
    @Override
    public final View getRoot() {
        return this.flRoot;
    }
}
