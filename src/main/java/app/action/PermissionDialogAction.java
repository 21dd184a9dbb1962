package app.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.feedback.ActionCallback;

/**
 * The buttons of the dialog shown after a permission was denied for good: the positive one opens
 * the app's system settings, where the permission can still be granted.
 */
public final class PermissionDialogAction implements ActionCallback {
    public final Object owner;
    public final int requestCode;
    /** 2: the owner is the web holder view. */
    public final int kind;

    public PermissionDialogAction(Object owner, int requestCode, int kind) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        // owner must be a View or a Context; any other type throws ClassCastException here.
        Context context = this.owner instanceof View ? ((View) this.owner).getContext() : (Context) this.owner;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets the settings screen start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When the settings screen can't be started the error is only logged.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNegative() {
        // Cancel only closes the dialog; the web page keeps its denied request.
    }
}
