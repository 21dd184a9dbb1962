/*
 * Runs one of three static a1_2 operations on the stored target, chosen by a kind fixed at
 * construction.
 */
package app.dispatch3;

import com.applovin.impl.a1_2;

public final class ActionRunnableA1 implements Runnable {
    public final a1_2 target;
    public final int kind;

    public ActionRunnableA1(a1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                a1_2.e(target);
                return;
            case 1:
                a1_2.g(target);
                return;
            // Any kind other than 0 or 1, negatives included, lands here.
            default:
                a1_2.d(target);
        }
    }
}
