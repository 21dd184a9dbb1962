// Stand-in for androidx.concurrent's ResolvableFuture (not on the class path) under the name the
// merged app.media.util.DispatchTask uses: a future completed from outside.
package app.concurrent;

import java.util.concurrent.CompletableFuture;

public class ResolvableFuture<V> extends CompletableFuture<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
