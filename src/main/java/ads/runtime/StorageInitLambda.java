/*
 * Works the same as StorageFactoryLambda: each invoke constructs a new ViewTracker from the stored
 * context and returns it, with no caching.
 */
package ads.runtime;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ads.impression.ViewTracker;

public final class StorageInitLambda extends Lambda implements Function0 {
    final Context context;

    public StorageInitLambda(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ViewTracker invoke() {
        return new ViewTracker(this.context);
    }
}
