/*
 * Toggles the home banner with the navigation drawer: closing the drawer shows the banner and
 * opening it hides the banner. This happens only for non-VIP users while MainActivity.webState
 * equals 1; otherwise both callbacks leave the banner unchanged.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityMainBinding;

import app.billing3.VipChecker;

public final class MainActivity$onCreate$2 extends DrawerLayout.SimpleDrawerListener {
    public final MainActivity activity;

    public MainActivity$onCreate$2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Throws if the drawer view is null, before the parent callback runs.
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        super.onDrawerClosed(drawerView);
        if (!VipChecker.isVip() && MainActivity.webState == 1) {
            ((ActivityMainBinding) this.activity.getBinding()).homeBanner.setVisibility(View.VISIBLE);
            return;
        }

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        super.onDrawerOpened(drawerView);
        // Uses the same condition as onDrawerClosed, so the banner is hidden and restored as a
        // pair.
        if (!VipChecker.isVip() && MainActivity.webState == 1) {
            ((ActivityMainBinding) this.activity.getBinding()).homeBanner.setVisibility(View.GONE);
            return;
        }

    }
}
