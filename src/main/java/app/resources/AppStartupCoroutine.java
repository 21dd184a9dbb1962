/*
 * Runs the application's startup work as a coroutine body. It records the application instance and
 * starts analytics setup on the IO dispatcher. It gives secondary processes their own WebView data
 * directory, wires the billing manager and launches its asynchronous init, and logs a next-day
 * analytics event once. It then configures and starts the ads manager and installs the update
 * manager's subscription wrapper. The steps pass state through static fields and singletons such
 * as AppStateHolder.instance, AdsHolder.instance, AppInitializer.instance and
 * UpdateManager.instance, so their order matters. Every path returns Unit or throws, and none
 * suspends.
 */
package app.resources;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Dispatchers;

import bridge.AdConfig;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebView;

import app.appopen.AppOpenManager;

import app.billing6.AppInitializer;
import app.billing6.AppStateHolder;
import app.billing6.BillingInitConfig;
import app.billing6.BillingManager;

import ads.web.ConfigCacheEntry;

import callbacks.AdInitCallback;

import app.report.ChunkHeader;

import com.google.android.gms.ads.AdActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.ui.activity.SplashActivity;


import config.BillingConfig;
import config.BillingDefaults;

import counter.AdCounter;

import app.service.reply.DatabaseNames;

import deferred.DeferredTask;

import app.lifecycle.AdEvent;

import factory.AdFactory;

import filter.ActivityFilter;

import app.ads2.AdsHelper;

import holder.AdsHolder;

import billing.EventHub;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import listeners.ListenerSet;

import app.ads.AdsManager;
import app.ads.StartupTask;

import app.media.MediaHost;

import openad.OpenAdConfig;

import policy.RetryPolicy;

import prefs.PreferenceUtils;

import app.billing3.PurchaseVerifier;
import app.billing3.VipChecker;

import process.ProcessHelper;

import app.holder.HeightCallback;
import reload.ReloadPolicy;

import retry.AdObserver;
import retry.AdRetryConfig;
import retry.AdsRuntimeSettings;

import app.billing.pay.BillingPayClient;
import app.billing.pay.BillingPayInitContinuation;
import app.billing.pay.BillingStrings;
import app.billing.pay.CoroutineErrorHandler;
import app.billing.purchase.BillingDataSource;
import app.billing.purchase.InternalBillingRepository;
import app.billing.purchase.PurchaseRepository;
import app.billing2.ActivityTracker;
import sdk.billing.core.setup.BillingPrefs;
import app.billing2.PurchaseManager;
import app.vip.ListenerRegistry;
import app.vip.VipManager;

import app.bridge.AdsSettings;
import app.bridge.BaseAdRequest;

import subscription.SubscriptionDelegate;

import app.executor.TaskExecutor;

import units.AdUnits;

import app.flow.UpdateManager;

import verify.BillingVerifier;
import strings.ByteStringDecoder;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineStart;

/**
 * A two-argument suspend lambda whose first argument is the CoroutineScope it runs in; create
 * binds an instance to that scope, invoke starts it, and invokeSuspend does all the startup work.
 */
