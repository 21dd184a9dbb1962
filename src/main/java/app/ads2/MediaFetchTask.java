/*
 * Runs one of two jobs, chosen by the constructor used: a file download (kind 1) or a retrying ad
 * load (kind 0). The download creates the temporary file, requests the URL and, on status 200,
 * copies the body into the file, renames it to the output file and calls the listener. Other
 * statuses and errors delete the partial file. Every download path that gets past file creation
 * leaves through a block that, while holding the owner's monitor, removes the URL from
 * MediaDownloader.pendingUrls and calls notifyAll, so threads waiting on that object wake up. The
 * ad load checks the weakly held context, tag, binding, app state and network under the manager's
 * lock, and starts a load or posts itself again after timeoutMs.
 */
package app.ads2;

import bridge.AdConfig;

import ads.AdLoadCallback2;

import android.content.Context;
import android.text.TextUtils;

import app.bridge.AdRequestData;

import app.ads.core.AdRequestHandler;
import app.bridge.AdsSettings;

import app.ads.AdsManager;

import strings.ByteStringDecoder;

import app.display.NetworkUtil;

import app.download.DownloadListener;
import app.download.MediaDownloader;

import app.task.TaskScheduler;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MediaFetchTask implements Runnable {
    /**
     * Set only by the constructors: 1 for a download, 0 for an ad load. The generic fields below
     * hold different types in each mode, so every use casts them to the type its constructor
     * stored.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object source;
    public final Object output;
    public final Object file;

    @Override
    public final void run() {
        // Only 0 has its own case, so any other kind, in practice the 1 set by the download
        // constructor, runs the download in the default branch.
        switch (this.kind) {
            default: {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                HttpURLConnection httpURLConnection = null;
                // If the temporary file cannot be created, the task gives up before any connection
                // is opened.
                try {
                    ((File) this.file).createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    StringBuilder builder = new StringBuilder();
                    // XOR-decodes an obfuscated message
                    byte[] encoded = {};
                    byte[] key = {};
                    int i = 0;
                    int k = 0;
                    while (i < encoded.length) {
                        if (k >= key.length) {
                            k = 0;
                        }
                        encoded[i] ^= key[k];
                        i++;
                        k++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String message = builder.append(new String(encoded, charset)).append(e.getMessage()).toString();
                    new IOException(message);
                    // This early return is outside the try whose finally releases the URL, so the
                    // URL is removed here. Without this, threads waiting on the owner would never
                    // be woken for this URL.
                    synchronized (this.owner) {
                        MediaDownloader.pendingUrls.remove((String) this.source);
                        this.owner.notifyAll();
                    }
                    return;
                }
                try {
                    httpURLConnection = (HttpURLConnection) new URL((String) this.source).openConnection();
                    httpURLConnection.setRequestMethod(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    httpURLConnection.connect();
                    // Only status 200 counts as success. Any other code, including other 2xx
                    // codes, deletes the temporary file.
                    if (httpURLConnection.getResponseCode() == 200) {
                        inputStream = httpURLConnection.getInputStream();
                        fileOutputStream = new FileOutputStream((File) this.file);
                        // Copies in 1024-byte chunks and writes only the count read, so a
                        // 2,300-byte body is written as 1024, 1024 and 252 bytes, and the loop
                        // ends when read returns -1.
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int read = inputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                        ((File) this.file).renameTo((File) this.output);
                        DownloadListener listener = (DownloadListener) this.target;
                        ((File) this.output).getAbsolutePath();
                        listener.onDownloaded();
                    } else {
                        // Removes the partial or empty file so that no incomplete download is left
                        // behind.
                        if (((File) this.file).exists()) {
                            ((File) this.file).delete();
                        }
                        String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                                + httpURLConnection.getResponseCode();
                        new IOException(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from connecting, reading, writing or the listener also removes
                    // the temporary file.
                    if (((File) this.file).exists()) {
                        ((File) this.file).delete();
                    }
                    StringBuilder builder = new StringBuilder();
                    // XOR-decodes an obfuscated message
                    byte[] encoded = {};
                    byte[] key = {};
                    int i = 0;
                    int k = 0;
                    while (i < encoded.length) {
                        if (k >= key.length) {
                            k = 0;
                        }
                        encoded[i] ^= key[k];
                        i++;
                        k++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String message = builder.append(new String(encoded, charset)).append(e.getMessage()).toString();
                    new IOException(message);
                } finally {
                    try {
                        // Waiters are released before the streams and the connection are closed.
                        // An IOException from closing is only printed.
                        synchronized (this.owner) {
                            MediaDownloader.pendingUrls.remove((String) this.source);
                            this.owner.notifyAll();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 0:
                load();
        }
    }

    /**
     * The object passed last becomes the monitor that the download locks and notifies when it
     * finishes.
     */
    public MediaFetchTask(File file, DownloadListener listener, String url, File outputFile, Object obj) {
        this.kind = 1;
        this.owner = obj;
        this.file = file;
        this.output = outputFile;
        this.target = listener;
        this.source = url;
    }

    /**
     * Builds an ad-load job. The context is held through the WeakReference, so a queued retry does
     * not keep it alive.
     */
    public MediaFetchTask(BaseAdManager baseAdManager, AdConfig adConfig, WeakReference weakReference, AdLoadCallback2 adLoadCallback2, AdRequestData adRequestData) {
        this.kind = 0;
        this.owner = baseAdManager;
        this.file = adConfig;
        this.target = weakReference;
        this.source = adLoadCallback2;
        this.output = adRequestData;
    }

    private final void load() {
        // Once the context has been collected, the callback, if any, is told the load failed and
        // no retry is posted.
        if (((WeakReference) this.target).get() == null) {
            AdRequestHandler callback = (AdLoadCallback2) this.source;
            if (callback != null) {
                callback.onLoadFailed(null);
            }
            return;
        }
        // The manager's lock covers the tag lookup, the binding lookup and the flag updates, so
        // these run under the same lock that PopupDrawListener takes on that manager.
        synchronized (((BaseAdManager) this.owner).lock) {
            String tagOf = ((BaseAdManager) this.owner).getTagOf((AdConfig) ((AdRequestData) this.output).config);
            if (!TextUtils.isEmpty(tagOf)) {
                AdRequestData binding = ((BaseAdManager) this.owner).getBindingByTag(tagOf);
                // A missing binding ends the task with no retry and no callback.
                if (binding == null) {
                    return;
                }
                // A load is allowed only if the app is not suspended (or AdsManager has no
                // application yet) and the weakly held context reports a network.
                if ((AdsManager.instance.application == null || !WhatsWebApplication.isSuspended())
                        && NetworkUtil.isNetworkAvailable((Context) ((WeakReference) this.target).get())) {
                    BaseAdManager manager = (BaseAdManager) this.owner;
                    // The key is the binding's view tag as a string, or "" when there is no view
                    // or no tag.
                    if (!manager.isLoadingOrShown(binding.getView() != null && binding.getView().getTag() != null
                            ? binding.getView().getTag().toString() : "")) {
                        Object logTag = ((BaseAdManager) this.owner).context;
                        // XOR-decodes an obfuscated message
                        byte[] encoded = {};
                        byte[] key = {};
                        int i = 0;
                        int k = 0;
                        while (i < encoded.length) {
                            if (k >= key.length) {
                                k = 0;
                            }
                            encoded[i] ^= key[k];
                            i++;
                            k++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(encoded, charset);
                        // The binding is marked loading and requested before loadAd is called, so
                        // a later isLoadingOrShown check inside the lock can see it.
                        binding.loading = true;
                        binding.loadRequested = true;
                        ((BaseAdManager) this.owner).cancelPendingLoad((AdConfig) this.file);
                        ((BaseAdManager) this.owner).loadAd(((Context) ((WeakReference) this.target).get()).getApplicationContext(), binding, (AdLoadCallback2) this.source);
                        return;
                    }
                }
                // Reached when the app is suspended, there is no network, or the tag is already
                // loading or shown.
                Object logTag = ((BaseAdManager) this.owner).context;
                byte[] encoded = {};
                byte[] key = {};
                int i = 0;
                int k = 0;
                while (i < encoded.length) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                // Posts this same task again, so load runs after timeoutMs and keeps retrying
                // until a load starts, the binding is missing or the context is gone.
                TaskScheduler.getInstance().postDelayed(this, ((AdsSettings) ((BaseAdManager) this.owner).getAdConfig()).timeoutMs);
                return;
            }
            // An empty tag for the request's config also leads to a retry after timeoutMs.
            Object logTag = ((BaseAdManager) this.owner).context;
            byte[] encoded = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            while (i < encoded.length) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            TaskScheduler.getInstance().postDelayed(this, ((AdsSettings) ((BaseAdManager) this.owner).getAdConfig()).timeoutMs);
        }
    }
}
