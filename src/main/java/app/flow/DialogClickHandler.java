/*
 * Handles a click on a platform dialog's button, with kind deciding how owner and activity are
 * read. Kind 0 tells the manager's callback that the action started, then runs the manager's
 * action on the activity with its stored state. Kind 1 closes the dialog only when the update is
 * not required. Any other kind passes the dialog, the button index and a Uri to a static handler
 * on the owner's class.
 */
package app.flow;

import app.callbacks.Callback;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.UriClickTarget;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    
    public final int kind;
    public final Object owner;
    public final Object activity;
    
    /**
     * The parameters are untyped because their types depend on kind. A mismatch shows up only as a
     * ClassCastException in onClick.
     */
    public DialogClickHandler(final int n, final Object o, final Object o2) {
        this.kind = n;
        this.owner = o;
        this.activity = o2;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.kind) {
            case 0: {
                final UpdateManager updateManager2 = (UpdateManager) this.owner;
                if (updateManager2.getCallback() != null) {
                    ((Callback) updateManager2.getCallback()).onStart();
                }
                updateManager2.handleAction((Activity) this.activity, updateManager2.state);
                return;
            }
            case 1: {
                final UpdateManager updateManager = (UpdateManager) this.owner;
                if (updateManager.getCallback() != null) {
                    updateManager.getCallback().getClass();
                }
                if (!updateManager.isRequired()) {
                    updateManager.dismissDialog((Activity) this.activity);
                }
                return;
            }
            default: {
                UriClickTarget.onUriClick((UriClickTarget) this.owner, (Uri) this.activity, dialogInterface, n);
                return;
            }
        }
    }
}
