package com.lanvedor.web.dual.app.scanner.ui.activity;

import util.Assertions;
import util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;
import app.media.util.StreamVolumeReceiver;
import com.google.android.exoplayer2.util.Util;

import event.EventAction;

import app.listener.DispatchRunnable;
import app.listener.MessageHandler;
import app.listener.PlayerEventListener;
import app.listener.SeekBarListener;
import app.listener.VideoGuideClickListener;
import app.listener.VideoInfo;
import app.listener.VideoSurfaceListener;
import app.listener.ViewLayoutListener;

import player.AudioFocusManager;
import player.ExoPlayerImpl;
import player.LibraryInfo;
import com.google.android.exoplayer2.MediaItem;
import player.MediaItemState;
import player.PlaybackState;
import player.PlayerBuilder;
import player.PlayerCore;
import player.PlaylistEntry;
import player.PrepareTask;
import player.StreamVolumeManager;
import player.Time;
import player.Timeline;
import player.TimelineEmptyException;

import stats.AnalyticsCollector;
import stats.EventTime;

import extractor.Extractors;

import parser.ExtractorsFactory;

import app.ads2.AdsHelper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import billing.DataSourceFactory;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityVideoGuideBinding;

import app.dispatch3.ProgressiveFactory;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import source.MediaSource;
import source.ProgressiveMediaSource;

import meter.ListenerHolder;

import selection.TrackSelector;

import utils.ScreenUtils;

import app.reflect.StringBuilderUtils;
import com.bumptech.glide.Glide;

public final class VideoGuideActivity extends Activity {
    public ActivityVideoGuideBinding binding;
    public ExoPlayerImpl player;

    public int position = -1;

    public VideoInfo videoInfo;
    public boolean inline = true;

    public final MessageHandler handler = new MessageHandler(this);

    public boolean playing;
    public boolean ready;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public static boolean portrait;

