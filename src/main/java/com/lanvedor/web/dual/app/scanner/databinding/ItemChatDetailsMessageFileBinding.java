/*
 * Declares the binding type for a chat-details file row as a ViewBinding, with no view fields.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemChatDetailsMessageFileBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
