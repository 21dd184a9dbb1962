// Stand-in for an internal piece of the Pangle (bytedance) ad SDK (its application holder), which
// the build does not have. Used only by a merged case of app.ads5.AdSession; the SDK sets it when
// it starts, which never happens here.
package appcontext;

import android.app.Application;

public final class AppContextHolder {
    public static volatile Application app;

    private AppContextHolder() {
    }
}
