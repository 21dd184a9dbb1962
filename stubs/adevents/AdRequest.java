// Stand-in for an internal type of the ad SDK's load/cache layer (not served by any registry);
// it carries only the members that app.bridge.DelegateHolder reads.
package adevents;

/** One ad request; key names the slot that a loaded ad is cached under. */
public class AdRequest {
    public Object key;

    public AdRequest(Object key) {
        this.key = key;
    }
}
