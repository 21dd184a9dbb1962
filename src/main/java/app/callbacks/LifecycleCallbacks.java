package app.callbacks;

import android.app.Application;

/**
 * The activity lifecycle callbacks that the application hands on to its observers.
 */
public interface LifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
}
