package factory;

/**
 * Builds the views of one ad type; type names the kind (24 the open ad, 25 the update prompt).
 */
public final class AdFactory {
    /**
     * Fixed at construction; nothing here checks it against the known kinds.
     */
    public final int type;

    public AdFactory(int type) {
        this.type = type;
    }
}
