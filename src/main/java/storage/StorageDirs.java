package storage;

import android.os.Environment;

import java.io.File;

/**
 * The app's folder under the public Downloads directory, where web downloads are saved. The names
 * carry their own leading separator, since callers join them straight onto the Downloads path;
 * saveDir is the folder's full path.
 */
public final class StorageDirs {
    public static final String appDirName = File.separator + "DualWebScanner";
    public static final String downloadSubDir = appDirName;
    public static final String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + appDirName;
    /** The same folder and name under the names that the file rename reads. */
    public static final String baseDir = saveDir;
    public static final String downloadFolder = appDirName;

    private StorageDirs() {
    }
}
