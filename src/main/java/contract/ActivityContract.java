package contract;

/**
 * Marks the app's screens built on BaseActivity (a view binding created in createBinding and
 * views set up in initViews).
 */
public interface ActivityContract {
}
