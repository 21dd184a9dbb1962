package avatar;

import android.content.Context;

import com.liulishuo.okdownload.OkDownloadProvider;

/**
 * The avatar of the web user: the page reports the avatar's address, the holder downloads it into
 * the user's avatar file, and the download listener stores the path on the user and tells the main
 * activity.
 */
public final class AvatarLoader {
    /** Which owner this loader works for; the web holder uses 28. */
    public final int kind;
    public String tag;
    /** The web holder that detected the avatar and receives the finished download. */
    public Object owner;
    /** The user the avatar belongs to. */
    public Object userInfo;
    /** The address of the avatar being downloaded, or "" before the first one. */
    public String url = "";

    /**
     * Only kind is fixed here. tag, owner and userInfo start null, and url starts empty.
     */
    public AvatarLoader(int kind) {
        this.kind = kind;
    }

    /** The context OkDownload runs with; null until its provider or the app has set it. */
    public static Context downloadContext() {
        // Read on each call rather than cached, so a context set later is seen.
        return OkDownloadProvider.context;
    }
}
