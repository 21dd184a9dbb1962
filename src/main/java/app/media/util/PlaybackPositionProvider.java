/*
 * Contract for a source that reports a position as a long and lets callers set and read playback
 * parameters.
 */
package app.media.util;

import com.google.android.exoplayer2.PlaybackParameters;

public interface PlaybackPositionProvider {
    void setPlaybackParameters(PlaybackParameters parameters);

    PlaybackParameters getPlaybackParameters();

    long getPositionUs();
}
