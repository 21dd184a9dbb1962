/*
 * Chooses the runtime permissions that apply by SDK level, and then checks them or requests only
 * the ungranted ones for a fragment. It also reports the active network type as one of four
 * constants. The fragment methods read the fragment's context. checkAllPermissions and
 * currentState read the application instance instead, so both give their negative answer when that
 * instance is null.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

/**
 * The runtime permissions the web page needs (notifications from Android 13 on, storage before
 * Android 10), and the network state the page reacts to.
 */
public final class PermissionHelper {
    public static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    public static final String WRITE_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * Passed with every request made here, so the fragment's permission result can be matched to
     * it.
     */
    public static final int REQUEST_CODE = 0x1f01;

    /** Network states: on Wi-Fi, on mobile data, on another network, off line. */
    public static final int STATE_WIFI = 1;
    /**
     * Each state is a distinct power of two.
     */
    public static final int STATE_MOBILE = 2;
    public static final int STATE_OTHER = 4;
    public static final int STATE_NONE = 8;

    private PermissionHelper() {
    }

    /**
     * SDK 33 and up needs only notifications, and below 29 needs only storage. SDK 29 to 32 needs
     * nothing, so there needsPermission is false and checkAllPermissions is true.
     */
    private static String[] needed() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{NOTIFICATIONS};
        }
        if (Build.VERSION.SDK_INT < 29) {
            return new String[]{WRITE_STORAGE};
        }
        return new String[0];
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the fragment is attached and a needed permission is still to be asked for. */
    public static boolean needsPermission(Fragment fragment) {
        Context context = fragment.getContext();
        // A detached fragment has no context, so it reports nothing to ask instead of failing.
        if (context == null) {
            return false;
        }
        for (String permission : needed()) {
            if (!granted(context, permission)) {
                return true;
            }
        }
        return false;
    }

    /** Asks for the needed permissions that are not granted yet. */
    public static void requestPermission(Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        // Only missing permissions are collected, so granted ones are not asked again. On SDK 29
        // to 32 the list stays empty and no request is made.
        java.util.ArrayList<String> missing = new java.util.ArrayList<>();
        for (String permission : needed()) {
            if (!granted(context, permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /** Whether every needed permission is granted. */
    public static Boolean checkAllPermissions() {
        Context context = WhatsWebApplication.instance;
        if (context == null) {
            return Boolean.FALSE;
        }
        for (String permission : needed()) {
            if (!granted(context, permission)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /** The current network state, STATE_NONE when off line. */
    public static int currentState() {
        Context context = WhatsWebApplication.instance;
        if (context == null) {
            return STATE_NONE;
        }
        // A missing connectivity service, no active network, or a network not yet connected all
        // count as off line.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return STATE_NONE;
        }
        // Any type besides Wi-Fi and mobile, Ethernet for example, maps to STATE_OTHER.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return STATE_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return STATE_MOBILE;
            default:
                return STATE_OTHER;
        }
    }
}
