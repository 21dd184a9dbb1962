package app.service.reply;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import org.litepal.LitePal;
import org.litepal.LitePalDB;

/**
 * The six users' databases (NAME.db in the app's database folder), in user order, and the switch
 * that points LitePal at the one of the current process.
 */
public final class DatabaseNames {

    /**
     * Index i belongs to user i + 1; the order must match the user keys.
     */
    public static final String[] names = new String[]{"user1", "user2", "user3", "user4", "user5", "user6"};

    /**
     * Used for all six databases; changing it changes the version of each.
     */
    public static final int VERSION = 1;

    /** Runs once at the application's start. */
    public static void init(WhatsWebApplication application) {
        // LitePal must be initialised before refresh calls use.
        LitePal.initialize(application);
        refresh(application);
    }

    /**
     * The process of user N (current user key "userN", N from 2 to 6) uses names[N - 1]; every
     * other process uses the first user's database.
     */
    public static void refresh(WhatsWebApplication application) {
        String key = application.getCurrentUserKey();
        String name = names[0];
        // Starts at 1, so "user1" and any unknown key keep names[0]. Example: key "user4" gives
        // names[3].
        for (int i = 1; i < names.length; i++) {
            if (key.equals("user" + (i + 1))) {
                name = names[i];
            }
        }
        LitePal.use(new LitePalDB(name, VERSION));
    }
}
