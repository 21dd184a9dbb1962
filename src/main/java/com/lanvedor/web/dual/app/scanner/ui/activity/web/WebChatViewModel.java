/*
 * Holds the web chat screen's state: flags read from preferences once, when the ViewModel is
 * built, the last URL and query, and references to the WebFragment and BlobDownloader. A static
 * helper resolves a numeric file type for a DownloadBean. When the bean has no type set, the
 * helper derives one from the MIME type's major part and logs a "download_files" analytics event
 * naming the category.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.web;

import app.dispatch2.ColorUtils;

import androidx.lifecycle.ViewModel;

import prefs.PreferenceUtils;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.bean.DownloadBean;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import app.download.BlobDownloader;

import analytics.AnalyticsTracker;
import kotlin.text.StringsKt;

public final class WebChatViewModel extends ViewModel {

    /**
     * Read once in the constructor, defaulting to true when the preference has never been written.
     */
    public boolean firstDownloadStatus;
    public boolean initialized;
    public final boolean hasRated;
    /**
     * lastQuery and lastUrl begin as empty strings, never null, once construction is done.
     */
    public String lastQuery;
    public String lastUrl;
    public WebFragment fragment;
    public BlobDownloader webHelper;

    public WebChatViewModel() {
        WhatsWebApplication currentInstance = WhatsWebApplication.instance;
        PreferenceUtils.getBoolean(ColorUtils.getAppInstance(), "FIRST_TIME_USE_WEB", true);
        PreferenceUtils.getBoolean(ColorUtils.getAppInstance(), "FIRST_TIME_USE_APP", true);
        this.firstDownloadStatus = PreferenceUtils.getBoolean(ColorUtils.getAppInstance(), "FIRST_DOWNLOAD_STATUS", true);
        this.lastUrl = "";
        this.lastQuery = "";
        PreferenceUtils.getInt(ColorUtils.getAppInstance(), "RATE_DIALOG_SHOW_LOGIN_COUNT", 0);
        PreferenceUtils.getInt(ColorUtils.getAppInstance(), "RATE_DIALOG_SHOW_DOWNLOAD_COUNT", 0);
        // final and read once, so a rating given during this ViewModel's life does not change it.
        this.hasRated = PreferenceUtils.getBoolean(ColorUtils.getAppInstance(), "HAS_RATED", false);
        PreferenceUtils.getBoolean(ColorUtils.getAppInstance(), "SHOW_MORE_AUTO", false);
        PreferenceUtils.getBoolean(ColorUtils.getAppInstance(), "FIRST_DOWNLOAD_MEDIA", true);
        // Set only at the very end of the constructor, after all the preference reads.
        this.initialized = true;
    }

    /**
     * A file type other than -1 is returned as is and logs nothing. Otherwise "video/mp4" gives
     * prefix "video" and 2, "application/pdf" gives 4, and a value without a slash such as "image"
     * is compared whole and gives 1.
     */
    public static int resolveFileType(DownloadBean bean) {
        String mimeType = bean.getMimeType();
        if (bean.getFileType() != -1) {
            return bean.getFileType();
        } else {
            // indexOf with ignoreCase false and String.equals are both case-sensitive, so
            // "Image/png" falls through to the docs branch and 4.
            int slash = StringsKt.indexOf(mimeType, "/", 0, false);
            String mimePrefix = slash < 0 ? mimeType : mimeType.substring(0, slash);
            int fileType;
            if (mimePrefix.equals("image")) {
                AnalyticsTracker.logEventWithLabel("download_files", "photo");
                fileType = 1;
            } else if (mimePrefix.equals("video")) {
                AnalyticsTracker.logEventWithLabel("download_files", "video");
                fileType = 2;
            } else {
                AnalyticsTracker.logEventWithLabel("download_files", "docs");
                fileType = 4;
            }
            return fileType;
        }
    }
}
