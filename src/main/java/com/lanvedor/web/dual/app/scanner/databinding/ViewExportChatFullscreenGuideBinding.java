/*
 * Binds the export-chat fullscreen guide view and exposes its root layout through getRoot.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewExportChatFullscreenGuideBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Takes the root layout, a second layout, a card, two images and two texts, but stores only
     * the first layout, as root.
     */
    public ViewExportChatFullscreenGuideBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
