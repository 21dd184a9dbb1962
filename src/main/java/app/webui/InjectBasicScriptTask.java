/*
 * Chooses the script to run in the chat web view and hands it to a coroutine on the main thread
 * that loads it. If the view model's lastUrl is null or empty, the script text is read from the
 * asset basic_whatsweb.js. Otherwise the stored lastUrl is reused. Either way the choice is
 * written back to lastUrl so later runs can reuse it. A non-null script is passed to a
 * LoadUrlTask, launched in the holder's scope on Dispatchers.getMain() because the load touches
 * the WebView.
 */
package app.webui;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.ui.activity.web.WebChatViewModel;

import app.dispatch2.ColorUtils;
import app.util.ClickGuard;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body taking a scope and a continuation; its only state is the WhatsWebView it acts on.
 */
public final class InjectBasicScriptTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsWebView holder;

    public InjectBasicScriptTask(WhatsWebView webViewHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = webViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start of the coroutine gets a fresh instance bound to the same holder; the incoming
        // value is ignored.
        return new InjectBasicScriptTask(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit as input; launching the load task does not wait for it,
        // so this returns right away.
        return ((InjectBasicScriptTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String script;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        WhatsWebView webViewHolder = this.holder;
        WebChatViewModel webChatViewModel = webViewHolder.fragment.viewModel;
        // An empty string counts as unset here, so it also falls back to the asset.
        if (webChatViewModel.lastUrl == null || webChatViewModel.lastUrl.length() == 0) {
            WhatsWebApplication application = WhatsWebApplication.currentInstance;
            script = ClickGuard.readAssetString(ColorUtils.getAppInstance(), "basic_whatsweb.js");
        } else {
            script = webChatViewModel.lastUrl;
        }
        // Storing the asset text means the next run skips the asset read, as long as the text is
        // non-empty.
        webChatViewModel.lastUrl = script;
        // The else branch always yields a non-null lastUrl, so a null script can only come from
        // the asset read, and then nothing is launched.
        if (script != null) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(webViewHolder.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadUrlTask(webViewHolder, script, null));
        }
        return Unit.INSTANCE;
    }
}
