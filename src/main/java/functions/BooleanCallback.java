package functions;

/** A callback handed one boolean. */
public interface BooleanCallback extends lambda.ResultCallback {
    /**
     * Takes a primitive, so no boxing happens per call.
     */
    void invoke(boolean value);
}
