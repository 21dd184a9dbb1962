/*
 * Callback for DirectChatActivity's inline country list, with mode choosing the role. Mode 0
 * handles a picked country: it collapses the list, updates the flag and code label, and stores the
 * choice in the static pendingCountry. Any other mode receives a new list of countries, expands
 * the list and hands the data to the adapter.
 */
package app.listeners;

import app.resources2.CountryInfo;

import com.lanvedor.web.dual.app.scanner.adapter.RvCountryAdapter;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityDirectChatBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.ArrayList;

public final class CountryListLambda extends Lambda implements Function1 {
    public final int mode;
    public final DirectChatActivity activity;

    public CountryListLambda(DirectChatActivity directChatActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = directChatActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        DirectChatActivity directChatActivity = this.activity;
        switch (i) {
            case 0:
                CountryInfo countryInfo = (CountryInfo) obj;
                CountryInfo countryInfo2 = DirectChatActivity.pendingCountry;
                ((ActivityDirectChatBinding) directChatActivity.getBinding()).layoutCountryList.setVisibility(8);
                ((ActivityDirectChatBinding) directChatActivity.getBinding()).ivArrow.setImageResource(2131165813);
                // With a null country the list still closes and pendingCountry is cleared to null,
                // but the flag and label keep their last values. Otherwise the label reads like
                // "(US)+1" for countryCode "US" and phoneCode "1".
                if (countryInfo != null) {
                    ((ActivityDirectChatBinding) directChatActivity.getBinding()).ivFlag.setImageResource(countryInfo.getFlagResId());
                    ((ActivityDirectChatBinding) directChatActivity.getBinding()).tvCountryCode.setText("(" + countryInfo.countryCode + ")+" + countryInfo.phoneCode);
                }
                DirectChatActivity.pendingCountry = countryInfo;
                return unit;
            default:
                ArrayList arrayList = (ArrayList) obj;
                // If mAdapter is not yet set, the whole update is skipped, including showing the
                // list, so the list stays hidden.
                if (directChatActivity.mAdapter != null) {
                    ((ActivityDirectChatBinding) directChatActivity.getBinding()).layoutCountryList.setVisibility(0);
                    ((ActivityDirectChatBinding) directChatActivity.getBinding()).ivArrow.setImageResource(2131165814);
                    RvCountryAdapter rvCountryAdapter = directChatActivity.mAdapter;
                    if (rvCountryAdapter == null) {
                        Intrinsics.throwUninitializedProperty("mAdapter");
                        throw null;
                    }
                    rvCountryAdapter.setCountries(arrayList);
                }
                return unit;
        }
    }
}
