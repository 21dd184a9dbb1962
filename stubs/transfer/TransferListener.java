// Stand-in for an internal type of a parallel transfer job of an outside SDK (not served by any
// registry); it carries only the members that app.bridge.DelegateHolder overrides.
package transfer;

/** Told when a part of a transfer job ends, to fold the part into its job. */
public interface TransferListener {
    void mergeStats(TransferPart other);
}
