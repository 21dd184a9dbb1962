/*
 * Plays a bundled raw guide video with ExoPlayer on a TextureView and switches between an inline
 * layout and a full layout. onCreate locks the orientation, builds the view binding, shows a Glide
 * cover frame, prepares the player, and wires the click, seek-bar, surface and layout listeners,
 * each tagged with an index. Play and pause paths clear delayed message 1 from the handler and go
 * through toggleIcon, which flips the shared playing flag and swaps a button image. Every other
 * method uses binding and player, so onCreate must run first.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;



import app.listener.DispatchRunnable;
import app.listener.MessageHandler;
import app.listener.PlayerEventListener;
import app.listener.SeekBarListener;
import app.listener.VideoGuideClickListener;
import app.listener.VideoInfo;
import app.listener.VideoSurfaceListener;
import app.listener.ViewLayoutListener;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;





import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;


import com.lanvedor.web.dual.app.scanner.databinding.ActivityVideoGuideBinding;


import analytics.AnalyticsTracker;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;



import screen.ScreenUtils;

import com.bumptech.glide.Glide;

/**
 * Fields are public so the helper listener classes built with this activity can read and change
 * its state.
 */
public final class VideoGuideActivity extends Activity {
    public ActivityVideoGuideBinding binding;
    public ExoPlayer player;

    public int position = -1;

    public VideoInfo videoInfo;
    public boolean inline = true;
    public boolean fullscreen;

    /**
     * Carries delayed message 1 queued by startPlayback and removed by removeHideMessage;
     * onDestroy clears everything still queued on it.
     */
    public final MessageHandler handler = new MessageHandler(this);

    /**
     * In the shown code only toggleIcon writes this, so each path that starts or pauses the player
     * must call toggleIcon exactly once to keep the flag in step.
     */
    public boolean playing;
    public boolean ready;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Static, so the value outlives this instance and is shared by all instances; onCreate sets it
     * and onBackPressed reads it to choose how to leave full mode.
     */
    public static boolean portrait;

