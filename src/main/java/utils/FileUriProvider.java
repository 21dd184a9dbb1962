package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import config.AppConfig;
import kotlin.jvm.functions.Function1;

/** Content URIs of the app's saved files (through its FileProvider) and opening them in another app. */
public final class FileUriProvider {
    private FileUriProvider() {
    }

    public static Uri getUri(Context context, File file) {
        return AppConfig.getUriForFile(context, file);
    }

    /**
     * Opens the file in an app that views its MIME type; the callback learns whether one was
     * found (true) or not (false).
     */
    public static void openFile(Context context, Uri uri, String mimeType, Function1 callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // The read grant lets the viewer open the content URI, and NEW_TASK lets a non-activity
        // context start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean opened;
        try {
            context.startActivity(intent);
            opened = true;
        } catch (ActivityNotFoundException e) {
            opened = false;
        }
        // The callback receives a boxed Boolean.
        callback.invoke(opened);
    }
}
