/*
 * Filters the country list held by CountryViewModel against a search query, run as a coroutine
 * body. invoke builds a fresh instance through create for the given continuation and runs
 * invokeSuspend at once. The body never suspends and returns the filtered list directly as its
 * result.
 */
package app.listeners;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.resources2.CountryInfo;

import kotlin.coroutines.Continuation;

import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class CountryFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final CountryViewModel viewModel;

    public CountryFilterCoroutine(CountryViewModel countryViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.query = str;
        this.viewModel = countryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        String str = this.query;
        return new CountryFilterCoroutine(this.viewModel, str, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CountryFilterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.query;
        // An empty query returns the view model's current list itself, not a copy, and that value
        // may be null.
        boolean z = str.length() > 0;
        CountryViewModel countryViewModel = this.viewModel;
        if (!z) {
            return (ArrayList) countryViewModel.countries.getValue();
        }
        // keep countries whose English name contains the query, or whose phone code contains it
        ArrayList arrayList = new ArrayList();
        Iterable iterable = (ArrayList) countryViewModel.countries.getValue();
        // A null list gives an empty result instead of an error.
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (true) {
                Iterator it2 = (Iterator) it;
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                String str2 = ((CountryInfo) next).englishName;
                Intrinsics.checkNotNullExpressionValue(str2, "getEnglishName(...)");
                // A name matches when it contains the query, ignoring case through default-locale
                // lower-casing; for example query "IND" becomes "ind" and matches "India".
                String lowerCase = str2.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                String lowerCase2 = str.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
                if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                    arrayList.add(next);
                } else {
                    // The phone code is checked only when the name did not match, so each country
                    // is added at most once. It is compared with the raw query, so "44" matches a
                    // phone code of "44" or "440".
                    String str3 = ((CountryInfo) next).phoneCode;
                    Intrinsics.checkNotNullExpressionValue(str3, "getPhoneCode(...)");
                    if (StringsKt.contains(str3, str, false)) {
                        arrayList.add(next);
                    }
                }
            }
        }
        // The order of the source list is kept.
        return arrayList;
    }
}
