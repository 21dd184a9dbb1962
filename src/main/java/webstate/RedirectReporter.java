package webstate;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Reports pages that the web view was sent to instead of the web app, off the main thread. */
public final class RedirectReporter {
    /**
     * The scope lives as long as the reporter; nothing here cancels it or its jobs.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public final void report(String event, String url) {
        // Each call starts its own job on the IO pool, so two reports may be logged in either
        // order.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RedirectEvent(event, url, null));
    }
}
