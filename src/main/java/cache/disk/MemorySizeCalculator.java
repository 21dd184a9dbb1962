/*
 * Gathers the activity manager and display metrics used to size caches, and fixes a bitmap pool
 * scale by platform: 4 before API 26, 1 from API 26 on, and 0 on low-RAM devices from API 26 on.
 */
package cache.disk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import billing.EventHub;

public final class MemorySizeCalculator {
    public static final int bitmapPoolMultiplier;
    public final ActivityManager activityManager;
    public float bitmapPoolScale;
    public final Context context;
    public final EventHub screenDimensions;

    static {
        bitmapPoolMultiplier = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    }

    public MemorySizeCalculator(Context context) {
        this.bitmapPoolScale = bitmapPoolMultiplier;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenDimensions = new EventHub(context.getResources().getDisplayMetrics(), 7);
        // The version test guards the isLowRamDevice call, so older devices keep the multiplier of
        // 4.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.bitmapPoolScale = 0.0f;
        }
    }
}
