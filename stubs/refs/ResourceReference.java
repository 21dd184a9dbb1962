// Stand-in for an internal piece of glide (ActiveResources.ResourceWeakReference, package-private
// in glide 4.16), used only by a merged case of app.dispatch2.DispatchTask (kind 5) that the app's
// own code never constructs.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceReference extends WeakReference<Object> {
    public final Object key;

    public ResourceReference(Object key, Object resource, ReferenceQueue<? super Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
