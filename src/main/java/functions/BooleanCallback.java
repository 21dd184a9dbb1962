package functions;

/** A callback handed one boolean. */
public interface BooleanCallback {
    void invoke(boolean value);
}
