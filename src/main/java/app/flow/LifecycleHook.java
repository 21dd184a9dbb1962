package app.flow;

/**
 * An entry of the application's lifecycle hooks: the object that wants to hear when the app comes
 * back to the foreground, and its type (1 is the app open ad manager).
 */
public class LifecycleHook {
    public final Object target;
    /**
     * Tells users how to cast target; 1 marks the app open ad manager.
     */
    public final int type;

    public LifecycleHook(Object target, int type) {
        this.target = target;
        this.type = type;
    }
}
