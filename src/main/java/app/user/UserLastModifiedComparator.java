/*
 * A Kotlin Function2 lambda orders two Users by getLastModified, ascending. BY_LAST_MODIFIED is
 * one shared instance.
 */
package app.user;

import com.lanvedor.web.dual.app.scanner.data.db.User;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UserLastModifiedComparator extends Lambda implements Function2 {

    public static final UserLastModifiedComparator BY_LAST_MODIFIED = new UserLastModifiedComparator(2);

    public UserLastModifiedComparator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Long.compare avoids the overflow that subtracting two timestamps could cause.
        return Long.compare(((User) p0).getLastModified(), ((User) p1).getLastModified());
    }

}
