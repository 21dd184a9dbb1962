/*
 * Defers work on an i3_2 target as a Runnable; kind 0 calls the target's own h method, while every
 * other kind calls static d.
 */
package app.dispatch3;

import com.applovin.impl.i3_2;

public final class ActionRunnableI3 implements Runnable {
    public final i3_2 target;
    public final int kind;

    public ActionRunnableI3(i3_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.h();
                return;
            default:
                i3_2.d(target);
        }
    }
}
