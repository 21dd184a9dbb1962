// Stand-in for an internal piece of Firebase (not served by any registry): a class that R8 merged
// from several small Firebase callbacks, chosen by kind. Kind 8 is Remote Config's step after a
// config container was written to the activated cache (app.media.StoreTask); kind 12 is the
// traced component factory of Firebase's registrar processor (app.ads2.AdsHelper.t), which is only
// held by the component stand-in.
package F3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class i_2 implements SuccessContinuation {
    public final int kind;
    public final Object first;
    public final Object second;

    public i_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 8: once the put has finished, the task gives the container that was written. */
    @Override
    public Task then(Object result) {
        return Tasks.forResult(second);
    }
}
