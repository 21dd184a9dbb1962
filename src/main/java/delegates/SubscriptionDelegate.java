package delegates;

/**
 * The request a background job reports back to: the file it made, the dialog shown while it runs,
 * the context, and the owner told of the result.
 */
public final class SubscriptionDelegate {
    public Object file;
    public Object dialog;
    public Object context;
    public Object owner;

    /**
     * All four are plain mutable fields, so a holder may replace or clear them after construction.
     */
    public SubscriptionDelegate(Object file, Object dialog, Object context, Object owner) {
        this.file = file;
        this.dialog = dialog;
        this.context = context;
        this.owner = owner;
    }
}
