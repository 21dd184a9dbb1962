package com.lanvedor.web.dual.app.scanner.ui.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resources2.CountryInfo;

/**
 * The direct chat screen's state: the country whose calling code the number uses, and the list of
 * countries to pick from.
 */
public final class DirectChatViewModel extends ViewModel {
    /**
     * Typed as Object, so readers check instanceof CountryInfo. Null means no country is selected.
     */
    public final MutableLiveData<Object> selectedCountry = new MutableLiveData<>();
    public final MutableLiveData<Object> countryList = new MutableLiveData<>();

    /**
     * Opens the chat with the number alone: the selected country's calling code and the number,
     * with plus signs and whitespace removed, e.g. "44" and "20 7946" give "44207946". Without a
     * selected country, or when the chat app cannot take the link, nothing happens.
     */
    public static void openChat(DirectChatActivity activity, String phone) {
        Object selected = activity.getViewModel().selectedCountry.getValue();
        if (!(selected instanceof CountryInfo)) {
            return;
        }
        String number = (((CountryInfo) selected).phoneCode + phone).replace("+", "").replaceAll("\\s", "");
        Intent intent = new Intent("android.intent.action.VIEW");
        // Limits the intent to that one package. When that package is not installed,
        // resolveActivity finds nothing and nothing opens.
        intent.setPackage("com.lanvedor");
        intent.setData(Uri.parse("https://api.lanvedor.com/send?phone=" + number));
        // Without this check, startActivity would throw ActivityNotFoundException when nothing can
        // take the link.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the chat with the number alone from any activity (the direct chat fragment's open
     * button), with this model's selected country, as openChat does.
     */
    public final void sendMessage(Activity activity, String phone) {
        Object selected = this.selectedCountry.getValue();
        if (!(selected instanceof CountryInfo)) {
            return;
        }
        String number = (((CountryInfo) selected).phoneCode + phone).replace("+", "").replaceAll("\\s", "");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.lanvedor");
        intent.setData(Uri.parse("https://api.lanvedor.com/send?phone=" + number));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
