// Stand-in for an internal piece of the Firebase Auth SDK (its backend API), which the build does
// not have. Used only by a merged case of app.concurrent.TaskRunner. There is no sign-in service:
// every call ends in failure.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

public class zzaag {
    /** Asks the backend for a fresh token for the user; fails without a service. */
    public Task zzk(Object app, Object user, String refreshToken, Object callback) {
        return Tasks.forException(new FirebaseNetworkException("No sign-in service"));
    }
}
