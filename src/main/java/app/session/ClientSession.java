package app.session;

import android.content.Context;

import app.cache.CacheConfig;
import app.client.ClientCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The session kept for one cache path: its context, its configuration and the callbacks added to
 * it.
 */
public final class ClientSession {
    public final Context context;
    public final CacheConfig config;
    public final List<ClientCallback> callbacks = new ArrayList<>();

    public ClientSession(Context context, CacheConfig cacheConfig) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = cacheConfig;
    }

    public synchronized void addCallback(ClientCallback clientCallback) {
        if (clientCallback != null && !callbacks.contains(clientCallback)) {
            callbacks.add(clientCallback);
        }
    }
}