    /**
     * Called after every layout switch and from onCreate, each call registering a new
     * ViewLayoutListener on the root view tree.
     */
    public void addLayoutListener() {
        binding.layoutRoot.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewLayoutListener(this, 1));
    }

    /**
     * true gives the full layout with a video box sized from the screen height; false gives the
     * inline layout with a video box that fills its parent.
     */
    public void applyLayout(boolean isFill) {
        if (isFill) {
            int color = ContextCompat.getColor(this, 2131034201);
            binding.layoutRoot.setBackgroundColor(color);
            binding.inlineButton.setVisibility(View.GONE);
            binding.fullPlayButton.setVisibility(View.VISIBLE);
            binding.inlinePlayButton.setVisibility(View.GONE);
            binding.fullModeButton.setVisibility(View.VISIBLE);
            binding.fullModeOverlay.setVisibility(View.VISIBLE);
            binding.fullModeImage.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp2 = binding.videoContainer.getLayoutParams();
            // Box height is 86% of the display height and width is that height times the fixed
            // factor, e.g. 1080 px gives height 928 and width 1652.
            lp2.height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.86);
            lp2.width = (int) (lp2.height * 1.7803469F);
            binding.videoContainer.setLayoutParams(lp2);
            binding.videoContainer.requestLayout();
        } else {
            int color = ContextCompat.getColor(this, 2131034168);
            binding.layoutRoot.setBackgroundColor(color);
            binding.inlineButton.setVisibility(View.VISIBLE);
            binding.fullPlayButton.setVisibility(View.GONE);
            binding.inlinePlayButton.setVisibility(View.VISIBLE);
            binding.fullModeButton.setVisibility(View.GONE);
            binding.fullModeOverlay.setVisibility(View.GONE);
            binding.fullModeImage.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp2 = binding.videoContainer.getLayoutParams();
            lp2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp2.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.videoContainer.setLayoutParams(lp2);
            binding.videoContainer.requestLayout();
        }
        addLayoutListener();
    }

    public void removeHideMessage() {
        // Only message 1 is removed here; the runnable posted by startPlayback stays queued.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
    }

    /**
     * The fill flag is passed straight to toggleIcon, so it picks which of the two play buttons
     * changes its image.
     */
    public void togglePlayback(boolean fill) {
        binding.coverImage.setVisibility(View.GONE);
        if (playing) {
            removeHideMessage();
            player.setPlayWhenReady(false);
            toggleIcon(fill);
            updateControls(true);
        } else if (player.getPlaybackState() == 4) {
            player.seekTo(0L);
            AnalyticsTracker.logEventWithLabel("click_tutorial_video", "play");
            startPlayback(fill);
        } else {
            AnalyticsTracker.logEventWithLabel("click_tutorial_video", "play");
            startPlayback(fill);
        }
    }

    public void pausePlayback() {
        if (playing) {
            removeHideMessage();
            player.setPlayWhenReady(false);
            toggleIcon(!inline);
        }
    }

    public void startPlayback(boolean fill) {
        // Cover is hidden again because startPlayback is also reached without togglePlayback.
        player.setPlayWhenReady(true);
        binding.coverImage.setVisibility(View.GONE);
        toggleIcon(fill);
        removeHideMessage();
        // Both the message and the runnable fire one second after play starts; a new call removes
        // the earlier message but not the earlier runnable.
        handler.sendEmptyMessageDelayed(1, 1000);
        handler.postDelayed(new DispatchRunnable(this, 0), 1000);
    }

    /**
     * Flips playing and sets the matching image, so calling it twice restores both the flag and
     * the icon; fill true changes inlinePlayButton and false changes fullPlayButton.
     */
    public void toggleIcon(boolean fill) {
        if (fill) {
            if (playing) {
                playing = false;
                binding.inlinePlayButton.setImageResource(2131165918);
            } else {
                playing = true;
                binding.inlinePlayButton.setImageResource(2131165913);
            }
        } else {
            if (playing) {
                playing = false;
                binding.fullPlayButton.setImageResource(2131165917);
            } else {
                playing = true;
                binding.fullPlayButton.setImageResource(2131165912);
            }
        }
    }

    public void updateControls(boolean visible) {
        // controlsGroup always follows visible, while only the play button for the current mode is
        // shown and the other is always hidden.
        int visible2 = visible ? View.VISIBLE : View.GONE;
        binding.controlsGroup.setVisibility(visible2);
        if (inline) {
            binding.inlinePlayButton.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.fullPlayButton.setVisibility(View.GONE);
        } else {
            binding.fullPlayButton.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.inlinePlayButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // In inline mode Back logs a close event and finishes as usual; in full mode it only
        // leaves full mode and pauses.
        if (inline) {
            AnalyticsTracker.logEventWithLabel("click_tutorial_video", "close");
            super.onBackPressed();
        } else {
            if (playing) {
                binding.inlinePlayButton.setImageResource(2131165917);
            }
            // pausePlayback runs while inline is still false, so it calls toggleIcon(true) and
            // changes the inline button; inline is set to true only after this.
            pausePlayback();
            updateControls(true);
            inline = true;
            // If the activity began in portrait, requesting portrait again sets off
            // onConfigurationChanged, which rebuilds the layout; otherwise the fill layout is
            // applied directly.
            if (portrait) {
                // 切换到竖屏状态
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                applyLayout(true);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout follows the requested orientation, not newConfig, so a portrait request gets
        // the full layout and any other request gets the inline one.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            int color = Color.parseColor("#CC000000");
            binding.layoutRoot.setBackgroundColor(color);
            binding.inlineButton.setVisibility(View.GONE);
            binding.fullPlayButton.setVisibility(View.VISIBLE);
            binding.inlinePlayButton.setVisibility(View.GONE);
            binding.fullModeButton.setVisibility(View.VISIBLE);
            binding.fullModeOverlay.setVisibility(View.VISIBLE);
            binding.fullModeImage.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp2 = binding.videoContainer.getLayoutParams();
            lp2.width = ScreenUtils.getScreenWidth();
            // Height follows width by a fixed factor, e.g. a 1080 px wide screen gives 1080 *
            // 0.5616883 = 606.6, stored as 606.
            lp2.height = (int) (lp2.width * 0.5616883F);
            binding.videoContainer.setLayoutParams(lp2);
            binding.videoContainer.requestLayout();
        } else {
            int color = ContextCompat.getColor(this, 2131034168);
            binding.layoutRoot.setBackgroundColor(color);
            binding.inlineButton.setVisibility(View.VISIBLE);
            binding.fullPlayButton.setVisibility(View.GONE);
            binding.inlinePlayButton.setVisibility(View.VISIBLE);
            binding.fullModeButton.setVisibility(View.GONE);
            binding.fullModeOverlay.setVisibility(View.GONE);
            binding.fullModeImage.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp2 = binding.videoContainer.getLayoutParams();
            lp2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp2.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.videoContainer.setLayoutParams(lp2);
            binding.videoContainer.requestLayout();
        }
        addLayoutListener();
    }

    @Override
    public void onCreate(Bundle icicle) {
        // The orientation is locked before super.onCreate so the window starts in the chosen
        // orientation; reverse modes are folded into the plain portrait or landscape lock.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            portrait = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            portrait = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                portrait = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                portrait = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        super.onCreate(icicle);
        binding = ActivityVideoGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        videoInfo = new VideoInfo();
        videoInfo.progress = 0L;

        // Duration text starts at a fixed value and is not read from the player here.
        binding.positionText.setText("0:00");
        binding.durationText.setText("0:40");

        // Cover is loaded from the same raw video resource the player uses, with a placeholder
        // drawable while it loads.
        Glide.with(this)
                .as(Drawable.class)
                .load(Uri.parse("android.resource://" + this.getPackageName() + "/raw/" + "guide_video"))
                .placeholder(2131165830)
                .into(binding.coverImage);

        // The public builder and progressive source stand for the library's internal setup.
        player = new ExoPlayer.Builder(this).build();
        var mediaItem = MediaItem.fromUri(
                Uri.parse("android.resource://" + this.getPackageName() + "/raw/" + "guide_video"));
        var mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(this))
                .createMediaSource(mediaItem);
        player.addListener(new PlayerEventListener(this, 0));
        // The player starts on its own once prepared, while this method leaves playing false.
        player.setPlayWhenReady(true);
        // Surface listener is set before prepare so the TextureView can connect its surface to the
        // player when the surface becomes available.
        binding.textureView.setSurfaceTextureListener(new VideoSurfaceListener(this, 0));
        player.setMediaSource(mediaSource);
        player.prepare();

        // One click listener class serves six views, and the index 0 to 5 tells it which view was
        // tapped.
        binding.inlinePlayButton.setOnClickListener(new VideoGuideClickListener(this, 0));

        binding.fullModeButton.setOnClickListener(new VideoGuideClickListener(this, 1));

        binding.inlineButton.setOnClickListener(new VideoGuideClickListener(this, 2));

        binding.videoContainer.setOnClickListener(new VideoGuideClickListener(this, 3));

        binding.fullModeOverlay.setOnClickListener(new VideoGuideClickListener(this, 4));

        binding.fullPlayButton.setOnClickListener(new VideoGuideClickListener(this, 5));

        binding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));

        addLayoutListener();
    }

    @Override
    public void onDestroy() {
        // The queue is cleared before release so no pending message 1 or runnable from
        // startPlayback runs against a released player.
        handler.removeCallbacksAndMessages(null);
        player.release();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // When the activity stops during playback, the player pauses and both buttons get a fixed
        // icon; toggleIcon(inline) then sets playing back to false.
        if (playing) {
            removeHideMessage();
            player.setPlayWhenReady(false);
            binding.inlinePlayButton.setImageResource(2131165918);
            binding.fullPlayButton.setImageResource(2131165917);
            toggleIcon(inline);
        }
    }
}
