package com.lanvedor.web.dual.app.scanner.feature.tasks.chat;

import android.content.Context;
import android.os.Build;

import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatViewModel;

import java.util.ArrayList;
import java.util.Locale;

import app.executor.TaskExecutor;
import app.resources2.CountryInfo;
import countrydata.AppConfig;
import countrydata.CountryDataKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import locale.LocaleHelper;

/**
 * The direct chat fragment's start job: loads the country list (the one loaded before, or else
 * from the phone number data, in the background) into the view model's countryList, and selects
 * the country of the device locale unless one is selected already (as DirectChatActivity does).
 */
public final class LoadCountriesBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DirectChatViewModel viewModel;
    public final Context context;

    /**
     * continuation is not kept: invoke returns at once and does not suspend.
     */
    public LoadCountriesBlock(DirectChatViewModel viewModel, Context context, Continuation continuation) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A cached list is published on the calling thread. Otherwise the load runs in the
        // background and its result is posted back to the main thread, since LiveData setValue
        // must be called there.
        ArrayList<CountryInfo> cached = AppConfig.getCachedCountries();
        if (cached != null) {
            publish(cached);
        } else {
            TaskExecutor executor = TaskExecutor.getInstance();
            executor.runInBackground(() -> {
                ArrayList<CountryInfo> loaded = CountryDataKt.fetchCountries(context);
                executor.runOnMain(() -> publish(loaded));
            });
        }
        return Unit.INSTANCE;
    }

    private void publish(ArrayList<CountryInfo> countries) {
        viewModel.countryList.setValue(countries);
        // A country already selected, whether by the user or earlier, is never replaced by the
        // locale's country.
        if (viewModel.selectedCountry.getValue() != null) {
            return;
        }
        // From API 24 the configuration holds a list of locales, and the first one is used. Older
        // versions have only the single locale field.
        Locale locale = Build.VERSION.SDK_INT >= 24
                ? LocaleHelper.firstLocale(context.getResources().getConfiguration().getLocales())
                : context.getResources().getConfiguration().locale;
        // The first match wins. With no match nothing is selected, and the country text keeps its
        // old value.
        for (CountryInfo country : countries) {
            if (country.countryCode.equals(locale.getCountry())) {
                viewModel.selectedCountry.setValue(country);
                return;
            }
        }
    }
}
