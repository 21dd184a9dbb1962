/*
 * A single Comparator whose mode, fixed at construction, chooses among several orderings of users,
 * files and file records. The mode also fixes what types compare casts its arguments to. A
 * mismatch throws ClassCastException.
 */
package app.user;

import com.lanvedor.web.dual.app.scanner.data.db.FileData;
import com.lanvedor.web.dual.app.scanner.data.db.User;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {

    /**
     * Mode selector: 0, 1, 2 and 7 have their own branches; every other value falls to the
     * file-date branch.
     */
    public final int i;

    public SortComparator(int value) {
        this.i = value;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.i) {
            case 0:
                // Logged-in users sort before the others.
                boolean hasLoggedIn = ((User) obj).getHasLoggedIn();
                Integer loggedOutRank = 1;
                Integer loggedInRank = 0;
                // For example, a logged-in user against a logged-out one compares 0 with 1, a
                // negative result, so the logged-in user goes first. Two users with the same state
                // compare equal.
                return ComparisonsKt.compareValues(hasLoggedIn ? loggedInRank : loggedOutRank, ((User) obj2).getHasLoggedIn() ? loggedInRank : loggedOutRank);
            case 1:
                File source = (File) obj;
                File target = (File) obj2;
                // This is a case-sensitive, character-by-character order, so "B.txt" sorts before
                // "a.txt".
                return source.getName().compareTo(target.getName());
            case 2:
                Comparable comparable = (Comparable) obj;
                return comparable.compareTo((Comparable) obj2);
            case 7:
                // Saved file records, newest first.
                return ComparisonsKt.compareValues(((FileData) obj2).getLastModifiedTime(), ((FileData) obj).getLastModifiedTime());
            default:
                File file = (File) obj;
                // The difference is taken newest-first and reduced to its sign, so the long is not
                // cast to int. For example, 2000 against 1000 gives -1000, which returns -1, and
                // the newer file goes first.
                long j2 = ((File) obj2).lastModified() - file.lastModified();
                if (j2 == 0) {
                    return 0;
                }
                if (j2 < 0) {
                    return -1;
                }
                return 1;
        }
    }

}
