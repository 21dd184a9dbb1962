package storage;

import config.AppIdHolder;

import java.io.File;

/**
 * Where web downloads are kept. Each file is saved in the app's own folder (saveDir, under the
 * app's files directory, which the FileProvider's files path serves), and a copy of it goes into
 * the app's folder under the public Downloads directory (Downloads plus downloadSubDir). The names
 * carry their own leading separator, since callers join them straight onto a parent path.
 */
public final class StorageDirs {
    /**
     * The leading separator lets callers join the name straight onto a path that has no trailing
     * separator.
     */
    public static final String appDirName = File.separator + "DualWebScanner";
    public static final String downloadSubDir = appDirName;
    /**
     * Computed once at class load, so AppIdHolder.filesPath must hold its value by then.
     */
    public static final String saveDir = AppIdHolder.filesPath + appDirName;
    /** The same folders under the names that the file rename reads: the saved files', the copy's. */
    public static final String baseDir = saveDir;
    /**
     * All these names derive from appDirName, so renaming it moves every folder together.
     */
    public static final String downloadFolder = appDirName;

    private StorageDirs() {
    }
}
