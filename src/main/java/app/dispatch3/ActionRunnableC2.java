/*
 * Defers one of two static c2_2 operations on a fixed target as a Runnable: kind 0 calls c, and
 * any other kind calls b.
 */
package app.dispatch3;

import com.applovin.impl.c2_2;

public final class ActionRunnableC2 implements Runnable {
    public final c2_2 target;
    public final int kind;

    public ActionRunnableC2(c2_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                c2_2.c(target);
                return;
            default:
                c2_2.b(target);
        }
    }
}
