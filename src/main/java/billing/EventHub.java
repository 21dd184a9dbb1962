/*
 * Routes unrelated callbacks through one object: each method casts the untyped target to what it
 * needs, such as a continuation, deferred, content resolver, ad manager, activity, byte buffer or
 * set. An instance therefore serves only the methods matching what its constructor stored, and the
 * others throw ClassCastException. The ad-manager getters return null or false for a null target.
 * The kind set at construction picks the default target and the branch in build, onAdClicked and
 * onAdShowed.
 */
package billing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatViewModel;
import com.lanvedor.web.dual.app.scanner.ui.fragment.ImageFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import okhttp3.Route;

import ui.adapter.ResultListener;
import ads.core.AdsCore;
import app.ads.core.AdComponent;
import app.ads.core.AdShowListener;
import app.lifecycle.AdEvent;
import app.web.fragment.ModeListener;
import retry.AdsRuntimeSettings;
import app.ads.AdsManager;
import config.AppConfig;
import app.resources2.CountryInfo;
import app.listener.Callbacks;
import mediation.MediationInfo;
import app.util.ToastUtils;
import webstate.DeviceCheck;
import webstate.WebMode;

import java.io.IOException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

// Shared implementation of several callback interfaces; kind selects which behavior applies.
public final class EventHub implements
        AdShowListener,
        ModeListener,
        Subtitle,
        ResultListener,
        Callback,
        ModelLoaderFactory,
        UriLoader.LocalUriFetcherFactory,
        OnItemChildLongClickListener,
        PAGAppOpenAdInteractionListener {

    /**
     * Set by a constructor and not reassigned in this class; the (int, boolean) constructor leaves
     * it null.
     */
    public Object target;
    /**
     * Values acted on here: 15 and 16 pick collection targets, 9 the delegating build, 1 silent ad
     * callbacks, 11 the byte-buffer constructor and 12 the shared instance.
     */
    public final int kind;

    public static final EventHub SHARED;

    static {
        // Built with the flag constructor, so its target is null; only methods that ignore target,
        // or null-check it, work on it.
        SHARED = new EventHub(12, false);
    }

    /**
     * Example: new EventHub(16) holds the empty LinkedHashSet that removeRoute edits, and new
     * EventHub(9) holds the StreamFactory that build(MultiModelLoaderFactory) delegates to.
     */
    public EventHub(int kind) {
        this.kind = kind;

        // Kind 15 starts with an empty HashMap, 16 with an empty LinkedHashSet; every other kind
        // gets a fresh file loader factory.
        switch (kind) {
            case 15:
                this.target = new HashMap<>();
                break;
            case 16:
                this.target = new LinkedHashSet<>();
                break;
            default:
                this.target = new FileLoader.StreamFactory();
                break;
        }
    }

    public EventHub(int kind, boolean flag) {
        // The boolean is ignored and target stays null.
        this.kind = kind;
    }

    public EventHub(Object target, int kind) {
        // The caller's object must have the type the receiving methods cast to.
        this.kind = kind;
        this.target = target;
    }

    public EventHub(byte[] bytes, int limit) {
        this.kind = 11;
        // Wraps the array without copying, big-endian, with limit as the readable end; limit
        // returns a Buffer, hence the cast back. A limit above bytes.length or below 0 throws
        // IllegalArgumentException.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    /**
     * Empty, as are onAdReady, onAdShowFailed, onAdClosed and onAdImpression.
     */
    @Override
    public final void teardown() {
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // Kind 9 builds from the file loader factory in target; all other kinds wrap this instance.
        switch (this.kind) {
            case 9:
                return ((FileLoader.StreamFactory) this.target).build(factory);
            default:
                // Glide's UriLoader calls back into build(Uri) for each load, so these kinds need
                // a ContentResolver target.
                return new UriLoader(this);
        }
    }

    @Override
    public final void onAdReady(AdComponent component) {
    }

    public final FileChannel e() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
        // getStatSize returns -1 for descriptors that are not regular files, such as pipes or
        // sockets, and those get no channel.
        if (parcelFileDescriptor.getStatSize() != -1) {
            // From here the AutoCloseInputStream owns the descriptor and closes it when the stream
            // closes.
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
        // Closed before throwing, so a rejected descriptor is not leaked.
        parcelFileDescriptor.close();
        throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
    }

    /** A consume call that failed inside the billing client: the result goes to the waiting deferred. */
    public final void onResponse(BillingResult billingResult, String purchaseToken) {
        ((kotlinx.coroutines.CompletableDeferred) this.target).complete(billingResult);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // isSuccessful covers HTTP codes 200 to 299; any other, such as 404, fails the
        // continuation with an HttpException carrying the response.
        boolean successful = response.raw().isSuccessful();
        Continuation continuation = (Continuation) this.target;
        if (successful) {
            // The body, which may be null for an empty reply, is passed as the plain Kotlin Result
            // value, so the suspended caller resumes with it.
            continuation.resumeWith(response.body());
        } else {
            continuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
        }
    }

    @Override
    public final DataFetcher build(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        ImageFragment imageFragment = (ImageFragment) this.target;
        // While loading, selection is not enabled, yet true is still returned, so the long click
        // counts as handled either way.
        if (!imageFragment.isLoading()) {
            imageFragment.enableSelection();
        }
        return true;
    }

    @Override
    public final void onAdShowFailed(AdEvent event) {
    }

    /**
     * Retrofit calls this or onResponse once per call, never both, so the continuation is resumed
     * exactly once.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Transport failures fail the same continuation that onResponse would otherwise resume.
        ((Continuation) this.target).resumeWith(ResultKt.createFailure(throwable));
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdDismissed() {
        MediationAdCallback mediationAdCallback = ((PangleAppOpenAd) this.target).g;
        // Without a mediation callback the dismissal is dropped; with one it is reported as
        // onAdClosed.
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdClosed();
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onUserRewarded(boolean done) {
        Callbacks callbacks = (Callbacks) this.target;
        if (done) {
            callbacks.onSuccess();
        } else {
            callbacks.onReset();
        }
    }

    public WhatsWebApplication getApplication() {
        // A null target gives null here and in the other ad-manager getters, and false in isReady;
        // a non-null target must be an AdsManager.
        AdsCore adsCore = (AdsManager) this.target;
        if (adsCore != null) {
            return adsCore.application;
        }
        return null;
    }

    public Context getAppContext() {
        AdsCore adsCore = (AdsManager) this.target;
        if (adsCore != null) {
            return adsCore.application.getApplicationContext();
        }
        return null;
    }

    @Override
    public List getCues(long timeUs) {
        // With getEventTimeCount, getEventTime and getNextEventTimeIndex this forms a subtitle
        // with one event at time 0: getCues(5000) returns the target list, getCues(-1) an empty
        // list.
        return timeUs >= 0 ? (List) this.target : Collections.emptyList();
    }

    public MediationInfo getMediationMetaData() {
        AdsCore adsCore = (AdsManager) this.target;
        if (adsCore != null) {
            return adsCore.getConfig().mediationInfo;
        }
        return null;
    }

    public short getShortAt(int index) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        // A short needs two bytes from index; this class never moves the position from 0, so
        // remaining() is the limit. With limit 4, index 2 reads bytes 2 and 3 big-endian, index 3
        // returns -1, and a negative index passes here but makes getShort throw
        // IndexOutOfBoundsException.
        if (buffer.remaining() - index < 2) {
            return (short) -1;
        }
        return buffer.getShort(index);
    }

    public AdsRuntimeSettings getStats() {
        return getComponent();
    }

    public AdsRuntimeSettings getComponent() {
        AdsCore adsCore = (AdsManager) this.target;
        if (adsCore == null) {
            return null;
        }
        return adsCore.getConfig();
    }

    public boolean isReady() {
        AdsCore adsCore = (AdsManager) this.target;
        if (adsCore != null) {
            return adsCore.isReady();
        }
        return false;
    }

    @Override
    public void onAdClicked() {
        // Kind 1 ignores clicks and shows; any other kind needs a PangleAppOpenAd target and stays
        // silent when it has no mediation callback.
        switch (this.kind) {
            case 1:
                return;
            default:
                MediationAdCallback mediationAdCallback = ((PangleAppOpenAd) this.target).g;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdClicked();
                    return;
                }
                return;
        }
    }

    @Override
    public void onAdShowed() {
        switch (this.kind) {
            case 1:
                return;
            default:
                PangleAppOpenAd ad = (PangleAppOpenAd) this.target;
                MediationAdCallback mediationAdCallback = ad.g;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened();
                    ad.g.reportAdImpression();
                    return;
                }
                return;
        }
    }

    @Override
    public void onResult(CountryInfo countryInfo) {
        // Write and read both hold AppConfig.lock, but as separate blocks, so the view model gets
        // whatever country is current at the reread, possibly another thread's value.
        Object lock = AppConfig.lock;
        synchronized (lock) {
            AppConfig.country = countryInfo;
        }
        DirectChatActivity directChatActivity = (DirectChatActivity) this.target;
        DirectChatViewModel viewModel = directChatActivity.getViewModel();
        CountryInfo current;
        synchronized (lock) {
            current = AppConfig.country;
        }
        viewModel.selectedCountry.setValue(current);
    }

    public void notifyResult(BillingResult billingResult, ArrayList list) {
        Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
        // complete returns false and drops this result if the deferred is already done, so only
        // the first notification reaches the waiting coroutine.
        ProductDetailsResult result = new ProductDetailsResult(billingResult, list);
        ((CompletableDeferred) this.target).complete(result);
    }

    @Override
    public void onModeSelected(int which) {
        MainActivity mainActivity = (MainActivity) this.target;
        // 1 selects BASIC and 2 ADVANCED; other values change nothing. The mode is stored and
        // applied before the fragment check, so it stays in effect even when a missing fragment
        // throws UninitializedPropertyAccessException.
        if (which == 1) {
            DeviceCheck.applyMode(DeviceCheck.webMode = WebMode.BASIC);
            WebFragment webFragment = mainActivity.webFragment;
            if (webFragment != null) {
                // The page refreshes under the new mode before the toast appears.
                webFragment.handleRefresh();
                ToastUtils.showToastResource(2131821423, 0);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mFragmentWeb");
            throw null;
        } else if (which == 2) {
            DeviceCheck.applyMode(DeviceCheck.webMode = WebMode.ADVANCED);
            WebFragment webFragment2 = mainActivity.webFragment;
            if (webFragment2 != null) {
                webFragment2.handleRefresh();
                ToastUtils.showToastResource(2131821421, 0);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mFragmentWeb");
            throw null;
        }
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // -1 means no event after timeUs; a negative time points to index 0, the single event at
        // time 0.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    public void removeProxyTask(f2.q task) {
        if (f2.b_2.c_3) {
            // Debug-only message; the result is not used.
            "afterExecute, ProxyTask: ".concat(String.valueOf(task));
        }
        // The task's g() value is the key, and removal runs while synchronized on proxy.f, the
        // object the set is read from. A missing set is ignored, and a set emptied by removal
        // stays in place.
        int key = task.g();
        f2.s_2 proxy = (f2.s_2) this.target;
        synchronized (proxy.f) {
            Set set = (Set) proxy.f.get(key);
            if (set != null) {
                set.remove(task);
            }
        }
    }

    public synchronized void removeRoute(Route route) {
        // The method locks this instance because the LinkedHashSet target, created for kind 16, is
        // not thread-safe; a null route throws before the set is touched.
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.target).remove(route);
    }
}
