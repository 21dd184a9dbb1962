package ui.adapter;

/**
 * One kaomoji of a group as the kaomoji page shows it: its index in the group, its text (a string
 * resource) and whether the user liked it.
 */
public final class LikeItem {
    public final int index;
    public final int labelRes;
    /**
     * Only liked changes after creation; index and labelRes stay fixed.
     */
    public boolean liked;

    public LikeItem(int index, int labelRes, boolean liked) {
        this.index = index;
        this.labelRes = labelRes;
        this.liked = liked;
    }
}
