package files;

import java.io.File;

/** File helpers of the saved-files pages. */
public final class LazyFactory {

    private LazyFactory() {
    }

    /**
     * Deletes the file or folder at path, a folder with everything in it; true when nothing is
     * left there afterwards (also when nothing was there).
     */
    public static boolean deleteFile(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        // listFiles gives null for a plain file or an unreadable folder; then only the entry
        // itself is deleted.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // The children's results are ignored; a failed delete still counts when nothing is there
        // afterwards.
        return file.delete() || !file.exists();
    }
}
