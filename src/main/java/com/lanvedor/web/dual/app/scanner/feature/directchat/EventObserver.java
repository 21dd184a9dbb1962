package com.lanvedor.web.dual.app.scanner.feature.directchat;

import androidx.lifecycle.Observer;

import com.lanvedor.web.dual.app.scanner.ui.fragment.DirectChatFragment;

import java.util.ArrayList;

import app.resources2.CountryInfo;

/** The direct chat fragment's loaded country list: shown in its country list, once that has its adapter. */
public final class EventObserver<T> implements Observer<T> {
    public final DirectChatFragment fragment;

    public EventObserver(DirectChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(T value) {
        // Values that are not lists are dropped. So is a list that arrives before the adapter
        // exists; it is not kept for later.
        if (value instanceof ArrayList && fragment.countryAdapter != null) {
            // The cast does not check the element type; the list is taken to hold CountryInfo.
            fragment.countryAdapter.setCountries((ArrayList<CountryInfo>) value);
        }
    }
}
