package app.web.fragment;

import Q9.D;

import com.lanvedor.web.dual.app.scanner.ui.fragment.KaomojiFragment;

/**
 * Coroutine body that redraws the fragment's adapter after like state changes.
 */
public final class AdapterRefreshTask extends x9.i_2 implements E9.p {
    public final KaomojiFragment fragment;

    public AdapterRefreshTask(final KaomojiFragment fragment,
                              final v9.d continuation) {
        this.fragment = fragment;
        super(2, continuation);
    }

    @Override
    public final v9.d create(final Object o,
                             final v9.d continuation) {
        return new AdapterRefreshTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((AdapterRefreshTask) this.create(
                (D) o, (v9.d) o2))
                .invokeSuspend(r9.x.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        w9.a_2 coroutine_SUSPENDED = w9.a_2.COROUTINE_SUSPENDED;
        B1.e.t(o);

        // With no view there is nothing on screen to redraw, so the refresh is skipped.
        if (this.fragment.view != null) {
            this.fragment.adapter.notifyDataSetChanged();
        }
        return r9.x.a;
    }
}
