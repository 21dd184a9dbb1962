/*
 * Routes a dialog button click to one of two static c2_2 handlers, chosen by kind, and passes the
 * dialog and the clicked index through unchanged.
 */
package app.dispatch3;

import android.content.DialogInterface;

import com.applovin.impl.c2_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final c2_2 target;
    public final int kind;

    public DialogClickListener(c2_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int cursorIdx) {
        switch (kind) {
            case 0:
                c2_2.a(target, dialogInterface, cursorIdx);
                return;
            // Every kind other than 0 uses d.
            default:
                c2_2.d(target, dialogInterface, cursorIdx);
        }
    }
}
