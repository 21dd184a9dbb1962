/*
 * A coroutine body that logs the "advance_expire" analytics event, with the first and second
 * values joined by a space as its label. It keeps no state besides the values handed to its
 * constructor. create copies them onto a fresh instance bound to the given continuation, and
 * invoke runs that copy at once.
 */
package webstate;

import analytics.AnalyticsTracker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reports that the page's advanced mode ran out: the two values that the page's "unSupport" text
 * carries go out as one event.
 */
public final class ExpireReportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String secondValue;
    public final String firstValue;
    public final RedirectReporter reporter;

    /**
     * The second value comes before the first here. A caller that swaps them gets the label's
     * halves reversed.
     */
    public ExpireReportJob(String secondValue, String firstValue, RedirectReporter reporter, Continuation continuation) {
        super(2, continuation);
        this.secondValue = secondValue;
        this.firstValue = firstValue;
        this.reporter = reporter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExpireReportJob(this.secondValue, this.firstValue, this.reporter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExpireReportJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With firstValue "x" and secondValue "y", the label reads "x y".
        AnalyticsTracker.logEventWithLabel("advance_expire", this.firstValue + " " + this.secondValue);
        return Unit.INSTANCE;
    }
}
