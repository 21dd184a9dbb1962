package app.media.util;

/**
 * One keyed entry of the wrapper's entry table (kind 2): its key id and its data.
 */
public final class DataEntry {
    /**
     * The array is kept as passed, so later changes to it show here.
     */
    public final byte[] keyId;
    public final Object data;

    public DataEntry(byte[] keyId, Object data) {
        this.keyId = keyId;
        this.data = data;
    }
}
