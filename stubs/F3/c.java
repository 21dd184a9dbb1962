// Stand-in for Firebase's data transport scheduler config value (an upload delay, its maximum and
// its flags), which no registry serves; used only by a merged case of app.ads2.AdsHelper.
package F3;

import java.util.Set;

public final class c {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public c(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
