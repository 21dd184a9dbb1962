package app.audiotext;

import B1.e;

import E9.p;

import app.util.ClickGuard;

import Q9.D;

import r9.x;

import x9.i_2;

import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Builds the list of available locales, excluding the currently selected one.
 * <p>
 * Reads the locale codes from a predefined array.
 */
public final class LocaleListLoader
        extends i_2
        implements p {

    /**
     * Creates loader.
     *
     * @param activity host activity
     * @param completion coroutine continuation
     */
    public LocaleListLoader(final AudioTextActivity activity, final v9.d completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final v9.d create(final Object value, final v9.d completion) {
        return new LocaleListLoader(activity, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // Builds a fresh instance for each call and runs it at once with a unit result.
        return ((LocaleListLoader) create((D) scope, (v9.d) completion)).invokeSuspend(x.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {

        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;

        e.t(result);

        final String currentCode = AudioTextActivity.getLanguageTag(activity.locale);
        final ArrayList<Locale> list = new ArrayList();
        final String[] array = ClickGuard.locales;

        // codes have the form "language-country"
        for (int i = 0; i < 159; ++i) {
            String code = array[i];
            if (!code.equals(currentCode)) {
                // Every code needs a hyphen, or parts[1] throws; "en-US" gives Locale("en", "US").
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
