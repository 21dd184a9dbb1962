// Stand-in for InMobi's full-screen ad activity (the InMobi SDK is not served by any registry): a
// plain Activity; with no InMobi ads nothing starts it.
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
