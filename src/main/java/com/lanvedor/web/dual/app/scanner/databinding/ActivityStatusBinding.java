/*
 * Implements ViewBinding with a root accessor that returns null, so it exposes no inflated view.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityStatusBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
