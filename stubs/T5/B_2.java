// Stand-in for an internal piece of Firebase messaging (the step that finishes handling a
// delivered Intent), which the build does not have. Used only by a merged case of
// app.dispatch.SwitchingCallback (kind 19) that the app's own code never constructs. No message
// is ever delivered here.
package T5;

import android.content.Intent;

public final class B_2 {
    private B_2() {
    }

    public static void a(Intent intent) {
    }
}
