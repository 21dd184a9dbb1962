// Stand-in for an internal piece of Firebase Messaging (its intent processor), which no registry
// serves. Used only by a merged case of app.media.util.DispatchTask that the app's own code never
// constructs. Without Firebase there is no message to process.
package app.messaging;

import android.content.Intent;

public class IntentProcessor {
    public static void process(Intent intent) {
    }
}
