package media;

/** One saved file (or saved chat) in a saved-files list: its path, its check mark, its deletion. */
public interface MediaItem {

    /** The path of the file that is shared or opened for this item. */
    String getMediaPath();

    /**
     * The check mark is stored on the item itself and is set and read through this pair.
     */
    boolean isSelected();

    void setSelected(boolean selected);

    /** Deletes the item's files and its stored rows. */
    void deleteItem();
}
