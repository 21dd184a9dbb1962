/*
 * Sizes a blank view to the full screen width and the status bar's pixel height, so it reserves
 * that space in a layout. The height is kept in a static field shared by every instance and is
 * reused while it is positive. To find it, the code tries the public system dimen first, then a
 * reflective read of internal dimens cached in StatusBarHelper, then a 25dp default. A tablet rule
 * can force the height to zero.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import screen.ScreenUtils;

import java.lang.reflect.Field;

import app.display.StatusBarHelper;

public class StatusBarView extends View {
    /**
     * Shared by all instances. Zero or below means not resolved, so onMeasure repeats the lookup.
     */
    public static int statusBarHeight;
    public final Context context;

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int screenWidth = ScreenUtils.getScreenWidth(context);
        if (statusBarHeight <= 0) {
            try {
                final Resources loResources = Resources.getSystem();
                // getIdentifier yields 0 for an unknown name, and getDimensionPixelSize then
                // throws; the catch turns that into a zero height.
                final int ldimenId = loResources.getIdentifier("status_bar_height", "dimen", "android");
                statusBarHeight = loResources.getDimensionPixelSize(ldimenId);
            } catch (final Exception loError) {
                loError.printStackTrace();
                statusBarHeight = 0;
            }
            if (statusBarHeight == 0) {
                // -1 in the helper means no earlier pass has settled a height. This block always
                // leaves the helper value other than -1.
                if (StatusBarHelper.statusBarHeight == -1) {
                    // Fall back to the hidden internal dimen resources via reflection
                    Object loDimen = null;
                    Field loField = null;
                    try {
                        final Class<?> loClass = Class.forName("com.android.internal.R$dimen");
                        loDimen = loClass.newInstance();
                        if (StatusBarHelper.isLargeStatusBar()) {
                            try {
                                loField = loClass.getField("status_bar_height_large");
                            } catch (final Throwable loError) {
                                loError.printStackTrace();
                            }
                        }
                        if (loField == null) {
                            loField = loClass.getField("status_bar_height");
                        }
                    } catch (final Throwable loError) {
                        loError.printStackTrace();
                    }
                    if (loField != null && loDimen != null) {
                        try {
                            // The field is static, so the instance only satisfies Field.get. Its
                            // int ID is parsed back from its string form.
                            final int ldimenId = Integer.parseInt(loField.get(loDimen).toString());
                            StatusBarHelper.statusBarHeight = context.getResources().getDimensionPixelSize(ldimenId);
                        } catch (final Throwable loError) {
                            loError.printStackTrace();
                        }
                    }
                    final boolean isTablet;
                    if (StatusBarHelper.tabletChecked) {
                        isTablet = StatusBarHelper.isTablet;
                    } else {
                        isTablet = (context.getResources().getConfiguration().screenLayout
                                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
                        StatusBarHelper.isTablet = isTablet;
                        StatusBarHelper.tabletChecked = true;
                    }
                    // A tablet whose height exceeds 25dp is measured at zero. That keeps
                    // statusBarHeight at zero, so later measures rerun the system lookup before
                    // copying the helper's zero.
                    if (isTablet && StatusBarHelper.statusBarHeight > StatusBarHelper.dpToPx(context, 25)) {
                        StatusBarHelper.statusBarHeight = 0;
                    } else if (StatusBarHelper.statusBarHeight <= 0) {
                        // Default to 25dp when nothing could be resolved
                        final float density = StatusBarHelper.density;
                        if (density == -1.0F) {
                            StatusBarHelper.statusBarHeight = StatusBarHelper.dpToPx(context, 25);
                        } else {
                            // Density -1 means it is not yet known, so dpToPx is used instead.
                            // Otherwise the value is rounded to the nearest pixel: density 2.75
                            // gives 68.75 + 0.5 = 69.25, cast to 69.
                            StatusBarHelper.statusBarHeight = (int) (density * 25.0F + 0.5F);
                        }
                    }
                }
                statusBarHeight = StatusBarHelper.statusBarHeight;
            }
        }
        this.setMeasuredDimension(screenWidth, statusBarHeight);
    }
}
