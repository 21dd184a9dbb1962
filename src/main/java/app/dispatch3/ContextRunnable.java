/*
 * Defers one of eight static calls that each take only the stored Context, chosen by kind, so that
 * any of them can be posted or scheduled as a Runnable.
 */
package app.dispatch3;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.d1_2;
import com.inmobi.media.K9_2;
import com.inmobi.media.yc;

public final class ContextRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ContextRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        // Cases are positional: kinds 1 and 2 both go to AppCompatDelegate and kinds 3 and 4 to
        // ProfileInstallerInitializer, each through a different method, so swapping the numbers
        // swaps behaviour.
        switch (kind) {
            case 0:
                d1_2.c(context);
                return;

            case 1:
                AppCompatDelegate.a(context);
                return;

            case 2:
                AppCompatDelegate.b(context);
                return;

            case 3:
                ProfileInstallerInitializer.c(context);
                return;

            case 4:
                ProfileInstallerInitializer.b(context);
                return;

            case 5:
                K9_2.a(context);
                return;

            case 6:
                yc.b(context);
                return;

            default:
                yc.d(context);
        }
    }
}
