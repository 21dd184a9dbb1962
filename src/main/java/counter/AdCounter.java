package counter;

/** A type tag and a running count (of ad requests, to show one in two); INSTANCE is the shared one. */
public final class AdCounter {
    /**
     * The single shared counter. Callers read and change its fields directly.
     */
    public static final AdCounter INSTANCE = new AdCounter();

    public int type;
    public int count;
}
