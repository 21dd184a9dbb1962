/*
 * Gives the project its own name for the platform's activity lifecycle callbacks, adding nothing
 * to them.
 */
package app.lifecycle;

import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
}
