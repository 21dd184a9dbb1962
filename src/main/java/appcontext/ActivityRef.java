package appcontext;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

/** The running application, for code that has no context of its own. */
public final class ActivityRef {

    private ActivityRef() {
    }

    public static WhatsWebApplication getApplication() {
        return WhatsWebApplication.instance;
    }
}
