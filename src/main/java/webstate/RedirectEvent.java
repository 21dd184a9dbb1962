/*
 * A coroutine body that RedirectReporter launches on the IO dispatcher. It logs one analytics
 * event, named by the event string, with the URL as its label. create and invoke follow the usual
 * pattern: the two strings are carried onto a new instance for each start, and that instance runs
 * straight away.
 */
package webstate;

import analytics.AnalyticsTracker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Logs one redirect or page error event with the address it concerns. */
public final class RedirectEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String event;
    public final String url;

    public RedirectEvent(String event, String url, Continuation continuation) {
        super(2, continuation);
        this.event = event;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RedirectEvent(this.event, this.url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RedirectEvent) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume result is a failure, it is rethrown here and nothing is logged.
        ResultKt.throwOnFailure(result);
        AnalyticsTracker.logEventWithLabel(this.event, this.url);
        return Unit.INSTANCE;
    }
}
