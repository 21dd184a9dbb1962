package host;

/** A reference to the object that hosts a screen (the export preview's web page fragment). */
public final class HostReference {
    /**
     * Untyped, so each user casts it back to the host type it expects.
     */
    public final Object target;

    public HostReference(Object target) {
        this.target = target;
    }
}
