/*
 * Holds one public, mutable CallbackHandler reference that starts as null.
 */
package app.settings;

import app.listener.CallbackHandler;

public final class SettingsHolder {
    public CallbackHandler settings;
}
