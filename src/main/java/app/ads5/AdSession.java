/*
 * A single class that implements many unrelated callback and factory interfaces and keeps one
 * untyped `target` field. The runtime type of `target` depends on which constructor built the
 * instance, and each method casts `target` to the one type it needs. Ad calls forward to a wrapped
 * AdLoader. `buildProxyUrl` and `initProxyCache` route media through a local caching proxy. The
 * remaining methods act on a digest buffer, reward info, a bridge handler, a native ad,
 * activities, a fragment, a multimap or a dialog container. Calling a method whose expected type
 * differs from the stored `target` fails with ClassCastException.
 */
package app.ads5;

import app.listener.Callbacks;

import app.dispatch2.ColorUtils;
import app.dispatch2.DispatchTask;

import kotlin.jvm.internal.Intrinsics;
import adcache.AdCache;

import bridge.AdConfig;
import bridge.BridgeCall;
import bridge.BridgeHandler;
import bridge.BridgeListener;

import bridgeutil.BridgeUtils;

import app.lifecycle.AdEvent;

import flow.FlowListener;

import app.ads.AdsManager;

import app.cache.CacheConfig;

import app.util.Resolver;
import fonts.FontTable;
import app.util.TaggedValue;

import kotlin.collections.CollectionsKt;
import hashing.StringUtils;

import ui.adapter.IndexChangeListener;

import landenor.TextWatcherListener;

import app.feedback.ActionCallback;
import app.feedback.ConfirmDialog;

import container.ComponentContainer;

import billing.EventHub;

import app.ads.core.AdCallback;
import app.ads.core.AdRequestBase;

import loader.RequestFactory;
import loader.Request;
import loader.Fetcher;
import loader.FetcherImpl;
import loader.TimedCache;

import urisource.UriSource;

import fetcher.ResourceFetcher;
import fetcher.UriResourceFetcher;

import loading.LoadListener;

import collect.MultiMap;
import collect.Validator;

import proxy.CacheManager;
import proxy.PreloadManager;
import proxy.ProxySettings;

import storage.ProxyCache;

import preload.PreloadThread;

import appcontext.AppContextHolder;

import prefs.PreferenceUtils;

