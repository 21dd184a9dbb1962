// Stand-in for Firebase's data transport scheduler config (a clock and one config value per
// priority), which no registry serves; used only by a merged case of app.ads2.AdsHelper.
package F3;

import java.util.Map;

public final class b_2 {
    public final Object clock;
    public final Map values;

    public b_2(Object clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
