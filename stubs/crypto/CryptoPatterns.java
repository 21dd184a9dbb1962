// Stand-in for an internal piece of ExoPlayer (the private holder of a CryptoInfo's encryption
// pattern), used only by a merged case of bridge.AdConfig that the app's own code never constructs.
package crypto;

import android.media.MediaCodec;

/** Creates the pattern object that a crypto info's encryption pattern is set through. */
public final class CryptoPatterns {
    private CryptoPatterns() {
    }

    /** An empty pattern: no encrypted and no skipped blocks. */
    public static MediaCodec.CryptoInfo.Pattern create() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
