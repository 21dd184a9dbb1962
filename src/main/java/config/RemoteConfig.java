/*
 * A lazily created single wrapper around the default FirebaseRemoteConfig, through which callers
 * read string values by key.
 */
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Reads values from Firebase Remote Config.
 */
public final class RemoteConfig {
    /**
     * Volatile so that a thread passing the unlocked check in instance() sees a fully built
     * object.
     */
    private static volatile RemoteConfig instance;

    public final FirebaseRemoteConfig remoteConfig;

    private RemoteConfig(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public static RemoteConfig instance() {
        // The first check skips the lock once the instance exists, and the second stops two racing
        // threads from each creating one.
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig(FirebaseRemoteConfig.getInstance());
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        return remoteConfig.getString(key);
    }
}
