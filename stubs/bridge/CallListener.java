// Stand-in for the callback that Retrofit's internal call reports to (retrofit2.Callback as its
// package-private call sees it), used only by a merged case of bridge.AdConfig that the app's own
// code never constructs.
package bridge;

import retrofit2.Response;

public interface CallListener {
    void onCallFailure(ServiceCall call, Throwable error);

    void onCallResponse(ServiceCall call, Response response);
}
