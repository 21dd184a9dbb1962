// Stand-in for Glide's model cache under the name the merged app.ads5.AdSession uses (kind 9, the
// HTTP URL loader factory): it is Glide's ModelCache of the given size.
package loader;

import com.bumptech.glide.load.model.ModelCache;

public class TimedCache extends ModelCache {
    public TimedCache(long size) {
        super(size);
    }
}
