package com.lanvedor.web.dual.app.scanner.feature.directchat;

import com.lanvedor.web.dual.app.scanner.ui.fragment.DirectChatFragment;

import app.resources2.CountryInfo;
import config.AppConfig;
import ui.adapter.ResultListener;

/**
 * A country tapped in the direct chat fragment's list: it becomes the picked country (kept under
 * AppConfig's lock, as the country picker keeps it) and the fragment's selected country.
 */
public final class CountryItemListener implements ResultListener {
    public final DirectChatFragment fragment;

    public CountryItemListener(DirectChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(CountryInfo countryInfo) {
        // The write is made under the same lock as the picker's, so readers holding that lock
        // never see it half done.
        synchronized (AppConfig.lock) {
            AppConfig.country = countryInfo;
        }
        // setValue must run on the main thread, which is where list taps arrive.
        fragment.getViewModel().selectedCountry.setValue(countryInfo);
    }
}
