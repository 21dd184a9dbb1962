// Stand-in for the private settings of Guava's Splitter that its SplittingIterator reads: the
// trimmer matcher and the most parts to give back.
package splitter;

public final class SplitterSettings {
    public final Object trimmer;
    public final int limit;

    public SplitterSettings(Object trimmer, int limit) {
        this.trimmer = trimmer;
        this.limit = limit;
    }
}
