// Stand-in for an internal piece of a crypto library (the keyset core behind a keyed primitive),
// which the build does not have. Used only by a merged constructor of
// app.media.util.AdListenerWrapper that the app's own code never calls.
package app.crypto;

public class CryptoCore {
}
