/*
 * A value holder for playback progress. Duration is the constant 40 in equals, hashCode and
 * toString, so two instances match exactly when their progress matches.
 */
package app.listener;

import webjs.JsUtils;

// duration is fixed at 40; only progress varies
public final class VideoInfo {
    public long progress;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoInfo)) {
            return false;
        }
        VideoInfo videoInfo = (VideoInfo) obj;
        videoInfo.getClass();
        return 40 == 40 && progress == videoInfo.progress;
    }

    public final int hashCode() {
        // The hash is 40 * 31 plus the 64-bit progress folded into an int. For progress 5 this
        // gives 1240 + 5 = 1245.
        return (((int) 40) * 31) + ((int) (progress ^ (progress >>> 32)));
    }

    public final String toString() {
        return JsUtils.concat("VideoInfo(duration=40, progress=", progress, ")");
    }
}
