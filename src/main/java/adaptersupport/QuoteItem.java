package adaptersupport;

/**
 * One quote of a group as the quotes page shows it: its index in the group, its text (a string
 * resource) and whether the user liked it.
 */
public final class QuoteItem {
    public final int id;
    public final int text;
    /**
     * liked is the only mutable field, so a like toggles in place.
     */
    public boolean liked;

    public QuoteItem(int id, int text, boolean liked) {
        this.id = id;
        this.text = text;
        this.liked = liked;
    }
}
