// Stand-in for an internal piece of Firebase's data transport runtime (its injected application
// context), which no registry serves; used only by a merged case of bridge.AdConfig.
package appcontext;

/** Holds the application context that the transport's parts are built with. */
public class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
