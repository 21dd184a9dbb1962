package com.lanvedor.web.dual.app.scanner.ui.activity.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The direct chat screen's state: the country whose calling code the number uses, and the list of
 * countries to pick from.
 */
public final class DirectChatViewModel extends ViewModel {
    public final MutableLiveData<Object> selectedCountry = new MutableLiveData<>();
    public final MutableLiveData<Object> countryList = new MutableLiveData<>();
}
