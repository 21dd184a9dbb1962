/*
 * Loads a given string into the holder's WebView through WebView.loadUrl, as a coroutine body that
 * InjectBasicScriptTask launches on the main dispatcher. Each step from the AgentWeb instance to
 * its WebView is null-checked, so a missing web view makes the run a no-op.
 */
package app.webui;

import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadUrlTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsWebView holder;
    /**
     * Passed straight to loadUrl, so it may be a page address or a javascript: URL.
     */
    public final String script;

    public LoadUrlTask(WhatsWebView webViewHolder, String script, Continuation continuation) {
        super(2, continuation);
        this.holder = webViewHolder;
        this.script = script;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a new instance per start, carrying the same holder and string.
        return new LoadUrlTask(this.holder, this.script, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadUrlTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WebView webView;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AgentWeb agentWeb = this.holder.getMAgentWeb();
        if (agentWeb != null) {
            WebCreator webCreator = agentWeb.getWebCreator();
            // A null WebCreator or WebView skips the load without error.
            if (webCreator != null && (webView = webCreator.getWebView()) != null) {
                webView.loadUrl(this.script);
            }
        }
        return Unit.INSTANCE;
    }
}
