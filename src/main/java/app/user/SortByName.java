package app.user;

import com.lanvedor.web.dual.app.scanner.data.db.User;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders stored users by their user name; a user without a name sorts first.
 */
public final class SortByName implements Comparator<User> {
    @Override
    public int compare(User first, User second) {
        return ComparisonsKt.compareValues(first.getUserName(), second.getUserName());
    }
}
