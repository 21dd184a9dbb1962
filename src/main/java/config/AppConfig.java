package config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.resources2.CountryInfo;

import analytics.AnalyticsTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * App-wide values and helpers: the latch of the "show_code_test" event (sent at most once per process), the
 * lock that guards the detected country, and the content URI under which a saved file is shared
 * (the app's FileProvider, authority package + ".fileprovider").
 */
public final class AppConfig {
    public static boolean codeTestShown;
    public static final Object lock = new Object();
    // the country last picked in CountryActivity (read and written under lock)
    public static CountryInfo country;
    // analytics labels of the quote groups, in the order of Quotes' groups (indexed by group position)
    public static final String[] quoteGroupLabels = {"love", "friendship", "inspire", "happy", "sentimental", "wise", "best_wishes", "best_content"};
    // analytics labels of the kaomoji groups, indexed by Kaomoji.Group.index (the eight groups of
    // Kaomoji.createGroups); the first commit has no group names, so the label is the group number
    public static final String[] kaomojiCategories = {"group_1", "group_2", "group_3", "group_4", "group_5", "group_6", "group_7", "group_8"};

    private AppConfig() {
    }

    public static void logEvent(String event) {
        AnalyticsTracker.logEvent(event);
    }

    public static Uri getUriForFile(Context context, File file) {
        // The authority must match the FileProvider declared in the manifest, and the file must
        // lie in one of its paths, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** Shares the files through the system chooser. */
    public static void share(Context context, ArrayList<Uri> uris) {
        // NEW_TASK lets this start from a context that is not an Activity; the chooser has no
        // title.
        context.startActivity(Intent.createChooser(filesIntent(uris), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Reposts the files to WhatsApp; without WhatsApp the system chooser opens. */
    public static void repost(Context context, ArrayList<Uri> uris) {
        Intent intent = filesIntent(uris);
        intent.setPackage("com.whatsapp");
        // WhatsApp is not installed, or nothing in it takes the intent.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            // Cleared before wrapping, so the chooser lists every app that takes the files.
            intent.setPackage(null);
            intent = Intent.createChooser(intent, null);
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Shares the checked files of a saved-files page (WebFileManagerViewModel.getFilesByTab, Uris). */
    @SuppressWarnings("unchecked")
    public static void share(Context context, List<?> uris) {
        // The list must hold only Uris, because the cast checks nothing. It is copied, so the
        // intent gets a list of its own.
        share(context, new ArrayList<>((List<Uri>) uris));
    }

    /** Sends the checked files of a saved-files page on (the page's forward button): see repost. */
    @SuppressWarnings("unchecked")
    public static void save(Context context, List<?> uris) {
        // Goes through repost: WhatsApp first, otherwise the chooser.
        repost(context, new ArrayList<>((List<Uri>) uris));
    }

    private static Intent filesIntent(ArrayList<Uri> uris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Without the read grant the receiving app could not open the content Uris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
