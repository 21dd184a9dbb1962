package app.audiotext;

import android.view.View;

import app.feedback.VoiceInputClickListener;
import app.feedback.VoiceInputPreviewDialog;

/**
 * Long press on the voice button of the voice input preview (kind 1): starts a new voice input,
 * as a tap does.
 */
public final class TextLongClickListener implements View.OnLongClickListener {
    public final Object owner;
    public final int kind;

    public TextLongClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // The long press goes through the tap handler, so both act alike. owner must be a
        // VoiceInputPreviewDialog or this cast throws.
        new VoiceInputClickListener((VoiceInputPreviewDialog) owner, 4).onClick(view);
        // Returning true consumes the long press, so no tap follows it.
        return true;
    }
}
