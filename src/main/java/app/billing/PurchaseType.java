package app.billing;

/** Where a purchase record comes from: a found in-app purchase or subscription, or none of either. */
public enum PurchaseType {
    /**
     * Reordering these constants changes their ordinal values.
     */
    IN_APP,
    NO_IN_APP,
    SUBSCRIPTION,
    NO_SUBSCRIPTION
}
