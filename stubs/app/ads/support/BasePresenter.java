// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (the base of its ad presenters),
// which the build does not have. Used only by the SDK's own classes in ads.runtime, which the app's
// own code never constructs.
package app.ads.support;

import ads.model.AdPayload;

public class BasePresenter {
    protected final PresenterHost host;
    protected final AdPayload payload;

    public BasePresenter(PresenterHost host, AdPayload payload) {
        this.host = host;
        this.payload = payload;
    }
}
