package com.lanvedor.web.dual.app.scanner.feature.directchat;

import androidx.lifecycle.Observer;

import com.lanvedor.web.dual.app.scanner.databinding.FragmentDirectChatBinding;
import com.lanvedor.web.dual.app.scanner.ui.fragment.DirectChatFragment;

import app.resources2.CountryInfo;

/**
 * The direct chat fragment's selected country: shown as its region and calling code, e.g.
 * "(GB)+44"; none selected leaves the text as it was.
 */
public final class ResultObserver<T> implements Observer<T> {
    public final DirectChatFragment fragment;

    public ResultObserver(DirectChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        // Null, a value of another type, or a change after the view is gone all leave the text as
        // it was.
        if (!(value instanceof CountryInfo) || fragment.getView() == null) {
            return;
        }
        CountryInfo countryInfo = (CountryInfo) value;
        FragmentDirectChatBinding binding = DirectChatFragment.access$getBinding(fragment);
        binding.tvCountryCode.setText("(" + countryInfo.countryCode + ")+" + countryInfo.phoneCode);
    }
}
