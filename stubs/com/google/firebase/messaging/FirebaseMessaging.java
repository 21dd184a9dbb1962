// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase is not served by any
// registry). Only the members the app's code reads are here. Auto-init is off: without Firebase
// no token is ever fetched.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    /** Auto-init setting. */
    public static class AutoInit {
        public boolean h() {
            return false;
        }
    }

    public final AutoInit e = new AutoInit();

    /** The application context the messaging instance runs in. */
    public android.content.Context b;

    /** Runs a messaging task after the given delay in seconds, on its own thread. */
    public static void b(Runnable task, long delaySeconds) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> new Thread(task).start(), delaySeconds * 1000L);
    }
}
