/*
 * Forwards each touch event to the banner's current presenter when one is set, and always returns
 * false whether or not a presenter received it.
 */
package ads.runtime;

import android.view.MotionEvent;

import ads.view.ViewTouchListener;
import app.ads.support.AdPresenter;

public final class TouchListener implements ViewTouchListener {
    final ads.runtime.BannerView bannerView;

    public TouchListener(ads.runtime.BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public boolean onTouch(MotionEvent motionEvent) {
        AdPresenter presenter = this.bannerView.presenter;
        if (presenter != null) {
            presenter.onViewTouched(motionEvent);
        }
        return false;
    }
}
