// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase is not served by any registry).
// Only the members a merged case of app.concurrent.TaskRunner reads are here; no sign-in service
// exists, so no user is ever signed in.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzaag;

public class FirebaseAuth {
    /** The app this instance belongs to. */
    public final Object a;
    /** The backend calls; every call fails without a service. */
    public final zzaag e = new zzaag();
    /** The signed-in user; always null here. */
    public FirebaseUser f;

    public FirebaseAuth(Object app) {
        this.a = app;
    }

    public static FirebaseAuth getInstance(Object app) {
        // New each call; Firebase keeps one per app.
        return new FirebaseAuth(app);
    }
}
