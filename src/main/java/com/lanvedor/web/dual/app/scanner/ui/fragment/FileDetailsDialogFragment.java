/*
 * Shows a dialog that pages through a list of media files: a horizontal snapping pager of detail
 * pages, a thumbnail strip whose highlight selectItem keeps in step, and, for files whose type
 * counts as video, an ExoPlayer with a seek bar, a play/pause button and delayed handler messages.
 * Callers hand over the list with setData, and optionally the status bar height and a ScreenUtils
 * helper, before the view is built. onCreateView restores a video's position from saved state or
 * from the static progressByPath map, binds the views, builds the player and both adapters, and
 * wires the listeners. onPause and onSaveInstanceState pause the video. onDestroyView clears
 * pending messages, stores the position in progressByPath and releases the player. File progress
 * is kept in seconds, while durations and player positions are in milliseconds.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;


import app.listener.MessageHandler;
import app.listener.PlayerEventListener;
import app.listener.SeekBarListener;
import app.listener.VideoSurfaceListener;

import kotlin.math.MathKt;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;

import app.web.fragment.FileDetailsClickListener;
import app.web.fragment.FileDetailsScrollListener;
import app.web.fragment.FileDetailsItemListener;



import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;


import com.lanvedor.web.dual.app.scanner.adapter.FileDetailsAdapter;
import com.lanvedor.web.dual.app.scanner.adapter.FilesOverviewAdapter;
import com.lanvedor.web.dual.app.scanner.bean.DisplayMediaFile;
import com.lanvedor.web.dual.app.scanner.ui.view.ExoPlayerTextureView;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

import utils.ScreenUtils;


import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;



import config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import app.util.ClickGuard;


/**
 * T only bounds the list element type accepted by setData; every field and method works on
 * DisplayMediaFile.
 */
public final class FileDetailsDialogFragment<T extends DisplayMediaFile> extends DialogFragment {

  /** Maps filePath → last saved playback position (ms), persists across instances */
  public static final LinkedHashMap progressByPath = new LinkedHashMap();
  /**
   * Horizontal pager of detail pages, backed by detailsAdapter and snapped one page at a time by
   * snapHelper.
   */
  public RecyclerView contentRecyclerView;
  public ConstraintLayout tileLayout;
  public ImageView backButton;
  public TextView titleView;
  public ImageView shareButton;

  public ExoPlayerTextureView textureView;

  public FrameLayout bufferingOverlay;
  public PagerSnapHelper snapHelper;
  public ImageView repostButton;
  public ImageView deleteButton;
  public Group videoControllerGroup;
  public ImageView playPauseButton;
  /**
   * Thumbnail strip backed by overviewAdapter; selectItem scrolls it to the chosen file.
   */
  public RecyclerView filesRecyclerView;
  public LinearLayoutManager contentLayoutManager;
  public SeekBar seekBar;
  public TextView durationView;
  public TextView progressView;
  public View loadingView;

  public ExoPlayer player;

  /**
   * File shown when the view is built; its type, name, duration and progress drive onCreateView,
   * and its path keys progressByPath.
   */
  public DisplayMediaFile currentFile;

  public ScreenUtils helper;

  /**
   * Type code of currentFile, -1 until known; isVideo treats 2 and 16 as video, and
   * updateControllerVisibility hides the controls for 1.
   */
  public int mediaType;

  public DisplayMediaFile resumeFile;

  /**
   * Restored playback position in milliseconds, taken from saved state or progressByPath.
   */
  public long progressPos;
  public boolean pendingRestore;
  public long savedTimeMs;
  /**
   * Backing list shared by both adapters; it is final and setData only appends to it.
   */
  public final ArrayList files;
  public FileDetailsAdapter detailsAdapter;

  public FilesOverviewAdapter overviewAdapter;
  /**
   * Index in files whose thumbnail is marked selected; it starts at 0, so the first selectItem to
   * another index clears item 0.
   */
  public int selectedIndex;
  public int currentIndex;
  /**
   * True while the play/pause icon shows the playing state; togglePlayIcon flips it, and
   * pausePlayback acts only when it is true.
   */
  public boolean isPlaying;

  public SeekBarListener seekBarListener;

  public FileDetailsScrollListener contentScrollListener;

