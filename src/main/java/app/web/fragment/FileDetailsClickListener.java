/*
 * Handles the buttons of the media details dialog, with one instance per button told apart by the
 * action code passed in the constructor. Every branch reads and writes state held on the dialog
 * fragment: the file list, current index and file, the player and its resume positions, and
 * lateinit views that throw UninitializedPropertyAccessException if the fragment has not set them
 * yet. Close, share, repost and delete first pause playback and are skipped while ClickGuard
 * reports a fast click. The fallback branch toggles video playback on the current page and
 * refreshes the play icon.
 */
package app.web.fragment;

import com.google.android.exoplayer2.ExoPlayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads5.AdSession;
import container.ComponentContainer;
import utils.ScreenUtils;
import app.media.util.DialogCallbacks;
import config.AppConfig;
import app.util.ClickGuard;
import kotlin.jvm.internal.Intrinsics;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.bean.DisplayMediaFile;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileDetailsDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class FileDetailsClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch: 0 closes, 1 shares, 2 reposts, 3 deletes or marks the current
     * file, and any other value toggles playback.
     */
    public final int action;

    /**
     * Fragment whose fields every branch reads and mutates; the listener keeps no mutable state of
     * its own.
     */
    public final FileDetailsDialogFragment dialog;

    public FileDetailsClickListener(FileDetailsDialogFragment fragment, int i) {
        this.action = i;
        this.dialog = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the delete branch sets this, to tell the confirmation callback whether the current
        // file is the last one in the list.
        boolean isLast = false;
        FileDetailsDialogFragment fragment = this.dialog;
        switch (action) {
            case 0: {
                LinkedHashMap progressMap = FileDetailsDialogFragment.progressByPath;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The scroll listener is removed from the content list before dismiss. The
                // optional helper is told about the close only after the dialog is dismissed.
                if (!ClickGuard.isFastClick()) {
                    fragment.pausePlayback();
                    RecyclerView recyclerView = fragment.contentRecyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRv");
                        throw null;
                    }
                    FileDetailsScrollListener scrollListener = fragment.contentScrollListener;
                    if (scrollListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContentRvOnScrollListener");
                        throw null;
                    }
                    recyclerView.removeOnScrollListener(scrollListener);
                    fragment.dismiss();
                    ScreenUtils helper = fragment.helper;
                    if (helper != null) {
                        helper.onClose();
                    }
                }
                return;
            }
            case 1: {
                LinkedHashMap progressMap = FileDetailsDialogFragment.progressByPath;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View shareButton = fragment.shareButton;
                if (shareButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIvShare");
                    throw null;
                }
                // This branch passes the share button's view id to the guard, while the other
                // branches use the no-argument form.
                if (!ClickGuard.isFastClick(shareButton.getId())) {
                    fragment.pausePlayback();
                    ScreenUtils helper = fragment.helper;
                    if (helper != null) {
                        helper.onShare();
                    }
                    DisplayMediaFile currentFile = fragment.currentFile;
                    // Throws if no current file is set. If the path no longer exists on disk,
                    // nothing is shared, although the helper has already been notified.
                    Intrinsics.checkNotNull(currentFile);
                    String filePath = currentFile.getFilePath();
                    File file = new File(filePath);
                    if (file.exists()) {
                        // The file is turned into a content Uri through AppConfig and wrapped in a
                        // one-element list, the form AppConfig.share takes.
                        Uri uri = AppConfig.getUriForFile(fragment.requireContext(), file);
                        Objects.toString(uri);
                        AppConfig.share(fragment.requireContext(), CollectionsKt.arrayListOf(new Uri[]{uri}));
                    }
                }
                return;
            }
            case 2: {
                LinkedHashMap progressMap = FileDetailsDialogFragment.progressByPath;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!ClickGuard.isFastClick()) {
                    fragment.pausePlayback();
                    ScreenUtils helper = fragment.helper;
                    if (helper != null) {
                        helper.onRepost();
                    }
                    DisplayMediaFile currentFile = fragment.currentFile;
                    Intrinsics.checkNotNull(currentFile);
                    String filePath = currentFile.getFilePath();
                    File file = new File(filePath);
                    // Uses the same Uri conversion as sharing, handed to AppConfig.repost; a file
                    // missing from disk produces no repost.
                    if (file.exists()) {
                        AppConfig.repost(fragment.requireContext(), CollectionsKt.arrayListOf(new Uri[]{AppConfig.getUriForFile(fragment.requireContext(), file)}));
                    }
                }
                return;
            }
            case 3: {
                LinkedHashMap progressMap = FileDetailsDialogFragment.progressByPath;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!ClickGuard.isFastClick()) {
                    fragment.pausePlayback();
                    int currentIndex = fragment.currentIndex;
                    ArrayList files = fragment.files;
                    // isLast is computed before the list changes; e.g. with 5 files and
                    // currentIndex 4 it becomes true, and the dialog callback receives that value.
                    if (currentIndex == files.size() - 1) {
                        isLast = true;
                    }
                    // A file already flagged as downloaded needs confirmation before deletion. The
                    // removal itself is left to DialogCallbacks, which receives the fragment and
                    // isLast.
                    if (((DisplayMediaFile) files.get(fragment.currentIndex)).isDownloaded()) {
                        Object instance = AdSession.instance;
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // The title, message, cancel text and callback are written into the
                        // ComponentContainer exposed as the AdSession's target, and only then does
                        // showMessageDialog display it.
                        AdSession confirmDialog = new AdSession(context);
                        String title = fragment.getString(R.string.str_confirm_delete_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        ComponentContainer dialogConfig = (ComponentContainer) confirmDialog.target;
                        dialogConfig.title = title;
                        String message = fragment.getString(R.string.str_confirm_delete);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        dialogConfig.message = message;
                        String negativeText = fragment.getString(R.string.str_cancel);
                        Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
                        dialogConfig.negativeText = negativeText;
                        DialogCallbacks callbacks = new DialogCallbacks();
                        callbacks.fragment = fragment;
                        callbacks.isLast = isLast;
                        dialogConfig.callback = callbacks;
                        confirmDialog.showMessageDialog();
                    } else {
                        // A file not yet flagged is only marked downloaded, written back at the
                        // same index, and the delete icon is refreshed to match; nothing is
                        // deleted on this path.
                        Object item = files.get(fragment.currentIndex);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        DisplayMediaFile mediaFile = (DisplayMediaFile) item;
                        mediaFile.setDownloaded(true);
                        files.set(fragment.currentIndex, mediaFile);
                        fragment.updateDeleteIcon();
                    }
                }
                return;
            }
            default: {
                LinkedHashMap progressMap = FileDetailsDialogFragment.progressByPath;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The file path is read and discarded; the rest of the branch works on the
                // on-screen item at currentIndex.
                DisplayMediaFile currentFile = fragment.currentFile;
                if (currentFile != null) {
                    currentFile.getFilePath();
                }
                int currentIndex = fragment.currentIndex;
                LinearLayoutManager layoutManager = fragment.contentLayoutManager;
                if (layoutManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                    throw null;
                }
                View itemView = layoutManager.findViewByPosition(currentIndex);
                // If the page at currentIndex is not laid out, findViewByPosition returns null and
                // the click does nothing, not even the icon update.
                if (itemView != null) {
                    // Restart the player when nothing was loaded yet or another file is shown
                    if (fragment.resumeFile == null) {
                        fragment.resumeFile = fragment.currentFile;
                        ExoPlayer basePlayer = fragment.player;
                        if (basePlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        basePlayer.stop();
                        ExoPlayer exoPlayer = fragment.player;
                        if (exoPlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        exoPlayer.setPlayWhenReady(true);
                        DisplayMediaFile file = fragment.currentFile;
                        Intrinsics.checkNotNull(file);
                        fragment.playFile(file);
                    }
                    // Trace: when resumeFile was null, the block above has already set it to
                    // currentFile, so this comparison finds them equal and the file is not
                    // restarted twice. It only fires when resumeFile still holds a file from an
                    // earlier page.
                    if (!Intrinsics.areEqual(fragment.resumeFile, fragment.currentFile)) {
                        ExoPlayer basePlayer = fragment.player;
                        if (basePlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        basePlayer.stop();
                        ExoPlayer exoPlayer = fragment.player;
                        if (exoPlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        exoPlayer.setPlayWhenReady(true);
                        DisplayMediaFile file = fragment.currentFile;
                        Intrinsics.checkNotNull(file);
                        fragment.playFile(file);
                    }
                    // Remembering the file here lets the next click on the same page pause or
                    // resume instead of restarting.
                    fragment.resumeFile = fragment.currentFile;
                    // Pause path: the pending message 1 on the fragment's handler and the
                    // scheduled controller hide are cancelled before playWhenReady is cleared. The
                    // player is not stopped, so its position is kept.
                    if (fragment.isPlaying) {
                        Handler handler = fragment.handler;
                        if (handler.hasMessages(1)) {
                            handler.removeMessages(1);
                        }
                        fragment.cancelControllerHide();
                        ExoPlayer basePlayer = fragment.player;
                        if (basePlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        basePlayer.setPlayWhenReady(false);
                    } else {
                        View textureView = fragment.textureView;
                        if (textureView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textureView");
                            throw null;
                        }
                        // 0 is View.VISIBLE; the texture surface is shown again, pendingRestore is
                        // cleared and firstFrame is raised before playback resumes.
                        textureView.setVisibility(0);
                        fragment.pendingRestore = false;
                        ExoPlayer exoPlayer = fragment.player;
                        if (exoPlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        // This first getPlaybackState result is discarded; only the second read
                        // below decides the rewind.
                        exoPlayer.getPlaybackState();
                        fragment.firstFrame.set(true);
                        ExoPlayer exoPlayer2 = fragment.player;
                        if (exoPlayer2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        // State 4: playback ended, start again from the beginning
                        if (exoPlayer2.getPlaybackState() == 4) {
                            ExoPlayer basePlayer = fragment.player;
                            if (basePlayer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            basePlayer.seekTo(0L);
                        }
                        ExoPlayer exoPlayer3 = fragment.player;
                        if (exoPlayer3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        // prepare is called on every resume. progressPos and then savedTimeMs are
                        // used as seek targets only when positive, and each is reset to 0 after
                        // use. If both are set, savedTimeMs is applied last and wins: e.g. 3000
                        // then 7000 leaves the player at 7000 ms.
                        exoPlayer3.prepare();
                        long progressPos = fragment.progressPos;
                        if (progressPos > 0L) {
                            ExoPlayer basePlayer = fragment.player;
                            if (basePlayer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            basePlayer.seekTo(progressPos);
                            fragment.progressPos = 0L;
                        }
                        long savedTimeMs = fragment.savedTimeMs;
                        if (savedTimeMs > 0L) {
                            ExoPlayer basePlayer = fragment.player;
                            if (basePlayer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            basePlayer.seekTo(savedTimeMs);
                            fragment.savedTimeMs = 0L;
                        }
                        ExoPlayer basePlayer = fragment.player;
                        if (basePlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        basePlayer.setPlayWhenReady(true);
                        // The buffering overlay is looked up in the current page's view on each
                        // resume, so the fragment's reference follows the page being played; the
                        // controller hide timer then starts.
                        fragment.bufferingOverlay = (FrameLayout) itemView.findViewById(R.id.videoBufferingOverlay);
                        fragment.scheduleControllerHide();
                    }
                    // Runs after both the pause and the resume path, so the icon matches the new
                    // playWhenReady state.
                    fragment.togglePlayIcon();
                }
                return;
            }
        }
    }
}
