/*
 * Callback handed a CountryInfo value as its result.
 */
package ui.adapter;

import app.resources2.CountryInfo;

public interface ResultListener {
    void onResult(CountryInfo countryInfo);
}
