package signal;

import app.billing6.AppStateHolder;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import config.RemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 13: the step after a successful remote config fetch, which activates the fetched values.
 * Kind 26: told when the subscription details are cached, then asks again for the owned
 * purchases.
 */
public final class CancelSignalListener implements SuccessContinuation<Object, Boolean>, Function0<Unit> {
    public final int kind;

    public CancelSignalListener(int kind) {
        this.kind = kind;
    }

    /**
     * The fetch result is ignored, and the returned task tells whether the fetched values were
     * activated.
     */
    @Override
    public final Task<Boolean> then(Object result) {
        return RemoteConfig.instance().remoteConfig.activate();
    }

    /**
     * kind is never checked, so which method the caller invokes decides the action.
     */
    @Override
    public final Unit invoke() {
        AppStateHolder.INSTANCE.restorePurchases();
        return Unit.INSTANCE;
    }
}
