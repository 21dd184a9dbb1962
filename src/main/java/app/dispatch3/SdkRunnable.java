/*
 * Defers one of eleven static calls on a shared j_2 instance as a Runnable, chosen by kind.
 */
package app.dispatch3;

import com.applovin.impl.d8_2;
import com.applovin.impl.e2_2;
import com.applovin.impl.sdk.j_2;

public final class SdkRunnable implements Runnable {
    public final j_2 sdk;
    public final int kind;

    /**
     * Unlike the sibling runnables, kind comes first here, so the arguments must be given as kind,
     * then instance.
     */
    public SdkRunnable(int kind, j_2 sdk) {
        this.kind = kind;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 go to d8_2, kind 2 goes to e2_2, and kinds 3 and up go to j_2's own static
        // methods.
        switch (kind) {
            case 0:
                d8_2.h(sdk);
                return;

            case 1:
                d8_2.g(sdk);
                return;

            case 2:
                e2_2.c(sdk);
                return;

            case 3:
                j_2.i(sdk);
                return;

            case 4:
                j_2.r(sdk);
                return;

            case 5:
                j_2.l(sdk);
                return;

            case 6:
                j_2.g(sdk);
                return;

            case 7:
                j_2.p(sdk);
                return;

            case 8:
                j_2.q(sdk);
                return;

            case 9:
                j_2.o(sdk);
                return;

            // Kind 10 and any value outside 0 to 9 end up here.
            default:
                j_2.s(sdk);
        }
    }
}
