// Stand-in for an AppLovin SDK dialog handler (com.applovin.impl), which no registry here serves:
// a button of its dialog opens the ad's address (the positive one) and closes the dialog.
package com.applovin.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class UriClickTarget {
    public final android.content.Context context;

    public UriClickTarget(android.content.Context context) {
        this.context = context;
    }

    public static void onUriClick(UriClickTarget target, Uri uri, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && uri != null && target.context != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                target.context.startActivity(intent);
            } catch (Exception ignored) {
                // no app can open the address
            }
        }
        dialog.dismiss();
    }
}
