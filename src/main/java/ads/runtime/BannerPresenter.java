/*
 * Presenter for banner ads that adds nothing to BasePresenter beyond passing host and payload
 * through.
 */
package ads.runtime;

import ads.model.AdPayload;
import app.ads.support.BasePresenter;
import app.ads.support.PresenterHost;

public final class BannerPresenter extends BasePresenter {
    public BannerPresenter(PresenterHost host, AdPayload payload) {
        super(host, payload);
    }
}
