// Stand-in for an internal type of the ad SDK's load/cache layer (not served by any registry);
// app.bridge.DelegateHolder only hands it on.
package adload;

/** The parameters of one ad load, handed on unchanged to the adapter group. */
public class AdLoadRequest {
}
