/*
 * Defers one of three static v3_2 operations on a fixed target as a Runnable, chosen by a kind
 * fixed at construction.
 */
package app.dispatch3;

import com.applovin.impl.v3_2;

public final class ActionRunnableV3 implements Runnable {
    public final v3_2 target;
    public final int kind;

    public ActionRunnableV3(v3_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                v3_2.e(target);
                return;
            case 1:
                v3_2.g(target);
                return;
            // Covers kind 2 and every value other than 0 or 1.
            default:
                v3_2.d(target);
                return;
        }
    }
}
