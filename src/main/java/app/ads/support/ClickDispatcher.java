/*
 * Routes a dialog button click to one of three static handlers, chosen by kind, passing the target
 * along with the dialog and the button index.
 */
package app.ads.support;

import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.i3_2;
import com.applovin.impl.q0_2;

public final class ClickDispatcher implements DialogInterface.OnClickListener {

    // Selects which handler receives the click.
    public final int kind;
    /**
     * Its type must match kind: ActivityLauncher for 0, i3_2 for 1 and Uri for anything else; a
     * mismatch fails with ClassCastException in onClick.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ActivityLauncher.handleClick((ActivityLauncher) target, dialog, which);
                return;
            case 1:
                i3_2.e((i3_2) target, dialog, which);
                return;
            default:
                q0_2.d((Uri) target, dialog, which);
                return;
        }
    }
}
