/*
 * Looks up a translated string, or a TaggedValue entry, by string key.
 */
package app.util;

public interface Resolver {
    String translate(String key);

    TaggedValue findEntry(String key);
}
