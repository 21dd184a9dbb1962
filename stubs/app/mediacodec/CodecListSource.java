// Stand-in for ExoPlayer's private MediaCodecUtil.MediaCodecListCompat (the build cannot reach it):
// the device's codec list and what each codec supports. Implemented by app.media.util.TypedHolder,
// a merged class whose codec case the app's own code never constructs.
package app.mediacodec;

import android.media.MediaCodecInfo;

public interface CodecListSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
