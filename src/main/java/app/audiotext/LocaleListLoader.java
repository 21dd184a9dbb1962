/*
 * Coroutine body that builds a list of Locale objects from the first 159 entries of
 * ClickGuard.locales, leaving out any entry equal to the activity's current speech-language code.
 * create makes a fresh instance bound to the same activity for each run, and invoke creates one
 * and runs it immediately. invokeSuspend does all its work synchronously without suspending and
 * returns the ArrayList as the coroutine result.
 */
package app.audiotext;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import app.util.ClickGuard;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Builds the list of available locales, excluding the currently selected one.
 * <p>
 * Reads the locale codes from a predefined array.
 */
public final class LocaleListLoader
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * Creates loader.
     *
     * @param activity host activity
     * @param completion coroutine continuation
     */
    public LocaleListLoader(final AudioTextActivity activity, final Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new LocaleListLoader(activity, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((LocaleListLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows the failure if the value resumed into this continuation is a failed Result.
        ResultKt.throwOnFailure(result);

        // Entries are compared by exact string equality, so only an identical code is excluded. If
        // two entries match, both are skipped.
        final String currentCode = AudioTextActivity.getSpeechLanguage(activity.locale);
        final ArrayList<Locale> list = new ArrayList();
        final String[] array = ClickGuard.locales;

        // codes have the form "language-country"
        for (int i = 0; i < 159; ++i) {
            String code = array[i];
            if (!code.equals(currentCode)) {
                // Each entry must contain a hyphen, or parts[1] is out of bounds; for example
                // "en-US" becomes new Locale("en", "US").
                String[] parts = code.split("-");
                list.add(new Locale(parts[0], parts[1]));
            }
        }

        return list;
    }

    /**
     * Parent activity reference.
     */
    public final AudioTextActivity activity;
}
