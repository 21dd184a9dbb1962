package process;

import android.app.Application;
import android.os.Build;

/**
 * Work done in a secondary process (a user's own process): it is marked isolated, so the code
 * that must run once per device (ads, billing) can leave it out.
 */
public final class ProcessHelper {
    public static volatile boolean isolated;
    public static volatile String processName;

    private ProcessHelper() {
    }

    public static void isolate(Application application) {
        // The flag is set on every API level; processName is left unset below API 28, where
        // getProcessName does not exist.
        isolated = true;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        }
    }
}
