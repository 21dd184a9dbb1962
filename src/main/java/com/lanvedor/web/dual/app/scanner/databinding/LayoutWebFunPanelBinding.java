/*
 * Binds a web function panel under a ConstraintLayout root, made of five image views, a Group and
 * two background views. bind looks up eight child IDs in order and throws a NullPointerException
 * naming the first one that is absent. Otherwise it casts the root and passes everything to the
 * constructor.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class LayoutWebFunPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView darkModeButton;
    public final ImageView fullScreenButton;
    public final ImageView keyboardButton;
    public final ImageView refreshButton;
    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so toggling
     * it shows or hides them together.
     */
    public final Group functionGroup;
    public final ImageView toggleButton;
    /**
     * Both background fields are typed as plain View, so any widget under their IDs is accepted.
     */
    public final View topBackground;
    public final View bottomBackground;

    public LayoutWebFunPanelBinding(ConstraintLayout rootView, ImageView darkModeButton, ImageView fullScreenButton, ImageView keyboardButton, ImageView refreshButton, Group functionGroup, ImageView toggleButton, View topBackground, View bottomBackground) {
        this.rootView = rootView;
        this.darkModeButton = darkModeButton;
        this.fullScreenButton = fullScreenButton;
        this.keyboardButton = keyboardButton;
        this.refreshButton = refreshButton;
        this.functionGroup = functionGroup;
        this.toggleButton = toggleButton;
        this.topBackground = topBackground;
        this.bottomBackground = bottomBackground;
    }

    /**
     * The IDs looked up do not share the field names: darkModeButton comes from ivGpFun,
     * fullScreenButton from ivGpPrivacy, keyboardButton from ivGpScore, refreshButton from
     * ivGpTerm, toggleButton from ivTheme, and the two backgrounds from tvMsgPart1 and tvMsgPart2.
     */
    public static LayoutWebFunPanelBinding bind(View view) {
        // Tracks the ID being looked up so the failure message can name it.
        int id = 0;
        missingId:
        {
            id = R.id.ivGpFun;
            ImageView darkModeButton = ViewBindings.findChildViewById(view, id);
            if (darkModeButton == null) {
                break missingId;
            }
            id = R.id.ivGpPrivacy;
            ImageView fullScreenButton = ViewBindings.findChildViewById(view, id);
            if (fullScreenButton == null) {
                break missingId;
            }
            id = R.id.ivGpScore;
            ImageView keyboardButton = ViewBindings.findChildViewById(view, id);
            if (keyboardButton == null) {
                break missingId;
            }
            id = R.id.ivGpTerm;
            ImageView refreshButton = ViewBindings.findChildViewById(view, id);
            if (refreshButton == null) {
                break missingId;
            }
            id = R.id.gpFun;
            Group functionGroup = ViewBindings.findChildViewById(view, id);
            if (functionGroup == null) {
                break missingId;
            }
            id = R.id.ivTheme;
            ImageView toggleButton = ViewBindings.findChildViewById(view, id);
            if (toggleButton == null) {
                break missingId;
            }
            id = R.id.tvMsgPart1;
            View topBackground = ViewBindings.findChildViewById(view, id);
            if (topBackground == null) {
                break missingId;
            }
            id = R.id.tvMsgPart2;
            View bottomBackground = ViewBindings.findChildViewById(view, id);
            if (bottomBackground == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new LayoutWebFunPanelBinding((ConstraintLayout) view, darkModeButton, fullScreenButton, keyboardButton, refreshButton, functionGroup, toggleButton, topBackground, bottomBackground);
        }
        // For example, if gpFun is absent, the four image lookups before it succeed and the
        // message names gpFun.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
