/*
 * Singleton that keeps the parsed native ad list and, for each ad container, a BannerLoader and an
 * AdViewController in two maps keyed by the container's string tag. loadAds is the entry point: it
 * tags the container and records its loader. It then either starts a background config load when
 * no ads are ready, or binds the current ads into the container via bindAds. showAds, stopRefresh
 * and clearAds look that tag up again, so a container must have been tagged first.
 */
package ads.web;

import tasks.IndexedTask;

import subscription.SubscriptionDelegate;

import adhost.AdContainerHost;
import ads.banner.BannerLoader;
import app.ads2.AdsHelper;
import app.listener.ActionClickListener;
import app.listener.CallbackHandler;
import billing.EventHub;
import app.executor.TaskExecutor;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 原生广告管理类
 */
public final class NativeAdManager implements AdContainerHost {
    public static final NativeAdManager instance = new NativeAdManager();
    public final String TAG = NativeAdManager.class.getSimpleName();
    /**
     * loadState starts at -1 (nothing requested). STATE_LOADING blocks a second background load,
     * and STATE_LOADED lets loadAds bind ads straight away.
     */
    private static final int STATE_LOADED = 1, STATE_LOADING = 0;

    /**
     * 存储广告信息数据
     */
    public final ArrayList<NativeAdInfoEntity> ads = new ArrayList<>();
    public final AtomicInteger loadState = new AtomicInteger(-1);

    /**
     * Set by loadAds just before binding, and consumed by AdViewDrawListener on the first draw
     * that finds a container shown.
     */
    public boolean pendingReload = false;
    public final ArrayMap viewAdMap = new ArrayMap();
    public final ArrayMap viewLoaderMap = new ArrayMap();
    public String lastTag = "";
    public final HashSet loadedTags = new HashSet<>();

    /**
     * Returns the container's tag as a string, first assigning a random UUID when the tag is
     * missing or empty, so each non-null container keeps the same map key across calls. A null
     * group gives an empty string.
     */
    public static String ensureTag(final ViewGroup group) {
        if (group == null) {
            return "";
        }
        Object currentTag = group.getTag();
        if (currentTag == null || currentTag.equals("")) {
            currentTag = UUID.randomUUID().toString();
            group.setTag(currentTag);
        }
        return group.getTag().toString();
    }

