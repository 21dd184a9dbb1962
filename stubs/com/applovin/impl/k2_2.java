// Stand-in for an internal piece of the AppLovin SDK (a list adapter of its debugger screens,
// obfuscated), which the build does not have. Used only by a merged case of
// app.listener.DispatchRunnable that the app's own code never constructs.
package com.applovin.impl;

import android.widget.BaseAdapter;

public abstract class k2_2 extends BaseAdapter {
    /** Receives the SDK's debugger data (used by merged cases of app.media.StoreTask). */
    public interface a_2 {
        void a(d2 info, j2_2 response);
    }
}
