package app.net;

/**
 * One write into the disk cache: the data and the Glide Encoder, with its Options, that writes the
 * data into the cache entry's file.
 */
public final class WriteRequest {
    /**
     * Untyped, but they must fit each other: the encoder has to accept this data with these
     * options.
     */
    public final Object encoder;
    public final Object data;
    public final Object options;

    public WriteRequest(Object encoder, Object data, Object options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }
}
