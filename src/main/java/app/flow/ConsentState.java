package app.flow;

/**
 * The update prompt as UpdateManager reads it: gdprApplies turns the prompt on, consentGiven makes
 * it required, countryCode holds the version rule and statusCode the lowest version that needs no
 * prompt; purposeList is the action ("Web", "Update" or "NewApp"), lastUpdated the web address
 * (URL-encoded when hasConsent is set), vendorList the package and policyUrl the referrer.
 */
public final class ConsentState {
    public boolean gdprApplies;
    public boolean consentGiven;
    public boolean hasConsent;
    public String countryCode;
    public int statusCode;
    public String purposeList;
    public String lastUpdated;
    public String vendorList;
    public String policyUrl;

    /**
     * Reads the fetched update config: the flags in their order, count as the lowest version and
     * the texts in their order.
     */
    public static ConsentState from(UpdateInfo info) {
        if (info == null) {
            return null;
        }
        ConsentState state = new ConsentState();
        state.gdprApplies = Boolean.TRUE.equals(info.firstFlag);
        state.consentGiven = Boolean.TRUE.equals(info.secondFlag);
        state.hasConsent = Boolean.TRUE.equals(info.thirdFlag);
        state.statusCode = info.count;
        state.countryCode = info.firstText;
        state.purposeList = info.secondText;
        state.lastUpdated = info.thirdText;
        state.vendorList = info.fourthText;
        state.policyUrl = info.fifthText;
        return state;
    }
}
