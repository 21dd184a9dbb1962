// Stand-in for an internal piece of the AppLovin SDK (a list adapter of its debugger screens,
// obfuscated), which the build does not have. Used only by a merged case of
// app.listener.DispatchRunnable that the app's own code never constructs.
package com.applovin.impl;

import android.widget.BaseAdapter;

public abstract class h3_2 extends BaseAdapter {
}
