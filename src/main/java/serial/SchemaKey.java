package serial;

/**
 * Key of one value cached per descriptor; keys compare by identity (kotlinx-serialization-json's
 * DescriptorSchemaCache.Key is internal).
 */
public final class SchemaKey {
}
