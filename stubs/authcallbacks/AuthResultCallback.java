// Stand-in for an internal piece of the Firebase Auth SDK (the callback that stores a refreshed
// token on the auth instance), which the build does not have. Used only by a merged case of
// app.concurrent.TaskRunner; without a service it is never called.
package authcallbacks;

public class AuthResultCallback {
    public final Object auth;
    public final int kind;

    public AuthResultCallback(Object auth, int kind) {
        this.auth = auth;
        this.kind = kind;
    }
}
