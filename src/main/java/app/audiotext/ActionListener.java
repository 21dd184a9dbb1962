package app.audiotext;

import android.view.View;

import androidx.core.view.DragStartHelper;

import analytics.AnalyticsTracker;

import app.retain.RetainPanel;

import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

/**
 * Long-click listener shared by several views.
 * <p>
 * {@link #kind} selects the action: starting speech recognition, retaining the
 * audio text, starting a drag, or delegating to an ad view handler.
 */
public final class ActionListener implements View.OnLongClickListener {

    /**
     * Creates a listener.
     *
     * @param target the object the selected action works on
     * @param kind which action to run
     */
    public ActionListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Each case casts target to a different type, so kind and target must be paired at
        // construction; a mismatch throws ClassCastException on the first long click.
        switch (kind) {
            case 0: {
                final AudioTextActivity activity = (AudioTextActivity) target;

                activity.startVoiceRecognition();

                AnalyticsTracker.logEvent("audio_click");

                // Returning true consumes the long click, so no other long-click handling runs for
                // this view.
                return true;
            }
            case 1: {
                final RetainPanel panel = (RetainPanel) target;

                ((WebFragment) panel.host.fragment).startVoiceInput();

                AnalyticsTracker.logEventWithLabel("audio_text_retain", "audio");

                return true;
            }
            case 2:
                // Returns the helper's own result instead of always consuming the click.
                return ((DragStartHelper) target).onLongClick(view);
            default:
                // Any kind other than 0, 1 or 2 lands here.
                return com.applovin.impl.adview.b_2.b((com.applovin.impl.adview.b_2) target, view);
        }
    }

    /**
     * Selects which action runs on a long click.
     */
    public final int kind;

    /**
     * Object the action works on.
     */
    public final Object target;
}
