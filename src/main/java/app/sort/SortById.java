package app.sort;

import com.lanvedor.web.dual.app.scanner.data.db.User;

import java.util.Comparator;

/**
 * Orders stored users by their row id, oldest row first (the account list's first pass, before
 * the stable sort by name).
 */
public final class SortById implements Comparator<User> {
    @Override
    public int compare(User first, User second) {
        return Long.compare(first.getId(), second.getId());
    }
}
