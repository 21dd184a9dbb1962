package app.flow;

import android.widget.TextView;

import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;

import popup.DialogBuilder;

import ui.adapter.TextSelectListener;

/**
 * Kind 2: the security question picked while setting the PIN becomes the question that is saved
 * with the answer and the one the form's question field shows, and the question popup closes.
 */
public final class AnswerSelectListener implements TextSelectListener {
    public final int kind;
    public final Object owner;
    public final Object popup;

    public AnswerSelectListener(int kind, Object owner, Object popup) {
        this.kind = kind;
        this.owner = owner;
        this.popup = popup;
    }

    /**
     * Kind 21: the queue of posts waiting for a background delivery, polled once per delivery run
     * (the boolean is not used).
     */
    public AnswerSelectListener(int kind, boolean unused) {
        this(kind, new java.util.ArrayDeque<eventbus.PendingPost>(), null);
    }

    /**
     * Kind 21 only: owner is the queue made by the two-argument constructor. Synchronized so
     * deliveries polling at once each get a different post; poll returns null once the queue is
     * empty.
     */
    public synchronized eventbus.PendingPost pollPendingPost() {
        return ((java.util.ArrayDeque<eventbus.PendingPost>) this.owner).poll();
    }

    @Override
    public void onTextSelected(String str) {
        // Kind 2 only: owner must be the SetPswActivity and popup the DialogBuilder, or these
        // casts throw.
        SetPswActivity activity = (SetPswActivity) owner;
        activity.title = str;
        ((TextView) activity.getBinding().e).setText(str);
        ((DialogBuilder) popup).dismiss();
    }
}
