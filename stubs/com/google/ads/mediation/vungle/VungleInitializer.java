// Stand-in for the Vungle (Liftoff) mediation adapter class
// com.google.ads.mediation.vungle.VungleInitializer: only its listener type, which
// ads.vungle.BannerInitListener and InterstitialInitListener implement; nothing in the build starts
// the Vungle SDK.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;

public class VungleInitializer {
    /** Told once how the Vungle SDK's start ended. */
    public interface VungleInitializationListener {
        void onInitializeSuccess();

        void onInitializeError(AdError error);
    }
}
