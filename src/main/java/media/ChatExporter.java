package media;

/**
 * Where a saved-files page takes its files from: the stored FileData rows of its file types (1 and
 * 8 images, 2 and 16 videos, 4 documents, as the downloads store them). The exported chats are
 * not stored under a FileData type that the code names, so their page has none to query.
 */
public enum ChatExporter {
    IMAGE(1, 8),
    VIDEO(2, 16),
    DOCUMENT(4),
    /**
     * Gets an empty array, never null, so loops over fileTypes simply run zero times.
     */
    EXPORTED_CHATS();

    public final int[] fileTypes;

    ChatExporter(int... fileTypes) {
        this.fileTypes = fileTypes;
    }
}
