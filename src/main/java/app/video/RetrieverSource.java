package app.video;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at one kind of source (a file descriptor of some sort).
 */
public interface RetrieverSource {
    void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object source);
}
