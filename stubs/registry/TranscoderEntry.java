// Stand-in for an internal piece of Glide (TranscoderRegistry's package-private Entry), used only by
// a merged case of app.listener.CallbackHandler (the transcoder lookup) that the app's own code
// never constructs.
package registry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** A transcoder registered for one resource class and the class it transcodes to. */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final ResourceTranscoder transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
