package app.report;

/** Told when the VIP state changes. */
public interface ReportListener {
    /**
     * Gets the new state.
     */
    void onVipChanged(boolean isVip);
}
