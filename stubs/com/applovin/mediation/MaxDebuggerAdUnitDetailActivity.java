// Stand-in for the AppLovin MAX activity com.applovin.mediation.MaxDebuggerAdUnitDetailActivity (a
// screen of its mediation debugger), which the build does not have. Used only as a type by
// app.dispatch3.AdCallbackAdapter, which the app's own code never constructs; not in the manifest.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
