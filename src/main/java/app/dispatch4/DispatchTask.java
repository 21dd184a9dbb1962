/*
 * General-purpose Runnable that stores three untyped arguments and a kind, and on run casts them
 * to the types that kind expects and performs one action. Actions include sending player analytics
 * events, rebuilding the analytics playback session, parsing a JSON configuration into a
 * ConsentState, scheduling an encoded event on a transport backend, completing bridge callbacks,
 * and forwarding to static helpers of ad and web-bridge classes. Several branches deliver results
 * back on the main thread through MainThreadExecutor. Each kind has to be paired with matching
 * argument types, because every cast is checked only when run executes.
 */
package app.dispatch4;

import com.google.android.exoplayer2.util.Util;

import app.media.StoreTask;

import app.web.bridge.AdConfig;
import app.web.bridge.BridgeCall;
import app.web.bridge.BridgeCallback;
import app.web.bridge.PlaybackSession;

import app.dispatch.SwitchingCallback;

import app.dispatch2.ColorUtils;

import app.flow.AnswerSelectListener;
import app.flow.ConfigData;
import app.flow.ConsentState;
import app.flow.ResultRunnable;

import app.ads.AdsManager;

import app.display.CountryChecker;
import app.display.ImageCipher;

import app.ads5.AdRequestContext;

import ads.runtime.AdDispatcher;

import ads.web.NativeAdLoadCallback;
import ads.web.NativeAdLoadListener;
import ads.web.NativeAdManager;

import app.util.AdOptions;

import threads.MainThreadExecutor;

import tasks.ShowAdRunnable;

import player.ExoPlayerImpl;
import player.PeriodWindow;
import player.PlayerHost;

import com.google.android.exoplayer2.ExoPlayer;

import analytics.AnalyticsCollector;
import analytics.Event;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import com.google.common.collect.ImmutableList;

import model.Payload;

import scheduling.Scheduler;

import requests.EventPayload;
import requests.EventRequest;

import backend.Backend;

import encoding.EncodingBackend;

import persistence.EventExecutor;

import observers.Observer;

import hooks.Options;

import config.ConfigCallback;

import web.WebBridge;

import auth.Descriptor;
import auth.Session;
import auth.Token;
import auth.TokenRequest;

import channel.Channel;
import channel.ChannelBinder;
import channel.Connection;
import channel.Connector;

import intents.IntentHandler;

import messaging.Message;
import messaging.Store;

import results.Result;

