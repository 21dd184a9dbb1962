// Stand-in for an internal piece of Glide (the stream wrapper that records the read error, whose
// field is private), used only by a merged case of bridge.AdConfig (Glide's decode callbacks) that
// the app's own code never constructs.
package streams;

import java.io.IOException;

/** Keeps the last read error of the wrapped image stream. */
public class ExceptionTrackingStream {
    public IOException exception;
}
