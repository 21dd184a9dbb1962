// Stand-in for the private splitting strategy of Guava's Splitter.on(char): the separator matcher
// that text.matcher.SplittingIterator (a copy of Guava's SplittingIterator) scans for.
package splitstrategy;

public final class CharSplitStrategy {
    public final Object separator;

    public CharSplitStrategy(Object separator) {
        this.separator = separator;
    }
}
