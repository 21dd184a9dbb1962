/*
 * A panel that inflates a layout of four icon buttons, a group, a theme icon and two message
 * views. It sends taps on five of them to WebFunPanelClickListener with codes 0 to 4. applyTheme
 * swaps every themed drawable between a dark set and a light set. isDarkTheme reads the device
 * theme only when a mediator with an activity is set. setGpFunVisible shows or hides the group.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import kotlin.jvm.internal.Intrinsics;

import app.webui.WebFunPanelClickListener;

import webstate.FunPanelCallback;
import webstate.ThemeMode;
import webstate.DeviceCheck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutWebFunPanelBinding;

public final class WebFunPanel extends ConstraintLayout {

    public static final int DEFAULT_FLAG = 0;
    public final LayoutWebFunPanelBinding binding;
    /**
     * A mediator that is null until setFunMediator is called. In this class it is read only by
     * isDarkTheme.
     */
    public FunPanelCallback funMediator;

    public WebFunPanel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        View root = View.inflate(context, R.layout.layout_web_fun_panel, this);
        // i2 always holds the ID being looked up, so the exception below names the first missing
        // child.
        int i2 = R.id.ivGpFun;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.ivGpFun);
        if (imageView != null) {
            i2 = R.id.ivGpPrivacy;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivGpPrivacy);
            if (imageView2 != null) {
                i2 = R.id.ivGpScore;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivGpScore);
                if (imageView3 != null) {
                    i2 = R.id.ivGpTerm;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivGpTerm);
                    if (imageView4 != null) {
                        i2 = R.id.gpFun;
                        Group group = (Group) ViewBindings.findChildViewById(root, R.id.gpFun);
                        if (group != null) {
                            i2 = R.id.ivTheme;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivTheme);
                            if (imageView6 != null) {
                                i2 = R.id.tvMsgPart1;
                                View view = ViewBindings.findChildViewById(root, R.id.tvMsgPart1);
                                if (view != null) {
                                    i2 = R.id.tvMsgPart2;
                                    View view2 = ViewBindings.findChildViewById(root, R.id.tvMsgPart2);
                                    if (view2 != null) {
                                        this.binding = new LayoutWebFunPanelBinding((ConstraintLayout) root, imageView, imageView2, imageView3, imageView4, group, imageView6, view, view2);
                                        // The codes are 0 for ivGpScore, 1 for ivGpPrivacy, 2 for
                                        // ivGpTerm, 3 for ivGpFun and 4 for tvMsgPart2. ivTheme
                                        // and tvMsgPart1 get no listener here.
                                        imageView3.setOnClickListener(new WebFunPanelClickListener(this, 0));
                                        imageView2.setOnClickListener(new WebFunPanelClickListener(this, 1));
                                        imageView4.setOnClickListener(new WebFunPanelClickListener(this, 2));
                                        imageView.setOnClickListener(new WebFunPanelClickListener(this, 3));
                                        view2.setOnClickListener(new WebFunPanelClickListener(this, 4));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent. For example, a layout without ivGpTerm
        // reports ivGpTerm.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
    }

    public final boolean isDarkTheme() {
        FunPanelCallback funPanelCallback = this.funMediator;
        // If there is no mediator or its activity is null, the left side is null and the result is
        // false. DeviceCheck.themeMode is consulted only when both are set.
        return (funPanelCallback != null && funPanelCallback.activity != null ? DeviceCheck.themeMode : null) == ThemeMode.DARK;
    }

    /**
     * true selects the dark drawables and false selects the _light variants. Both branches set the
     * same views, two backgrounds and four buttons with an image and a background each, so
     * switching back and forth never leaves a mix of the two sets.
     */
    public final void applyTheme(boolean z) {
        if (z) {
            this.binding.topBackground.setBackgroundResource(R.drawable.icon_setting_bg);
            this.binding.keyboardButton.setImageResource(R.drawable.svg_fun_privacy);
            this.binding.keyboardButton.setBackgroundResource(R.drawable.bg_web_fun_logo);
            this.binding.fullScreenButton.setImageResource(R.drawable.svg_fun_policy);
            this.binding.fullScreenButton.setBackgroundResource(R.drawable.bg_web_fun_logo);
            this.binding.refreshButton.setImageResource(R.drawable.svg_fun_word);
            this.binding.refreshButton.setBackgroundResource(R.drawable.bg_web_fun_logo);
            this.binding.darkModeButton.setImageResource(R.drawable.svg_fun_idea);
            this.binding.darkModeButton.setBackgroundResource(R.drawable.bg_web_fun_logo);
            this.binding.bottomBackground.setBackgroundResource(R.drawable.bg_fun_center_dark);
            return;
        }
        this.binding.topBackground.setBackgroundResource(R.drawable.icon_setting_bg_light);
        this.binding.keyboardButton.setImageResource(R.drawable.svg_fun_privacy_light);
        this.binding.keyboardButton.setBackgroundResource(R.drawable.bg_web_fun_logo_light);
        this.binding.fullScreenButton.setImageResource(R.drawable.svg_fun_policy_light);
        this.binding.fullScreenButton.setBackgroundResource(R.drawable.bg_web_fun_logo_light);
        this.binding.refreshButton.setImageResource(R.drawable.svg_fun_word_light);
        this.binding.refreshButton.setBackgroundResource(R.drawable.bg_web_fun_logo_light);
        this.binding.darkModeButton.setImageResource(R.drawable.svg_fun_idea_light);
        this.binding.darkModeButton.setBackgroundResource(R.drawable.bg_web_fun_logo_light);
        this.binding.bottomBackground.setBackgroundResource(R.drawable.bg_fun_center_light);
    }

    public final FunPanelCallback getFunMediator() {
        return this.funMediator;
    }

    public final void setFunMediator(FunPanelCallback funPanelCallback) {
        this.funMediator = funPanelCallback;
    }

    public final void setGpFunVisible(boolean z) {
        // Visibility set on a ConstraintLayout Group applies to every view the group references.
        View view = this.binding.functionGroup;
        Intrinsics.checkNotNullExpressionValue(view, "gpFun");
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no space.
        view.setVisibility(z ? 0 : 8);
    }
}
