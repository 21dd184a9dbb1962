/*
 * A ConstraintLayout subclass with private setters for a small and a big native ad, plus a static
 * helper that reports whether a package is present on the device.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class InPushAdsView extends ConstraintLayout {

    private void setSmallNativeAd(NativeAd ad) {
        if (ad != null && ad.getMediaContent() != null) {
            throw null;
        }
    }

    private void setBigNativeAd(NativeAd ad) {
        if (ad != null && ad.getMediaContent() != null) {
            throw null;
        }
    }

    /** Whether the app of packageName is installed on this device. */
    public static boolean isAppInstalled(Context context, String packageName) {
        // A lookup with no flags is enough: NameNotFoundException means the package is absent and
        // becomes false.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    protected InPushAdsView() {
        super(null);
    }

}
