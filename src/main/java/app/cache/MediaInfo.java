package app.cache;

import java.io.Serializable;

/**
 * One source of a cached media file: its address, when it expires, where it is kept, its size,
 * and its state (0 when normal).
 */
public class MediaInfo implements Serializable {
    public String url;
    public long expiry;
    /**
     * Zero means the normal state; any other value marks the source as not normal.
     */
    public int state;
    public String path;
    public int size;

    public String getPath() {
        return this.path;
    }

    public int getSize() {
        return this.size;
    }
}
