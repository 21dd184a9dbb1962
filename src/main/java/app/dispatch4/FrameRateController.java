/*
 * Tracks content frame timing and sets a matching rate on the output Surface through
 * Surface.setFrameRate, on API 30 and up. The constructor picks a display listener from
 * DisplayManager or, failing that, WindowManager. updateFrameRate takes the content rate from the
 * average sample interval, or from fallbackFrameRate when there are no samples, and calls
 * applyFrameRate only when the change passes a threshold. applyFrameRate scales that rate, or
 * sends 0 when inactive or unknown, and neither method does anything until surface is set.
 */
package app.dispatch4;

import app.media.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import compat.SystemServiceHolder;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Surface;
import android.view.WindowManager;

/** Matches the output surface's frame rate to the detected content frame rate. */
public final class FrameRateController {

    /**
     * Sentinel for unset times, one above Long.MIN_VALUE.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long SEC_TO_NS = 1_000_000_000L;
    /**
     * Five seconds of summed sample intervals; at or above this the switch threshold drops from 1
     * fps to 0.02 fps.
     */
    private static final long MIN_SWITCH_NS = 5_000_000_000L;
    /**
     * Until frameCount reaches this, an unknown (-1) rate does not replace the current one.
     */
    private static final int SAMPLE_COUNT_LIMIT = 30;

    public final FrameTimings frameTimings;
    public final RefreshRateSource refreshRateSource;
    public final DisplayListener displayListener;
    public Surface surface;
    public boolean active;

    public long lastCallbackTimeUs;
    public long callbackIntervalUs;
    public long lastSampleTimeUs;
    public long lastSampleCount;
    public long sampleCountLimit;

    /**
     * Last content rate in frames per second, or -1 when no rate could be derived.
     */
    public float frameRate;
    /**
     * Rate last passed to setFrameRate, used to skip repeat calls.
     */
    public float appliedFrameRate;
    public long lastAdjustTimeUs;
    public long lastUpdateTimeUs;
    /**
     * Used when the sample window is empty; -1 until set.
     */
    public float fallbackFrameRate;
    /**
     * Multiplier applied to frameRate in applyFrameRate; 1 leaves the rate unchanged.
     */
    public float frameRateScale;

    public FrameRateController(Context context) {
        FrameTimings timings = new FrameTimings();
        timings.sampleWindow = new SampleWindow();
        timings.callbackWindow = new SampleWindow();
        timings.startTimeUs = TIME_UNSET;
        frameTimings = timings;
        // Without a context no display listener is created.
        if (context != null) {
            context = context.getApplicationContext();
            DisplayListener displayListener = null;
            // DisplayManager is used from API 17; WindowManager serves when it is unavailable.
            if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                DisplayManager displayManager =
                        (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                if (displayManager != null) {
                    displayListener = new DisplayManagerListener(displayManager);
                }
            }
            if (displayListener == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (windowManager != null) {
                    displayListener = new SystemServiceHolder(windowManager, 3);
                }
            }
            this.displayListener = displayListener;
        } else {
            displayListener = null;
        }

        // DISPLAY only when a display listener was found.
        refreshRateSource = this.displayListener != null ? RefreshRateSource.DISPLAY : null;

        lastAdjustTimeUs = TIME_UNSET;
        lastUpdateTimeUs = TIME_UNSET;
        fallbackFrameRate = -1f;
        frameRateScale = 1f;
    }

    public final void updateFrameRate() {
        if (Util.SDK_INT < 30) return;
        if (surface == null) return;

        float newFrameRate;
        if (frameTimings.sampleWindow.hasSamples()) {
            if (frameTimings.sampleWindow.hasSamples()) {
                long totalIntervalNs = frameTimings.sampleWindow.totalIntervalNs;
                long sampleCount = frameTimings.sampleWindow.sampleCount;
                // Average interval in ns. For example, samples totaling 1,000,000,000 ns over 30
                // samples give 33,333,333 ns, and 1e9 / 33,333,333 ≈ 30.0 fps.
                long averageInterval = sampleCount != 0L ? totalIntervalNs / sampleCount : 0L;
                newFrameRate = (float) ((double) SEC_TO_NS / averageInterval);
            } else {
                newFrameRate = -1.0f;
            }
        } else {
            newFrameRate = fallbackFrameRate;
        }

        // An unchanged rate causes no Surface call.
        if (newFrameRate == frameRate) return;

        boolean changed;
        // Between two known rates small changes are ignored. For example, 29.97 to 30.0 differs by
        // 0.03, so it switches only once at least 5 s of intervals bring the threshold down to
        // 0.02.
        if (newFrameRate != -1.0f && frameRate != -1.0f) {
            float threshold;
            if (frameTimings.sampleWindow.hasSamples()) {
                long totalIntervalNs = frameTimings.sampleWindow.hasSamples()
                        ? frameTimings.sampleWindow.totalIntervalNs
                        : TIME_UNSET;
                threshold = totalIntervalNs >= MIN_SWITCH_NS ? 0.02f : 1.0f;
            } else {
                threshold = 1.0f;
            }
            changed = Math.abs(newFrameRate - frameRate) >= threshold;
        } else if (newFrameRate == -1.0f && frameTimings.frameCount < SAMPLE_COUNT_LIMIT) {
            return;
        } else {
            changed = true;
        }

        if (changed) {
            frameRate = newFrameRate;
            applyFrameRate(false);
        }
    }

    public final void applyFrameRate(boolean force) {
        if (Util.SDK_INT < 30) return;
        if (surface == null) return;

        float targetFrameRate;
        // For example, frameRate 30 with frameRateScale 2 requests 60. When inactive or unknown, 0
        // tells the platform there is no frame-rate preference.
        if (active && frameRate != -1.0f) {
            targetFrameRate = frameRate * frameRateScale;
        } else {
            targetFrameRate = 0.0f;
        }

        // force resends the value even when it has not changed.
        if (force || appliedFrameRate != targetFrameRate) {
            appliedFrameRate = targetFrameRate;
            // 0 goes with DEFAULT compatibility, and any real rate is declared FIXED_SOURCE.
            int compatibility = targetFrameRate == 0.0f ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
            try {
                surface.setFrameRate(targetFrameRate, compatibility);
            } catch (IllegalStateException e) {
                Assertions.logError("Failed to call Surface.setFrameRate", e);
            }
        }
    }
}
