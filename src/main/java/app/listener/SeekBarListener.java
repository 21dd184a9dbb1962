/*
 * Pauses and resumes playback around a seek-bar drag, for the video guide activity (mode 0) or the
 * file details dialog (any other mode). When a touch starts, it records whether the owner was
 * playing and then pauses. When the touch ends, it treats the bar's progress as a percentage of
 * the video's length, turns it into milliseconds and updates the elapsed-time label and progress
 * bar. It then seeks the player and resumes only if playback was running before the drag. Progress
 * changes during the drag do nothing, so the player seeks once per gesture.
 */
package app.listener;

import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvedor.web.dual.app.scanner.bean.DisplayMediaFile;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityVideoGuideBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.VideoGuideActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileDetailsDialogFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.ClickGuard;
import kotlin.math.MathKt;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * A value of 0 casts owner to the video guide activity; any other value casts it to the file
     * details fragment.
     */
    public final int mode;
    public final Object owner;

    public SeekBarListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void onSeekCommit(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void onSeekPreview(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: {
                VideoGuideActivity activity = (VideoGuideActivity) owner;
                // The playing state before the drag is saved in ready and read back when the touch
                // ends to decide whether to restart, so this read comes before the pause.
                activity.ready = activity.playing;
                activity.pausePlayback();
                return;
            }
            default: {
                FileDetailsDialogFragment fragment = (FileDetailsDialogFragment) owner;
                // pendingRestore captures isPlaying before the pause, and onStopTrackingTouch uses
                // it to choose whether to resume.
                fragment.pendingRestore = fragment.isPlaying;
                fragment.pausePlayback();
                return;
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                if (seekBar != null) {
                    float progress = seekBar.getProgress();
                    VideoGuideActivity activity = (VideoGuideActivity) owner;
                    VideoInfo videoInfo = activity.videoInfo;
                    // The guide video lasts 40 seconds
                    float positionMs = progress * (40L * 1000) / 100;
                    long seconds = videoInfo.progress = MathKt.roundToLong(positionMs / 1000);
                    ActivityVideoGuideBinding binding = activity.binding;
                    binding.tvProgress.setText(ClickGuard.formatDuration(seconds * 1000));
                    ProgressBar progressBar = activity.binding.progressBar;
                    // The bar is rebuilt from the rounded seconds, 10 / 40 × 100 = 25, so it snaps
                    // to whole seconds.
                    progressBar.setProgress(MathKt.roundToInt((float) activity.videoInfo.progress / 40L * 100));
                    activity.position = (int) positionMs;
                    AtomicBoolean prepared = activity.initialized;
                    // Before the player reports ready, the drag only changes labels and the stored
                    // position; nothing is sought or started.
                    if (prepared.get()) {
                        activity.player.seekTo(activity.position);
                    }
                    if (activity.ready && prepared.get()) {
                        activity.startPlayback(!activity.inline);
                    }
                }
                return;
            default:
                if (seekBar != null) {
                    seekBar.getProgress();
                    FileDetailsDialogFragment fragment = (FileDetailsDialogFragment) owner;
                    DisplayMediaFile file = fragment.currentFile;
                    if (file != null) {
                        file.getDuration();
                    }
                    float progress = seekBar.getProgress();
                    DisplayMediaFile current = fragment.currentFile;
                    // The duration is treated as milliseconds, and a missing file gives 0. For
                    // example, a 120000 ms duration at progress 50 gives 60000 ms.
                    float positionMs = progress * (current != null ? current.getDuration() : 0L) / 100;
                    DisplayMediaFile media = fragment.currentFile;
                    if (media != null) {
                        media.setProgress(MathKt.roundToLong(positionMs / 1000));
                        media.getProgress();
                        TextView progressText = fragment.progressView;
                        progressText.setText(ClickGuard.formatDuration(media.getProgress() * 1000));
                        ProgressBar progressBar = fragment.seekBar;
                        progressBar.setProgress(FileDetailsDialogFragment.getProgressPercent(fragment));
                    }
                    fragment.savedTimeMs = (long) positionMs;
                    // If the video was paused before the drag, playWhenReady is cleared before
                    // seeking. Otherwise it is set again after the seek and the play icon is
                    // switched.
                    if (!fragment.pendingRestore) {
                        fragment.player.setPlayWhenReady(false);
                    }
                    fragment.player.seekTo(fragment.savedTimeMs);
                    if (fragment.pendingRestore) {
                        fragment.player.setPlayWhenReady(true);
                        fragment.togglePlayIcon();
                    }
                }
                return;
        }
    }
}
