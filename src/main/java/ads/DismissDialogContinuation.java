/*
 * Kotlin coroutine lambda that closes the shared loading dialog and then shows an ad. create
 * copies the captured config, activity, wrapper and callback into a fresh instance bound to a new
 * continuation. invoke builds that instance and runs invokeSuspend once with Unit. The body never
 * suspends, so the ad is requested in the same pass that dismisses the dialog.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;

import bridge.AdConfig;
import adcallback.AdShowCallback;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.feedback.LoadingDialog;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DismissDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdConfig adIds;
    public final Activity activity;
    public final AdIdWrapper adIdWrapper;
    public final AdShowCallback scope;

    public DismissDialogContinuation(AdConfig adConfig, Activity activity, AdIdWrapper adIdWrapper, AdShowCallback callback, Continuation continuation2) {
        super(2, continuation2);
        this.adIds = adConfig;
        this.activity = activity;
        this.adIdWrapper = adIdWrapper;
        this.scope = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DismissDialogContinuation(this.adIds, this.activity, this.adIdWrapper, this.scope, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        DismissDialogContinuation dismissDialogContinuation = (DismissDialogContinuation) create((CoroutineScope) obj, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        dismissDialogContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        Dialog dialog = LoadingDialog.instance;
        if (dialog != null && dialog.isShowing()) {
            // The dismiss call is wrapped so that an exception from the dialog is printed and does
            // not stop the ad from being shown.
            try {
                Dialog dialog2 = LoadingDialog.instance;
                dialog2.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The static reference is cleared in every case, including when the dialog was absent,
        // hidden or failed to dismiss. This keeps later callers from seeing a stale dialog.
        LoadingDialog.instance = null;
        // Runs only after the dismissal step, so the loading dialog is no longer showing when the
        // ad is requested.
        this.adIds.showAd(this.activity, this.adIdWrapper, this.scope);

        return Unit.INSTANCE;
    }
}
