/*
 * Builds the view from its binding in onCreate, widens the window to full screen width over a
 * transparent background, then gives the pager the adapter made at construction and a page-change
 * callback that receives this dialog.
 */
package com.lanvedor.web.dual.app.scanner.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Window;
import android.view.WindowManager;

import com.lanvedor.web.dual.app.scanner.databinding.DialogSecretGuideBinding;

import java.util.ArrayList;

/**
 * The secret-space guide: its banners in a pager with three page dots. The pager grows to the
 * tallest page seen so far; heightCache keeps each page's measured height by position.
 */
public final class SecretGuideDialog extends Dialog {
    /**
     * Null until onCreate runs.
     */
    public DialogSecretGuideBinding binding;
    public final SparseIntArray heightCache = new SparseIntArray();
    /**
     * Made in the constructor from the items and the alternate flag, so it already exists when
     * onCreate hands it to the pager.
     */
    public final SecretGuideDialog$Companion$Adapter adapter;

    public SecretGuideDialog(Context context, ArrayList items, boolean alternate) {
        super(context);
        this.adapter = new SecretGuideDialog$Companion$Adapter(items, alternate);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DialogSecretGuideBinding binding = DialogSecretGuideBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.rootView);
        Window window = getWindow();
        // getWindow can return null; the size and background changes are then skipped and the
        // defaults stay.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Only the width changes; the height keeps whatever value the attributes already hold.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            // A transparent window background means only the layout's own drawing shows, with no
            // default dialog background behind it.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding.pager.setAdapter(this.adapter);
        binding.pager.registerOnPageChangeCallback(new SecretGuideDialog$onCreate$3(this));
    }
}
