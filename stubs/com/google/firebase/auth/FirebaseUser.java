// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase is not served by any registry).
// No user is ever signed in here, so nothing makes one.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzahb;

public abstract class FirebaseUser {
    /** The user's token data. */
    public abstract zzahb w();
}
