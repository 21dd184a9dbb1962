// Stand-in for Glide's local-URI fetcher factories under the name the merged app.ads5.AdSession
// uses: kind 0 reads a stream, kind 1 a file descriptor, kind 2 an asset file descriptor, each
// through Glide's own fetcher.
package fetcher;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

public class UriResourceFetcher implements ResourceFetcher {
    public final DataFetcher fetcher;

    public UriResourceFetcher(int kind, Uri uri, ContentResolver resolver) {
        if (kind == 0) {
            fetcher = new StreamLocalUriFetcher(resolver, uri);
        } else if (kind == 1) {
            fetcher = new FileDescriptorLocalUriFetcher(resolver, uri);
        } else {
            fetcher = new AssetFileDescriptorLocalUriFetcher(resolver, uri);
        }
    }

    @Override
    public DataFetcher getFetcher() {
        return fetcher;
    }
}
