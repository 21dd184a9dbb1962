/*
 * Plays one video through a MediaPlayer that draws into this texture's surface. Two ints steer it:
 * currentState is where the player is now, and targetState is what the caller last asked for.
 * start, pause and seekTo called before the player is prepared only record the wish in targetState
 * or seekWhenPrepared, for the player listeners created in openVideo, which each get this view.
 * openVideo needs both uri, set by setVideoURI, and the surface field, which this class reads but
 * does not assign. It releases any earlier player first, so the view holds at most one MediaPlayer
 * at a time.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import java.io.IOException;

import app.listener.VideoSurfaceListener;
import app.webui.VideoBufferingUpdateListener;
import app.webui.VideoCompletionListener;
import app.webui.VideoErrorListener;
import app.webui.VideoInfoListener;
import app.webui.VideoPreparedListener;
import app.webui.VideoSeekCompleteListener;
import app.webui.VideoSizeChangedListener;

/**
 * A video view drawn on a TextureView: plays one video through a MediaPlayer once the texture's
 * surface exists. States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused,
 * 5 playback completed; targetState is the state asked for.
 */
public class TextureVideoView extends TextureView implements MediaController.MediaPlayerControl {
    public Uri uri;
    public Surface surface;
    public MediaPlayer mediaPlayer;
    public MediaController mediaController;
    public int currentState = 0;
    public int targetState = 0;
    /**
     * Position to seek to once the player is prepared; 0 means no pending seek.
     */
    public int seekWhenPrepared;
    /**
     * Last position asked for through seekTo, whether or not it has been applied yet.
     */
    public int seekPosition;
    public int videoWidth;
    public int videoHeight;
    public int bufferPercentage;
    /**
     * These three flags are returned as they are, and this class never sets them.
     */
    public boolean canPause;
    public boolean canSeekBack;
    public boolean canSeekForward;
    public MediaPlayer.OnPreparedListener onPreparedListener;
    public MediaPlayer.OnCompletionListener onCompletionListener;
    public MediaPlayer.OnErrorListener onErrorListener;
    public MediaPlayer.OnInfoListener onInfoListener;
    public MediaPlayer.OnSeekCompleteListener onSeekCompleteListener;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The surface listener is attached at construction, before any video is given.
        setSurfaceTextureListener(new VideoSurfaceListener(this, 2));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // A new video drops any seek still pending from the previous one.
        this.seekWhenPrepared = 0;
        // If the surface does not exist yet, openVideo returns at once and the uri stays stored
        // for a later call.
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setMediaController(MediaController controller) {
        if (this.mediaController != null) {
            this.mediaController.hide();
        }
        this.mediaController = controller;
        // A controller is bound only when a player exists; openVideo calls this again after it
        // creates one, so a controller set earlier gets bound then. The controller stays disabled
        // until the player is prepared.
        if (controller != null && this.mediaPlayer != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(isInPlaybackState());
        }
    }

    /** Prepares the player for the video once both the address and the surface are there. */
    public void openVideo() {
        if (this.uri == null || this.surface == null) {
            return;
        }
        // Passing false keeps targetState, so a start() asked for before reopening still counts.
        release(false);
        try {
            MediaPlayer player = new MediaPlayer();
            this.mediaPlayer = player;
            player.setOnPreparedListener(new VideoPreparedListener(this));
            player.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
            player.setOnCompletionListener(new VideoCompletionListener(this));
            player.setOnErrorListener(new VideoErrorListener(this));
            player.setOnInfoListener(new VideoInfoListener(this));
            player.setOnBufferingUpdateListener(new VideoBufferingUpdateListener(this));
            player.setOnSeekCompleteListener(new VideoSeekCompleteListener(this));
            this.bufferPercentage = 0;
            player.setDataSource(getContext(), this.uri);
            player.setSurface(this.surface);
            player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            player.setScreenOnWhilePlaying(true);
            // prepareAsync returns at once; state 1 lasts until the prepared listener moves it on.
            player.prepareAsync();
            this.currentState = 1;
            setMediaController(this.mediaController);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            // Both states go to -1, so every playback call is skipped until a new openVideo
            // succeeds.
            this.currentState = -1;
            this.targetState = -1;
        }
    }

    /** Frees the player; with clearTargetState the view also forgets that playback was asked for. */
    public void release(boolean clearTargetState) {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.reset();
            player.release();
            this.mediaPlayer = null;
            this.currentState = 0;
            if (clearTargetState) {
                this.targetState = 0;
            }
        }
    }

    private boolean isInPlaybackState() {
        // True only for states 2 to 5: prepared, playing, paused or completed.
        return this.mediaPlayer != null && this.currentState != -1 && this.currentState != 0 && this.currentState != 1;
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            this.mediaPlayer.start();
            this.currentState = 3;
        }
        // targetState is set even when the player is not ready, so a start during preparing is
        // remembered.
        this.targetState = 3;
    }

    @Override
    public void pause() {
        // The pause only takes effect while the player is actually playing; from the prepared
        // state currentState stays 2.
        if (isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.currentState = 4;
        }
        this.targetState = 4;
    }

    @Override
    public int getDuration() {
        // Before the player is prepared the duration is -1 and the position below is 0.
        return isInPlaybackState() ? this.mediaPlayer.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? this.mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int position) {
        if (isInPlaybackState()) {
            this.mediaPlayer.seekTo(position);
            // A seek applied now clears the pending one; otherwise the position is kept until the
            // player is prepared.
            this.seekWhenPrepared = 0;
        } else {
            this.seekWhenPrepared = position;
        }
        this.seekPosition = position;
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && this.mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Reports 0 while no player exists; openVideo resets the stored percentage for each new
        // player.
        return this.mediaPlayer != null ? this.bufferPercentage : 0;
    }

    @Override
    public boolean canPause() {
        return this.canPause;
    }

    @Override
    public boolean canSeekBackward() {
        return this.canSeekBack;
    }

    @Override
    public boolean canSeekForward() {
        return this.canSeekForward;
    }

    @Override
    public int getAudioSessionId() {
        return this.mediaPlayer != null ? this.mediaPlayer.getAudioSessionId() : 0;
    }
}