import com.applovin.impl.b1_2;
import com.applovin.impl.b8_2;
import com.applovin.impl.g5_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.r0;
import com.applovin.impl.t4_2;
import com.applovin.impl.u4_2;
import com.applovin.impl.v0_2;
import com.applovin.impl.v3_2;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.browser.customtabs.CustomTabsSession;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    public final int kind;
    /**
     * first, second and third have no fixed meaning; each case reads them through its own casts.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind-2 scheduling task; options is accepted but not stored, so only the scheduler,
     * request and payload reach run.
     */
    public DispatchTask(Scheduler scheduler, EventRequest request, Options options, EventPayload payload) {
        this.kind = 2;
        this.first = scheduler;
        this.second = request;
        this.third = payload;
    }

    /**
     * kind comes last, and a kind that does not match the argument types surfaces as
     * ClassCastException in run, not here.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Only the default branch assigns it, from the stored configuration.
        String config;
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                EventPoster eventPoster = (EventPoster) first;
                // getClass() forces a NullPointerException for a null poster before the player
                // chain is read.
                eventPoster.getClass();
                int sdkInt = Util.SDK_INT;
                ExoPlayerImpl exoPlayerImpl = eventPoster.player.exoPlayer;
                exoPlayerImpl.getClass();
                AnalyticsCollector analyticsCollector = exoPlayerImpl.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.generateCurrentPlayerEventTime(), 1022, new Event(12));
                return;
            case 1:
                AnswerSelectListener answerSelectListener = (AnswerSelectListener) first;
                String json = (String) this.second;
                ConfigCallback configCallback = (ConfigCallback) this.third;
                answerSelectListener.getClass();
                try {
                    // The whole parse runs under the listener's monitor, so code that synchronizes
                    // on the same object sees value either before the replacement or after it is
                    // filled.
                    synchronized (answerSelectListener) {
                        // value is replaced with these defaults before parsing, so any field the
                        // JSON does not set keeps its default.
                        ConsentState consentState = new ConsentState();
                        Boolean bool = Boolean.FALSE;
                        consentState.gdprApplies = bool;
                        consentState.consentGiven = bool;
                        consentState.adsEnabled = Boolean.TRUE;
                        // -1 matches the fallback used for maxDisplayCount below, so a missing key
                        // and an untouched default look the same.
                        consentState.retryCount = -1;
                        consentState.hasConsent = bool;
                        answerSelectListener.value = consentState;
                        ArrayList arrayList = new ArrayList();
                        // A malformed string throws JSONException here, which reaches the catch
                        // and posts the failure result instead of success.
                        JSONObject jsonObject = new JSONObject(json);
                        ((ConsentState) answerSelectListener.value).gdprApplies = jsonObject.optBoolean("enable");
                        ((ConsentState) answerSelectListener.value).consentGiven = jsonObject.optBoolean("isForce");
                        // adsEnabled keeps its TRUE default unless the key is present, whereas the
                        // other booleans fall back to false through optBoolean.
                        if (jsonObject.has("isEveryWhere")) {
                            ((ConsentState) answerSelectListener.value).adsEnabled = jsonObject.optBoolean("isEveryWhere");
                        }
                        ((ConsentState) answerSelectListener.value).retryCount = jsonObject.optInt("maxDisplayCount", -1);
                        ((ConsentState) answerSelectListener.value).hasConsent = jsonObject.optBoolean("isEncode");
                        ((ConsentState) answerSelectListener.value).adUnitId = jsonObject.optString("versionName");
                        ((ConsentState) answerSelectListener.value).statusCode = jsonObject.optInt("versionCode");
                        ((ConsentState) answerSelectListener.value).regionCode = jsonObject.optString("versionNames");
                        ((ConsentState) answerSelectListener.value).countryCode = jsonObject.optString("versionCodes");
                        ((ConsentState) answerSelectListener.value).purposeList = jsonObject.optString("type");
                        ((ConsentState) answerSelectListener.value).vendorList = jsonObject.optString("packageName");
                        ((ConsentState) answerSelectListener.value).policyUrl = jsonObject.optString("utm");
                        ((ConsentState) answerSelectListener.value).lastUpdated = jsonObject.optString("webUrl");
                        // optJSONArray returns null when desc is missing or not an array, and
                        // extras then stays an empty list.
                        JSONArray optJSONArray = jsonObject.optJSONArray("desc");
                        if (optJSONArray != null) {
                            for (int index = 0; index < optJSONArray.length(); index++) {
                                // Each desc element becomes one ConfigData. The fields are preset
                                // to empty strings and then overwritten by optString, which also
                                // gives an empty string for a missing key. For example,
                                // {"lang":"en","title":"T"} gives title "en", message "T" and
                                // empty labels and URL.
                                ConfigData configData = new ConfigData();
                                configData.title = "";
                                configData.message = "";
                                configData.positiveLabel = "";
                                configData.negativeLabel = "";
                                configData.privacyUrl = "";
                                // getJSONObject throws if an element is not an object, which
                                // aborts the whole parse through the catch.
                                JSONObject entry = optJSONArray.getJSONObject(index);
                                configData.title = entry.optString("lang");
                                configData.message = entry.optString("title");
                                configData.positiveLabel = entry.optString("msg");
                                configData.negativeLabel = entry.optString("updateBtnTip");
                                configData.privacyUrl = entry.optString("cancelBtnTip");
                                arrayList.add(configData);
                            }
                        }
                        ((ConsentState) answerSelectListener.value).extras = arrayList;
                        // Mode 0 reports success; the ResultRunnable is only queued here and runs
                        // later on the main thread, after the lock is released.
                        MainThreadExecutor.getInstance().post(new ResultRunnable(answerSelectListener, configCallback, 0));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the block, JSON or otherwise, reports failure on the main
                    // thread through the same callback with mode 1.
                    MainThreadExecutor.getInstance().post(new ResultRunnable(answerSelectListener, configCallback, 1));
                    return;
                }
            case 2:
                Object request = this.second;
                // This cast sits outside the try, so a wrong request type propagates out of run
                // and is not logged below.
                String backendName = ((EventRequest) request).backendName;
                Object payload = this.third;
                Scheduler scheduler = (Scheduler) first;
                scheduler.getClass();
                Logger logger = Scheduler.logger;
                try {
                    // Backends are looked up by the request's name. An unknown name is only logged
                    // and the task ends. Otherwise the backend encodes the payload and a kind-1
                    // StoreTask is handed to the scheduler's executor.
                    Backend backend = scheduler.backends.get(backendName);
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", backendName);
                        logger.warning(format);
                        new IllegalArgumentException(format);
                    } else {
                        ((EventExecutor) scheduler.executor).execute(new StoreTask(scheduler, (EventRequest) request, ((EncodingBackend) backend).encode((EventPayload) payload), 1));
                    }
                    return;
                } catch (Exception e2) {
                    // Encoding or executor failures are caught and logged with their message only.
                    logger.warning("Error scheduling event " + e2.getMessage());
                    return;
                }
            case 3:
                // The BridgeCall lives in the listener's value, and its cancel state is read at
                // run time. A cancel that happens after the task is queued but before it runs
                // therefore still ends in onFailure with an IOException.
                BridgeCall bridgeCall = (BridgeCall) ((AnswerSelectListener) first).value;
                boolean isCanceled = bridgeCall.delegate.isCanceled();
                BridgeCallback bridgeCallback = (BridgeCallback) this.second;
                if (isCanceled) {
                    bridgeCallback.onFailure(bridgeCall, new IOException("Canceled"));
                    return;
                } else {
                    bridgeCallback.onResponse(bridgeCall, (AdConfig) this.third);
                    return;
                }
            case 4:
                ((BridgeCallback) this.second).onFailure((BridgeCall) ((AnswerSelectListener) first).value, (Throwable) this.third);
                return;
            case 5:
                // Kinds 5 and 6 pass their three arguments, unchanged and in stored order, to
                // static helpers.
                SdkProperties.a((IUnityAdsInitializationListener) first, (UnityAds.UnityAdsInitializationError) this.second, (String) this.third);
                return;
            case 6:
                WebView.a((WebView) first, (String) this.second, (ValueCallback) this.third);
                return;
            case 7:
                PlayerHost playerHost = (PlayerHost) first;
                playerHost.getClass();
                // The builder is built once here, and the session keeps its own ImmutableList copy
                // of the result.
                ImmutableList periodIds = ((ImmutableList.Builder) this.second).build();
                AnalyticsCollector analyticsCollector2 = playerHost.analytics;
                ExoPlayer exoPlayer = analyticsCollector2.player;
                exoPlayer.getClass();
                PlaybackSession playbackSession = analyticsCollector2.session;
                playbackSession.getClass();
                playbackSession.periods = ImmutableList.copyOf(periodIds);
                // With an empty list, firstPeriodId and lastPeriodId keep their earlier values.
                // Otherwise first comes from index 0 and last from third, which must not be null
                // or getClass() throws.
                if (!periodIds.isEmpty()) {
                    playbackSession.firstPeriodId = (MediaPeriodId) periodIds.get(0);
                    MediaPeriodId mediaPeriodId = (MediaPeriodId) this.third;
                    mediaPeriodId.getClass();
                    playbackSession.lastPeriodId = mediaPeriodId;
                }
                // currentPeriodId is only filled when null, so an existing value is not recomputed
                // here even if the period list changed.
                if (playbackSession.currentPeriodId == null) {
                    playbackSession.currentPeriodId = PlaybackSession.create(exoPlayer, (ImmutableList) playbackSession.periods, (MediaPeriodId) playbackSession.firstPeriodId, (PeriodWindow) playbackSession.periodWindow);
                }
                // Runs after the period fields are set, so the state update sees the new periods.
                playbackSession.updatePlaybackState(exoPlayer.getPlaybackState());
                return;
            case 8:
                // Kinds 8 and 10 to 12 forward their arguments unchanged to static helpers.
                AdDispatcher.dispatch((AdRequestContext) first, (String) this.second, (AdOptions) this.third);
                return;
            case 9:
                EventPoster eventPoster2 = (EventPoster) first;
                eventPoster2.getClass();
                int sdkInt2 = Util.SDK_INT;
                ExoPlayerImpl exoPlayerImpl2 = eventPoster2.player.exoPlayer;
                exoPlayerImpl2.getClass();
                AnalyticsCollector analyticsCollector3 = exoPlayerImpl2.analyticsCollector;
                // Same as kind 0 but sends event 1010 with Event(0).
                analyticsCollector3.sendEvent(analyticsCollector3.generateCurrentPlayerEventTime(), 1010, new Event(0));
                return;
            case 10:
                Session.process((Session) first, (Token) this.second, (TokenRequest) this.third);
                return;
            case 11:
                ChannelBinder.bind((Channel) first, (Token) this.second, (Descriptor) this.third);
                return;
            case 12:
                Connector.bind((Connection) first, (Payload) this.second, (Message) this.third);
                return;
            case 13:
                AdsManager adsManager = (AdsManager) first;
                adsManager.getClass();
                // The observer is wrapped and stored as pendingCallback before any check, so it is
                // kept even when no form is loaded.
                SwitchingCallback switchingCallback = new SwitchingCallback((Observer) this.third, 14);
                adsManager.pendingCallback = switchingCallback;
                // Nothing loads without a consent config. Otherwise the form loads unless the
                // config is enabled and the country is exempt: enabled=false always loads, while
                // enabled=true with an exempt country skips.
                if (adsManager.getConsentConfig() != null) {
                    adsManager.getConsentConfig().getClass();
                    if (!adsManager.getConsentConfig().enabled || !CountryChecker.isExemptCountry((WhatsWebApplication) this.second)) {
                        adsManager.loadConsentForm((WhatsWebApplication) this.second, null, switchingCallback);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                IntentHandler intentHandler = (IntentHandler) first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                intentHandler.getClass();
                // The finally block completes the TaskCompletionSource with null even if handle
                // throws, so anything waiting on its task is released while the exception still
                // leaves run.
                try {
                    intentHandler.handle(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            case 15:
                // Kinds 15 to 28 either call first directly (kind 16) or forward the three
                // arguments in stored order to static helpers on the classes named in the casts.
                Store.put((Store) first, (String) this.second, (String) this.third);
                return;
            case 16:
                ((BiConsumer) first).accept((String) this.second, (Result) this.third);
                return;
            case 17:
                WebBridge.inject((WebBridge) first, (android.webkit.WebView) this.second, (String) this.third);
                return;
            case 18:
                WebBridge.attach((WebBridge) first, (Handler) this.second, (android.webkit.WebView) this.third);
                return;
            case 19:
                b1_2.a((b1_2) first, (com.applovin.impl.sdk.ad.b_2) this.second, (CustomTabsSession) this.third);
                return;
            case 20:
                b1_2.b((b1_2) first, (List) this.second, (CustomTabsSession) this.third);
                return;
            case 21:
                b8_2.e((b8_2) first, (com.applovin.impl.sdk.network.e) this.second, (AppLovinPostbackListener) this.third);
                return;
            case 22:
                g5_2.e((g5_2) first, (u4_2) this.second, (t4_2.a_2) this.third);
                return;
            case 23:
                j4_2.d((j4_2) first, (Executor) this.second, (j4_2.b_2) this.third);
                return;
            case 24:
                l2_2.B((MaxAdReviewListener) first, (String) this.second, (MaxAd) this.third);
                return;
            case 25:
                v0_2.b((v0_2) first, (r0) this.second, (Activity) this.third);
                return;
            case 26:
                v3_2.b((v3_2) first, (View) this.second, (List) this.third);
                return;
            case 27:
                v3_2.c((v3_2) first, (String) this.second, (Runnable) this.third);
                return;
            case 28:
                z1_2.b((z1_2) first, (y1_2) this.second, (List) this.third);
                return;
            default:
                // Every kind not listed above lands here, so first must be a NativeAdManager,
                // second the application object and third the load callback.
                NativeAdManager nativeAdManager = (NativeAdManager) first;
                nativeAdManager.getClass();
                NativeAdLoadCallback nativeAdLoadCallback = (NativeAdLoadCallback) this.third;
                WhatsWebApplication whatsWebApplication = (WhatsWebApplication) this.second;
                // A null application sets loadState to 2 and reports failure at once, without
                // reading preferences.
                if (whatsWebApplication == null) {
                    nativeAdManager.loadState.set(2);
                    nativeAdLoadCallback.onFailure();
                    return;
                }
                try {
                    // The stored config_json string is passed through ImageCipher.decrypt with
                    // packageHash. A missing key passes an empty string, and any exception leaves
                    // config empty.
                    SharedPreferences sharedPreferences = whatsWebApplication.getSharedPreferences(ColorUtils.getPrefsName(whatsWebApplication), 0);
                    config = ImageCipher.decrypt(sharedPreferences.contains("config_json") ? sharedPreferences.getString("config_json", "") : "", ImageCipher.packageHash);
                } catch (Exception e3) {
                    e3.printStackTrace();
                    config = "";
                }
                // The ads are parsed from the possibly empty config. Showing them is posted to the
                // main thread as a kind-11 ShowAdRunnable carrying the callback, the list, the
                // application and a new NativeAdLoadListener.
                ArrayList adList = NativeAdManager.parseAdsJson(whatsWebApplication, config);
                NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(nativeAdManager, whatsWebApplication, nativeAdLoadCallback);
                MainThreadExecutor.getInstance().post(new ShowAdRunnable((Object) nativeAdLoadCallback, (Object) adList, (Object) whatsWebApplication, (Object) nativeAdLoadListener, 11));
                return;
        }
    }
}
