/*
 * Finishes a page change in the media details pager once scrolling comes to rest. When the snapped
 * page differs from the last one handled, it resets the old page's progress and stops and hides
 * video on the page being left. It then points the fragment's current index, file and media type
 * at the new page and resets the title, duration, progress text, seek bar and controller
 * visibility. lastPosition is the only state kept here; everything else lives on the dialog
 * fragment.
 */
package app.web.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.bean.DisplayMediaFile;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileDetailsDialogFragment;

import java.util.ArrayList;

import com.google.android.exoplayer2.ExoPlayer;
import app.util.ClickGuard;
import kotlin.jvm.internal.Intrinsics;

public final class FileDetailsScrollListener extends RecyclerView.OnScrollListener {
    public final FileDetailsDialogFragment dialog;
    /**
     * -1 marks that no page has been handled yet, so the first settle counts as a change and skips
     * the progress reset, because -1 fails the bounds check.
     */
    public int lastPosition = -1;

    public FileDetailsScrollListener(FileDetailsDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so dragging and settling states are ignored; a
        // settle with no snap view also returns.
        if (newState != 0) return;
        FileDetailsDialogFragment fragment = dialog;
        PagerSnapHelper pagerSnapHelper = fragment.snapHelper;
        if (pagerSnapHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPagerSnapHelper");
            throw null;
        }
        LinearLayoutManager layoutManager = fragment.contentLayoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
            throw null;
        }

        View snapView = pagerSnapHelper.findSnapView(layoutManager);
        if (snapView == null) return;

        RecyclerView.LayoutManager snapLayoutManager = fragment.contentLayoutManager;
        if (snapLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
            throw null;
        }
        int position = snapLayoutManager.getPosition(snapView);
        int previousPosition = lastPosition;
        // Settling back onto the same page, e.g. after a short drag that snaps back, changes
        // nothing.
        if (previousPosition == position) return;

        ArrayList files = fragment.files;
        // The bounds check keeps the reset from running on the initial -1 or on an index past the
        // end of a shrunken list.
        if (previousPosition >= 0 && previousPosition < files.size()) {
            ((DisplayMediaFile) files.get(lastPosition)).setProgress(0L);
            fragment.pendingRestore = false;
        }

        fragment.firstFrame.set(false);
        lastPosition = position;
        // Captured before currentIndex is overwritten below, so the adapter refresh targets the
        // page being left.
        int previousIndex = fragment.currentIndex;

        // Leaving a video page: stop it and hide the video surface
        if (fragment.isVideo()) {
            fragment.cancelControllerHide();
            RecyclerView.Adapter adapter = fragment.detailsAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter.notifyItemChanged(previousIndex);
            ExoPlayer player = fragment.player;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            // The player is rewound and the saved time cleared, so the video restarts from 0 if
            // shown again; 8 is View.GONE.
            player.seekTo(0L);
            fragment.savedTimeMs = 0L;
            View textureView = fragment.textureView;
            if (textureView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textureView");
                throw null;
            }
            textureView.setVisibility(8);
        }

        fragment.currentIndex = position;
        fragment.selectItem(position);
        // The new file is read at the snapped position. A null entry skips the type and duration
        // update but fails at the checkNotNull further down.
        DisplayMediaFile file = (DisplayMediaFile) files.get(fragment.currentIndex);
        fragment.currentFile = file;

        if (file != null) {
            fragment.mediaType = file.getType();
            if (fragment.isVideo()) {
                TextView durationView = fragment.durationView;
                if (durationView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvDuration");
                    throw null;
                }
                durationView.setText(ClickGuard.formatDuration(file.getDuration()));
            }
        }

        TextView titleView = fragment.titleView;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvTile");
            throw null;
        }
        DisplayMediaFile currentFile = fragment.currentFile;
        titleView.setText(FileDetailsDialogFragment.shortenFileName(currentFile != null ? currentFile.getFileName() : null));

        // isPlaying is forced true just before pausePlayback is called, so the call sees a playing
        // state on every page change.
        fragment.isPlaying = true;
        fragment.pausePlayback();
        DisplayMediaFile currentFile2 = fragment.currentFile;
        Intrinsics.checkNotNull(currentFile2);
        fragment.mediaType = currentFile2.getType();

        TextView progressView = fragment.progressView;
        if (progressView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvProgress");
            throw null;
        }
        // The progress text and bar are reset to the start. Controller visibility and the delete
        // icon are then refreshed for the new file.
        progressView.setText("00:00");
        ProgressBar seekBar = fragment.seekBar;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSbProgress");
            throw null;
        }
        seekBar.setProgress(0);
        fragment.updateControllerVisibility(fragment.mediaType);
        fragment.updateDeleteIcon();
    }
}
