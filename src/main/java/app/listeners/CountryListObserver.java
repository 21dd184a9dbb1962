/*
 * Observes a LiveData of country lists for CountryActivity and pushes each emitted list into the
 * activity's country adapter.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.lanvedor.web.dual.app.scanner.adapter.RvCountryAdapter;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity;

import java.util.ArrayList;

public final class CountryListObserver implements Observer {
    public final int mode;
    public final CountryActivity activity;

    public CountryListObserver(CountryActivity countryActivity, int i) {
        this.mode = i;
        this.activity = countryActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        CountryActivity countryActivity = this.activity;
        // The emitted value is cast without a check, so the LiveData must carry an ArrayList; a
        // null value is passed on to setCountries as is.
        ArrayList arrayList = (ArrayList) obj;
        // Both modes do the same thing, so mode does not change the behaviour. An emission that
        // arrives before mAdapter is set is dropped, not queued, so the adapter shows only lists
        // emitted after it exists.
        switch (i) {
            case 0:
                int i2 = CountryActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(countryActivity, "this$0");
                RvCountryAdapter rvCountryAdapter = countryActivity.mAdapter;
                if (rvCountryAdapter != null) {
                    rvCountryAdapter.setCountries(arrayList);
                    return;
                }
                return;
            default:
                int i3 = CountryActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(countryActivity, "this$0");
                RvCountryAdapter rvCountryAdapter2 = countryActivity.mAdapter;
                if (rvCountryAdapter2 != null) {
                    rvCountryAdapter2.setCountries(arrayList);
                    return;
                }
                return;
        }
    }
}
