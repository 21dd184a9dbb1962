/*
 * One class stands in for many unrelated callbacks. Each instance pairs a target object with a
 * kind code, and whichever interface method is invoked casts target to the type that role expects
 * and forwards to it. Some constructors take the target from outside; others create it from the
 * kind (a list, map, selection builder or reference). Within the class, only build and the int
 * constructor read kind, so every other method relies on the caller having supplied a target of
 * the right type, and a mismatch fails with ClassCastException. Roles include Retrofit and billing
 * results resumed into coroutines, native ad loading and media prefetch, Glide loader and
 * transcoder lookup, a reCAPTCHA task chain, delete confirmation and JSON map building.
 */
package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityFileSavedBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import ads.banner.BannerLoader;
import app.ads.core.AdComponent;
import app.feedback.ActionCallback;
import app.lifecycle.AdEvent;
import app.executor.TaskExecutor;
import app.appopen.AppOpenManager;
import app.media.MediaHost;
import app.web.fragment.ModeListener;
import ads.web.NativeAdInfoEntity;
import ads.web.NativeAdLoadCallback;
import ads.web.NativeAdManager;
import app.display.NetworkUtil;
import prompt.ConfirmCallback;
import app.concurrent.TaskRunner;
import app.util.ToastUtils;
import webstate.DeviceCheck;
import webstate.WebMode;
import adcache.AdCache;
import adevents.AdEventListener;
import adevents.AdRequest;
import adunits.LoadedAd;
import billing.EventHub;
import billing.BillingResult;
import billing.ProductDetailsResult;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.google.android.exoplayer2.util.FlagSet;
import core.PendingAd;
import registry.TranscoderEntry;
import reward.RewardedAdSession;
import text.JsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class CallbackHandler implements retrofit2.Callback, ActionCallback, ConfirmCallback, ModelLoaderFactory, ModeListener, NativeAdLoadCallback, AdEventListener, BiddingTokenCallback, OnUserEarnedRewardListener, Continuation {
    /**
     * The object every callback forwards to; it is final, so one instance keeps a single target,
     * and its runtime type must match the role the caller uses.
     */
    public final Object target;
    // selects which of the callback roles this instance plays
    public final int kind;

    /**
     * Wraps an existing target. The caller picks a kind that suits it; for example, kind 8 with a
     * Resources target makes build return a resource loader, while any other kind makes build
     * treat the target as a Context.
     */
    public CallbackHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Maps the chosen option to a web mode: 1 stores BASIC and 2 stores ADVANCED, and in both
     * cases the fragment is refreshed and a toast follows. Any other value leaves the mode
     * unchanged, skips the refresh and shows nothing.
     */
    @Override
    public void onModeSelected(int i) {
        WebFragment webFragment = (WebFragment) this.target;
        if (i != 1) {
            if (i == 2) {
                DeviceCheck.webMode = WebMode.ADVANCED;
                // The static field is assigned before setWebMode so readers of DeviceCheck.webMode see
                // the new value even before setWebMode returns.
                DeviceCheck.setWebMode(DeviceCheck.webMode);
                webFragment.handleRefresh();
                ToastUtils.showToastResource(R.string.toast_switched_to_advanced, 0);
            }
        } else {
            DeviceCheck.webMode = WebMode.BASIC;
            DeviceCheck.setWebMode(DeviceCheck.webMode);
            webFragment.handleRefresh();
            ToastUtils.showToastResource(R.string.toast_switched_to_basic, 0);
        }
    }

    /**
     * Retrofit calls this for every HTTP response, error statuses included, and the whole Response
     * becomes the suspended coroutine's result, so the awaiting code must check the status itself.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        ((CancellableContinuation) this.target).resumeWith(response);
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        // A network or conversion error is wrapped as a Kotlin Result failure, so resumeWith makes
        // the awaiting coroutine throw that throwable instead of returning.
        Object failure = ResultKt.createFailure(throwable);
        ((CancellableContinuation) this.target).resumeWith(failure);
    }

    /**
     * Once the pending ad has loaded, it is stored in the cache map under its request's key; a
     * later load with the same key replaces the earlier entry.
     */
    @Override
    public void onAdLoaded() {
        PendingAd f = (PendingAd) this.target;
        Object obj = f.request;
        ((AdCache) f.cache).ads.put(((AdRequest) obj).key, (LoadedAd) f.ad);
    }

    /**
     * A failed native ad load sets load state 2, the same value onSuccess2 uses for an empty
     * batch, then looks up the view registered for the manager's last tag if there is one.
     */
    @Override
    public void onFailure() {
        ((NativeAdManager) this.target).loadState.set(2);
        // The lock is this handler rather than the manager, so it orders only callbacks that go
        // through this same instance.
        synchronized (this) {
            if (!TextUtils.isEmpty(((NativeAdManager) this.target).lastTag)) {
                NativeAdManager nativeAdManager3 = (NativeAdManager) this.target;
                if (nativeAdManager3.viewAdMap.get(nativeAdManager3.lastTag) != null) {
                    NativeAdManager nativeAdManager4 = (NativeAdManager) this.target;
                    ((BannerLoader) nativeAdManager4.viewAdMap.get(nativeAdManager4.lastTag)).getClass();
                }
            }
        }
    }

    /**
     * The RewardItem's type and amount are ignored; the session's reward callback is simply
     * notified.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdSession) this.target).rewardCallback.onUserEarnedReward();
    }

    /**
     * Passes the collected bidding token unchanged to the mediation signal callbacks as a
     * successful signal.
     */
    @Override
    public void onBiddingTokenCollected(String str) {
        ((SignalCallbacks) this.target).onSuccess(str);
    }

    /**
     * Glide loader factory. Kind 8 wraps the registry's Uri-to-ParcelFileDescriptor loader in a
     * ResourceLoader, so resource ids are turned into resource Uris and opened as file
     * descriptors. Every other kind builds a MediaStoreFileLoader from the Context target.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        switch (this.kind) {
            case 8: {
                ModelLoader uriLoader = multiFactory.build(Uri.class, ParcelFileDescriptor.class);
                Resources resources = (Resources) this.target;
                return new ResourceLoader(resources, uriLoader);
            }
            default: {
                Context context = (Context) this.target;
                return new MediaStoreFileLoader(context);
            }
        }
    }

    @Override
    public void teardown() {
        // The factory holds nothing to release.
    }

    /**
     * reCAPTCHA continuation. When the client task succeeded, the stored action is run on that
     * client and its task is returned, so the chain continues with the action's result.
     */
    @Override
    public Object then(Task task) {
        Task t;
        if (task.isSuccessful()) {
            t = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
        } else {
            // checkNotNull makes a failed task that carries no exception throw
            // NullPointerException here, rather than passing null into the type check below.
            Exception exception = (Exception) Preconditions.checkNotNull(task.getException());
            // Errors of this one exception type let the chain complete with an empty string
            // instead of failing; any other exception is returned as a failed task, so the error
            // reaches the caller.
            if (exception instanceof y5.i_2) {
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    "Ignoring error related to fetching recaptcha config - ".concat(String.valueOf(exception.getMessage()));
                }
                t = Tasks.forResult("");
            } else {
                t = Tasks.forException(exception);
            }
        }
        return t;
    }

    /**
     * Forwards the loading flag to the media host; a null target makes the call do nothing.
     */
    @Override
    public final void setLoading(boolean loading) {
        MediaHost mediaHost = (MediaHost) this.target;
        if (mediaHost != null) {
            mediaHost.setLoading(loading);
        }
    }

    /**
     * Wraps the target map in a JsonObject. With the LinkedHashMap that the int constructor
     * creates for kind 14, keys iterate in the order putNode first inserted them.
     */
    public final kotlinx.serialization.json.JsonObject snapshot() {
        return new kotlinx.serialization.json.JsonObject((LinkedHashMap) this.target);
    }

    /**
     * A selected position is added to the flag set builder; deselecting adds nothing.
     */
    public final void updateSelection(int adjustedPosition, boolean isSelected) {
        FlagSet.Builder selectionHelper = (FlagSet.Builder) this.target;
        if (isSelected) {
            selectionHelper.add(adjustedPosition);
        } else {
            selectionHelper.getClass();
        }
    }

    /**
     * These ad lifecycle events need no action from this handler; only load success and failure do
     * work.
     */
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowed() {
    }

    @Override
    public final void b() {
    }

    /**
     * Runs when the user confirms the delete dialog. The pager's current tab chooses the value
     * passed to deleteCheckedFiles: tab 0 passes 1, tab 1 passes 2 and tab 2 passes 4. Any other
     * tab deletes nothing.
     */
    @Override
    public final void onPositive() {
        FileSavedActivity fileSavedActivity = (FileSavedActivity) this.target;
        int i = FileSavedActivity.defaultTabIndex;
        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).viewPager.getCurrentItem();
        int currentItem = ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).viewPager.getCurrentItem();
        if (currentItem != 0) {
            if (currentItem != 1) {
                if (currentItem == 2) {
                    WebFileManagerViewModel webFileManagerViewModel = fileSavedActivity.mViewModel;
                    // A view model that was never assigned raises Kotlin's uninitialized-property
                    // exception; the throw null after it is never reached.
                    if (webFileManagerViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    webFileManagerViewModel.deleteCheckedFiles(4);
                    return;
                }
                return;
            }
            WebFileManagerViewModel webFileManagerViewModel2 = fileSavedActivity.mViewModel;
            if (webFileManagerViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
            webFileManagerViewModel2.deleteCheckedFiles(2);
            return;
        }
        WebFileManagerViewModel webFileManagerViewModel3 = fileSavedActivity.mViewModel;
        if (webFileManagerViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        webFileManagerViewModel3.deleteCheckedFiles(1);
    }

    @Override
    public final void onNegative() {
        // Cancel only closes the dialog; the files stay.
    }

    @Override
    public final void onProgress(AdEvent adEvent) {
    }

    @Override
    public final void onResult(AdComponent adComponent) {
    }

    /**
     * Handles a native ad batch. An empty list sets state 2 and leaves the previous ads in place;
     * otherwise state becomes 1 and the manager's ad list is replaced by the new batch. When a
     * network is available, the media and icon URLs are collected, those already cached are
     * counted, the rest go into loadedTags, and a TaskRunner is handed that set to fetch.
     */
    @Override
    public final void onSuccess2(ArrayList list) {
        if (list.isEmpty()) {
            String str = ((NativeAdManager) this.target).TAG;
            ((NativeAdManager) this.target).loadState.set(2);
            return;
        }
        ((NativeAdManager) this.target).loadState.set(1);
        ((NativeAdManager) this.target).ads.clear();
        ((NativeAdManager) this.target).ads.addAll(list);
        synchronized (this) {
            System.currentTimeMillis();
        }
        // When there is no network, prefetch is skipped, but the new ads stay stored.
        if (NetworkUtil.isNetworkAvailable(EventHub.SHARED.getAppContext())) {
            NativeAdManager nativeAdManager2 = (NativeAdManager) this.target;
            nativeAdManager2.getClass();
            List mediaUrls = null;
            if (!list.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    NativeAdInfoEntity nativeAdInfoEntity = (NativeAdInfoEntity) it.next();
                    // Each ad can add up to two URLs, media first and then icon; three ads that
                    // each have both give six URLs.
                    if (!TextUtils.isEmpty(nativeAdInfoEntity.adMediaUrl)) {
                        arrayList.add(nativeAdInfoEntity.adMediaUrl);
                    }
                    if (!TextUtils.isEmpty(nativeAdInfoEntity.iconUrl)) {
                        arrayList.add(nativeAdInfoEntity.iconUrl);
                    }
                }
                mediaUrls = arrayList;
            }
            if (mediaUrls != null && !mediaUrls.isEmpty()) {
                // loadedTags is cleared first, so it holds only this batch's uncached URLs; for
                // example, 6 URLs with 4 cached leave 2 to fetch.
                HashSet hashSet = nativeAdManager2.loadedTags;
                try {
                    hashSet.clear();
                    int cachedCount = 0;
                    for (Object url : mediaUrls) {
                        if (NativeAdManager.isCached((String) url)) {
                            cachedCount++;
                        } else {
                            hashSet.add(url);
                        }
                    }
                    // every url is already cached, nothing left to fetch
                    if (cachedCount == mediaUrls.size()) {
                        return;
                    }
                } catch (Exception e) {
                    // If the cache check throws, loadedTags keeps whatever was added before the
                    // error, and the fetch below still runs on that partial set.
                    e.printStackTrace();
                }
            }
            // This is the same set filled above. When the batch had no URLs, the set was not
            // cleared, so URLs left over from an earlier batch are handed on again; an empty set
            // starts no task.
            HashSet hashSet2 = ((NativeAdManager) this.target).loadedTags;
            if (hashSet2 != null && !hashSet2.isEmpty()) {
                TaskExecutor.getInstance().execute(new TaskRunner(nativeAdManager2, hashSet2, false, 17));
            }
        }
    }

    /**
     * Completes the waiting deferred with the billing result and product list together, so a
     * failed query still resumes the caller, which must inspect the result.
     */
    public final void onResult(BillingResult billingResult, ArrayList list) {
        Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
        ProductDetailsResult productDetailsResult = new ProductDetailsResult(billingResult, list);
        ((kotlinx.coroutines.CompletableDeferred) this.target).complete(productDetailsResult);
    }

    /**
     * Adds or replaces the element under key and returns the element it displaced, or null for a
     * new key; only the key is null-checked.
     */
    public final kotlinx.serialization.json.JsonElement putNode(kotlinx.serialization.json.JsonElement node, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (kotlinx.serialization.json.JsonElement) ((LinkedHashMap) this.target).put(key, node);
    }

    /**
     * Closes the app-open loading dialog. It is made cancelable, dismissed only if its context is
     * not restricted and it is still showing, and the field is then cleared, so a second call
     * finds null and does nothing.
     */
    public final void dismissDialog() {
        AppOpenManager controller = (AppOpenManager) this.target;
        Dialog dialog = controller.loadingDialog;
        if (dialog != null) {
            dialog.setCancelable(true);
            controller.loadingDialog.setCanceledOnTouchOutside(true);
            // Any exception thrown while dismissing is printed and swallowed, so the field below
            // is still cleared.
            try {
                Context context = controller.loadingDialog.getContext();
                if (context != null && !context.isRestricted() && controller.loadingDialog.isShowing()) {
                    controller.loadingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            controller.loadingDialog = null;
        }
    }

    /**
     * When the resource class already fits the wanted class, UnitTranscoder passes the resource
     * through unchanged. Otherwise the first entry in list order wins if its source accepts the
     * resource and its output fits the request. For example, asking Bitmap to Drawable matches an
     * entry producing BitmapDrawable, because Drawable is assignable from BitmapDrawable.
     */
    public synchronized ResourceTranscoder findTranscoder(Class resourceClass, Class transcodedClass) {
        if (transcodedClass.isAssignableFrom(resourceClass)) {
            return UnitTranscoder.get();
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.target) {
            if (entry.fromClass.isAssignableFrom(resourceClass) && transcodedClass.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }
        // When nothing matches, an exception is thrown rather than null returned, so callers must
        // either ask only for registered pairs or catch this.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodedClass);
    }

    /**
     * Uses the same matching as findTranscoder but collects every distinct output class in
     * registration order. It returns just the requested class when no conversion is needed, and an
     * empty list when nothing matches.
     */
    public synchronized ArrayList findTranscodeClasses(Class resourceClass, Class transcodedClass) {
        ArrayList classes = new ArrayList<>();
        if (transcodedClass.isAssignableFrom(resourceClass)) {
            classes.add(transcodedClass);
            return classes;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.target) {
            if (entry.fromClass.isAssignableFrom(resourceClass) && transcodedClass.isAssignableFrom(entry.toClass) && !classes.contains(entry.toClass)) {
                classes.add(entry.toClass);
            }
        }
        return classes;
    }

    /**
     * Kind 16: the target is a fixed prefix joined to the given name by JsUtils.concat.
     */
    public CallbackHandler(String name) {
        this.kind = 16;
        this.target = JsUtils.concat("UnityScar", name);
    }

    /**
     * Kind 2 starts with an empty reference that the provider fills through its callback with the
     * given value's get() result, so target holds null until that callback runs.
     */
    public CallbackHandler(z5.n provider) {
        this.kind = 2;
        this.target = new AtomicReference<>();
        provider.a(given -> ((AtomicReference) this.target).set(given.get()));
    }

    /**
     * Kinds 3, 6, 10 and 14 get their own fresh targets (6 a FlagSet.Builder, 10 an ArrayList, 14
     * a LinkedHashMap); every other kind gets a HashMap.
     */
    public CallbackHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = new F6.b_2();
                return;
            case 6:
                this.target = new FlagSet.Builder();
                return;
            case 10:
                this.target = new ArrayList<>();
                return;
            case 14:
                this.target = new LinkedHashMap<>();
                return;
            default:
                this.target = new HashMap<>();
                return;
        }
    }
}
