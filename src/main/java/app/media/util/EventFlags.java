package app.media.util;

import android.util.SparseBooleanArray;

/**
 * The ids of the events that a listener received since its last iteration-finished event.
 */
public final class EventFlags {
    private final SparseBooleanArray flags;

    private EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        // Ids never added read as false.
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    /** Collects event ids; build hands over what was collected. */
    public static final class Builder {
        private final SparseBooleanArray flags = new SparseBooleanArray();

        public Builder add(int flag) {
            // append is fast for ascending ids and falls back to put otherwise; a repeated id is
            // kept once.
            flags.append(flag, true);
            return this;
        }

        public EventFlags build() {
            // Cloned, so later adds to the builder do not change flags already handed out.
            return new EventFlags(flags.clone());
        }
    }
}
