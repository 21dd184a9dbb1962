package appcontext;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

/** The running application, for code that has no context of its own (see ActivityRef). */
public final class ApplicationProvider {

    private ApplicationProvider() {
    }

    public static WhatsWebApplication getApplication() {
        // Delegates, so both holders always return the same instance.
        return ActivityRef.getApplication();
    }
}
