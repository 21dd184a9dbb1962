// Stand-in for an internal piece of Glide (the package-private entry of its grouped linked map),
// used only by a merged case of bridge.AdConfig that the app's own code never constructs.
package recycle;

import java.util.ArrayList;

/** One key of a circular doubly linked list, with the values stored under it. */
public class PoolEntry {
    public final PoolKey key;
    public ArrayList values;
    public PoolEntry next;
    public PoolEntry prev;

    public PoolEntry(PoolKey key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
