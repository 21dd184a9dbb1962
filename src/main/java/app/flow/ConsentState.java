package app.flow;

/**
 * The update prompt as UpdateManager reads it: gdprApplies turns the prompt on, consentGiven makes
 * it required, adsEnabled lets an ad stand before it, retryCount is how many times it may be put
 * off, countryCode holds the version rule and statusCode the lowest version that needs no prompt;
 * purposeList is the action ("Web", "Update" or "NewApp"), lastUpdated the web address
 * (URL-encoded when hasConsent is set), vendorList the package, policyUrl the referrer, and title
 * and message the prompt's texts.
 */
public final class ConsentState {
    public Boolean gdprApplies = Boolean.FALSE;
    public Boolean consentGiven = Boolean.FALSE;
    public Boolean hasConsent = Boolean.FALSE;
    public Boolean adsEnabled = Boolean.FALSE;
    public int retryCount;
    public Integer statusCode = 0;
    public String countryCode;
    public String purposeList;
    public String lastUpdated;
    public String vendorList;
    public String policyUrl;
    public String title;
    public String message;

    /**
     * Reads the fetched update config (UpdateInfo keeps the fields in this order): the four flags,
     * the retry count and the version code, then the texts.
     */
    public static ConsentState from(UpdateInfo info) {
        // No config gives no state: callers get null, not a default prompt.
        if (info == null) {
            return null;
        }
        ConsentState state = new ConsentState();
        // Boolean.TRUE.equals turns a missing flag into false, so no flag here is ever null after
        // from.
        state.gdprApplies = Boolean.TRUE.equals(info.firstFlag);
        state.consentGiven = Boolean.TRUE.equals(info.secondFlag);
        state.hasConsent = Boolean.TRUE.equals(info.thirdFlag);
        state.retryCount = info.count;
        state.adsEnabled = Boolean.TRUE.equals(info.fourthFlag);
        // A missing version code becomes 0 rather than null.
        state.statusCode = info.code != null ? info.code : 0;
        state.countryCode = info.firstText;
        state.purposeList = info.secondText;
        state.lastUpdated = info.thirdText;
        state.vendorList = info.fourthText;
        state.policyUrl = info.fifthText;
        state.title = info.sixthText;
        state.message = info.seventhText;
        return state;
    }
}
