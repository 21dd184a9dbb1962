/*
 * Bundles many unrelated behaviours into one class, chosen per instance by the integer type and
 * held in two untyped fields, primary and secondary, whose meaning depends on that type. The
 * behaviours are a grouped value pool with a circular linked list, a per-ad-unit slot table, two
 * serializer caches, a transport stream program table reader, subtitle cue lookup over sorted
 * times, a billing event logger, HTTP callback adapters, a two-way character table translator, and
 * several ad and screen callbacks. Each constructor fixes the type and fills the two fields, and
 * each method casts them to the types it needs, so a method only works on an instance built for
 * it. Static flags such as sReady are shared by all instances and gate the interstitial flow.
 */
package bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;
import android.widget.PopupWindow;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfm;
import com.google.android.gms.internal.play_billing.zzfy;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.gson.Gson;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.bean.DownloadBean;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityUnlockBinding;
import com.lanvedor.web.dual.app.scanner.mode.JsVersionInfo;
import com.lanvedor.web.dual.app.scanner.ui.activity.SplashActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.UnlockPswActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;
import com.lanvedor.web.dual.app.scanner.utils.AssetNames;

import adcache.AdCache;
import ads.AdIdWrapper;
import app.holder.HeightCallback;
import counter.AdCounter;
import app.ads5.AdEventSink;
import app.ads5.AdSession;
import app.ads.core.AdSlotState;
import ads.core.AdsCore;
import app.ads.core.AdComponent;
import app.ads.core.AdListener2;
import units.AdUnits;
import appcontext.ContextHolder;
import backends.BackendRegistry;
import backends.ContextFactory;
import backends.ContextFactoryProvider;
import app.billing3.VipChecker;
import okio.ByteString;
import okio.Buffer;
import consent.ConsentManager;
import app.dispatch2.ColorUtils;
import kotlin.ResultKt;
import crypto.CryptoPatterns;
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks;
import decode.BufferedStream;
import destinations.Destinations;
import popup.DialogBuilder;
import encoding.PayloadEncoding;
import app.lifecycle.AdEvent;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okio.Options;
import app.core.SharedHolder;
import app.media.MediaHost;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import javax.inject.Provider;
import json.JsonEscapes;
import ui.adapter.TextSelectListener;
import app.media.util.BitReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import media.LogTransport;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import payloads.BillingPayloads;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import recycle.PoolEntry;
import recycle.PoolKey;
import kotlin.reflect.KClass;
import registry.DecoderEntry;
import results.ResultBox;
import app.rewarded.RewardedAdProvider;
import app.rewarded.RewardedInterstitialProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import serialcache.ArgumentEntry;
import serialcache.ArgumentSerializerCache;
import serialcache.CachedSerializer;
import serialcache.ClassSerializerCache;
import serialcache.ClassValueCache;
import app.ads.AdsManager;
import startup.ConsentCallback;
import streams.ExceptionTrackingStream;
import kotlin.text.StringsKt;
import tasks.ServiceBinderHolder;
import com.google.android.exoplayer2.text.Subtitle;
import transport.TransportHub;
import ts.ProgramMapReader;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.SectionReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import ts.TransportStreamExtractor;
import app.util.ClickGuard;
import util.CharTable;
import app.util.Resolver;
import app.util.TaggedValue;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each method casts primary and secondary to the types its own behaviour expects, so calling it on
 * an instance whose fields hold other non-null types fails with ClassCastException.
 */
public final class AdConfig implements Provider, TextSelectListener, Callback, AdListener2, DecodeCallbacks, Resolver, SectionPayloadReader, ClassSerializerCache, ArgumentSerializerCache, OnCompleteListener, Subtitle {
    /** Whether the user has ever logged in to the web page (the EVER_LOGGED_INT preference). */
    public static boolean everLoggedIn;

    public static boolean sVerbose;
    // Selects which of the merged behaviours this instance serves.
    public final int type;
    /**
     * Holds a different object per type: for example the pool's sentinel entry, the slot
     * SparseArray, a Messenger, the forward character table, or a factory lambda.
     */
    public Object primary;
    public Object secondary;
    // The analytics session of an ad unit, set once its first ad loads.
    public Object sessionId = "";
    public static boolean sEnabled = true;
    /**
     * Set by requestLoad on its first call and never cleared there, so every later call reports
     * success at once instead of showing an ad.
     */
    public static boolean sReady = false;
    // Whether native ads may show, and whether the interstitial is preloaded at start.
    public static boolean nativeEnabled = true;
    public static boolean preloadEnabled = true;
    // Whether the unlock screen still waits to be passed; leaving the app clears it.
    public static boolean unlockPending;

