// Stand-in for the internal state of ExoPlayer's Matroska extractor (private fields and helpers
// that the build's exoplayer-extractor does not expose). Only a merged case of
// app.dispatch5.AdManager (parseBlock / parseElement) uses it, and the app's own code never
// constructs it.
package matroska;

import android.util.SparseArray;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.LongArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/** The reading state of one Matroska stream: its tracks, the current block and the cue points. */
public final class MatroskaReader {
    public final SparseArray<TrackBuilder> tracks = new SparseArray<>();
    public TrackBuilder track;
    public final VarintReader varintReader = new VarintReader();
    public final ParsableByteArray header = new ParsableByteArray(4);
    public final ParsableByteArray scratch = new ParsableByteArray();
    public final ParsableByteArray timecodeBuffer = new ParsableByteArray(4);

    public long timecodeScale = C.TIME_UNSET;
    public long segmentStart = -1;
    public long segmentTimecodeBase;
    public int segmentTimecode;
    public long clusterTimecodeUs = C.TIME_UNSET;
    public boolean seekHeadSeen;
    public boolean cueSeen;
    public final LongArray cuesBuilder = new LongArray();
    public final LongArray seekMapBuilder = new LongArray();

    public int blockState;
    public int trackNumber;
    public int headerSize;
    public int blockAdditionalId;
    public long blockDurationUs = C.TIME_UNSET;
    public int frameCount;
    public int[] sampleSizes;
    public long sampleTimeUs;
    public int keyframe;
    public int sampleIndex;

    /** Element id must sit inside a TrackEntry: fails when no track is being read. */
    public void ensureTrack(int id) throws ParserException {
        if (track == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a TrackEntry", null);
        }
    }

    /** Element id must sit inside Cues: fails when the cue lists are missing. */
    public void assertCues(int id) throws ParserException {
        // Both lists here are final and never null, so this stub never throws, unlike ExoPlayer's
        // Matroska extractor, which fails for a cue element outside Cues.
        if (cuesBuilder == null || seekMapBuilder == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a Cues", null);
        }
    }

    /** A timecode in timecodeScale units (nanoseconds each) as microseconds. */
    public long scaleTimecode(long unscaledTimecode) throws ParserException {
        if (timecodeScale == C.TIME_UNSET) {
            throw ParserException.createForMalformedContainer("Can't scale timecode prior to timecodeScale being set.", null);
        }
        return Util.scaleLargeTimestamp(unscaledTimecode, timecodeScale, 1000);
    }

    /** Reads from input until header holds at least requiredLength bytes of the block header. */
    public void ensureHeaderBytes(ExtractorInput input, int requiredLength) throws IOException {
        int have = header.limit();
        if (have >= requiredLength) {
            return;
        }
        if (header.capacity() < requiredLength) {
            header.ensureCapacity(Math.max(header.capacity() * 2, requiredLength));
        }
        input.readFully(header.getData(), have, requiredLength - have);
        header.setLimit(requiredLength);
    }

    /** Passes size bytes of sample data from input to the track's output; returns the size written. */
    public int writeSample(ExtractorInput input, TrackBuilder track, int size) throws IOException {
        int written = 0;
        while (written < size) {
            written += track.output.sampleData(input, size - written, false);
        }
        return written;
    }

    /** Ends the sample just written: its time, flags (1 = key frame), size and offset. */
    public void commitSample(TrackBuilder track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset, track.compressionSettings);
    }
}