  /**
   * Carries the delayed messages 1 and 2 that scheduleControllerHide posts; onDestroyView drops
   * every pending one.
   */
  public final MessageHandler handler;
  public final AtomicBoolean firstFrame;
  /**
   * Text for the progress label, formatted from a restored position; "00:00" stays when nothing is
   * restored.
   */
  public String progressText;

  public FileDetailsDialogFragment() {
    mediaType = -1;
    files = new ArrayList();
    handler = new MessageHandler(this);
    firstFrame = new AtomicBoolean(true);
    progressText = "00:00";
  }

  /**
   * The file's duration is in ms and its progress in s, so the duration is cut to seconds first:
   * duration 90000 gives 90, and progress 45 gives round(100 * 45 / 90) = 50. A zero duration or
   * no current file yields 0.
   */
  public static final int getProgressPercent(FileDetailsDialogFragment fragment) {
    DisplayMediaFile file = fragment.currentFile;
    int progressPercent = 0;
    if (file != null) {
      long duration = file.getDuration() / 1000;
      if (duration != 0L) {
        progressPercent =
            MathKt.roundToInt(100 * (((float) file.getProgress()) / duration));
      }
    }
    return progressPercent;
  }

  /** Keeps the first 3 and last 6 characters of names longer than 9 characters */
  public static String shortenFileName(String name) {
    // Null and empty give "", names of up to 9 characters pass unchanged, and "holiday_video.mp4"
    // (17 characters) becomes "hol" + "..." + "eo.mp4".
    if (name != null && name.length() != 0) {
      if (name.length() <= 9) {
        return name;
      }
      CharSequence head = name.subSequence(0, 3);
      CharSequence tail = name.subSequence(name.length() - 6, name.length());
      return head + "..." + tail;
    }
    return "";
  }

  public final void hideLoadingView() {
    View view = loadingView;
    if (view != null) {
      view.setVisibility(View.GONE);
    }
  }

  public final void selectItem(int index) {
    // Returns quietly until onCreateView has built the overview adapter, so setData called earlier
    // selects nothing here; index must lie within files or files.get throws.
    if (overviewAdapter == null) return;

    ((DisplayMediaFile) files.get(index)).setSelected(true);
    FilesOverviewAdapter adapter = overviewAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mOverviewAdapter");
      throw null;
    }
    adapter.notifyItemChanged(index);

    // The new item is marked first, so calling again with the same index keeps it selected and
    // skips the clearing step.
    int previousIndex = selectedIndex;
    if (index != previousIndex) {
      // The range check keeps a stale selectedIndex, left over after files shrank, from throwing
      // when the old item is cleared.
      if (previousIndex >= 0 && previousIndex < files.size()) {
        ((DisplayMediaFile) files.get(selectedIndex)).setSelected(false);
        FilesOverviewAdapter adapter2 = overviewAdapter;
        if (adapter2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mOverviewAdapter");
          throw null;
        }
        adapter2.notifyItemChanged(selectedIndex);
      }
      selectedIndex = index;
    }

