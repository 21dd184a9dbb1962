/*
 * A Kotlin two-argument function that orders User objects by getLastModified, newest first,
 * returning a boxed Int.
 */
package app.webui;

import com.lanvedor.web.dual.app.scanner.data.db.User;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UserLastModifiedComparator extends Lambda implements Function2 {
    public static final UserLastModifiedComparator LAST_MODIFIED_ORDER = new UserLastModifiedComparator(2);

    // Most recently modified users first.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        User user = (User) obj;
        // The arguments are swapped in Long.compare to get the descending order, and equal times
        // give 0.
        return Integer.valueOf(Long.compare(((User) obj2).getLastModified(), user.getLastModified()));
    }

    public UserLastModifiedComparator(int i) {
        super(i);
    }
}
