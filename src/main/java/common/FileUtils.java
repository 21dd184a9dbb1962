package common;

import java.io.File;

/**
 * Helpers for files addressed by path.
 */
public final class FileUtils {

    /**
     * Deletes the file at path; true when it is gone afterwards (also when it never existed).
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        // False when the delete fails, e.g. for a directory that is not empty.
        return file.delete();
    }
}
