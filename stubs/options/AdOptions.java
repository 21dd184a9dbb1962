// Stand-in for an internal type of the ad SDK's load/cache layer (not served by any registry);
// app.bridge.DelegateHolder only hands it on.
package options;

/** The options of one ad load, handed on unchanged to the adapter group. */
public class AdOptions {
}
