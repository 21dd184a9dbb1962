// Stand-in for an internal piece of a loading library (the fetcher a request factory builds), which
// the build does not have. Used only by a merged case of app.ads5.AdSession.
package loader;

public interface Fetcher {
}
