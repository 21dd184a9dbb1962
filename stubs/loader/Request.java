// Stand-in for an internal piece of a loading library (one load request), which the build does not
// have. Used only by a merged case of app.ads5.AdSession that the app's own code never constructs.
package loader;

public class Request {
    public final Object model;

    public Request(Object model) {
        this.model = model;
    }
}
