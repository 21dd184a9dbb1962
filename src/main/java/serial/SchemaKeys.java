package serial;

/**
 * The keys of the per-descriptor schema cache: namesKey holds a descriptor's map of alternative
 * JSON names (kotlinx-serialization-json's JsonDeserializationNamesKey is internal).
 */
public final class SchemaKeys {
    /**
     * There is one shared instance, because keys compare by identity and a new key would find
     * nothing.
     */
    public static final SchemaKey namesKey = new SchemaKey();

    private SchemaKeys() {
    }
}
