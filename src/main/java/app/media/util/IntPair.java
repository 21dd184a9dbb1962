/*
 * Immutable pair of ints, first and second, set once in the constructor.
 */
package app.media.util;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