public final class AppStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create; invokeSuspend casts it back and uses it as the
     * parent scope for the analytics job.
     */
    public Object scope;
    public final WhatsWebApplication application;

    /**
     * Arity 2 tells the coroutine runtime this lambda takes a scope plus a continuation; the
     * captured application is passed on to every instance that create builds.
     */
    public AppStartupCoroutine(WhatsWebApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    /**
     * Builds a new instance for each start instead of reusing this one, so the scope and resume
     * state are not shared between runs.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        AppStartupCoroutine coroutine = new AppStartupCoroutine(application, completion);
        coroutine.scope = value;
        return coroutine;
    }

    /**
     * Builds a bound instance, runs its body with Unit as the initial result and returns Unit
     * without checking for COROUTINE_SUSPENDED. This matches invokeSuspend, which never returns
     * that marker.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        AppStartupCoroutine coroutine = (AppStartupCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the stored exception if the coroutine was resumed with a failed result, so
        // startup stops before any state is touched.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        WhatsWebApplication whatsWebApplication = application;
        // currentInstance is published only after initializeApp has returned for this application.
        WhatsWebApplication.initializeApp(whatsWebApplication);
        WhatsWebApplication.currentInstance = whatsWebApplication;
        String process = whatsWebApplication.getCurrentProcessName();
        // The returned Deferred is not kept, so analytics setup runs on the IO dispatcher
        // alongside the rest of this body; it gets the process name read just above.
        BuildersKt.async(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AnalyticsInitTask(process, whatsWebApplication, null));
        // Application.getProcessName needs API 28, hence the version check. A process whose name
        // differs from the package name is not the main one and gets a WebView data directory
        // suffix, because Android lets only one process use a given WebView data directory. The
        // suffix must be set before the first WebView is created in that process.
        if (Build.VERSION.SDK_INT >= 28 && !Intrinsics.areEqual(whatsWebApplication.getPackageName(), Application.getProcessName())) {
            ProcessHelper.isolate(whatsWebApplication);
            WebView.setDataDirectorySuffix(Application.getProcessName());
        }
        DatabaseNames.init(whatsWebApplication);
        // Only the main process, whose name equals the package name, loads the saved login flag
        // into AdConfig.everLoggedIn; other processes leave the field as it was.
        if (process.equals(whatsWebApplication.getPackageName())) {
            AdConfig.everLoggedIn = PreferenceUtils.getBoolean(whatsWebApplication, "EVER_LOGGED_INT", false);
        }
        List premiumSkus = VipChecker.premiumSkus;
        AppInitializer currentInitializer = AppInitializer.instance;
        BillingStrings.decode(new byte[]{}, new byte[]{});
        String[] skuArray = new String[2];
        // toArray fills the supplied two-slot array when the list has at most two SKUs. With
        // exactly one SKU, the slot after it is set to null and that null is copied into the list.
        // With more than two, a new array of the right size is allocated.
        List skuList = Arrays.asList((String[]) VipChecker.premiumSkus.toArray(skuArray));
        // Mutable copy of the SKUs handed to PurchaseManager, together with the two empty lists
        // created next.
        ArrayList arrayList = new ArrayList<>(skuList);
        ArrayList<String> arrayList2 = new ArrayList<>();
        ArrayList<String> arrayList3 = new ArrayList<>();
        AppInitializer initializer = new AppInitializer();
        Object defaultValue = AdEvent.DEFAULT;
        BillingStrings.decode(new byte[]{}, new byte[]{});
        AdEvent adEvent = new AdEvent(1);
        MediaHost mediaHost = new MediaHost(adEvent, 1);
        // This product key is compared below with BillingDefaults.defaultProductKey, and startup
        // throws IllegalArgumentException if the two are equal.
        BillingConfig billingConfig = new BillingConfig("web84_billing");
        BillingStrings.decode(new byte[]{},
                new byte[]{});
        BillingStrings.decode(new byte[]{}, new byte[]{});
        BillingStrings.decode(new byte[]{}, new byte[]{});
        BillingStrings.decode(new byte[]{},
                new byte[]{});
        BillingStrings.decode(new byte[]{},
                new byte[]{});
        BillingStrings.decode(new byte[]{},
                new byte[]{});
        BillingInitConfig initConfig = new BillingInitConfig();
        PurchaseVerifier verifier = VipChecker.verifier;
        byte[] salt = {};
        // getClass here only forces a NullPointerException when BillingStrings.helper is null; the
        // same holds for BillingManager.LOCK and the AppStateHolder instance further down.
        BillingStrings.helper.getClass();
        ByteStringDecoder.decode(salt, new byte[]{});
        String productKey = BillingDefaults.defaultProductKey;
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String defaultProductKey = BillingDefaults.defaultProductKey;
        if (Intrinsics.areEqual(billingConfig.productKey, defaultProductKey)) {
            String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(message);
        }
        // Billing needs a verifier in VipChecker.verifier; without one an IllegalArgumentException
        // ends startup before any preferences are written.
        if (verifier == null) {
            String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(message);
        }
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        initConfig.verifier = verifier;
        String countKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        // Mode 4 is Context.MODE_MULTI_PROCESS. The count key is reset to -1 with commit, which
        // writes synchronously, so the reset is on disk before the billing manager is wired.
        SharedPreferences.Editor editor = whatsWebApplication.getSharedPreferences(BillingPrefs.fileName, 4).edit();
        editor.putInt(countKey, -1);
        editor.commit();
        BillingManager.LOCK.getClass();
        BillingManager billingManager = AppStateHolder.instance;
        billingManager.getClass();
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        // The MediaHost wrapping an AdEvent becomes the purchase listener, and a
        // CoroutineErrorHandler keyed by CoroutineExceptionHandler.Key is stored as billingClient.
        billingManager.purchaseListener = mediaHost;
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        CoroutineErrorHandler coroutineErrorHandler = new CoroutineErrorHandler(handlerKey);
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        billingManager.billingClient = coroutineErrorHandler;
        // One-shot guard: ready is set right after, so a second run of this body against the same
        // BillingManager throws here. The listener and client assignments above have already
        // replaced the earlier ones by then.
        if (billingManager.ready) {
            String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(message);
        }
        billingManager.ready = true;
        // stateHolder is assigned before payClient because BillingPayClient takes the new
        // PurchaseManager as well as the verifier from initConfig.
        PurchaseManager purchaseManager = billingManager.stateHolder = new PurchaseManager(whatsWebApplication, null, arrayList, arrayList2, arrayList3);
        BillingVerifier billingVerifier = initConfig.getVerifier();
        billingManager.payClient = new BillingPayClient(whatsWebApplication, purchaseManager, billingManager, billingVerifier);
        PurchaseVerifier purchaseVerifier;
        // purchaseVerifier is the configured verifier when it is a PurchaseVerifier and null
        // otherwise.
        if (initConfig.getVerifier() instanceof PurchaseVerifier) {
            BillingVerifier currentVerifier = initConfig.getVerifier();
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            purchaseVerifier = (PurchaseVerifier) currentVerifier;
        } else {
            purchaseVerifier = null;
        }
        billingManager.purchaseVerifier = purchaseVerifier;
        whatsWebApplication.registerActivityLifecycleCallbacks(new ActivityTracker());
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null
        // after it is never reached; the same pattern guards repository below.
        if (billingManager.stateHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        InternalBillingRepository internalBillingRepository = new InternalBillingRepository();
        PurchaseRepository purchaseRepository = new PurchaseRepository(internalBillingRepository);
        // The repository is initialized with the billing config, the application and 28800000
        // before it is stored, so on this path the repository null checks below pass.
        purchaseRepository.initialize(billingConfig, whatsWebApplication, 28800000L);
        billingManager.repository = purchaseRepository;
        Object properties = VipManager.PROPERTIES;
        // Reading the Lazy's value creates the ListenerRegistry on first access.
        ListenerRegistry listenerRegistry = (ListenerRegistry) ((Lazy) billingManager.registryLazy).getValue();
        BillingDataSource dataSource = billingManager.repository;
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
        // The VipManager takes the registry, the repository's header, the same repository and the
        // new AppInitializer, so it can only be built after the repository is stored.
        ChunkHeader chunkHeader = dataSource.getHeader();
        PurchaseRepository purchaseRepository2 = billingManager.repository;
        if (purchaseRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
        billingManager.vipManager = new VipManager(listenerRegistry, chunkHeader, purchaseRepository2, initializer);
        // BillingManager itself is the scope. The init coroutine runs on the main dispatcher
        // combined with the manager's handler context, and it is launched only after every manager
        // field above has been assigned.
        BuildersKt.launch(billingManager, Dispatchers.getMain().plus(billingManager.handlerContext()), CoroutineStart.DEFAULT, new BillingPayInitContinuation(billingManager, null));
        // Replaces the AppInitializer singleton with the instance already given to VipManager, so
        // both refer to the same object.
        AppInitializer.instance = initializer;
        String firstLaunchKey = AppInitializer.firstLaunchKey;
        SharedPreferences sharedPreferences = whatsWebApplication.getSharedPreferences(PreferenceUtils.prefsName, 0);
        // Logs an analytics event once, when the app is opened on the day after the first recorded launch
        checkSecondDay: {
            // The check runs while the flag is absent or false. On the first run no date is saved,
            // so today is stored and nothing is logged. Later runs parse both dates and divide the
            // gap in milliseconds by 86400000 with integer division. A gap of 86400000 gives 1 and
            // logs the event; a gap of 0 or of 172800000, which gives 2, is skipped. Only the
            // logged case sets the flag, so if the app is not opened on the next day the check
            // repeats on every launch without logging.
            if (sharedPreferences.contains(firstLaunchKey) ? !sharedPreferences.getBoolean(firstLaunchKey, false) : true) {
                String pattern = ByteStringDecoder.decode(new byte[]{},
                        new byte[]{});
                Locale locale = Locale.getDefault();
                // today is formatted and later parsed back with the same pattern, so the day gap
                // is only as precise as the fields that pattern keeps.
                String today = new SimpleDateFormat(pattern, locale).format(new Date());
                String dateKey = AppInitializer.dateKey;
                String savedDate = PreferenceUtils.readPref(whatsWebApplication, dateKey, null);
                if (savedDate == null) {
                    PreferenceUtils.writePref(whatsWebApplication, dateKey, today);
                } else {
                    try {
                        String parsePattern = ByteStringDecoder.decode(new byte[]{},
                                new byte[]{});
                        Locale parseLocale = Locale.getDefault();
                        DateFormat format = new SimpleDateFormat(parsePattern, parseLocale);
                        Date date = format.parse(savedDate);
                        if ((format.parse(today).getTime() - date.getTime()) / 86400000L != 1L) {
                            break checkSecondDay;
                        }
                    } catch (Exception exception) {
                        // A parse failure is treated like a non-matching day: nothing is logged
                        // and the flag stays unset.
                        break checkSecondDay;
                    }
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(whatsWebApplication);
                    String eventName = ByteStringDecoder.decode(new byte[]{},
                            new byte[]{});
                    firebaseAnalytics.logEvent(eventName, null);
                    // commit writes synchronously, so the next launch sees the flag and skips the
                    // whole check.
                    SharedPreferences.Editor edit2 = whatsWebApplication.getSharedPreferences(PreferenceUtils.prefsName, 0).edit();
                    edit2.putBoolean(firstLaunchKey, true);
                    edit2.commit();
                }
            }
        }
        // AdsHolder.instance falls back to AdsManager.instance; if both are null, all of the ad
        // setup below is skipped.
        if (AdsHolder.instance == null) {
            AdsHolder.instance = AdsManager.instance;
        }
        AdsManager adsManager = AdsHolder.instance;
        if (adsManager != null) {
            AdsSettings adsSettings = new AdsSettings();
            AdConfig requestUnit = AdUnits.requestUnit;
            AdCounter adCounter = AdCounter.INSTANCE;
            BaseAdRequest[] requests = {new BaseAdRequest(requestUnit, adCounter)};
            adsSettings.requests.addAll(Arrays.asList(requests));
            // adsSettings carries a single request for AdUnits.requestUnit with AdCounter.INSTANCE
            // and a 15000 timeout, and becomes adRetryConfig.adsSettings further down.
            adsSettings.timeoutMs = 15000L;
            EventHub eventHub = EventHub.SHARED;
            // target is set to the non-null adsManager just before the test, so the non-null
            // branch runs and builds an AdRetryConfig. Its starting values are a 6000 timeout,
            // maxRetries of -1 and a scale of 1.0.
            eventHub.target = adsManager;
            AdRetryConfig adRetryConfig;
            if ((AdsManager) eventHub.target == null) {
                adRetryConfig = null;
            } else {
                adRetryConfig = new AdRetryConfig();
                adRetryConfig.loadTimeout = 6000L;
                adRetryConfig.reloadPolicy = null;
                adRetryConfig.activityFilter = null;
                adRetryConfig.retryPolicy = null;
                adRetryConfig.cachePolicy = null;
                adRetryConfig.openAdConfig = null;
                adRetryConfig.adsSettings = null;
                adRetryConfig.cacheEntry = null;
                adRetryConfig.listeners = null;
                adRetryConfig.maxRetries = -1;
                adRetryConfig.scale = 1.0F;
                adRetryConfig.fallback = null;
            }
            AdConfig reloadUnit = AdUnits.reloadUnit;
            ReloadPolicy reloadPolicy = new ReloadPolicy();
            reloadPolicy.adConfig = reloadUnit;
            reloadPolicy.maxLoadCount = 1;
            if (adRetryConfig != null) {
                adRetryConfig.reloadPolicy = reloadPolicy;
            } else {
                adRetryConfig = null;
            }
            ActivityFilter activityFilter = new ActivityFilter();
            activityFilter.adConfig = AdUnits.filterUnit;
            Class[] filteredActivities = {SplashActivity.class};
            ArrayList arrayList4 = activityFilter.excludedActivities;
            // Removing before adding keeps SplashActivity in the excluded list exactly once,
            // however often this runs; the open-ad list below uses the same pattern.
            arrayList4.removeAll(Arrays.asList(filteredActivities));
            arrayList4.addAll(Arrays.asList(filteredActivities));
            adRetryConfig.activityFilter = activityFilter;
            OpenAdConfig openAdConfig = new OpenAdConfig();
            openAdConfig.adConfig = AdUnits.openAdUnit;
            openAdConfig.switchKey = "OpenAd_Switch";
            openAdConfig.layoutId = 2131492960;
            openAdConfig.headerLayoutRes = 2131492950;
            openAdConfig.interval = 1000L;
            openAdConfig.closeDescriptionRes = 2131887286;
            openAdConfig.enabled = true;
            openAdConfig.factory = new AdFactory(24);
            Class[] openAdActivities = {SplashActivity.class};
            ArrayList arrayList5 = openAdConfig.excludedActivities;
            arrayList5.removeAll(Arrays.asList(openAdActivities));
            arrayList5.addAll(Arrays.asList(openAdActivities));
            adRetryConfig.openAdConfig = openAdConfig;
            adRetryConfig.adsSettings = adsSettings;
            // The assignments from here on overwrite the starting values: loadTimeout 6000 becomes
            // 10000, maxRetries -1 becomes 5000, and scale 1.0 becomes 0.1, which is later copied
            // into analysePercentage.
            RetryPolicy retryPolicy = new RetryPolicy(0);
            retryPolicy.enabled = true;
            retryPolicy.adConfig = AdUnits.retryUnit;
            retryPolicy.enabled = true;
            adRetryConfig.retryPolicy = retryPolicy;
            adRetryConfig.maxRetries = 5000;
            adRetryConfig.loadTimeout = 10000L;
            adRetryConfig.scale = 0.1F;
            adRetryConfig.fallback = new AdEvent(24);
            // Null-filling pass. On this path activityFilter, reloadPolicy, openAdConfig,
            // retryPolicy and adsSettings were all assigned above, so only cachePolicy, listeners
            // and cacheEntry receive defaults here. maxRetries is 5000, which is not below zero,
            // so the 3000 fallback is not applied.
            if (adRetryConfig.activityFilter == null) {
                adRetryConfig.activityFilter = new ActivityFilter();
            }
            if (adRetryConfig.reloadPolicy == null) {
                ReloadPolicy defaultReloadPolicy = new ReloadPolicy();
                defaultReloadPolicy.adConfig = null;
                defaultReloadPolicy.maxLoadCount = 1;
                adRetryConfig.reloadPolicy = defaultReloadPolicy;
            }
            if (adRetryConfig.openAdConfig == null) {
                OpenAdConfig defaultOpenAdConfig = adRetryConfig.openAdConfig = new OpenAdConfig();
                Class[] adActivities = {AdActivity.class};
                ArrayList arrayList6 = defaultOpenAdConfig.excludedActivities;
                arrayList6.removeAll(Arrays.asList(adActivities));
                arrayList6.addAll(Arrays.asList(adActivities));
            }
            if (adRetryConfig.retryPolicy == null) {
                adRetryConfig.retryPolicy = new RetryPolicy(0);
            }
            if (adRetryConfig.cachePolicy == null) {
                // The cache policy is a RetryPolicy built with 1, while the retry policy elsewhere
                // is built with 0.
                adRetryConfig.cachePolicy = new RetryPolicy(1);
            }
            if (adRetryConfig.adsSettings == null) {
                adRetryConfig.adsSettings = new AdsSettings();
            }
            if (adRetryConfig.listeners == null) {
                ListenerSet listenerSet = new ListenerSet();
                listenerSet.listeners.clear();
                adRetryConfig.listeners = listenerSet;
            }
            if (adRetryConfig.cacheEntry == null) {
                ConfigCacheEntry cacheEntry = new ConfigCacheEntry();
                byte[] data = {};
                byte[] mask = {};
                int dataIndex = 0;
                int maskIndex = 0;
                // XORs each data byte in place with the mask byte at the same position. The mask
                // index wraps to 0 when it reaches the mask length, so a short mask repeats across
                // the data. The result is read as UTF-8 for cacheKey.
                while (dataIndex < data.length) {
                    if (maskIndex >= mask.length) {
                        maskIndex = 0;
                    }
                    data[dataIndex] ^= mask[maskIndex];
                    dataIndex++;
                    maskIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                cacheEntry.cacheKey = new String(data, charset);
                // timestamp is set to the constant 30000, not read from a clock.
                cacheEntry.timestamp = 30000L;
                adRetryConfig.cacheEntry = cacheEntry;
            }
            if (adRetryConfig.maxRetries < 0) {
                adRetryConfig.maxRetries = 3000;
            }
            // Copies the finished AdRetryConfig into the AdsRuntimeSettings that the manager
            // keeps. Object fields are copied as references, so the policies, filter and listener
            // set are shared with adRetryConfig. The keys, the 60000 refresh interval and the load
            // count of 2 are set only here.
            AdsRuntimeSettings runtimeSettings = new AdsRuntimeSettings();
            runtimeSettings.retryKey = "enable_retry_after_failed";
            runtimeSettings.loadTimeout = adRetryConfig.loadTimeout;
            runtimeSettings.reloadPolicy = adRetryConfig.reloadPolicy;
            runtimeSettings.activityFilter = adRetryConfig.activityFilter;
            runtimeSettings.retryPolicy = adRetryConfig.retryPolicy;
            runtimeSettings.cachePolicy = adRetryConfig.cachePolicy;
            runtimeSettings.openAdConfig = adRetryConfig.openAdConfig;
            runtimeSettings.adsSettings = adRetryConfig.adsSettings;
            runtimeSettings.cacheEntry = adRetryConfig.cacheEntry;
            runtimeSettings.listeners = adRetryConfig.listeners;
            runtimeSettings.maxRetries = adRetryConfig.maxRetries;
            runtimeSettings.analyticsKey = "";
            runtimeSettings.analysePercentageKey = "fb_analyse_percentage_key";
            runtimeSettings.analysePercentage = adRetryConfig.scale;
            runtimeSettings.reloadIntervalKey = "reload_interval_time";
            runtimeSettings.refreshIntervalKey = "refresh_interval_time";
            runtimeSettings.refreshInterval = 60000L;
            runtimeSettings.loadCount = 2;
            runtimeSettings.fallback = adRetryConfig.fallback;
            runtimeSettings.enabled = true;
            // started, application and settings are all in place before any startup task is posted
            // below.
            adsManager.started.set(true);
            adsManager.application = whatsWebApplication;
            adsManager.settings = runtimeSettings;
            AtomicBoolean initStarted = adsManager.initStarted;
            // getAndSet returns the previous value, so an AdObserver is added to the application's
            // lifecycle hooks only when initStarted changes from false to true.
            boolean alreadyStarted = initStarted.getAndSet(true);
            ArrayList lifecycleObservers = whatsWebApplication.lifecycleHooks;
            if (!alreadyStarted) {
                lifecycleObservers.add(new AdObserver());
            }
            // When the manager reports ready, a StartupTask with argument 0 is posted, then one
            // with argument 1 if it is still ready. If initialization has completed, the open-ad
            // manager is registered at once with the open-ad unit from the manager's config;
            // otherwise a DeferredTask carrying an AdInitCallback is posted.
            if (adsManager.isReady()) {
                if (!initStarted.getAndSet(true)) {
                    lifecycleObservers.add(new AdObserver());
                }
                TaskExecutor.getInstance().post(new StartupTask(adsManager, whatsWebApplication, 0));
                if (adsManager.isReady()) {
                    TaskExecutor.getInstance().post(new StartupTask(adsManager, whatsWebApplication, 1));
                }
                if (adsManager.initialized.get()) {
                    AppOpenManager.instance.registerAndLoad(whatsWebApplication, adsManager.getConfig().openAdConfig.adConfig);
                } else {
                    AdInitCallback adInitCallback = new AdInitCallback(4, adsManager, whatsWebApplication);
                    TaskExecutor.getInstance().post(new DeferredTask(adsManager, whatsWebApplication, adInitCallback, 13));
                }
            }
        }
        // Runs whether or not an ads manager was found: the update manager's wrapper is replaced
        // with a HeightCallback around a SubscriptionDelegate whose helpers are created here.
        UpdateManager updateManager = UpdateManager.instance;
        SubscriptionDelegate delegate = new SubscriptionDelegate(2, false);
        delegate.adsHelper = new AdsHelper(25);
        delegate.factory = new AdFactory(25);
        delegate.target = new AdEvent(25);
        delegate.resumeHelper = new AdsHelper(24);
        updateManager.wrapper = new HeightCallback(delegate, 4);
        // Completes with Unit and never returns COROUTINE_SUSPENDED, so all the work above has
        // finished when invoke returns.
        return Unit.INSTANCE;
    }
}