    RecyclerView recyclerView = filesRecyclerView;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mRvFiles");
      throw null;
    }
    recyclerView.smoothScrollToPosition(index);
  }

  public final void cancelControllerHide() {
    // Only message 2 is dropped; the 1-second message 1 that scheduleControllerHide posts keeps
    // running.
    if (handler.hasMessages(2)) handler.removeMessages(2);
  }

  public final boolean isVideo() {
    return mediaType == 2 || mediaType == 16;
  }

  public final void pausePlayback() {
    if (!isVideo()) {
      return;
    }

    // Skipped when already paused, so repeated calls from onPause and onSaveInstanceState do not
    // flip the icon back to playing.
    if (isPlaying) {
      if (handler.hasMessages(1)) {
        handler.removeMessages(1);
      }

      ExoPlayer basePlayer = player;
      if (basePlayer == null) {
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
      }
      // Message 1 is removed first so no delayed message 1 runs after the player stops;
      // togglePlayIcon then flips isPlaying from true to false.
      basePlayer.setPlayWhenReady(false);
      togglePlayIcon();
      cancelControllerHide();
    }
  }

  public final void playFile(DisplayMediaFile file) {
    Context context = getContext();
    // Without a context, for example once detached, nothing is loaded.
    if (context != null) {
      Uri fileUri = AppConfig.getUriForFile(context, new File(file.getFilePath()));
      Objects.toString(fileUri);
      // Progressive source for a local file exposed through a content Uri; the public factory
      // stands for the library's internal source setup.
      MediaItem mediaItem = MediaItem.fromUri(fileUri);
      MediaSource newItemMediaSource =
          new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context))
              .createMediaSource(mediaItem);

      ExoPlayer exoPlayer = player;
      if (exoPlayer == null) {
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
      }
      // Replaces the current playlist with the single media source and prepares an idle player.
      exoPlayer.setMediaSource(newItemMediaSource);
      exoPlayer.prepare();
    }
  }

  public final void scheduleControllerHide() {
    ExoPlayer exoPlayer = player;
    if (exoPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
      throw null;
    }
    // State 3 is ExoPlayer's READY state; while buffering or idle the overlay stays and nothing is
    // posted.
    if (exoPlayer.getPlaybackState() == 3) {
      View overlay = bufferingOverlay;
      if (overlay != null && overlay.getVisibility() == View.VISIBLE) {
        overlay.setVisibility(View.GONE);
      }

      ExoPlayer basePlayer = player;
      if (basePlayer == null) {
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
      }

      // Posts messages only while media is actually playing: ready, set to play, and not held back
      // by a suppression reason (0 means none).
      if (basePlayer.getPlaybackState() == 3
          && basePlayer.getPlayWhenReady()
          && basePlayer.getPlaybackSuppressionReason() == 0) {
        // Removing the pending message 1 before posting keeps at most one in the queue, so
        // repeated calls restart the 1-second delay instead of stacking messages.
        if (handler.hasMessages(1)) {
          handler.removeMessages(1);
        }
        handler.sendEmptyMessageDelayed(1, 1000L);

        // Message 2 is likewise cancelled and re-posted, so the 2-second delay restarts from the
        // latest call.
        cancelControllerHide();
        handler.sendEmptyMessageDelayed(2, 2000L);
      }
    }
  }

  public final void togglePlayIcon() {
    // The flag and the image change together; callers depend on isPlaying matching the icon shown.
    if (isPlaying) {
      isPlaying = false;
      ImageView button = playPauseButton;
      if (button == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mIvCtrl");
        throw null;
      }
      button.setImageResource(2131165916);
    } else {
      isPlaying = true;
      ImageView button = playPauseButton;
      if (button == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mIvCtrl");
        throw null;
      }
      button.setImageResource(2131165911);
    }
  }

  public final void toggleVideoLayout() {
    // tileLayout's visibility decides the direction, and the strip and video controls follow it,
    // so the three show or hide together.
    ConstraintLayout layout = tileLayout;
    if (layout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mClTile");
      throw null;
    }
    if (layout.getVisibility() == View.VISIBLE) {
      ConstraintLayout layout2 = tileLayout;
      if (layout2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mClTile");
        throw null;
      }
      layout2.setVisibility(View.GONE);
      RecyclerView recyclerView = filesRecyclerView;
      if (recyclerView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mRvFiles");
        throw null;
      }
      recyclerView.setVisibility(View.GONE);
      Group group = videoControllerGroup;
      if (group == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mGpVideoController");
        throw null;
      }
      group.setVisibility(View.GONE);
    } else {
      ConstraintLayout layout2 = tileLayout;
      if (layout2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mClTile");
        throw null;
      }
      layout2.setVisibility(View.VISIBLE);
      RecyclerView recyclerView = filesRecyclerView;
      if (recyclerView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mRvFiles");
        throw null;
      }
      recyclerView.setVisibility(View.VISIBLE);
      Group group = videoControllerGroup;
      if (group == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mGpVideoController");
        throw null;
      }
      group.setVisibility(View.VISIBLE);
    }

    ExoPlayerTextureView surface = textureView;
    if (surface == null) {
      Intrinsics.throwUninitializedPropertyAccessException("textureView");
      throw null;
    }

    int newWidth = surface.getWidth();
    int newHeight = surface.getHeight();

    // lastWidth and lastHeight are fields of ExoPlayerTextureView; a new layout pass is requested
    // only when the current size differs from them.
    if (surface.lastWidth != newWidth || surface.lastHeight != newHeight) {
      surface.requestLayout();
    }
  }

  public final void toggleTileVisibility() {
    // Video files toggle the controls as well; other files toggle only the tile bar and thumbnail
    // strip.
    if (isVideo()) {
      toggleVideoLayout();
    } else {
      ConstraintLayout layout = tileLayout;
      if (layout == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mClTile");
        throw null;
      }
      if (layout.getVisibility() == View.VISIBLE) {
        ConstraintLayout layout2 = tileLayout;
        if (layout2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mClTile");
          throw null;
        }
        layout2.setVisibility(View.GONE);
        RecyclerView recyclerView = filesRecyclerView;
        if (recyclerView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mRvFiles");
          throw null;
        }
        recyclerView.setVisibility(View.GONE);
      } else {
        ConstraintLayout layout2 = tileLayout;
        if (layout2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mClTile");
          throw null;
        }
        layout2.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = filesRecyclerView;
        if (recyclerView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mRvFiles");
          throw null;
        }
        recyclerView.setVisibility(View.VISIBLE);
      }
    }
  }

  public final void updateDeleteIcon() {
    // An empty list closes the dialog, which also keeps files.get below from throwing.
    if (files.isEmpty()) {
      dismiss();

      return;
    }

    // The icon reflects whether the file at currentIndex is downloaded; currentIndex must be a
    // valid index into files.
    if (((DisplayMediaFile) files.get(currentIndex)).isDownloaded()) {
      ImageView button = deleteButton;
      if (button == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mIvDelete");
        throw null;
      }
      button.setImageResource(2131165825);
      return;
    }

    ImageView button = deleteButton;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mIvDelete");
      throw null;
    }
    button.setImageResource(2131165826);
  }

  public final void updateControllerVisibility(int type) {
    // Type 1 hides the video controls and types 2 and 16 show them; any other value, such as -1,
    // leaves them as laid out.
    if (type != 1) {
      if (type != 2 && type != 16) return;
      Group group = videoControllerGroup;
      if (group == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mGpVideoController");
        throw null;
      }
      group.setVisibility(View.VISIBLE);
    } else {
      Group group = videoControllerGroup;
      if (group == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mGpVideoController");
        throw null;
      }
      group.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment instance survives configuration changes, so fields such as files, currentFile,
    // mediaType and the static map carry over while the view and player are rebuilt.
    setRetainInstance(true);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The layout is inflated without attaching, because the dialog adds the view itself.
    final View view = inflater.inflate(2131492968, container, false);

    // isVideo() reads mediaType before it is reset from currentFile further down, so this restore
    // runs only when the type constructor or a retained earlier view already set a video type.
    if (savedInstanceState != null) {

      if (isVideo()) {
        // KEY_PROGRESS_TV holds progress in seconds, so it is scaled to milliseconds for
        // formatting: 65 becomes 65000.
        progressText = ClickGuard.formatDuration(savedInstanceState.getLong("KEY_PROGRESS_TV", 0L) * 1000);

        progressPos = savedInstanceState.getLong("KEY_PROGRESS_POS", 0L);
        resumeFile = null;
      }
    } else {
      if (isVideo()) {
        DisplayMediaFile file = currentFile;
        if (file != null
            && progressByPath.containsKey(file.getFilePath())) {
          Object value = progressByPath.get(file.getFilePath());
          Intrinsics.checkNotNull(value);
          long pos = ((Number) value).longValue();
          progressText = ClickGuard.formatDuration(pos);
          progressPos = pos;
          resumeFile =
              null;
          // The file's progress is kept in seconds, so a stored 65000 ms becomes 65.
          file.setProgress(pos / 1000);
        }
      }
    }

    Intrinsics.checkNotNull(view);
    // Each lookup throws if the id is missing from the inflated layout, so the layout must contain
    // every view bound below.
    View findViewById = view.findViewById(2131296602);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
    tileLayout = (ConstraintLayout) findViewById;

    View findViewById2 = view.findViewById(2131296908);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
    backButton = (ImageView) findViewById2;

    View findViewById3 = view.findViewById(2131297818);
    Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
    titleView = (TextView) findViewById3;

    View findViewById4 = view.findViewById(2131297416);
    Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
    contentRecyclerView = (RecyclerView) findViewById4;

    View findViewById5 = view.findViewById(2131296995);
    Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
    shareButton = (ImageView) findViewById5;

    View findViewById6 = view.findViewById(2131296989);
    Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
    repostButton = (ImageView) findViewById6;

    View findViewById7 = view.findViewById(2131296927);
    Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
    deleteButton = (ImageView) findViewById7;

    View findViewById8 = view.findViewById(2131296809);
    Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
    videoControllerGroup = (Group) findViewById8;

    View findViewById9 = view.findViewById(2131297011);
    Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
    playPauseButton = (ImageView) findViewById9;

    View findViewById10 = view.findViewById(2131296926);
    Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
    ImageView mIvDownload = (ImageView) findViewById10;

    View findViewById11 = view.findViewById(2131297489);
    Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
    filesRecyclerView = (RecyclerView) findViewById11;

    View findViewById12 = view.findViewById(2131297448);
    Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
    seekBar = (SeekBar) findViewById12;

    View findViewById13 = view.findViewById(2131297730);
    Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
    durationView = (TextView) findViewById13;

    View findViewById14 = view.findViewById(2131297776);
    Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
    progressView = (TextView) findViewById14;

    View findViewById15 = view.findViewById(2131297594);
    Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
    StatusBarView status_bar_view = (StatusBarView) findViewById15;

    View findViewById16 = view.findViewById(2131297595);
    Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
    loadingView = findViewById16;

    View findViewById17 = view.findViewById(2131297658);
    Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(...)");
    this.textureView = (ExoPlayerTextureView) findViewById17;

    TextView textView = titleView;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mTvTile");
      throw null;
    }

    DisplayMediaFile currentFileDisplayMedia = currentFile;
    textView.setText(
        shortenFileName(
            currentFileDisplayMedia != null ? currentFileDisplayMedia.getFileName() : null));

    TextView textView2 = progressView;

    if (textView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mTvProgress");
      throw null;
    }

    textView2.setText(progressText);

    DisplayMediaFile file2 = currentFile;

    // A missing current file gives -1, which counts as neither video nor type 1.
    mediaType =
        file2 != null
            ? file2.getType()
            : -1;

    updateControllerVisibility(mediaType);

    DisplayMediaFile file3 = currentFile;
    if (file3 != null && isVideo()) {
      TextView textView3 = durationView;

      if (textView3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mTvDuration");
        throw null;
      }

      textView3.setText(ClickGuard.formatDuration(file3.getDuration()));

      ProgressBar progressBar = seekBar;

      if (progressBar == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mSbProgress");
        throw null;
      }

      ProgressBar progressBar2 = progressBar;
      float progress = file3.getProgress();
      // Progress in seconds is scaled by 1000 to match the duration in ms, then turned into a
      // percentage: 45 s of 90000 ms gives (45000 / 90000) * 100 = 50.
      float duration = file3.getDuration();

      progressBar2.setProgress((int) (((progress * 1000.0f) / duration) * 100));

    }

    // The loading view is hidden here as well, because setData's earlier call ran before
    // loadingView was bound.
    hideLoadingView();

    ScreenUtils screenUtils = this.helper;
    if (screenUtils != null) {
      screenUtils.start();
    }

    // Only video files get a player; the later video-only paths, including onDestroyView,
    // onSaveInstanceState and pausePlayback, rely on it existing.
    if (isVideo()) {
      Context context = requireContext();
      this.player = new ExoPlayer.Builder(context).build();

      // With playWhenReady off, preparing in playFile loads the media without starting playback.
      player.setPlayWhenReady(false);
      player.setPlaybackParameters(PlaybackParameters.DEFAULT);

      TextureView textureView = this.textureView;
      if (textureView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("textureView");
        throw null;
      }

      // The surface listener and seek bar listener are created with this fragment; each new view
      // builds a fresh player and listeners.
      textureView.setSurfaceTextureListener(new VideoSurfaceListener(this, 1));

      seekBarListener = new SeekBarListener(this, 1);
    }

    ArrayList files = this.files;
    Intrinsics.checkNotNullParameter(files, "data");

    FileDetailsAdapter fileDetailsAdapter =
        new FileDetailsAdapter<>(
            2131492978, files);

    // Clicks on these child views reach the listener registered with setOnItemChildClickListener
    // further down.
    fileDetailsAdapter.addChildClickViewIds(
        2131297432, 2131296926, 2131296594);

    detailsAdapter = fileDetailsAdapter;

    Context context = requireContext();
    this.contentLayoutManager = new LinearLayoutManager(context);

    contentLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

    RecyclerView recyclerView2 = this.contentRecyclerView;

    if (recyclerView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mRv");
      throw null;
    }

    LinearLayoutManager layoutManager = this.contentLayoutManager;
    if (layoutManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
      throw null;
    }

    recyclerView2.setLayoutManager(layoutManager);

    RecyclerView recyclerView3 = this.contentRecyclerView;
    if (recyclerView3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mRv");
      throw null;
    }

    FileDetailsAdapter detailsAdapter = this.detailsAdapter;
    if (detailsAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
      throw null;
    }

    recyclerView3.setAdapter(detailsAdapter);

    RecyclerView recyclerView4 = this.contentRecyclerView;
    if (recyclerView4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mRv");
      throw null;
    }
    // Jumps straight to the opening file with no animation, before the snap helper is attached.
    recyclerView4.scrollToPosition(currentIndex);

    this.snapHelper = new PagerSnapHelper();
    PagerSnapHelper mPagerSnapHelper = this.snapHelper;

    RecyclerView recyclerView5 = this.contentRecyclerView;
    if (recyclerView5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mRv");
      throw null;
    }

    mPagerSnapHelper.attachToRecyclerView(recyclerView5);

    // Kept in a field so onDestroyView can remove the same instance from the pager.
    this.contentScrollListener = new FileDetailsScrollListener(this);
    FilesOverviewAdapter filesOverviewAdapter =
        new FilesOverviewAdapter<>(
            2131492981, files);

    // The thumbnail adapter shares the same files list but registers only two child click ids.
    filesOverviewAdapter.addChildClickViewIds(2131296926, 2131296594);

    overviewAdapter = filesOverviewAdapter;
    Context context2 = getContext();

    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(context2, RecyclerView.HORIZONTAL, false);

    RecyclerView mRvFiles = this.filesRecyclerView;

    if (mRvFiles == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mRvFiles");
      throw null;
    }

    mRvFiles.setLayoutManager(linearLayoutManager);

    RecyclerView recyclerView6 = this.filesRecyclerView;
    if (recyclerView6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mRvFiles");
      throw null;
    }

    FilesOverviewAdapter overviewAdapter2 = this.overviewAdapter;
    if (overviewAdapter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mOverviewAdapter");
      throw null;
    }

    recyclerView6.setAdapter(overviewAdapter2);

    // An empty list would make files.get throw inside selectItem.
    if (!files.isEmpty()) {
      selectItem(currentIndex);
    }

    // Also sets the delete icon for the opening file, or closes the dialog when there are no
    // files.
    updateDeleteIcon();

    // The seek bar listener and player exist only in this case, so they are wired only for video.
    if (isVideo()) {
      SeekBar seekBar2 = this.seekBar;
      if (seekBar2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mSbProgress");
        throw null;
      }
      SeekBarListener seekBarListener2 = this.seekBarListener;

      if (seekBarListener2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("seekBarChangeListener");
        throw null;
      }

      seekBar2.setOnSeekBarChangeListener(seekBarListener2);

      if (isVideo()) {

        ExoPlayer exoPlayerImpl8 = this.player;
        if (exoPlayerImpl8 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("player");
          throw null;
        }
        exoPlayerImpl8.addListener(new PlayerEventListener(this, 1));
      }
    }

    FilesOverviewAdapter filesOverviewAdapter2 = this.overviewAdapter;

    // overviewAdapter was assigned above, so the throwing else branch is not reached on this path.
    if (filesOverviewAdapter2 != null) {
      filesOverviewAdapter2.setOnItemClickListener(new FileDetailsItemListener(this));

      ImageView imageView2 = this.backButton;
      if (imageView2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mIvBack");
        throw null;
      }

      // All five buttons share one listener type, told apart by the integer passed with it.
      imageView2.setOnClickListener(new FileDetailsClickListener(this, 0));

      ImageView imageView3 = this.shareButton;

      if (imageView3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mIvShare");
        throw null;
      }

      imageView3.setOnClickListener(new FileDetailsClickListener(this, 1));

      ImageView imageView4 = this.repostButton;
      if (imageView4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mIvRepost");
        throw null;
      }

      imageView4.setOnClickListener(new FileDetailsClickListener(this, 2));

      ImageView imageView5 = this.deleteButton;
      if (imageView5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mIvDelete");
        throw null;
      }

      imageView5.setOnClickListener(new FileDetailsClickListener(this, 3));

      ImageView imageView6 = this.playPauseButton;
      if (imageView6 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mIvCtrl");
        throw null;
      }

      imageView6.setOnClickListener(new FileDetailsClickListener(this, 4));

      RecyclerView recyclerView7 = this.contentRecyclerView;

      if (recyclerView7 == null) {

        Intrinsics.throwUninitializedPropertyAccessException("mRv");
        throw null;
      }

      FileDetailsScrollListener mContentRvOnScrollListener = this.contentScrollListener;
      if (mContentRvOnScrollListener == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mContentRvOnScrollListener");
        throw null;
      }

      recyclerView7.addOnScrollListener(mContentRvOnScrollListener);

      FileDetailsAdapter detailsAdapter2 = this.detailsAdapter;

      if (detailsAdapter2 != null) {
        detailsAdapter2.setOnItemChildClickListener(new FileDetailsItemListener(this));

      } else {

        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
      }

      return view;
    } else {

      Intrinsics.throwUninitializedPropertyAccessException("mOverviewAdapter");
      throw null;
    }
  }

  @Override
  public final void onDestroyView() {
    // Drops every pending message and callback first, so none of them runs against views or a
    // player that this method tears down.
    this.handler.removeCallbacksAndMessages(null);

    RecyclerView recyclerView = this.contentRecyclerView;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mRv");
      throw null;
    }

    FileDetailsScrollListener mContentRvOnScrollListener =
        this.contentScrollListener;
    if (mContentRvOnScrollListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContentRvOnScrollListener");
      throw null;
    }

    recyclerView.removeOnScrollListener(mContentRvOnScrollListener);

    if (isVideo()) {
      DisplayMediaFile file2 = this.currentFile;

      if (file2 != null) {
        String filePath = file2.getFilePath();
        ExoPlayer player2 = this.player;
        if (player2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("player");
          throw null;
        }
        // The position is read before release, in ms, and kept in the static map so the next view
        // for this path resumes there.
        long position = player2.getCurrentPosition();
        FileDetailsDialogFragment.progressByPath.put(filePath, position);
      }
      ExoPlayer player3 = this.player;
      if (player3 != null) {
        // The player is released with each view; a rebuilt view makes a new one in onCreateView.
        player3.release();
      }
    }

    super.onDestroyView();

    ScreenUtils mScreenUtils = this.helper;
    if (mScreenUtils != null) {
      // ScreenUtils is started in onCreateView and released here, once per view.
      mScreenUtils.release();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();

    // Pausing when the fragment leaves the foreground keeps a hidden dialog from playing on.
    pausePlayback();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {

    Intrinsics.checkNotNullParameter(outState, "outState");

    if (isVideo()) {
      DisplayMediaFile file2 =
          this.currentFile;

      // Saves the file's progress in seconds and the player position in ms; onCreateView reads
      // both back under the same keys.
      outState.putLong(
          "KEY_PROGRESS_TV", file2 != null ? file2.getProgress() : 0L);
      ExoPlayer exoPlayer = this.player;
      if (exoPlayer != null) {
        long p = exoPlayer.getCurrentPosition();
        outState.putLong("KEY_PROGRESS_POS", p);

        // Pauses after reading the position, so the saved value is the one at the moment of
        // saving.
        pausePlayback();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
      }
    }

    super.onSaveInstanceState(outState);
  }

  /**
   * Presets mediaType so the restore in onCreateView can treat the file as video before
   * currentFile is read; the value is then reset from currentFile.
   */
  public FileDetailsDialogFragment(int type) {
    this();

    this.mediaType = type;
  }

  /** Height the title bar leaves free at its top for the status bar; 0 leaves it as laid out. */
  public int statusBarHeight;

  public final void setStatusBarHeight(int height) {
    // Takes effect only when set before onViewCreated, which reads it once per view.
    this.statusBarHeight = height;
  }

  /** Sets the files to show and the one to open first, as FileSavedActivity does for its pages. */
  public final void setData(java.util.List<? extends T> items, int position) {
    // position indexes items and matches the same file in files only while files started empty,
    // because addAll appends.
    currentIndex = position;
    currentFile = items.get(position);
    files.addAll(items);
    // Before onCreateView these two calls change nothing, since the adapter and loading view are
    // still null.
    selectItem(currentIndex);
    hideLoadingView();
  }

  public final void setFileOperationCallback(ScreenUtils callback) {
    this.helper = callback;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Each view is freshly inflated, so the height is added once to the layout's own top padding:
    // 8 px plus 24 px gives 32 px.
    tileLayout.setPadding(tileLayout.getPaddingLeft(), tileLayout.getPaddingTop() + statusBarHeight,
        tileLayout.getPaddingRight(), tileLayout.getPaddingBottom());
  }
}
