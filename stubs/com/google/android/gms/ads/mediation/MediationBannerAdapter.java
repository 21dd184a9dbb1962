// Stand-in for the Google Mobile Ads SDK interface com.google.android.gms.ads.mediation.MediationBannerAdapter.
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAdapter extends MediationAdapter {
    View getBannerView();
}
