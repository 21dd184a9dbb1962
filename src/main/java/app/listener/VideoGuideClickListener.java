/*
 * Handles clicks on the video guide screen, with the action fixed per listener. It drives
 * playback, closing, the controls overlay and fullscreen switching on the VideoGuideActivity it
 * holds. It reads and writes the activity's playing, fullscreen, binding and handler fields
 * directly. Showing the overlay while playing schedules a DispatchRunnable for one second later.
 * The fullscreen toggle pairs a requested-orientation change with applyLayout.
 */
package app.listener;

import android.content.res.Configuration;
import android.view.View;

import analytics.AnalyticsTracker;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityVideoGuideBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.VideoGuideActivity;

/**
 * Click handler for the video guide screen; {@code action} selects which control was clicked.
 */
public final class VideoGuideClickListener implements View.OnClickListener {

    public final int action;
    /**
     * The screen whose fields this listener reads and changes directly.
     */
    public final VideoGuideActivity activity;

    /**
     * action picks the branch in onClick: 0 plays or pauses from the inline play button, 1 logs a
     * close event and finishes, 2 goes back, 3 toggles the overlay, 4 toggles fullscreen, and any
     * other value plays or pauses from the full-mode play button.
     */
    public VideoGuideClickListener(VideoGuideActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoGuideActivity activity = this.activity;
        switch (action) {
            default:
                boolean isPortrait = VideoGuideActivity.portrait;
                activity.togglePlayback(false);
                break;
            case 0:
                boolean isPortrait0 = VideoGuideActivity.portrait;
                activity.togglePlayback(true);
                break;
            case 1:
                boolean isPortrait1 = VideoGuideActivity.portrait;
                // Close logs an event and then finishes directly, unlike action 2, which goes
                // through onBackPressed.
                AnalyticsTracker.logEventWithLabel("click_tutorial_video", "close");
                activity.finish();
                break;
            case 2:
                boolean isPortrait2 = VideoGuideActivity.portrait;
                activity.onBackPressed();
                break;
            case 3:
                boolean isPortrait3 = VideoGuideActivity.portrait;
                ActivityVideoGuideBinding binding = activity.binding;
                // The overlay's visibility is the toggle state. The overlay is hidden with
                // INVISIBLE, so it keeps its layout space, while the other controls use GONE.
                if (binding.controlsOverlay.getVisibility() == View.VISIBLE) {
                    ActivityVideoGuideBinding binding1 = activity.binding;
                    binding1.controlsOverlay.setVisibility(View.INVISIBLE);
                    // In fullscreen, the toggle button and both bars follow the overlay.
                    // normalControls stays GONE in fullscreen whether the overlay is shown or
                    // hidden.
                    if (activity.fullscreen) {
                        ActivityVideoGuideBinding binding2 = activity.binding;
                        binding2.fullscreenToggle.setVisibility(View.GONE);
                        ActivityVideoGuideBinding binding3 = activity.binding;
                        binding3.fullscreenTopBar.setVisibility(View.GONE);
                        ActivityVideoGuideBinding binding4 = activity.binding;
                        binding4.fullscreenBottomBar.setVisibility(View.GONE);
                        ActivityVideoGuideBinding binding5 = activity.binding;
                        binding5.normalControls.setVisibility(View.GONE);
                    } else {
                        ActivityVideoGuideBinding binding2 = activity.binding;
                        binding2.normalControls.setVisibility(View.GONE);
                    }
                } else {
                    ActivityVideoGuideBinding binding1 = activity.binding;
                    binding1.controlsOverlay.setVisibility(View.VISIBLE);
                    if (activity.fullscreen) {
                        ActivityVideoGuideBinding binding2 = activity.binding;
                        binding2.fullscreenToggle.setVisibility(View.VISIBLE);
                        ActivityVideoGuideBinding binding3 = activity.binding;
                        binding3.fullscreenTopBar.setVisibility(View.VISIBLE);
                        ActivityVideoGuideBinding binding4 = activity.binding;
                        binding4.fullscreenBottomBar.setVisibility(View.VISIBLE);
                        ActivityVideoGuideBinding binding5 = activity.binding;
                        binding5.normalControls.setVisibility(View.GONE);
                    } else {
                        ActivityVideoGuideBinding binding2 = activity.binding;
                        binding2.normalControls.setVisibility(View.VISIBLE);
                    }
                    // While playing, the shown controls get a hide pass one second later
                    // through the activity's handler, by way of DispatchRunnable action 0. Each
                    // tap posts another callback, and no earlier one is removed here.
                    if (activity.playing) {
                        activity.handler.postDelayed(new DispatchRunnable(activity, 0), 1000);
                    }
                }
                break;
            case 4:
                boolean isPortrait4 = VideoGuideActivity.portrait;
                // The toggle's icon changes only if the video is playing at the moment of the
                // click. Playback is paused on every fullscreen switch either way.
                if (activity.playing) {
                    ActivityVideoGuideBinding binding6 = activity.binding;
                    binding6.fullscreenToggle.setImageResource(2131165916);
                }
                activity.pausePlayback();
                // Leaving fullscreen clears the flag first. Orientation values are ActivityInfo
                // constants: 0 is landscape, 1 portrait and 8 reverse landscape.
                // applyLayout(false) runs at once only when a landscape orientation was requested
                // and the configuration is landscape, or when neither that nor a portrait
                // configuration holds.
                if (activity.fullscreen) {
                    activity.fullscreen = false;
                    if (activity.getRequestedOrientation() == 0 || activity.getRequestedOrientation() == 8) {
                        activity.setRequestedOrientation(0);
                        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            activity.fullscreen = false;
                            activity.applyLayout(false);
                        }
                    } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        activity.setRequestedOrientation(0);
                    } else {
                        activity.fullscreen = false;
                        activity.applyLayout(false);
                    }
                    // Returning here keeps the enter-fullscreen path below from running right
                    // after leaving fullscreen.
                    return;
                }
                // Entering fullscreen requests portrait (1) when a landscape orientation was
                // requested or the screen is in portrait. Only otherwise does it apply the layout
                // at once, with false.
                activity.fullscreen = true;
                if (activity.getRequestedOrientation() == 0 || activity.getRequestedOrientation() == 8) {
                    activity.setRequestedOrientation(1);
                } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(1);
                } else {
                    activity.applyLayout(false);
                }
                break;
        }
    }
}
