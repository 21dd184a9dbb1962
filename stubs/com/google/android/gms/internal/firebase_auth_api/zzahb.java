// Stand-in for an internal piece of the Firebase Auth SDK (a user's token data), which the build
// does not have. Used only by a merged case of app.concurrent.TaskRunner.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahb {
    public String refreshToken;

    /** Whether the access token is still valid; without a service none is. */
    public boolean zzj() {
        return false;
    }

    /** The refresh token. */
    public String zzf() {
        return refreshToken;
    }
}
