/*
 * Keeps the direct chat send button's selected state in step with whether the message field holds
 * any non-blank text.
 */
package com.lanvedor.web.dual.app.scanner.feature.directchat;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvedor.web.dual.app.scanner.databinding.FragmentDirectChatBinding;
import com.lanvedor.web.dual.app.scanner.ui.fragment.DirectChatFragment;

import kotlin.text.StringsKt;

/** The direct chat fragment's message field: the send button is marked ready while a message is typed. */
public final class MessageTextWatcher implements TextWatcher {
    public final DirectChatFragment fragment;

    public MessageTextWatcher(DirectChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Stops when there is no text or the fragment has no view, so the binding is only read
        // after this check.
        if (editable == null || fragment.getView() == null) {
            return;
        }
        FragmentDirectChatBinding binding = DirectChatFragment.access$getBinding(fragment);
        // isBlank counts whitespace as blank, so "  " leaves the button unselected while " hi"
        // selects it.
        binding.tvSend.setSelected(!StringsKt.isBlank(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
