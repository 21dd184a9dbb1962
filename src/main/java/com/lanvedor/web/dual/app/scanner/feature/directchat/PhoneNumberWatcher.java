/*
 * Reacts to each edit of the direct chat phone field by toggling the clear icon's visibility and
 * the add-contact button's selected state from one blank check.
 */
package com.lanvedor.web.dual.app.scanner.feature.directchat;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvedor.web.dual.app.scanner.databinding.FragmentDirectChatBinding;
import com.lanvedor.web.dual.app.scanner.ui.fragment.DirectChatFragment;

import kotlin.text.StringsKt;

/**
 * The direct chat fragment's phone field: the clear icon shows while a number is typed, and the
 * open-chat button is marked ready.
 */
public final class PhoneNumberWatcher implements TextWatcher {
    public final DirectChatFragment fragment;

    public PhoneNumberWatcher(DirectChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Skips when there is no text or the fragment's view is gone, before the binding is read.
        if (editable == null || fragment.getView() == null) {
            return;
        }
        FragmentDirectChatBinding binding = DirectChatFragment.access$getBinding(fragment);
        // Blank includes whitespace-only text, so "  " counts as empty.
        boolean blank = StringsKt.isBlank(editable);
        // 8 is View.GONE and 0 is View.VISIBLE, so the icon is removed from layout while the field
        // is blank.
        binding.ivClear.setVisibility(blank ? 8 : 0);
        binding.tvAddContact.setSelected(!blank);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