    /**
     * Builds one NativeAdInfoEntity per array item; empty input, or text that is not a JSON array,
     * yields an empty list. A parse error part-way keeps the items already added and drops the
     * rest.
     */
    public static ArrayList<NativeAdInfoEntity> parseAdsJson(WhatsWebApplication application, String json) {
        ArrayList<NativeAdInfoEntity> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return list;
        try {
            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject jsonObject = arr.getJSONObject(i);
                NativeAdInfoEntity info = new NativeAdInfoEntity();
                // 初始化desc
                SubscriptionDelegate desc = new SubscriptionDelegate(10, false);
                desc.lang = "";
                desc.headline = "";
                desc.body = "";
                desc.callToAction = "";
                info.desc = desc;
                // isGPApp and enc default to true, and missing strings become empty through
                // optString.
                info.isGPApp = jsonObject.optBoolean("isGPApp", true);
                info.adMediaUrl = jsonObject.optString("adMediaUrl");
                info.clickUrl = jsonObject.optString("clickUrl");
                info.iconUrl = jsonObject.optString("iconUrl");
                info.utm = jsonObject.optString("utm");
                info.enc = jsonObject.optBoolean("enc", true);
                final String languageCode = application.getResources().getConfiguration().locale.getLanguage();
                final JSONArray descArray = jsonObject.optJSONArray("desc");
                // Choosing desc: an entry whose lang matches the device language (ignoring case)
                // wins at once, otherwise the last "en" entry, otherwise the first. With entries
                // fr, en, de, a German device gets de and a Japanese device gets en; with only fr
                // and de, a Japanese device gets fr.
                if (descArray != null && descArray.length() != 0) {
                    JSONObject results = descArray.getJSONObject(0);
                    for (int j = 0; j < descArray.length(); j++) {
                        final JSONObject langObj = descArray.getJSONObject(j);
                        final String ll = langObj.optString("lang");
                        if (ll.equalsIgnoreCase("en")) {
                            results = descArray.getJSONObject(j);
                        }
                        if (ll.equalsIgnoreCase(languageCode)) {
                            results = descArray.getJSONObject(j);
                            break;
                        }
                    }
                    info.desc.lang = results.optString("lang");
                    info.desc.headline = results.optString("headline");
                    info.desc.body = results.optString("body");
                    info.desc.callToAction = results.optString("callToAction");
                }
                // Items without a clickUrl are dropped, so every returned ad has a click target.
                if (!TextUtils.isEmpty(info.clickUrl)) {
                    list.add(info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Only direct children are checked, for the Integer tag 2024 that bindAds puts on the inflated
     * ad layout.
     */
    public static boolean hasAdView(final ViewGroup group) {
        if (group == null || group.getChildCount() <= 0) {
            return false;
        }
        int count = group.getChildCount();

        for (int i = 0; i < count; ++i) {
            View child = group.getChildAt(i);
            // 广告视图以标记值 2024 识别
            if (child != null && child.getTag() instanceof Integer && child.getTag().equals(2024)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Looks for the file named by cacheFileName inside dptCache under the external cache
     * directory. Any exception, such as a missing external cache directory or a URL with no path,
     * reports false.
     */
    public static boolean isCached(String url) {
        try {
            String name = cacheFileName(url);
            String cachePath = EventHub.SHARED.getAppContext().getExternalCacheDir().getAbsolutePath();
            File dir = new File(cachePath + File.separator + "dptCache");
            return (new File(dir, name)).exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Names the cached file after the whole URL in Base64, plus the extension of the last path
     * segment. Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING, so '/' never appears in the name. A
     * path ending in /media/banner.png gives the suffix png. A segment with no dot keeps the whole
     * segment, since lastIndexOf gives -1 and substring(0) returns all of it.
     */
    public static String cacheFileName(String url) {
        String[] segments = Uri.parse(url).getPath().split("/");
        String lastSegment = segments[segments.length - 1];
        String extension = lastSegment.substring(lastSegment.lastIndexOf(".") + 1);
        return Base64.encodeToString(url.getBytes(), 11) + "." + extension;
    }

    @Override
    public final void showAds(final ViewGroup group) {
        if (!EventHub.SHARED.isReady()) {
            // 未就绪 , 隐藏容器
            if (group != null)
                group.setVisibility(View.GONE);
            return;
        }
        // 1 , 检测当前容器内是否已包含广告视图 , 是 则检查视图内容是否正常 ,否则继续加载
        if (group != null && group.getTag() != null) {
            String tag = group.getTag().toString();
            if (hasAdView(group)) {
                // A container that already shows an ad is refreshed through its controller, but
                // only when that controller has ads.
                if (viewLoaderMap.get(tag) != null) {
                    AdViewController loader = (AdViewController) viewLoaderMap.get(tag);
                    List loaderAds = loader.ads;
                    if (loaderAds != null && !loaderAds.isEmpty())
                        loader.showAd();
                }
            } else {
                // Otherwise the loader remembered for this tag, possibly null, is passed back to
                // loadAds.
                loadAds(group, (BannerLoader) viewAdMap.get(tag));
            }
        }
    }

    /**
     * Replaces any controller already stored for the container's tag, releasing the old one first.
     * It then wires a fresh controller to the container and stores it under the tag, even when the
     * container is not valid.
     */
    public final void bindAds(ViewGroup rootViewGroup, List list, AdsHelper helper) {
        String s = ensureTag(rootViewGroup);
        if (viewLoaderMap.containsKey(s)) {
            ((AdViewController) viewLoaderMap.get(ensureTag(rootViewGroup))).release();
            viewLoaderMap.remove(ensureTag(rootViewGroup));
        }
        AdViewController adViewController = new AdViewController();
        adViewController.containerRef = null;
        adViewController.visible = false;
        adViewController.refreshTimer = null;
        adViewController.currentIndex = 0;
        adViewController.ads = list;
        adViewController.helper = helper;

        // 初始化父容器弱引用
        adViewController.containerRef = new WeakReference(rootViewGroup);
        adViewController.containerRef.get();

        // 1 , 检测当前容器是否合法
        if (adViewController.isContainerValid()) {
            // 设置监听容器
            adViewController.helper.getClass();
            AdViewDrawListener listener = new AdViewDrawListener(adViewController, list);
            // 监听容器加载绘制
            ((ViewGroup) adViewController.containerRef.get()).getViewTreeObserver().addOnDrawListener(listener);
            AdViewController.prepareContainer((ViewGroup) adViewController.containerRef.get());
            // 填充广告布局
            adViewController.helper.getClass();
            final LayoutInflater layoutInflater = LayoutInflater.from(EventHub.SHARED.getAppContext());
            adViewController.helper.getClass();
            View view = layoutInflater.inflate(2131493008, (ViewGroup) adViewController.containerRef.get(), false);
            if (view != null) {
                view.setOnClickListener(new ActionClickListener(adViewController, 14));
                // The 2024 tag is what hasAdView looks for, so later loadAds calls skip this
                // container and showAds refreshes it instead.
                view.setTag(2024);
                ((ViewGroup) adViewController.containerRef.get()).removeAllViews();
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                adViewController.attachAdView((ViewGroup) adViewController.containerRef.get(), view, null);
            }
            // 显示广告
            adViewController.helper.getClass();
            if (list != null && !list.isEmpty()) {
                adViewController.currentIndex = 0;
                if (list.size() > 0) {
                    adViewController.showAd();
                }
            }
        }

        viewLoaderMap.put(ensureTag(rootViewGroup), adViewController);

    }

    public final BannerLoader lastAd() {
        if (viewAdMap != null) {
            if (viewAdMap.isEmpty()) {
                return null;
            }

            int count = viewAdMap.size();
            // ArrayMap orders entries by key hash code, not by insertion, so this returns the
            // entry at the highest index rather than the most recently added loader.
            return (BannerLoader) viewAdMap.valueAt(count - 1);
        } else {
            return null;
        }
    }

    @Override
    public final void stopRefresh(final ViewGroup vg) {
        // 取消容器的刷新定时器
        if (vg != null && vg.getTag() != null) {
            String tag = vg.getTag().toString();
            if (viewLoaderMap.get(tag) != null) {
                AdViewController loader = (AdViewController) viewLoaderMap.get(tag);
                // Cancelling and clearing the timer stops further refresh ticks for this
                // container; the controller stays registered, so showAds can still use it.
                Timer timer = loader.refreshTimer;
                if (timer != null) {
                    timer.cancel();
                    loader.refreshTimer = null;
                }
            }
        }
    }

    /**
     * The guards run in order. If the SDK is not ready, the container is hidden. A container that
     * already holds an ad view is left alone. The loader is then recorded under the tag so showAds
     * and the later bind step can find it.
     */
    public final void loadAds(final ViewGroup viewGroup, final BannerLoader loader) {
        if (!EventHub.SHARED.isReady()) {
            // 未就绪 , 隐藏容器
            if (viewGroup != null)
                viewGroup.setVisibility(View.GONE);
            return;
        }

        if (viewGroup == null) {
            return;
        }

        final WeakReference reference = new WeakReference<>(viewGroup);
        String tag = ensureTag(viewGroup);


        if (hasAdView(viewGroup)) {return;}

        if (viewGroup.getTag() != null) {
            lastTag = tag;
        }

        if (!TextUtils.isEmpty(tag)) {
            viewAdMap.put(tag, loader);
        }

        AdsHelper helper = null;
        // A null loader, or a null helper from handleItems, stops the load here.
        if (loader != null) helper = loader.handleItems(ads);
        if (helper == null) {
            EventHub.SHARED.getStats().getClass();
        }
        // 获取完配置信息和广告信息后 , 执行展示
        if (helper == null)
            return;

        // Without ads, or before they are marked loaded, one background IndexedTask is started and
        // this call returns. While a load is running, further calls return without starting
        // another.
        if (ads == null || ads.isEmpty() || loadState.get() != STATE_LOADED) {
            if (loadState.get() == STATE_LOADING) {
                return;
            }
            // 设置执行状态
            loadState.set(STATE_LOADING);
            final CallbackHandler callback = new CallbackHandler(this, 15);
            IndexedTask task = new IndexedTask(this, EventHub.SHARED.getApplication(), callback, 29);
            TaskExecutor.getInstance().runInBackground(task);
            return;
        }

        // With ads ready, the draw listener is told a reload is pending, and ads are bound only if
        // a loader is stored for this tag.
        pendingReload = true;
        if (viewAdMap.get(tag) != null) {
            ((BannerLoader) viewAdMap.get(tag)).getClass();
            bindAds(viewGroup, ads, helper);
        }

    }

    /**
     * Drops both map entries for the tag and releases the controller. A later loadAds treats the
     * container as new only if its ad view is also gone, since hasAdView is checked first.
     */
    @Override
    public final void clearAds(ViewGroup v) {
        if (v != null && v.getTag() != null) {
            String tag = v.getTag().toString();
            // 移除已显示的广告控制器map
            if (viewAdMap.get(tag) != null) {
                ((BannerLoader) viewAdMap.get(tag)).getClass();
            }
            viewAdMap.remove(tag);
            // 移除容器广告布局状态
            if (viewLoaderMap.get(tag) != null) {
                AdViewController loader = (AdViewController) viewLoaderMap.get(tag);
                loader.release();
            }
            viewLoaderMap.remove(tag);
        }
    }
}
