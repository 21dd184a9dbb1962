package app.flow;

import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;

import popup.DialogBuilder;

import ui.adapter.TextSelectListener;

/**
 * Kind 2: the security question picked while setting the PIN becomes the question that is saved
 * with the answer, and the question popup closes.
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

    @Override
    public void onTextSelected(String str) {
        SetPswActivity activity = (SetPswActivity) owner;
        activity.title = str;
        ((DialogBuilder) popup).dismiss();
    }
}
