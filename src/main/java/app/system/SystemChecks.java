/*
 * Static wrappers around single platform calls: three permission checks that return
 * PERMISSION_GRANTED or PERMISSION_DENIED, registration of a MediaDrm key-status listener,
 * enabling default playback parameters, and lookup of the notification manager from a messaging
 * service.
 */
package app.system;

import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaDrm;
import android.media.PlaybackParams;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class SystemChecks {
    public static int checkReadExternalStoragePermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int checkWriteExternalStoragePermission(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static int checkReadMediaImagesPermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static void setKeyStatusListener(MediaDrm mediaDrm,
                                            MediaDrm.OnKeyStatusChangeListener listener) {
        // With a null handler, MediaDrm calls the listener on the looper of the thread that
        // registered it.
        mediaDrm.setOnKeyStatusChangeListener(listener, null);
    }

    public static void allowDefaults(PlaybackParams params) {
        params.allowDefaults();
    }

    /**
     * The result is returned as Object, so callers must cast it to NotificationManager.
     */
    public static Object getNotificationManager(FirebaseMessagingService service) {
        return service.getSystemService(NotificationManager.class);
    }
}
