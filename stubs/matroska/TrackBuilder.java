// Stand-in for an internal (private) piece of ExoPlayer's Matroska extractor (its track entry),
// which the build's exoplayer-extractor does not expose. Only a merged case of
// app.dispatch5.AdManager uses it, and the app's own code never constructs it.
package matroska;

import com.google.android.exoplayer2.extractor.TrackOutput;

/** The values of one Matroska TrackEntry as they are parsed, and the output its samples go to. */
public final class TrackBuilder {
    public String codecName;
    public int codecId;
    public int trackNumber;
    public int trackType;
    public int defaultDuration;
    public boolean flagLacing;
    public boolean flagForced;
    public int maxBlockAdditionId;
    public byte[] codecPrivate;
    public byte[] contentKeyId;
    public byte[] encryptionKeyId;
    public TrackOutput.CryptoData compressionSettings;
    public int width = -1;
    public int height = -1;
    public int displayUnit;
    public int stereoMode = -1;
    public int projectionType = -1;
    public byte[] projectionData;
    public boolean hasColorInfo;
    public int colorSpace = -1;
    public int colorRange = -1;
    public int colorTransfer = -1;
    public int colorPrimaries = -1;
    public int transferCharacteristics = -1;
    public int maxContentLightLevel;
    public int maxCll;
    public int maxFall;
    public long maxLuminance;
    public long minLuminance;
    public int channels = 1;
    public TrackOutput output;
}
