package selection;

/**
 * Told of a tap on a saved-files row: the row's item, its position, and which part was tapped
 * (one of the ACTION_ values).
 */
public interface SelectionListener<T> {

    /** The row itself, outside selection mode. */
    int ACTION_ITEM = 0;

    /** The row's (first) action button. */
    int ACTION_BUTTON = 1;

    /** The row's second action button. */
    int ACTION_SECOND_BUTTON = 2;

    /** A long press outside selection mode (the start of a selection). */
    int ACTION_LONG_PRESS = 3;

    /** A tap in selection mode, which checked or unchecked the item. */
    int ACTION_SELECTION_CHANGED = 4;

    /**
     * position is the one the click listener captured when it was made.
     */
    void onItemClick(T item, int position, int action);
}
