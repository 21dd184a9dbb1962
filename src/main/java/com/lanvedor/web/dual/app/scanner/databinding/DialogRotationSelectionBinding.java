/*
 * Implements the AndroidX ViewBinding interface with no fields; getRoot returns null rather than
 * any view.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogRotationSelectionBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
