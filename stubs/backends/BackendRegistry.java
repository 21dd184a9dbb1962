// Stand-in for an internal piece of Firebase's data transport runtime (its registry of transport
// backends), which no registry serves; used only by a merged case of bridge.AdConfig.
package backends;

import android.content.Context;

/** The transport backends known for a context. */
public class BackendRegistry {
    public final Context context;
    public final ContextFactory factory;

    public BackendRegistry(Context context, ContextFactory factory) {
        this.context = context;
        this.factory = factory;
    }
}
