package storage;

import android.os.Handler;
import android.os.Looper;

import app.dispatch2.DispatchTask;

import java.io.File;
import java.io.IOException;

/**
 * The on-disk cache behind the local video proxy: its folder, its size limit and the handler its
 * periodic cleanup is posted on. The cleanup task is the app's (a DispatchTask) and is set by
 * whoever owns the cache's header store; until then there is nothing to clean.
 */
public final class ProxyCache {
    public final File dir;
    /**
     * Zero until the owner sets a limit.
     */
    public long maxCacheSize;
    /**
     * Cleanup posted here runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until set, so nothing should be posted before the header store's owner sets it.
     */
    public DispatchTask cleanupTask;

    public ProxyCache(File dir) throws IOException {
        // Missing parent folders are made too; a folder that cannot be made fails the constructor.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create the cache folder " + dir);
        }
        this.dir = dir;
    }
}
