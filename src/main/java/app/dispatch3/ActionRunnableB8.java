/*
 * Defers one of two static b8_2 operations on a fixed target as a Runnable, picking b for kind 0
 * and d for every other kind.
 */
package app.dispatch3;

import com.applovin.impl.b8_2;

public final class ActionRunnableB8 implements Runnable {
    public final b8_2 target;
    public final int kind;

    public ActionRunnableB8(b8_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                b8_2.b(target);
                return;
            default:
                b8_2.d(target);
        }
    }
}
