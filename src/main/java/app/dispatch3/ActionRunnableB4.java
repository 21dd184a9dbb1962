/*
 * Wraps a b4_2 target and a kind code so that one of eleven static b4_2 operations can be handed
 * off as a Runnable and performed later.
 */
package app.dispatch3;

import com.applovin.impl.b4_2;

public final class ActionRunnableB4 implements Runnable {
    public final b4_2 target;
    public final int kind;

    public ActionRunnableB4(b4_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 through 9 each map to one call by position, so renumbering the cases changes
        // which operation existing callers trigger.
        switch (kind) {
            case 0:
                b4_2.k(target);
                return;
            case 1:
                b4_2.j(target);
                return;
            case 2:
                b4_2.l(target);
                return;
            case 3:
                b4_2.u(target);
                return;
            case 4:
                b4_2.s(target);
                return;
            case 5:
                b4_2.o(target);
                return;
            case 6:
                b4_2.t(target);
                return;
            case 7:
                b4_2.i(target);
                return;
            case 8:
                b4_2.p(target);
                return;
            case 9:
                b4_2.n(target);
                return;
            // Kind 10 and every value outside 0 to 9 reach q.
            default:
                b4_2.q(target);
        }
    }
}