import provider.InstanceProvider;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.mbridge.msdk.out.RewardInfo;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityLandeNorBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.SplashActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.UnlockPswActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.AbsFileFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.VideoFragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class AdSession implements
        AdLoader,
        Callbacks,
        FlowListener,
        IndexChangeListener,
        BridgeListener,
        LoadListener
        , ModelLoaderFactory, Option.CacheKeyUpdater,
        RequestFactory,
        UriSource,
        RewardItem,
        PAGNativeAdInteractionListener {

    /**
     * Wraps any object as `target`, for example an AdLoader that the ad methods below forward to.
     */
    public AdSession(Object obj) {
        target = obj;
    }

    @Override
    public void initialize(Context context, AdConfig config, AdCallback callback) {
        // The context must be the WhatsWebApplication instance, otherwise the cast throws before
        // any loader is reached.
        preload((WhatsWebApplication) context, config);
    }

    @Override
    public boolean isReady() {
        AdLoader adLoader = (AdLoader)target;
        boolean ready = false;
        if (adLoader != null) {
            ready = adLoader.isReady();
        }
        return ready;
    }

    @Override
    public boolean isExpired(long timeout) {
        AdLoader adLoader = (AdLoader)target;
        boolean expired = false;
        if (adLoader != null) {
            expired = adLoader.isExpired(timeout);
        }
        return expired;
    }

    /**
     * Whether at least minIntervalMs have passed since the last full-screen ad was shown.
     */
    public boolean canShow(long minIntervalMs) {
        // Example: the last full-screen ad was shown 30000 ms ago and minIntervalMs is 60000, so
        // 30000 >= 60000 is false and showing is refused.
        return System.currentTimeMillis() - AdCache.instance.lastShownAt() >= minIntervalMs;
    }

    @Override
    public void loadAd(Activity activity, AdConfig config, AdEventSink session) {
        AdLoader adLoader = (AdLoader)target;
        if (adLoader != null) {
            adLoader.loadAd(activity, config, session);
            return;
        }
        // A null sink means the failure is dropped silently.
        if (session != null) {
            session.onAdShowFailed(new AdEvent(19));
            session.onResult(false);
        }
    }

    /**
     * Returns a local-proxy URL for the request's media, or the original URL whenever the proxy is
     * unusable or the query would be too long.
     */
    public static String buildProxyUrl(CacheConfig request) {
        ArrayList urls;
        String baseUrl;
        // A non-empty path takes priority over the URL as the resource key `rk`.
        boolean hasPath = !TextUtils.isEmpty(request.getPath());
        if (hasPath) {
            baseUrl = request.getPath();
        } else {
            baseUrl = request.getUrl();
        }
        CacheManager proxy = CacheManager.get();
        boolean isBaseEmpty = TextUtils.isEmpty(baseUrl);
        String[] sourceUrls = new String[]{request.getUrl()};
        // The proxy is used only when host and local IP are known and its state equals 1;
        // arrayListOf never returns null, so that last test always passes.
        if (!isBaseEmpty && proxy.host != null && proxy.localIp != null && proxy.state.get() == 1 && (urls = CollectionsKt.arrayListOf(sourceUrls)) != null) {
            // With a path, the path itself is the key; otherwise the URL is hashed, so the same
            // URL always maps to the same cache key.
            String keyForQueryParams = hasPath ? baseUrl : StringUtils.hashKey(baseUrl);
            StringBuilder query = new StringBuilder(512);
            String proxiedUrl = null;
            String queryParams = null;
            // drop trailing source urls until the query fits into 3072 chars
            while (true) {
                if (queryParams != null) {
                    // Only one source URL is ever added, so an over-long first attempt reaches
                    // this break on the second pass and leaves proxiedUrl null.
                    if (urls.size() == 1) {
                        break;
                    }
                    urls.remove(urls.size() - 1);
                }
                query.delete(0, query.length());
                query.append("rk=");
                query.append(Uri.encode(baseUrl));
                query.append("&k=");
                query.append(Uri.encode(keyForQueryParams));
                int k = 0;
                int len = urls.size();
                while (k < len) {
                    query.append("&u");
                    query.append(k);
                    query.append("=");
                    query.append(Uri.encode((String) urls.get(k)));
                    k += 1;
                }
                queryParams = query.toString();
                if (queryParams.length() <= 3072) {
                    proxiedUrl = queryParams;
                    break;
                }
            }
            // removing the first "s" turns the scheme into plain http for the local proxy
            return proxiedUrl != null ? ("https://" + CacheManager.getHost() + ":" + proxy.port + "?" + proxiedUrl).replaceFirst("s", "") : sourceUrls[0];
        }
        // Reached when the base is empty or the proxy is not ready; the caller then loads the
        // source URL directly.
        return sourceUrls[0];
    }

    /**
     * Lazily creates the shared instance with double-checked locking; the volatile field makes the
     * fully built object visible to other threads.
     */
    public static AdSession getInstance() {
        if (instance == null) {
            synchronized (AdSession.class) {
                if (instance == null) {
                    // The int literal picks the AdSession(int) constructor, so this goes through
                    // its default branch.
                    instance = new AdSession(0);
                }
            }
        }
        return instance;
    }

    /**
     * Holds whichever object the active role needs; it is null only after the no-argument
     * constructor.
     */
    public Object target;
    public static volatile AdSession instance;

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        ByteBuffer byteBuffer = (ByteBuffer)this.target;
        Long l6 = (Long) obj;
        messageDigest.update(bArr);
        // The buffer is shared across calls, so writes are serialized. Rewinding to 0 makes
        // putLong fill bytes 0 to 7 again; without it a second call would overflow the 8-byte
        // buffer. Example: 1L digests as seven zero bytes followed by 0x01, in the buffer's
        // default big-endian order.
        synchronized (byteBuffer) {
            ((Buffer) (ByteBuffer)this.target).position(0);
            messageDigest.update(((ByteBuffer)this.target).putLong(l6.longValue()).array());
        }
    }

    /**
     * Starts the proxy server and the video preloader once. A non-null `target` (the preloader
     * thread) makes later calls return true immediately.
     */
    public boolean initProxyCache() {
        PreloadThread preloadThread = (PreloadThread)this.target;
        if (preloadThread != null) {
            return true;
        }
        // Cached media goes under a "proxy_cache" folder in the app cache directory, created if
        // missing.
        File file = new File(AppContextHolder.app.getCacheDir(), "proxy_cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        ProxyCache cacheHandler = null;
        try {
            cacheHandler = new ProxyCache(file);
            // 100 * 1024 * 1024 = 104857600 bytes.
            long clearCacheSize = 100 * 1024 * 1024;
            cacheHandler.maxCacheSize = clearCacheSize;
            DispatchTask cleanupTask = cacheHandler.cleanupTask;
            // Removing any pending cleanup before posting keeps at most one cleanup run scheduled,
            // 10 s from now.
            cacheHandler.handler.removeCallbacks(cleanupTask);
            cacheHandler.handler.postDelayed(cleanupTask, 10000L);
        } catch (IOException ignored) {
        }
        // Reached only if ProxyCache construction threw IOException; nothing else is started then.
        if (cacheHandler == null) {
            return false;
        }
        ProxySettings.enabled = true;
        ProxySettings.verbose = true;
        ProxySettings.level = 1;
        CacheManager proxy = CacheManager.get();
        // compareAndSet ensures the server thread is started only by the first caller that flips
        // `running` to true.
        if (proxy.running.compareAndSet(false, true)) {
            Thread thread = new Thread(proxy.serverTask);
            thread.setName("csj_proxy_server");
            thread.start();
        }
        try {
            Thread ytb_thread = new PreloadThread();
            // Stored before start so that a repeated call sees it and skips re-initialization.
            this.target = ytb_thread;
            ytb_thread.setName("csj_video_cache_preloader");
            ((PreloadThread) this.target).start();
            ProxySettings.attach(cacheHandler, AppContextHolder.app);
            PreloadManager.get();
        } catch (Exception exc) {
            return false;
        }
        // 10485759 bytes, one byte under 10 MiB, caps how much each preload fetches.
        int maxPreloadSize = 10485759;
        PreloadManager.get().maxSize = maxPreloadSize;
        if (ProxySettings.debug) {
            String concat = "MaxPreloadSize: ".concat(String.valueOf(10485759));
        }
        return true;
    }

    @Override
    public int getAmount() {
        // Any parse failure gives 0, for example a non-numeric amount such as "ten" or a null
        // amount. A numeric string such as "10" gives 10.
        int rewardAmount;
        try {
            rewardAmount = Integer.parseInt(((RewardInfo) this.target).getRewardAmount());
        } catch (Exception e) {
            rewardAmount = 0;
        }
        return rewardAmount;
    }

    @Override
    public String getType() {
        return ((RewardInfo) this.target).getRewardName();
    }

    @Override
    public void onFailure(BridgeCall bridgeCall, Throwable th) {
        BridgeUtils.deliverError((BridgeHandler) this.target, th);
    }

    @Override
    public void onResult(BridgeCall bridgeCall, AdConfig config) {
        BridgeUtils.deliverResult((BridgeHandler) this.target, config);
    }

    @Override
    public void onAdDismissed() {}

    @Override
    public void onAdShowed() {
        MediationAdCallback adCallback = ((PangleNativeAd) this.target).g;
        if (adCallback != null) {
            adCallback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        MediationAdCallback adCallback = ((PangleNativeAd) this.target).g;
        if (adCallback != null) {
            adCallback.reportAdClicked();
        }
    }


    @Override
    public ResourceFetcher createFetcher(Uri uri) {
        return new UriResourceFetcher(1, uri, (ContentResolver) this.target);
    }

    /** Kind 9: Glide's HTTP URL loader over this factory's model cache. */
    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new HttpGlideUrlLoader((ModelCache) this.target);
    }

    @Override
    public void teardown() {
    }

    @Override
    public Fetcher build(Request cacheKey) {
        return new FetcherImpl(this);
    }

    @Override
    public void onSuccess() {
        int i = MainActivity.webState;
        ((MainActivity)this.target).enterWebMode();
    }

    @Override
    public void onReset() {
        int i = MainActivity.webState;
        ((MainActivity)this.target).enterWebMode();
    }

    @Override
    public void onIndexChanged(int from, int to) {
        LandeNorActivity landeNorActivity = (LandeNorActivity) this.target;
        ((ActivityLandeNorBinding)landeNorActivity.getBinding()).inputText.setHint(landeNorActivity.adapter.getFancyText(to));
        EditText editText = ((ActivityLandeNorBinding) landeNorActivity.getBinding()).inputText;
        TextWatcherListener textWatcher = landeNorActivity.textWatcher;
        // The watcher is detached while the text is rewritten, so the clear and insert below do
        // not trigger it; it is re-attached afterwards.
        editText.removeTextChangedListener(textWatcher);
        Resolver[] resolvers = FontTable.resolvers;
        // Both indices must be valid positions in FontTable.resolvers. The text is first
        // translated back from the old style, then looked up in the new one.
        String plainText = resolvers[from].translate(editText.getText().toString());
        TaggedValue cvStyle = resolvers[to].findEntry(plainText);
        editText.getText().clear();
        editText.getText().insert(0, cvStyle.text);
        editText.addTextChangedListener(textWatcher);
        // Refreshes the activity's counter from the converted entry.
        LandeNorActivity.updateCounter(landeNorActivity, cvStyle);
    }

    @Override
    public void onAdapterClick(BaseQuickAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        AbsFileFragment fragment = (VideoFragment) this.target;
        // Clicks are ignored while files are still loading, so a refresh never overlaps a load.
        if (fragment.isLoading()) {
            return;
        }
        fragment.refreshFiles();
    }

    /**
     * Initializes the wrapped loader with no callback; with no loader this does nothing.
     */
    public void preload(WhatsWebApplication whatsWebApplication, AdConfig config) {
        AdLoader adLoader = (AdLoader)target;
        if (adLoader != null) {
            adLoader.initialize(whatsWebApplication, config, null);
        }
    }

    public void navigateAfterSplash() {
        SplashActivity splashActivity = (SplashActivity)this.target;
        // The ready flag is cleared before navigating, so it must be set again through
        // setSplashReady.
        splashActivity.splashReady.set(false);
        // The unlock screen is shown only when the PIN preference is on and the app reports itself
        // locked; any other case goes to the main screen.
        if (PreferenceUtils.getBoolean(splashActivity, "PIN_OPEN", false)) {
            WhatsWebApplication application = WhatsWebApplication.instance;
            if (ColorUtils.getAppInstance().isLocked()) {
                boolean unlocked = UnlockPswActivity.locked;
                splashActivity.startActivity(new Intent(splashActivity, UnlockPswActivity.class));
                // Finishing the splash keeps it off the back stack on both paths.
                splashActivity.finish();
                return;
            }
        }
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }

    public void setSplashReady() {
        ((SplashActivity)this.target).splashReady.set(true);
    }

    /**
     * Appends values under a key of the `target` multimap, validating each value first.
     */
    public void addMultiValue(String key, Object... values) {
        Iterable asList = Arrays.asList(values);
        MultiMap multiMap = (MultiMap)this.target;
        Collection collection = (Collection) multiMap.get(key);
        // With an existing collection, values are added one by one, so a value that fails
        // validation leaves the earlier ones already added.
        if (collection != null) {
            for (Object object: asList) {
                Validator.checkEntry(key, object);
                collection.add(object);
            }
            return;
        }
        Iterator iterator = asList.iterator();
        // No new entry is created for an empty value list. For a new key, the list is stored only
        // after every value has passed validation.
        if (iterator.hasNext()) {
            ArrayList newList = new ArrayList();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Validator.checkEntry(key, next);
                newList.add(next);
            }
            multiMap.put(key, newList);
        }
    }

    /**
     * Builds a dialog from the `target` container's context, callback and texts. The message and
     * both button texts must be non-null.
     */
    public ConfirmDialog showMessageDialog() {
        ComponentContainer ctx = (ComponentContainer)this.target;
        Context context = (Context) ctx.context;
        Intrinsics.checkNotNullParameter(context, "context");
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.message = "";
        dialog.positiveText = "";
        dialog.negativeText = "";
        dialog.callback = (ActionCallback) ctx.callback;
        String str = (String) ctx.message;
        Intrinsics.checkNotNullParameter(str, "message");
        dialog.message = str;
        // Each text view is updated only if it already exists; the text fields are set regardless.
        if (dialog.messageView != null) {
            dialog.messageView.setText(str);
        }
        String str2 = (String) ctx.positiveText;
        Intrinsics.checkNotNullParameter(str2, "positiveBtnTxt");
        dialog.positiveText = str2;
        if (dialog.positiveView != null) {
            dialog.positiveView.setText(str2);
        }
        String str3 = (String) ctx.negativeText;
        Intrinsics.checkNotNullParameter(str3, "message");
        dialog.negativeText = str3;
        if (dialog.negativeView != null) {
            dialog.negativeView.setText(str3);
        }
        // The dialog is shown only after all texts and the callback are in place.
        dialog.show();
        return dialog;
    }

    /**
     * The flag chooses what `target` holds: 6 a HashMap, 9 a 500 ms TimedCache, 11 the 8-byte
     * buffer used by update, 14 a MultiMap used by addMultiValue, and anything else an
     * InstanceProvider instance.
     */
    public AdSession(int flag) {
        switch (flag) {
            case 6: {
                this.target = new HashMap();
                new HashMap();
                return;
            }
            case 9: {
                this.target = new TimedCache(500L);
                return;
            }
            case 11: {
                this.target = ByteBuffer.allocate(8);
                return;
            }
            case 14: {
                this.target = MultiMap.create();
                return;
            }
            default: {
                AdsManager adsManager = (AdsManager) EventHub.SHARED.target;
                // getClass() throws NullPointerException if the shared hub holds no AdsManager, so
                // the default branch needs the hub set first.
                adsManager.getClass();
                this.target = InstanceProvider.create();
            }
        }
    }

    /**
     * Prepares a dialog container with empty texts, for showMessageDialog to read later.
     */
    public AdSession(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        ComponentContainer ctx = new ComponentContainer();
        ctx.context = context;
        ctx.message = "";
        ctx.positiveText = "";
        ctx.negativeText = "";
        this.target = ctx;
    }

    @Override
    public void prepare(Context context, AdRequestBase request, AdCallback callback) {
        throw null;
    }

    /**
     * Leaves `target` null: the ad methods then report not ready and failure, and initProxyCache
     * performs a full start.
     */
    public AdSession() {}
}
