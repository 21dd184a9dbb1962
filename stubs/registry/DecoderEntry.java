// Stand-in for an internal piece of Glide (the private entry of its resource decoder registry),
// used only by a merged case of bridge.AdConfig that the app's own code never constructs.
package registry;

/** A decoder registered for one data class and the resource class it gives. */
public class DecoderEntry {
    public final Class dataClass;
    public final Class resourceClass;

    public DecoderEntry(Class dataClass, Class resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
