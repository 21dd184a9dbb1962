// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): the library's helper
// activity for permission requests.
package com.just.agentweb;

import android.app.Activity;

public class ActionActivity extends Activity {
}
