/*
 * Wraps the default FirebaseRemoteConfig in one lazily made shared instance; getters read keys
 * straight from it.
 */
package remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Numbers from remote config, such as the ad retry and load delays.
 */
public final class RemoteValues {
    /**
     * Volatile, so a reader outside the lock also sees remoteConfig set.
     */
    private static volatile RemoteValues instance;
    public final FirebaseRemoteConfig remoteConfig;

    private RemoteValues(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public static RemoteValues getInstance() {
        if (instance == null) {
            synchronized (RemoteValues.class) {
                // Rechecked under the lock, since two threads may pass the first check.
                if (instance == null) {
                    instance = new RemoteValues(FirebaseRemoteConfig.getInstance());
                }
            }
        }
        return instance;
    }

    public long getLong(String key) {
        return this.remoteConfig.getLong(key);
    }

    public String getString(String key) {
        return this.remoteConfig.getString(key);
    }
}
