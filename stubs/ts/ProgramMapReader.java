// Stand-in for an internal piece of ExoPlayer (the TS extractor's private program map reader),
// used only by a merged case of bridge.AdConfig that the app's own code never constructs.
package ts;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

/** Reads the program map of one PID; this stand-in reads the section and registers no stream. */
public class ProgramMapReader implements SectionPayloadReader {
    public final TransportStreamExtractor extractor;
    public final int pid;

    public ProgramMapReader(TransportStreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    }

    @Override
    public void consume(ParsableByteArray sectionData) {
        // ExoPlayer also counts remainingPmts down here and ends the tracks at zero; this stub
        // does neither.
        sectionData.skipBytes(sectionData.bytesLeft());
    }
}
