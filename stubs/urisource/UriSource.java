// Stand-in for Glide's local-URI fetcher factory interface under the name the merged
// app.ads5.AdSession uses.
package urisource;

import android.net.Uri;

import fetcher.ResourceFetcher;

public interface UriSource {
    ResourceFetcher createFetcher(Uri uri);
}
