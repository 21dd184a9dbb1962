/*
 * Defers one of two static e0 operations on a fixed target as a Runnable, calling i for kind 0 and
 * j for any other kind.
 */
package app.dispatch3;

import com.applovin.impl.e0;

public final class ActionRunnableE0 implements Runnable {
    public final e0 target;
    public final int kind;

    public ActionRunnableE0(e0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                e0.i(target);
                return;
            default:
                e0.j(target);
        }
    }
}
