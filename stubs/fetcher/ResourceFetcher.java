// Stand-in for Glide's local-URI data fetcher type under the name the merged app.ads5.AdSession
// uses; the fetcher it wraps does the reading.
package fetcher;

import com.bumptech.glide.load.data.DataFetcher;

public interface ResourceFetcher {
    DataFetcher getFetcher();
}
