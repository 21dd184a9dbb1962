package app.resources2;

import com.lanvedor.web.dual.app.scanner.R;

import java.util.ArrayList;

/**
 * One country of the direct chat picker: its region code (e.g. "US"), its name in the device
 * language and in English, and its calling code without the plus (e.g. "1").
 */
public final class CountryInfo {
    /** The countries loaded so far, shared by the pickers; emptied when the direct chat screen goes. */
    public static final ArrayList<CountryInfo> entries = new ArrayList<>();

    /**
     * Region code such as "US", kept as text.
     */
    public final String countryCode;
    public final String name;
    public final String englishName;
    /**
     * Without the plus; show or dial it as "+" followed by the code, e.g. "+1".
     */
    public final String phoneCode;

    public CountryInfo(String countryCode, String name, String englishName, String phoneCode) {
        this.countryCode = countryCode;
        this.name = name;
        this.englishName = englishName;
        this.phoneCode = phoneCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getName() {
        return name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    /** The flag drawn next to the country; one placeholder for every country. */
    public int getFlagResId() {
        // The same drawable for every country; countryCode is not consulted.
        return R.drawable.flag_placeholder;
    }
}
