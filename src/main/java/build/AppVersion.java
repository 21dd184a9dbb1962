package build;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.dispatch2.ColorUtils;

/** The installed app's version code, as the package manager reports it (0 if it cannot). */
public final class AppVersion {
    /**
     * Read once, when the class is first loaded, so an update is not seen within the same process.
     */
    public static final int code = readCode();

    private AppVersion() {
    }

    @SuppressWarnings("deprecation")
    private static int readCode() {
        try {
            // A null app instance throws NullPointerException, which is a RuntimeException and
            // also gives 0.
            Context context = ColorUtils.getAppInstance();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The int versionCode, without any major version part.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0;
        }
    }
}