    public void addLayoutListener() {
        binding.layoutRoot.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewLayoutListener(this, 1));
    }

    /**
     * isFill selects the wide layout. Its height is 86% of the screen and its width is 1.7803469
     * times the height. For example, a 1000 px screen height gives a height of 860 and a width of
     * about 1531. The other branch lets the container fill its parent.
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
            // The system display metrics are used, not this window's metrics.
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
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
    }

    /**
     * State 4 is ended. Playback restarts from 0 in that case, so pressing play after the end
     * replays the video instead of doing nothing.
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
        player.setPlayWhenReady(true);
        binding.coverImage.setVisibility(View.GONE);
        toggleIcon(fill);
        // The old hide message is removed before a new one is queued, so there is at most one
        // pending hide, due 1000 ms after the latest start.
        removeHideMessage();
        handler.sendEmptyMessageDelayed(1, 1000);
        handler.postDelayed(new DispatchRunnable(this, 0), 1000);
    }

    /**
     * This flips playing on every call, whether or not the player state changed. fill chooses
     * which of the two play buttons gets the new icon, so callers must call it exactly once per
     * real play or pause.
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

    /**
     * Only the play button for the current mode is shown. The other one stays gone, even when
     * visible is true.
     */
    public void updateControls(boolean visible) {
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
        if (inline) {
            AnalyticsTracker.logEventWithLabel("click_tutorial_video", "close");
            super.onBackPressed();
        } else {
            // The icon is set before pausePlayback, because pausePlayback flips playing and would
            // otherwise see the new value.
            if (playing) {
                binding.inlinePlayButton.setImageResource(2131165917);
            }
            pausePlayback();
            updateControls(true);
            inline = true;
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
            // Width times 0.5616883 gives the height. For example, a 1080 px wide screen gives a
            // height of 606 px.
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
        // Orientation is fixed before super.onCreate, so the window is laid out in the locked
        // orientation. The static portrait flag records the starting orientation. onBackPressed
        // later uses it to decide whether leaving full mode means rotating back or only re-laying
        // out.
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

        binding.positionText.setText("0:00");
        binding.durationText.setText("0:40");

        // The cover image loads from the same raw resource the player plays. The placeholder shows
        // until the load finishes, and togglePlayback and startPlayback hide the cover once
        // playback is started.
        Glide.with(this)
                .as(Drawable.class)
                .load(Uri.parse("android.resource://" + this.getPackageName() + "/raw/" + "guide_video"))
                .placeholder(2131165830)
                .into(binding.coverImage);

        var builder = new PlayerBuilder(this);
        // A PlayerBuilder may build only once. The check and the flag together make a second build
        // through the same builder fail the assertion.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        player = new ExoPlayerImpl(builder);
        var dataSourceFactory = new DataSourceFactory(this);
        var extractorsFactory = new ExtractorsFactory();
        var progressiveFactory = new ProgressiveFactory(extractorsFactory, 7);
        var trackSelectionFactory = new TrackSelector();
        var loadErrorHandlingPolicy = new AdsHelper(29);
        var mediaItem = MediaItem.fromUri(
                Uri.parse("android.resource://" + this.getPackageName() + "/raw/" + "guide_video"));
        mediaItem.playbackProperties.getClass();
        var mediaSource = new ProgressiveMediaSource(mediaItem,
                dataSourceFactory, progressiveFactory, Extractors.DEFAULT, loadErrorHandlingPolicy, 1048576);
        player.addListener(new PlayerEventListener(this, 0));
        player.setPlayWhenReady(true);
        binding.textureView.setSurfaceTextureListener(new VideoSurfaceListener(this, 0));

        player.verifyApplicationThread();
        PlayerCore playerCore = player.core;
        playerCore.getClass();
        List<MediaSource> mediaSource2 = Collections.singletonList(mediaSource);
        playerCore.getCurrentWindowIndexInternal();
        playerCore.getCurrentPosition();
        // Each pending operation increments this counter until the internal player acknowledges
        // it. Every increment here must be matched by a message actually sent to the internal
        // player.
        playerCore.pendingOperationAcks++;
        // Existing items are removed before the new list is built. Because of this, the playlist
        // always ends up holding exactly the entries built below, never a mix of old and new.
        if (!playerCore.itemStates.isEmpty()) {
            playerCore.removeItemStates(playerCore.itemStates.size());
        }

        var mediaSourceLists = new ArrayList<PlaylistEntry>();
        for (int i = 0; i < mediaSource2.size(); i++) {
            var holder = mediaSource2.get(i);
            var playlistEntry = new PlaylistEntry(holder, playerCore.useLazyPreparation);
            mediaSourceLists.add(i, playlistEntry);
            // The item states and the entry list are filled at the same indices. The timeline
            // built from itemStates must line up one to one with the entries sent in the prepare
            // message.
            playerCore.itemStates.add(i, new MediaItemState(playlistEntry.uid, playlistEntry.mediaSource.timeline));
        }
        playerCore.shuffleOrder = playerCore.shuffleOrder.cloneWithLength(mediaSourceLists.size());

        var timeline = new Timeline(playerCore.itemStates, playerCore.shuffleOrder);
        // windowCount is never negative, so this condition can hold only if a non-empty timeline
        // reports a negative window count.
        if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
            throw new TimelineEmptyException();
        }
        int windowIndex = timeline.getFirstWindowIndex(false);
        PlaybackState newState = playerCore.maskTimelineAndPosition(playerCore.playbackInfo, timeline,
                playerCore.getPeriodPosition(timeline, windowIndex, -9223372036854775807L));
        int state = newState.playbackState;
        // If a start window exists and the player is not idle (1), the masked state becomes ended
        // (4) when the window is outside the timeline, and buffering (2) otherwise. An idle player
        // keeps state 1 until prepare runs below.
        if (windowIndex != -1 && state != 1) {
            state = timeline.isEmpty() || windowIndex >= timeline.windowCount ? 4 : 2;
        }
        newState = newState.copyWithPlaybackState(state);

        // Message 17 carries the new list, shuffle order and start window to the internal player.
        // It is sent before the masked state is published, so listeners see the change only after
        // the work is queued.
        HandlerWrapper handler = playerCore.internalPlayer.handler;
        handler.obtainMessage(17, new PrepareTask(mediaSourceLists, playerCore.shuffleOrder,
                windowIndex, Time.msToUs(-9223372036854775807L)))
                .sendToTarget();
        playerCore.updatePlaybackInfo(newState, 0, 1,
                false,
                !playerCore.playbackInfo.periodId.periodUid.equals(newState.periodId.periodUid)
                        && !playerCore.playbackInfo.timeline.isEmpty(),
                4,
                playerCore.getCurrentPositionUs(newState),
                -1);

        player.verifyApplicationThread();
        boolean playWhenReady = player.getPlayWhenReady();
        // Focus is requested with playWhenReady already true from above. A result other than 1
        // while playWhenReady is true is passed on with reason 2 instead of 1.
        int focusResult = player.audioFocusManager.updateAudioFocus(2, playWhenReady);
        player.updatePlayWhenReady(focusResult, (playWhenReady && focusResult != 1 ? 2 : 1), playWhenReady);

        var player2 = player.core;
        var playbackInfo = player2.playbackInfo;
        // Prepare runs only from idle (1). Any old error is cleared, and the state becomes ended
        // (4) for an empty timeline or buffering (2) otherwise. The counter is incremented for the
        // prepare message, message 0, which follows.
        if (playbackInfo.playbackState == 1) {
            var clearedState = playbackInfo.copyWithPlaybackError(null);
            var preparingState = clearedState.copyWithPlaybackState(clearedState.timeline.isEmpty() ? 4 : 2);
            player2.pendingOperationAcks++;
            var handler2 = player2.internalPlayer.handler;
            handler2.getClass();
            var message = HandlerWrapper.obtainSystemMessage();
            message.message = handler2.handler.obtainMessage(0);
            message.sendToTarget();
            player2.updatePlaybackInfo(preparingState, 1, 1, false, false, 5, -9223372036854775807L, -1);
        }
        player.verifyApplicationThread();
        player.core.getClass();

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
        // All delayed hide messages and runnables are dropped first. Otherwise a callback posted
        // by startPlayback could reach the player after it is released below.
        handler.removeCallbacksAndMessages(null);
        var exoPlayer = player;
        exoPlayer.verifyApplicationThread();
        if (Util.SDK_INT < 21) {
            AudioTrack audioTrack = exoPlayer.audioTrack;
            if (audioTrack != null) {
                audioTrack.release();
                exoPlayer.audioTrack = null;
            }
        }
        exoPlayer.noisyManager.stop();
        StreamVolumeManager volumeManager = exoPlayer.streamVolumeManager;
        StreamVolumeReceiver receiver = volumeManager.receiver;
        if (receiver != null) {
            // Unregistering can throw if the receiver is no longer registered. That case is only
            // logged, and the field is cleared either way so it is never unregistered twice.
            try {
                volumeManager.context.unregisterReceiver(receiver);
            } catch (RuntimeException e) {
                Assertions.warn("Error unregistering stream volume receiver", e);
            }
            volumeManager.receiver = null;
        }
        exoPlayer.wakeLockManager.getClass();
        exoPlayer.wifiLockManager.getClass();
        AudioFocusManager audioFocusManager = exoPlayer.audioFocusManager;
        audioFocusManager.playerControl = null;
        audioFocusManager.abandonFocus();

        PlayerCore playerCore = exoPlayer.core;
        playerCore.getClass();
        String hash = Integer.toHexString(System.identityHashCode(playerCore));
        String deviceInfo = Util.DEVICE_DEBUG_INFO;
        String modules = LibraryInfo.registeredModules;
        String registeredModules;
        synchronized (LibraryInfo.class) {
            registeredModules = LibraryInfo.registeredModules;
        }
        int capacity = StringBuilderUtils.addLength(
                StringBuilderUtils.addLength(StringBuilderUtils.addLength(36, hash), deviceInfo), registeredModules);
        new StringBuilder(capacity);
        // When the internal player does not confirm the release, listeners are sent event 11
        // before the listener set is released on the next line. After that release, no further
        // events are delivered.
        if (!playerCore.internalPlayer.release()) {
            ListenerSet listeners = playerCore.listeners;
            listeners.queueEvent(11, new EventAction(17));
            listeners.flushEvents();
        }
        playerCore.listeners.release();
        playerCore.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null);
        AnalyticsCollector analytics = playerCore.analyticsCollector;
        if (analytics != null) {
            CopyOnWriteArrayList listenerHolders = (CopyOnWriteArrayList) playerCore.bandwidthMeter.eventDispatcher.listeners;
            // Removing entries while iterating is allowed here: a CopyOnWriteArrayList iterator
            // walks a snapshot, so it neither throws nor skips entries.
            for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) listenerHolders) {
                if (holder.listener == analytics) {
                    holder.released = true;
                    listenerHolders.remove(holder);
                }
            }
        }
        // The stored state is forced to idle (1). The loading period is set equal to the playing
        // period, and buffered position is set to the playback position with zero buffered
        // duration, so nothing stale is reported after release.
        PlaybackState stoppedState = playerCore.playbackInfo.copyWithPlaybackState(1);
        playerCore.playbackInfo = stoppedState;
        PlaybackState releasedState = stoppedState.copyWithLoadingPeriodId(stoppedState.periodId);
        playerCore.playbackInfo = releasedState;
        releasedState.bufferedPositionUs = releasedState.positionUs;
        playerCore.playbackInfo.totalBufferedDurationUs = 0L;

        AnalyticsCollector collector = exoPlayer.analyticsCollector;
        EventTime eventTime = collector.currentEventTime();
        collector.eventTimes.put(1036, eventTime);
        collector.sendEvent(eventTime, 1036, new EventAction(29));
        HandlerWrapper collectorHandler = collector.handler;
        Assertions.checkNotNull(collectorHandler);
        collectorHandler.handler.post(new DispatchRunnable(collector, 12));

        // The surface is released once and the field is nulled, so a later release path finds
        // nothing to free.
        Surface surface = exoPlayer.surface;
        if (surface != null) {
            surface.release();
            exoPlayer.surface = null;
        }

        exoPlayer.currentCues = Collections.emptyList();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback. Both icons are reset, and toggleIcon then flips
        // playing back to false.
        if (playing) {
            removeHideMessage();
            player.setPlayWhenReady(false);
            binding.inlinePlayButton.setImageResource(2131165918);
            binding.fullPlayButton.setImageResource(2131165917);
            toggleIcon(inline);
        }
    }
}