    /**
     * Generic constructor for the callback and adapter types, which receive both collaborators
     * ready-made.
     */
    public AdConfig(int i, Object obj, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Returns the text between the first str2 and the next str3 after it, or "" when either is
     * missing. Example: str "x[ab]y", str2 "[", str3 "]" gives start 1, end 4, result "ab".
     */
    public static String substringBetween(String str, String str2, String str3) {
        int start = StringsKt.indexOf(str, str2, 0, false);
        // The search for the closing delimiter begins after the opening one, so equal delimiters
        // do not match the same occurrence.
        int end = StringsKt.indexOf(str, str3, str2.length() + start, false);
        if (start == -1 || end == -1 || end <= start) {
            return "";
        }
        String substring = str.substring(str2.length() + start, end);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }

    // Builds the JSON-quoted byte form of every name for fast option matching.
    public static AdConfig quoteAll(String... strArr) {
        try {
            ByteString[] quoted = new ByteString[strArr.length];
            // One buffer is reused for every name; readByteString(size) at the end of each pass
            // drains it completely, so the next name starts from an empty buffer.
            Buffer buffer = new Buffer();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] replacements = JsonEscapes.REPLACEMENTS;
                buffer.writeByte(34);
                int length = str.length();
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    char ch = str.charAt(i3);
                    // Chars below 128 are looked up in the replacement table, and the two line and
                    // paragraph separators get unicode escapes; every other char keeps a null
                    // replacement and is copied unchanged.
                    String replacement = ch < '\u0080' ? replacements[ch] : ch == 8232 ? "\\u2028" : ch == 8233 ? "\\u2029" : null;
                    if (replacement != null) {
                        // Before writing an escape, flushes the unescaped run from i2 up to the
                        // current char, then moves i2 past the escaped char.
                        if (i2 < i3) {
                            buffer.writeUtf8(str, i2, i3);
                        }
                        buffer.writeUtf8(replacement);
                        i2 = i3 + 1;
                    }
                }
                // Copies the tail after the last escape; for a name with no escaped chars this
                // copies the whole name at once.
                if (i2 < length) {
                    buffer.writeUtf8(str, i2, length);
                }
                buffer.writeByte(34);
                // Drops the leading quote byte, so each stored ByteString is the escaped name
                // followed only by its closing quote.
                buffer.readByte();
                quoted[i] = buffer.readByteString(buffer.size());
            }
            // The names array is cloned, so later changes to the caller's array do not affect the
            // matching table.
            return new AdConfig(12, (String[]) strArr.clone(), Options.of(quoted));
        } catch (IOException e) {
            // An IOException from the buffer is rethrown as an AssertionError rather than returned
            // to the caller.
            throw new AssertionError(e);
        }
    }

    /**
     * Sends a Message with the given what code, arg1 fixed at 1, the bundle as data and the reply
     * Messenger through the Messenger held in primary. A RemoteException from send reaches the
     * caller.
     */
    public void sendMessage(int i, Bundle bundle, Messenger messenger) throws RemoteException {
        Message message = Message.obtain();
        message.what = i;
        message.arg1 = 1;
        message.setData(bundle);
        message.replyTo = messenger;
        ((Messenger) this.primary).send(message);
    }

    @Override
    public void onObtainBounds() {
        // Raises the stream's mark limit to the full buffer length under the stream's own lock, so
        // the marked region can span the whole buffer during decoding.
        BufferedStream bufferedStream = (BufferedStream) this.primary;
        synchronized (bufferedStream) {
            bufferedStream.markLimit = bufferedStream.buffer.length;
        }
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapStore, Bitmap bitmap) {
        // If the wrapped stream recorded an IOException while decoding, the decoded bitmap is
        // handed back to the pool before the exception is rethrown, so it is not lost.
        try {
            IOException exception = ((ExceptionTrackingStream) this.secondary).exception;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapStore.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable unchanged, letting a checked IOException
            // escape this non-throwing callback.
            throw sneakyThrow(thrown);
        }
    }

    public void showInterstitial(Activity activity, AdIdWrapper adIds, AdEventSink listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Enforces at least 10000 ms between shows. Example: last shown 4000 ms ago gives 4000 <
        // 10000, so no load happens and the listener gets false.
        if (System.currentTimeMillis() - AdCache.instance.lastShownAt() >= 10000L) {
            AdSession.getInstance().loadAd(activity, adIds.adIds, listener);
        } else if (listener != null) {
            listener.onResult(false);
        }
    }

    /**
     * Shows an interstitial as showInterstitial does, and tells the callback once whether it was
     * shown.
     */
    public void showAd(Activity activity, AdIdWrapper adIds, adcallback.AdShowCallback callback) {
        showInterstitial(activity, adIds, new adcallback.ShowResultSink(callback));
    }

    @Override
    public String translate(String str) {
        // Builds the reverse table in secondary, which this method does not read itself; findEntry
        // does.
        initReverseTable();
        StringBuilder sb = new StringBuilder();
        int codePoint;
        for (int i = 0; i < str.length(); i += Character.charCount(codePoint)) {
            codePoint = str.codePointAt(i);
            char[] chars = Character.toChars(codePoint);
            String s = new String(chars);
            String[] strArr = (String[]) this.primary;
            int index = 0;
            while (true) {
                // Only the first 62 slots of primary are searched; an index of -1 marks a code
                // point with no match.
                if (index >= 62) {
                    index = -1;
                    break;
                } else {
                    if (Objects.equals(strArr[index], s)) {
                        break;
                    }
                    index++;
                }
            }
            if (index >= 0) {
                // The code byte is turned into a String with the platform default charset.
                byte[] bArr = {CharTable.codes[index]};
                sb.append(new String(bArr));
            } else {
                sb.append(s);
            }
        }
        return sb.toString();
    }

    /**
     * Builds one log record from the optional client info in primary plus the action, then sends
     * it through the transport in secondary.
     */
    public void logAction(zzff zzffValue) {
        try {
            zzfy builder = zzfz.zzv();
            zzfm clientInfo = (zzfm) this.primary;
            if (clientInfo != null) {
                builder.zzk(clientInfo);
            }
            builder.zzj(zzffValue);
            ((LogTransport) this.secondary).send((zzfz) builder.zzc());
        } catch (Throwable th) {
            // Any failure while building or sending is logged and swallowed, so billing logging
            // never throws to its caller.
            zzb.zzj("BillingLogger", "Unable to log.");
        }
    }

    /**
     * Same as logAction, but places the value through zzi instead of zzj.
     */
    public void logEvent(zzfb zzfbValue) {
        try {
            zzfy builder = zzfz.zzv();
            zzfm clientInfo = (zzfm) this.primary;
            if (clientInfo != null) {
                builder.zzk(clientInfo);
            }
            builder.zzi(zzfbValue);
            ((LogTransport) this.secondary).send((zzfz) builder.zzc());
        } catch (Throwable th) {
            zzb.zzj("BillingLogger", "Unable to log.");
        }
    }

    /**
     * The ad listener callbacks of this class do nothing.
     */
    @Override
    public void onAdLoaded(AdComponent loadedAd) {
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onComplete(Task task) {
        switch (this.type) {
            case 18:
                // Type 18: once the task completes in any way, its completion source is removed
                // from the holder's pending set, under the holder's lock.
                ServiceBinderHolder serviceBinderHolder = (ServiceBinderHolder) this.primary;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondary;
                synchronized (serviceBinderHolder.lock) {
                    serviceBinderHolder.pendingTasks.remove(taskCompletionSource);
                }
                return;
            default:
                // Default branch: opens the task's result Uri for the reCAPTCHA flow once the task
                // completes.
                RecaptchaActivity recaptchaActivity = (RecaptchaActivity) this.primary;
                recaptchaActivity.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                // Checks that the task succeeded and that some activity accepts a plain VIEW
                // intent. Otherwise, the failure path below is taken with secondary.
                if (task.isSuccessful() && recaptchaActivity.getPackageManager().resolveActivity(intent, 0) != null) {
                    // Prefers a custom tab when at least one service answers the custom tabs
                    // action; otherwise opens a plain VIEW intent below.
                    Intent intent2 = new Intent("android.support.customtabs.action.CustomTabsService");
                    String str = (String) this.secondary;
                    List<ResolveInfo> services = recaptchaActivity.getPackageManager().queryIntentServices(intent2, 0);
                    if (services != null && !services.isEmpty()) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.intent.addFlags(1073741824);
                        customTabsIntent.intent.addFlags(268435456);
                        customTabsIntent.launchUrl(recaptchaActivity, (Uri) task.getResult());
                        return;
                    }
                    // Fallback VIEW intent carries secondary as the browser application id extra,
                    // with the same two launch flags as the custom tab.
                    Intent intent3 = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                    intent3.putExtra("com.android.browser.application_id", str);
                    intent3.addFlags(1073741824);
                    intent3.addFlags(268435456);
                    recaptchaActivity.startActivity(intent3);
                    return;
                }
                recaptchaActivity.zze((String) this.secondary, null);
                return;
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onFailure(Call httpCall, IOException iOException) {
        // Forwards an HTTP failure to the listener; an error thrown by the listener is printed,
        // unless throwIfFatal rethrows it.
        try {
            ((CallListener) this.primary).onCallFailure((ServiceCall) this.secondary, iOException);
        } catch (Throwable th) {
            CallSupport.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call httpCall, Response response) {
        retrofit2.Response parsed;
        CallListener listener = (CallListener) this.primary;
        ServiceCall serviceCall = (ServiceCall) this.secondary;
        try {
            // Parses the raw response first; if parsing throws, the listener gets onCallFailure
            // instead, and onCallResponse is never reached.
            parsed = serviceCall.parseResponse(response);
        } catch (Throwable th) {
            CallSupport.throwIfFatal(th);
            try {
                listener.onCallFailure(serviceCall, th);
                return;
            } catch (Throwable th2) {
                CallSupport.throwIfFatal(th2);
                th2.printStackTrace();
                return;
            }
        }
        try {
            // A throwable from onCallResponse is checked by throwIfFatal, then printed, and is not
            // delivered back as a failure.
            listener.onCallResponse(serviceCall, parsed);
        } catch (Throwable th3) {
            CallSupport.throwIfFatal(th3);
            th3.printStackTrace();
        }
    }

    @Override
    public void onResult(boolean adLoaded) {
        // Runs after the ad flow whatever adLoaded says: an already downloaded item only shows a
        // toast, a stopped fragment queues the download, and otherwise it starts at once.
        WebFragment webFragment = (WebFragment) this.primary;
        webFragment.getClass();
        DownloadBean bean = (DownloadBean) this.secondary;
        Intrinsics.checkNotNullParameter(bean, "downloadBean");
        if (bean.isDownloaded()) {
            ToastUtils.showFormatted(webFragment.getString(2131820601));
        } else if (webFragment.stopped) {
            webFragment.pendingDownloads.add(bean);
        } else {
            webFragment.startDownload(bean);
        }
    }

    @Override
    public String toString() {
        // Type 0 delegates to the wrapped response; type 5 prints the pool's groups from front to
        // back; other types use Object's text.
        switch (this.type) {
            case 0:
                return ((Response) this.primary).toString();
            case 5:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean z = false;
                // Walks forward from the sentinel's next entry until it comes back to the
                // sentinel, printing each key with its value count; a null value list counts as 0.
                for (PoolEntry entry = ((PoolEntry) this.primary).next; !entry.equals((PoolEntry) this.primary); entry = entry.next) {
                    z = true;
                    sb.append('{');
                    sb.append(entry.key);
                    sb.append(':');
                    ArrayList values = entry.values;
                    sb.append(values != null ? values.size() : 0);
                    sb.append("}, ");
                }
                // Removes the trailing ", " only if at least one group was printed; an empty pool
                // prints "GroupedLinkedMap(  )".
                if (z) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();
            default:
                return super.toString();
        }
    }

    /**
     * Requests consent with the splash activity held in primary, starts loads for the two rewarded
     * formats whose config is enabled, and then opens the next page without waiting for any of
     * them.
     */
    public void startAds() {
        AdsCore adsCore = (AdsManager) this.secondary;
        adsCore.getClass();
        ConsentManager.getInstance().gatherConsent((SplashActivity) ((SharedHolder) this.primary).value, new ConsentCallback(0));
        if (adsCore.getConfig().activityFilter.enabled) {
            // Loads are started with a null listener, so their results are not reported back here.
            RewardedAdProvider.instance.loadAd((SplashActivity) ((SharedHolder) this.primary).value, adsCore.getConfig().activityFilter.adConfig, null);
        }
        if (adsCore.getConfig().retryPolicy.enabled) {
            RewardedInterstitialProvider.instance.loadAd((SplashActivity) ((SharedHolder) this.primary).value, adsCore.getConfig().retryPolicy.adConfig, null);
        }
        SplashActivity.openNextPage((SplashActivity) ((SharedHolder) this.primary).value);
    }

    // Maps every table code to its substitute string, built once on first use.
    public void initReverseTable() {
        // Runs only once: a non-null secondary means the table already exists. It maps each code
        // value to the primary string at the same index, so CharTable.codes must hold values from
        // 0 to 255.
        if (this.secondary != null) {
            return;
        }
        this.secondary = new String[256];
        for (int i = 0; i < CharTable.codes.length; i++) {
            ((String[]) this.secondary)[CharTable.codes[i]] = ((String[]) this.primary)[i];
        }
    }

    /**
     * Removes one value, starting from the tail of the list, where entries unused by take remain.
     */
    public Object evictOldest() {
        PoolEntry head = (PoolEntry) this.primary;
        // Walks backward from the tail toward the sentinel, taking the last value of the first
        // entry that still has one.
        for (PoolEntry entry = head.prev; !entry.equals(head); entry = entry.prev) {
            ArrayList values = entry.values;
            Object removed = null;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                removed = entry.values.remove(size - 1);
            }
            if (removed != null) {
                return removed;
            }
            // An entry with no values is unlinked from the list and removed from the map, and its
            // key gets offer(), before the walk moves on; null is returned if every entry is
            // empty.
            PoolEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            HashMap map = (HashMap) this.secondary;
            PoolKey key = entry.key;
            map.remove(key);
            key.offer();
        }
        return null;
    }

    public void resetRetries() {
        // Slot 1 holds the only state of this ad unit; each accessor does nothing or returns a
        // default when that slot is missing.
        AdSlotState entry = getEntry(1);
        if (entry != null) {
            entry.retryCount = 0;
        }
    }

    /**
     * The entry is changed in place and then stored again under key 1 with put.
     */
    public void setStartTime(long j) {
        AdSlotState entry = getEntry(1);
        if (entry != null) {
            entry.startTime = j;
            ((SparseArray) this.primary).put(1, entry);
        }
    }

    public void setLastTime(long j) {
        AdSlotState entry = getEntry(1);
        if (entry != null) {
            entry.lastTime = j;
            ((SparseArray) this.primary).put(1, entry);
        }
    }

    /**
     * State 1 resets the retry count and stamps stateTime with the current time; state 2 adds one
     * retry and clears stateTime to -1. Example: two setState(2) calls from 0 retries leave
     * retryCount 2.
     */
    public void setState(int i) {
        AdSlotState entry = getEntry(1);
        if (entry != null) {
            entry.state = i;
            if (1 == i) {
                entry.retryCount = 0;
                entry.stateTime = System.currentTimeMillis();
            } else {
                entry.stateTime = -1L;
            }
            if (i == 2) {
                entry.retryCount++;
            }
            ((SparseArray) this.primary).put(1, entry);
        }
    }

    /**
     * Returns -1 when slot 1 has never been created.
     */
    public int getState() {
        AdSlotState entry = getEntry(1);
        return entry != null ? entry.state : -1;
    }

    /**
     * Stores the chosen question on the unlock screen, hides the question panel, shows the
     * question text, and dismisses the builder's popup if it exists.
     */
    @Override
    public void onTextSelected(String ques) {
        Intrinsics.checkNotNullParameter(ques, "ques");
        UnlockPswActivity unlockPswActivity = (UnlockPswActivity) this.primary;
        unlockPswActivity.getClass();
        unlockPswActivity.question = ques;
        ((ActivityUnlockBinding) unlockPswActivity.getBinding()).questionPanel.setVisibility(8);
        String ques2 = unlockPswActivity.question;
        Intrinsics.checkNotNullParameter(ques2, "<set-?>");
        unlockPswActivity.question = ques2;
        ActivityUnlockBinding binding = (ActivityUnlockBinding) unlockPswActivity.getBinding();
        String str = unlockPswActivity.question;
        binding.questionText.setText(str);
        PopupWindow popupWindow = ((DialogBuilder) this.secondary).popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns "" when slot 1 has never been created.
     */
    public String getUrl() {
        AdSlotState entry = getEntry(1);
        return entry == null ? "" : entry.url;
    }

    /**
     * Looks up a value for the key, creating an empty group if none exists, and moves that group
     * to the front of the list so evictOldest reaches it last.
     */
    public Object take(PoolKey key) {
        HashMap map = (HashMap) this.secondary;
        PoolEntry entry = (PoolEntry) map.get(key);
        if (entry == null) {
            entry = new PoolEntry(key);
            map.put(key, entry);
        } else {
            // When a group already exists, the map holds an equal key, so the passed-in key gets
            // offer().
            key.offer();
        }
        // Move the entry to the front of the list.
        PoolEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        PoolEntry head = (PoolEntry) this.primary;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        // Takes the most recently added value of the group, or null if the group is empty; an
        // empty group stays in the list until evictOldest unlinks it.
        ArrayList values = entry.values;
        Object removed = null;
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            removed = entry.values.remove(size - 1);
        }
        return removed;
    }

    /**
     * Leaves primary and secondary null; the boolean is not used.
     */
    public AdConfig(int i, boolean z) {
        this.type = i;
    }

    /**
     * An ad unit: its slots are kept in primary, slot 1 holding the unit id and load state.
     */
    public AdConfig(String adUnitId) {
        // Creates the slot table and writes the unit id into slot 1 through setUrl, which also
        // creates the slot.
        this.type = 26;
        this.primary = new SparseArray();
        setUrl(adUnitId);
    }

    /**
     * The first object goes into secondary and the second into primary, the reverse of the
     * three-argument constructor.
     */
    public AdConfig(Object obj, Object obj2, boolean z, int i) {
        this.type = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Types 11, 14 and 24 get the collections their methods expect; every other type gets an empty
     * pool, with a sentinel entry in primary and the key-to-group map in secondary.
     */
    public AdConfig(int i) {
        this.type = i;
        switch (i) {
            case 11:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                break;
            case 14:
                this.primary = new SparseArray();
                this.secondary = "";
                break;
            case 24:
                this.primary = new HashMap();
                this.secondary = new SparseArray();
                break;
            default:
                this.primary = new PoolEntry(null);
                this.secondary = new HashMap();
                break;
        }
    }

    /**
     * Maps the Kotlin class to its Java class and reads the serializer kept by the per-class cache
     * in secondary.
     */
    @Override
    public KSerializer serializerFor(KClass classRef) {
        Class javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(classRef);
        return ((CachedSerializer) ((ClassValueCache) this.secondary).get(javaClass)).serializer;
    }

    /**
     * Each call builds a new BackendRegistry from the current context and a factory taken from the
     * provider.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.primary).context;
        Object factory = ((ContextFactoryProvider) this.secondary).get();
        return new BackendRegistry(context, (ContextFactory) factory);
    }

    /**
     * Creates slot 1 with -1 times, retry count 0 and state -1 if it is missing, then sets its url
     * and stores it.
     */
    public void setUrl(String str) {
        SparseArray slots = (SparseArray) this.primary;
        AdSlotState entry;
        // The lookup with its default is done while holding this object's lock, the same lock
        // getEntry uses.
        synchronized (this) {
            SparseArray current = (SparseArray) this.primary;
            AdSlotState fallback = new AdSlotState();
            fallback.state = -1;
            fallback.startTime = -1L;
            fallback.stateTime = -1L;
            fallback.lastTime = -1L;
            fallback.retryCount = 0;
            fallback.url = str;
            entry = (AdSlotState) current.get(1, fallback);
        }
        entry.url = str;
        slots.put(1, entry);
    }

    /**
     * Two-level cache: class to ArgumentEntry, then argument list to ResultBox. putIfAbsent lets
     * concurrent callers share one entry.
     */
    @Override
    public Object resultFor(KClass classRef, ArrayList arrayList) {
        ConcurrentHashMap byClass = (ConcurrentHashMap) this.secondary;
        Class javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(classRef);
        Object entry = byClass.get(javaClass);
        if (entry == null) {
            Object created = new ArgumentEntry();
            // If another thread inserted first, its entry wins and the one just made is dropped.
            Object existing = byClass.putIfAbsent(javaClass, created);
            if (existing != null) {
                created = existing;
            }
            entry = created;
        }
        ConcurrentHashMap byArguments = ((ArgumentEntry) entry).byArguments;
        Object result = byArguments.get(arrayList);
        if (result == null) {
            Object value;
            try {
                // The factory lambda in primary builds the serializer for the class and its
                // argument serializers.
                value = (KSerializer) ((Function2) (Lambda) this.primary).invoke(classRef, arrayList);
            } catch (Throwable th) {
                // A throwing factory is stored as a failure value, so later calls with the same
                // arguments get that failure without running the factory again.
                value = ResultKt.createFailure(th);
            }
            ResultBox box = new ResultBox(value);
            // If two threads compute at once, the first stored box is returned to both, and the
            // other result is discarded.
            Object existing = byArguments.putIfAbsent(arrayList, box);
            result = existing == null ? box : existing;
        }
        return ((ResultBox) result).value;
    }

    /**
     * No setup is needed for this section reader.
     */
    @Override
    public void init(TimestampAdjuster timestampSync, ExtractorOutput extractorSink, TsPayloadReader.TrackIdGenerator trackIdSource) {
    }

    /**
     * Reports false to VIP users without loading anything. Otherwise only the first call shows an
     * ad, and later calls report true at once.
     */
    public void requestLoad(BaseActivity baseActivity, AdEventSink listener) {
        if (VipChecker.isVip()) {
            listener.onResult(false);
            return;
        }
        // On repeat calls, the banner counter of the shared config is set to 1 before returning.
        if (sReady) {
            listener.onResult(true);
            AdCounter fbAdParams = getOrCreateConfig().bannerInfo;
            if (fbAdParams != null) {
                fbAdParams.count = 1;
            }
            return;
        }
        // sReady is set before the ad is shown, so a second call arriving during the show also
        // gets true at once.
        sReady = true;
        AdCounter fbAdParams2 = getOrCreateConfig().bannerInfo;
        if (fbAdParams2 != null) {
            fbAdParams2.count = 0;
        }
        // Double-checked locking creates the shared HeightCallback only once, even with concurrent
        // callers.
        if (HeightCallback.instance == null) {
            synchronized (HeightCallback.class) {
                if (HeightCallback.instance == null) {
                    HeightCallback.instance = new HeightCallback(0);
                }
            }
        }
        // The listener is wrapped so the show result reaches it through MediaHost.
        HeightCallback.instance.showAd(baseActivity, new MediaHost(listener, 19));
    }

    /**
     * Adds a value to the key's group. A new group goes to the tail, just before the sentinel, so
     * it is evicted first until take moves it to the front.
     */
    public void put(PoolKey key, Object obj) {
        HashMap map = (HashMap) this.secondary;
        PoolEntry entry = (PoolEntry) map.get(key);
        // Creates the group on first use of the key and links it between the old tail and the
        // sentinel.
        if (entry == null) {
            entry = new PoolEntry(key);
            entry.prev = entry;
            // Append the new entry at the tail of the list.
            PoolEntry head = (PoolEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            map.put(key, entry);
        } else {
            // As in take, an existing group means the passed-in key is redundant and gets offer().
            key.offer();
        }
        // The value list is created lazily, so a group made by take may have a null list until its
        // first put.
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(obj);
    }

    /**
     * Synchronized so reads of the slot table hold the same lock as setUrl's lookup.
     */
    public synchronized AdSlotState getEntry(int i) {
        return (AdSlotState) ((SparseArray) this.primary).get(i);
    }

    /**
     * Event times in secondary are sorted, and primary holds the cue list at the same index.
     * Returns the cues of the last event time at or before timeUs.
     */
    @Override
    public List getCues(long timeUs) {
        int sdkInt = Util.SDK_INT;
        ArrayList arrayList = (ArrayList) this.secondary;
        Long l = timeUs;
        // Example: times [0, 1000, 2000] with timeUs 1500 gives -3 from the search, and -(−3+2) =
        // 1 picks the cues at 1000.
        int index = Collections.binarySearch(arrayList, l);
        if (index >= 0) {
            while (true) {
                int i2 = index - 1;
                // On an exact hit, steps back over equal times so the first of several equal
                // entries is used.
                if (i2 < 0 || ((Comparable) arrayList.get(i2)).compareTo(l) != 0) {
                    break;
                }
                index = i2;
            }
        } else {
            // A miss gives the insertion point minus one; a time before the first event gives -1.
            index = -(index + 2);
        }
        // Index -1 means no event has started yet, so an empty list is returned.
        return index == -1 ? Collections.emptyList() : (List) ((ArrayList) this.primary).get(index);
    }

    @Override
    public long getEventTime(int timeIndex) {
        // The index must lie in 0 to count − 1; any other value fails the argument check.
        Assertions.checkArgument(timeIndex >= 0);
        ArrayList arrayList = (ArrayList) this.secondary;
        Assertions.checkArgument(timeIndex < arrayList.size());
        return ((Long) arrayList.get(timeIndex)).longValue();
    }

    @Override
    public int getEventTimeCount() {
        return ((ArrayList) this.secondary).size();
    }

    /**
     * Returns the index of the first event time strictly after timeUs, or -1 if there is none.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int sdkInt = Util.SDK_INT;
        ArrayList arrayList = (ArrayList) this.secondary;
        Long l = timeUs;
        int index = Collections.binarySearch(arrayList, l);
        // On a miss, the insertion point is already the first later time. Example: times [0, 1000,
        // 2000] with 500 gives index 1.
        if (index < 0) {
            index = ~index;
        } else {
            int size = arrayList.size();
            // On a hit, steps past every equal time. Example: 1000 in [0, 1000, 2000] gives index
            // 2.
            do {
                index++;
                if (index >= size) {
                    break;
                }
            } while (((Comparable) arrayList.get(index)).compareTo(l) == 0);
        }
        // Example: 2500 gives insertion point 3, which equals the size, so -1 is returned.
        return index >= arrayList.size() ? -1 : index;
    }

    /**
     * Reuses the cached info unless its script is exactly empty; a null script still counts as
     * cached.
     */
    public JsVersionInfo getJsVersionInfo() {
        JsVersionInfo cached = (JsVersionInfo) this.secondary;
        if (cached != null) {
            String script = cached.getScript();
            if (script == null || script.length() != 0) {
                return (JsVersionInfo) this.secondary;
            }
        }
        WhatsWebApplication instance = WhatsWebApplication.instance;
        WhatsWebApplication application = ColorUtils.getAppInstance();
        String content;
        try {
            // A failed asset read is printed and parsed as "", which makes parseVersionInfo return
            // null.
            content = ClickGuard.readAssetString(application, AssetNames.resolve("wwjs"));
        } catch (Exception e) {
            e.printStackTrace();
            content = "";
        }
        // The result replaces the cache even when null, so a failed load is tried again on the
        // next call.
        this.secondary = parseVersionInfo(content, false);
        return (JsVersionInfo) this.secondary;
    }

    /**
     * Records each bucket name once, in first-use order, and returns that bucket's list, creating
     * it when missing.
     */
    public synchronized List getListFor(String str) {
        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        List list = (List) ((HashMap) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(str, list);
        }
        return list;
    }

    /**
     * Walks the buckets in registration order and collects each distinct resource class whose
     * entry accepts this data class and can produce the requested resource type.
     */
    public synchronized ArrayList findImplementations(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList();
        for (String bucket : (ArrayList<String>) this.primary) {
            List entries = (List) ((HashMap) this.secondary).get(bucket);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry entry : (List<DecoderEntry>) entries) {
                // The entry's data class must be a supertype of dataClass, and the requested
                // resourceClass a supertype of the entry's; duplicates are skipped and first-found
                // order is kept.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * Maps each ASCII digit or letter through the reverse table built from primary, copies every
     * other code point unchanged, and returns the result tagged 0.
     */
    @Override
    public TaggedValue findEntry(String str) {
        initReverseTable();
        StringBuilder sb = new StringBuilder();
        int codePoint;
        for (int i = 0; i < str.length(); i += Character.charCount(codePoint)) {
            codePoint = str.codePointAt(i);
            // These three ranges cover the 62 digits and letters, matching the 62 entries that
            // translate searches.
            if (codePoint >= 48 && codePoint <= 57 || codePoint >= 65 && codePoint <= 90 || codePoint >= 97 && codePoint <= 122) {
                sb.append(((String[]) this.secondary)[codePoint]);
            } else {
                sb.append(Character.toChars(codePoint));
            }
        }
        return new TaggedValue(sb.toString(), 0);
    }

    /**
     * The JSON lies between the first pair of markers and the script between the second pair; a
     * missing marker yields "", and Gson returns null for empty JSON.
     */
    public JsVersionInfo parseVersionInfo(String str, boolean z) {
        JsVersionInfo jsVersionInfo;
        try {
            String json = substringBetween(str, "0000 0000 0000 0000", "0000 0000 0000 0001");
            JsVersionInfo parsed = (JsVersionInfo) new Gson().fromJson(json, JsVersionInfo.class);
            Objects.toString((JsVersionInfo) this.primary);
            if (parsed != null) {
                // The script is attached only when JSON parsing gave an object.
                parsed.setScript(substringBetween(str, "0000 0001 0001 0001", "0001 0001 0001 0001"));
            }
            jsVersionInfo = parsed;
        } catch (Exception e) {
            // Any exception from Gson or the substring steps is printed and null is returned.
            e.printStackTrace();
            e.getMessage();
            jsVersionInfo = null;
        }
        return jsVersionInfo;
    }

    // Reads a program association table section and registers a reader for each program.
    @Override
    public void consume(ParsableByteArray byteReader) {
        // Only table id 0 is handled; any other section is ignored.
        if (byteReader.readUnsignedByte() != 0) {
            return;
        }
        // The high bit of the next byte is the section syntax indicator; without it the section is
        // skipped.
        if ((byteReader.readUnsignedByte() & 128) != 0) {
            // Skips the rest of the section length and the header fields up to the first program
            // entry.
            byteReader.skipBytes(6);
            // Each program entry is 4 bytes, copied into the reused 4-byte bit reader: a 16-bit
            // program number, 3 reserved bits and a 13-bit PID.
            for (int remaining = byteReader.bytesLeft() / 4; remaining > 0; remaining--) {
                BitReader bitReader = (BitReader) this.primary;
                byteReader.readBytes((byte[]) bitReader.data, 0, 4);
                bitReader.setPosition(0);
                int programNumber = bitReader.readBits(16);
                bitReader.skipBits(3);
                // Program number 0 is skipped without registering a reader.
                if (programNumber == 0) {
                    bitReader.skipBits(13);
                } else {
                    int pid = bitReader.readBits(13);
                    TransportStreamExtractor extractor = (TransportStreamExtractor) this.secondary;
                    // A reader is added only for a new PID, and remainingPmts counts how many
                    // program tables are still to be read.
                    if (extractor.readers.get(pid) == null) {
                        extractor.readers.put(pid, new SectionReader(new ProgramMapReader(extractor, pid)));
                        extractor.remainingPmts++;
                    }
                }
            }
            // Unless the extractor's mode is 2, the reader for PID 0 is removed after one table.
            if (((TransportStreamExtractor) this.secondary).mode != 2) {
                ((TransportStreamExtractor) this.secondary).readers.remove(0);
            }
        }
    }

    /**
     * Type 16 wraps the serializer factory; the per-class cache in secondary receives this object.
     */
    public AdConfig(Function1 factory) {
        this.type = 16;
        this.primary = (Lambda) factory;
        this.secondary = new ClassValueCache(this);
    }

    /**
     * Type 9 holds the forward character table; secondary stays null until initReverseTable fills
     * it.
     */
    public AdConfig(String[] keywords) {
        this.type = 9;
        this.primary = keywords;
    }

    /**
     * Type 17 holds the factory for resultFor and starts with an empty concurrent cache.
     */
    public AdConfig(Function2 factory) {
        this.type = 17;
        this.primary = (Lambda) factory;
        this.secondary = new ConcurrentHashMap();
    }

    /**
     * Type 7 pairs the codec crypto info with a pattern object from CryptoPatterns.
     */
    public AdConfig(MediaCodec.CryptoInfo cryptoInfo) {
        this.type = 7;
        this.primary = cryptoInfo;
        this.secondary = CryptoPatterns.create();
    }

    /**
     * Type 13 reads table entries through one 4-byte bit reader reused for every entry.
     */
    public AdConfig(TransportStreamExtractor extractor) {
        this.type = 13;
        this.secondary = extractor;
        this.primary = new BitReader(new byte[4], 4);
    }

    /**
     * Type 15 billing logger; the client info may be null, and logAction and logEvent then leave
     * it out.
     */
    public AdConfig(Context context, zzfm clientInfo) {
        this.type = 15;
        LogTransport logTransport = new LogTransport();
        try {
            TransportHub.initialize(context);
            logTransport.transport = TransportHub.getInstance().newFactory(Destinations.DEFAULT).getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), BillingPayloads.TO_BYTES);
        } catch (Throwable th) {
            // If the transport setup throws, the logger is still built with the failed flag set on
            // its transport.
            logTransport.failed = true;
        }
        this.secondary = logTransport;
        this.primary = clientInfo;
    }

    /**
     * Creates the interstitial config once, for the WhatsWeb_Inter_B_Other_New unit, and returns
     * the same object afterwards.
     */
    public AdIdWrapper getOrCreateConfig() {
        AdIdWrapper current = (AdIdWrapper) this.secondary;
        AdConfig adId = AdUnits.WhatsWeb_Inter_B_Other_New;
        Intrinsics.checkNotNullExpressionValue(adId, "WhatsWeb_Inter_B_Other_New");
        AdIdWrapper config;
        if (current == null) {
            config = new AdIdWrapper(adId);
        } else {
            config = current;
        }
        this.secondary = config;
        config.equals(current);
        // Counters are set up only when a new config was just created: the banner counter starts
        // at 0 and the native info is a new AdEvent.
        if (!Intrinsics.areEqual((AdIdWrapper) this.secondary, current)) {
            AdIdWrapper created = (AdIdWrapper) this.secondary;
            Intrinsics.checkNotNull(created);
            AdCounter fbAdParams = new AdCounter();
            fbAdParams.count = 0;
            created.bannerInfo = fbAdParams;
            created.nativeInfo = new AdEvent(22);
        }
        AdIdWrapper result = (AdIdWrapper) this.secondary;
        Intrinsics.checkNotNull(result);
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the caller throw any Throwable, checked or not, without
        // declaring it.
        throw (T) thrown;
    }
}
