// Stand-in for an internal piece of an ad SDK (its signal collection listener), which the build does
// not have. Used only by a merged case of app.concurrent.TaskRunner that the app's own code never
// constructs.
package signalapi;

public interface SignalsListener {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
