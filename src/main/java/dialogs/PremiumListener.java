package dialogs;

/**
 * Told by the premium dialog after each purchase update, successful or not.
 */
public interface PremiumListener {
    /**
     * Called on success and failure alike, so implementations check the purchase state themselves.
     */
    void onPurchaseUpdated();
}
