// Stand-in for an internal piece of the Pangle ad SDK's video proxy (its server, keeping the
// running proxy tasks by key), which the build does not have; only a merged method that the
// app's own code never calls names it.
package f2;

import java.util.HashMap;
import java.util.Set;

public final class s_2 {
    public final HashMap<Integer, Set<q>> f = new HashMap<>();
}
