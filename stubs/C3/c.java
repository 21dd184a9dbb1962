// Stand-in for an internal piece of Firebase's datatransport runtime (the reasons an event is
// dropped), which the build does not have. Used only by merged cases of
// app.dispatch.SwitchingCallback and app.media.StoreTask that the app's own code never constructs.
package C3;

public enum c {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    /** The number stored in the log_event_dropped table. */
    public final int number;

    c(int number) {
        this.number = number;
    }
}
