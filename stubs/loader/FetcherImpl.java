// Stand-in for an internal piece of a loading library (the fetcher its factory builds), which the
// build does not have. Used only by a merged case of app.ads5.AdSession that the app's own code
// never constructs.
package loader;

public class FetcherImpl implements Fetcher {
    /** The factory that built it. */
    public final RequestFactory factory;

    public FetcherImpl(RequestFactory factory) {
        this.factory = factory;
    }
}
