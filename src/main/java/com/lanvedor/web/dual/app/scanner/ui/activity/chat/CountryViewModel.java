package com.lanvedor.web.dual.app.scanner.ui.activity.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The country picker's state: every country once loaded, and the countries that match the
 * current search.
 */
public final class CountryViewModel extends ViewModel {
    /**
     * Both hold no value until first set, so their observers get nothing before then.
     */
    public final MutableLiveData<ArrayList<?>> countries = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<?>> searchResults = new MutableLiveData<>();
}
