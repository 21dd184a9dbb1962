package storage;

import java.io.File;

/** The folder under which saved chats keep their files (media under Cache/Media, shares). */
public final class StorageConfig {

    /**
     * Built once when the class loads, from StorageDirs.baseDir.
     */
    public static final File baseDir = new File(StorageDirs.baseDir);

    private StorageConfig() {
    }
}
