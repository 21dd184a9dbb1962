package appcontext;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

/** The running application, for code that has no context of its own. */
public final class ActivityRef {

    private ActivityRef() {
    }

    /**
     * Reads the static instance on each call, so it is null until the application has assigned it.
     */
    public static WhatsWebApplication getApplication() {
        return WhatsWebApplication.instance;
    }

    /** The running application as a context (for resources and strings). */
    public static android.content.Context getContext() {
        return WhatsWebApplication.instance;
    }
}
