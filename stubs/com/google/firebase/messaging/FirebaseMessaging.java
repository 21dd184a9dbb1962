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

    /** The Firebase app. */
    public p5.f_2 a;

    /** The app's version, as sent with a token. */
    public class Metadata {
        public String a() {
            try {
                return String.valueOf(b.getPackageManager().getPackageInfo(b.getPackageName(), 0).versionCode);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    public final Metadata i = new Metadata();

    private static a9.c store;

    /** The token store, in the context's messaging preferences. */
    public static synchronized a9.c c(android.content.Context context) {
        if (store == null) {
            store = new a9.c(context.getSharedPreferences("com.google.android.gms.appid", android.content.Context.MODE_PRIVATE));
        }
        return store;
    }

    /** Runs a messaging task after the given delay in seconds, on its own thread. */
    public static void b(Runnable task, long delaySeconds) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> new Thread(task).start(), delaySeconds * 1000L);
    }
}
