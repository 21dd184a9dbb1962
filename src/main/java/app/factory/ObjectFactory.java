package app.factory;

/**
 * Builds a new, empty object of the kind the factory stands for.
 */
public interface ObjectFactory {
    /**
     * Each call returns a new object, not a shared one.
     */
    Object construct();
}
