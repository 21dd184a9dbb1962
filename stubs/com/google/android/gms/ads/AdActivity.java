// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdActivity, the activity
// that full-screen ads are shown in. This stand-in never shows an ad, so it only closes itself.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public final class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
