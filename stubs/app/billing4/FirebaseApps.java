// Stand-in for com.google.firebase.FirebaseApp's named-instance lookup (Firebase is not served by
// any registry). Used only by a merged case of app.concurrent.TaskRunner.
package app.billing4;

public final class FirebaseApps {
    public final String name;

    public FirebaseApps(String name) {
        this.name = name;
    }

    /** The app instance of the given name. */
    public static FirebaseApps getInstance(String name) {
        // Always a new object; FirebaseApp reuses instances and throws for an uninitialized name.
        return new FirebaseApps(name);
    }
}
