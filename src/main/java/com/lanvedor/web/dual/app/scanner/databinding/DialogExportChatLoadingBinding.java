/*
 * Holds the views of the export-chat loading dialog: the ConstraintLayout root, which getRoot
 * returns, and its loading image, both fixed when the binding is constructed.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogExportChatLoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView loadingImage;

    public DialogExportChatLoadingBinding(ConstraintLayout root, ImageView imageView) {
        this.root = root;
        this.loadingImage = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
