/*
 * Holds a newer toolbar's root and nine child views; with no bind of its own, it is built only
 * through the constructor, so whoever builds it must find the views first.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of layout_tool_bar_new, which ToolBarViewNew inflates into itself and looks up. */
public final class LayoutToolBarNewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivIcon;
    public final ImageView ivLogin;
    public final ImageView ivKeyboard;
    public final ImageView ivTheme;
    public final ImageView ivOption;
    public final ImageView ivSecret;
    public final LinearLayout layoutTitle;
    public final TextView tvTitle;

    /**
     * Keeps every reference exactly as passed, without checking any of them for null.
     */
    public LayoutToolBarNewBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivIcon, ImageView ivLogin, ImageView ivKeyboard, ImageView ivTheme, ImageView ivOption, ImageView ivSecret, LinearLayout layoutTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivLogin = ivLogin;
        this.ivKeyboard = ivKeyboard;
        this.ivTheme = ivTheme;
        this.ivOption = ivOption;
        this.ivSecret = ivSecret;
        this.layoutTitle = layoutTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root typed as View, so callers need a cast to use it as a ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
