// Stand-in for an internal piece of Firebase's data transport runtime (the factory of backend
// creation contexts), which no registry serves; used only by a merged case of bridge.AdConfig.
package backends;

import android.content.Context;

/** Gives the context that transport backends are created with. */
public class ContextFactory {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }
}
