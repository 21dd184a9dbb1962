/*
 * A Runnable that, when run, applies one of two state changes to a MainActivity, chosen by the
 * kind fixed at construction.
 */
package app.listener;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityMainBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import app.webui.LoginState;

public final class MainStateUpdater implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainStateUpdater(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kind 0 clears the back-press flag; every other kind resets the web control to the
                // logged-out state.
                activity.backPressedOnce = false;
                return;
            default:
                // This branch makes no checkNotNullParameter call, so a null activity surfaces as
                // a NullPointerException from getBinding().
                int i2 = MainActivity.webState;
                ((ActivityMainBinding) activity.getBinding()).toolBar.setControlVisible(LoginState.LOGGED_OUT);
                return;
        }
    }
}
