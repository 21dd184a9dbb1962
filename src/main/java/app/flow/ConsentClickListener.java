/*
 * Handles a button click in the bottom update dialog, with kind choosing the button. Kind 0 tells
 * the manager's callback that the action started, then runs the manager's action on the activity
 * with its current state. Any other kind closes the dialog through the manager unless the update
 * is required, so a required update keeps the dialog open.
 */
package app.flow;

import app.callbacks.Callback;

import android.app.Activity;
import android.view.View;

public final class ConsentClickListener implements View.OnClickListener {
    
    public final int kind;
    public final BottomUpdateDialog owner;
    public final Activity activity;
    
    public ConsentClickListener(BottomUpdateDialog owner, Activity activity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        UpdateManager manager;
        final Activity activity = this.activity;
        final BottomUpdateDialog obj = this.owner;
        int kind = this.kind;
        obj.getClass();
        switch (kind) {
            case 0: {
                manager = obj.manager;
                if (manager.getCallback() != null) {
                    ((Callback) manager.getCallback()).onStart();
                }
                manager.handleAction(activity, manager.state);
                break;
            }
            default: {
                manager = obj.manager;
                if (manager.getCallback() != null) {
                    manager.getCallback().getClass();
                }
                if (!manager.isRequired()) {
                    manager.dismissDialog(activity);
                }
                break;
            }
        }
    }
}
