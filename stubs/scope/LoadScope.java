// Stand-in for an internal type of the ad SDK's load/cache layer (not served by any registry);
// app.bridge.DelegateHolder only hands it on.
package scope;

/** The scope an ad load runs in, handed on unchanged to the adapter group. */
public class LoadScope {
}
