/*
 * Immutable value pairing a count with an enabled flag, both set at construction.
 */
package app.media.util;

public final class TypedFlag {
    public final int count;
    public final boolean enabled;

    public TypedFlag(int index, int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }
}
