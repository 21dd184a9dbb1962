// Stand-in for the private state of ExoPlayer's TS extractor (its payload readers by PID, the count
// of program maps still to read, and its mode), used only by a merged case of bridge.AdConfig (the
// extractor's program association reader) that the app's own code never constructs.
package ts;

import android.util.SparseArray;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

/** Readers of one transport stream, keyed by PID. */
public class TransportStreamExtractor {
    public final SparseArray<TsPayloadReader> readers = new SparseArray<>();
    public int remainingPmts;
    public int mode;
}
