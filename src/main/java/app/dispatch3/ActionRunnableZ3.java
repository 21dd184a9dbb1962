/*
 * Defers one of two static z3_2 operations on a fixed target as a Runnable: kind 0 calls b, and
 * any other kind calls a.
 */
package app.dispatch3;

import com.applovin.impl.z3_2;

public final class ActionRunnableZ3 implements Runnable {
    public final z3_2 target;
    public final int kind;

    public ActionRunnableZ3(z3_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                z3_2.b(target);
                return;
            default:
                z3_2.a(target);
        }
    }
}
