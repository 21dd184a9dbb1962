/*
 * The banner slot that HomeAdView fills with a medium-rectangle ad; its flags, listener and banner
 * view come from BaseBannerLayout, and this class adds only a constructor.
 */
package com.lanvedor.web.dual.app.scanner.ad;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdView;
import com.lanvedor.web.dual.app.scanner.banner.BaseBannerLayout;

public class RectangleADView extends BaseBannerLayout {
    public static final String TAG = RectangleADView.class.getSimpleName();
    public AdView adView;

    public RectangleADView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public final void init() {
    }
}
