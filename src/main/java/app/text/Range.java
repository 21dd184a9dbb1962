/*
 * A mutable pair of character offsets, used by HighlightedText as span start and end, with
 * equality based on both values.
 */
package app.text;

import java.io.Serializable;

public final class Range implements Serializable {
    public int from;
    public int to;

    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                Range range = (Range) o;
                if (this.from != range.from || this.to != range.to) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Matches equals, e.g. 4 to 8 hashes to 132; changing a field after a Range goes into a hash
     * collection changes its hash.
     */
    public int hashCode() {
        return (this.from * 31) + this.to;
    }

    public String toString() {
        return "Range{from=" + this.from + ", to=" + this.to + '}';
    }
}
