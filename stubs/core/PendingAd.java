// Stand-in for an internal type of the ad SDK's load/cache layer (not served by any registry);
// it carries only the fields that app.bridge.DelegateHolder reads.
package core;

/** An ad whose load is under way: the cache it goes into, its request and the ad itself. */
public class PendingAd {
    public Object cache;
    public Object request;
    public Object ad;

    public PendingAd(Object cache, Object request, Object ad) {
        this.cache = cache;
        this.request = request;
        this.ad = ad;
    }
}
