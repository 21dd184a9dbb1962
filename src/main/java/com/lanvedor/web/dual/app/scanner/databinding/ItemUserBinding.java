/*
 * Implements ViewBinding with no fields or inflation; getRoot simply returns null.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemUserBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
