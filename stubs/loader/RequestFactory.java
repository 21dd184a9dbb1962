// Stand-in for an internal piece of a loading library (a factory of fetchers), which the build does
// not have. Used only by a merged case of app.ads5.AdSession.
package loader;

public interface RequestFactory {
    Fetcher build(Request request);
}
