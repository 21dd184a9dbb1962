/*
 * Runs one deferred action chosen by kind, applying the success flag to target. Kind 0 finishes a
 * check for an AdLoadCallback2 and kind 1 for a SplashLoadCallback: on success with a live
 * activity and no update showing, they show the manager's dialog or alert. Otherwise they dismiss
 * the pending task and clear the updating flag. Kind 2 switches the web fragment to a full-size
 * web frame with both panels hidden and scrolling off, then notifies its activity. Kind 3 sets a
 * player's play-when-ready state, and kinds 4 to 6 and any other value pass the flag to static
 * handlers on the target's class.
 */
package app.flow;

import app.ads2.AdsHelper;

import subscription.SubscriptionDelegate;

import adcache.AdCache;

import app.common.Util;

import app.listener.Marker;

import app.util.PermissionHelper;

import app.playback.PlayerHolder;

import app.player.ExoPlayerImpl;
import app.player.PlayerListener;

import app.holder.HeightCallback;

import app.billing3.VipChecker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.FlagTarget;
import com.inmobi.media.ContextFlagTask;
import com.inmobi.media.FlagCallback;
import com.inmobi.media.FlagTask;
import com.lanvedor.web.dual.app.scanner.databinding.FragmentWebBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean success;
    
    public DeferredTask(int kind, Object target, boolean success) {
        this.kind = kind;
        this.target = target;
        this.success = success;
    }
    
    @Override
    public final void run() {
        boolean success = this.success;
        final Object o = this.target;
        // Every value outside 0 to 6 falls to the default, which treats target as a FlagCallback.
        // A target of the wrong type for its kind fails with ClassCastException.
        switch (this.kind) {
            default: {
                FlagCallback.onFlag((FlagCallback) o, success);
                return;
            }
            case 6: {
                FlagTask.onFlag((FlagTask) o, null, success);
                return;
            }
            case 5: {
                ContextFlagTask.onFlag((Context) o, success);
                return;
            }
            case 4: {
                FlagTarget.onFlag((FlagTarget) o, success);
                return;
            }
            case 3: {
                final PlayerHolder b4 = (PlayerHolder) o;
                b4.getClass();
                int sdk_INT = Util.code;
                final ExoPlayerImpl player = b4.inner.player;
                // The value is applied and broadcast only when it differs, so setting the same
                // value twice notifies nobody. The controller is told before the listeners, and
                // each listener receives the value already stored.
                if (player.playWhenReady != success) {
                    player.playWhenReady = success;
                    player.controller.notifyPlayWhenReady(success);
                    final Iterator iterator = player.listeners.iterator();
                    while (iterator.hasNext()) {
                        ((PlayerListener) iterator.next()).onPlayWhenReadyChanged(player.playWhenReady);
                    }
                }
                return;
            }
            case 2: {
                final WebFragment fragment = (WebFragment) o;
                // Throws on a null fragment before any layout work.
                Intrinsics.checkNotNullParameter(fragment, "");
                // The layout changes below run whatever the outcome of this permission check.
                if (PermissionHelper.needsPermission(fragment)) {
                    PermissionHelper.requestPermission(fragment);
                }
                Intrinsics.checkNotNull((Object) fragment.webContainer);
                final FragmentWebBinding binding = fragment.binding;
                // Every read of the binding is checked this way. A null binding throws Kotlin's
                // uninitialized-property exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }
                binding.topPanel.setVisibility(View.GONE);
                final FragmentWebBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }
                binding2.bottomPanel.setVisibility(View.GONE);
                final FragmentWebBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }
                final ViewGroup.LayoutParams layoutParams = binding3.webFrame.getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the web frame fills its parent in
                // both directions.
                layoutParams.width = -1;
                layoutParams.height = -1;
                final FragmentWebBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }
                binding4.webFrame.setLayoutParams(layoutParams);
                final FragmentWebBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }
                binding5.webFrame.getHeight();
                // Only on success is the web container stretched as well, and only when it already
                // has layout parameters.
                if (success) {
                    final View webContainer = fragment.webContainer;
                    Intrinsics.checkNotNull((Object) webContainer);
                    final ViewGroup.LayoutParams layoutParams2 = webContainer.getLayoutParams();
                    if (layoutParams2 != null) {
                        layoutParams2.width = -1;
                        layoutParams2.height = -1;
                        final View webContainer2 = fragment.webContainer;
                        Intrinsics.checkNotNull((Object) webContainer2);
                        webContainer2.setLayoutParams(layoutParams2);
                    }
                }
                final FragmentWebBinding binding6 = fragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }
                binding6.scrollLayout.requestLayout();
                final FragmentWebBinding binding7 = fragment.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }
                binding7.scrollLayout.setScrollable(false);
                final FragmentActivity activity2 = fragment.getActivity();
                // Only an activity implementing Marker is notified. It is used as a MainActivity,
                // with the success flag passed for both arguments.
                if (activity2 != null && activity2 instanceof Marker) {
                    ((MainActivity) (Marker) activity2).onLoginStateChanged(success, success);
                }
                Intrinsics.checkNotNull((Object) fragment.webContainer);
                final AdCache instance = AdCache.instance;
                instance.getClass();
                VipChecker.isVip();
                VipChecker.isVip();
                VipChecker.isVip();
                return;
            }
            case 1: {
                final SplashLoadCallback splashLoadCallback = (SplashLoadCallback) o;
                final UpdateManager owner = splashLoadCallback.owner;
                // A failure, or a success whose activity has already been collected, falls through
                // to the cleanup below.
                if (success) {
                    final Reference activityRef = splashLoadCallback.activityRef;
                    if (activityRef.get() != null) {
                        final UpdateManager instance2 = UpdateManager.instance;
                        // When updating is already set, nothing is shown and no cleanup runs.
                        if (!owner.updating.get()) {
                            final HeightCallback wrapper = owner.wrapper;
                            // A dialog helper on the wrapper's delegate selects the manager's
                            // dialog; without one, the plain alert is shown.
                            if ((wrapper != null ? (AdsHelper) ((SubscriptionDelegate) wrapper.target).dialogHelper : null) != null) {
                                UpdateManager.showDialog(owner, (Activity) activityRef.get());
                                return;
                            }
                            owner.showAlert((Activity) activityRef.get());
                        }
                        return;
                    }
                }
                if (owner.getCallback() != null) {
                    owner.getCallback().getClass();
                    owner.getCallback().getClass();
                }
                // Cleanup: the pending task gets onDismissed once and is dropped. Updating is then
                // cleared so the next resume can start a new check.
                if (owner.task != null) {
                    owner.task.onDismissed();
                }
                owner.task = null;
                owner.updating.set(false);
                return;
            }
            case 0: {
                final AdLoadCallback2 adLoadCallback2 = (AdLoadCallback2) o;
                final UpdateManager owner2 = adLoadCallback2.owner;
                final Reference activityRef2 = owner2.activityRef;
                // Unlike kind 1, this reads the activity from the manager, which is the most
                // recently resumed one, not from the callback.
                final boolean isValidActivity = activityRef2 != null && activityRef2.get() != null;
                final AtomicBoolean updating = owner2.updating;
                // When both hold but updating is already set, neither branch runs: no dialog and
                // no cleanup.
                if (isValidActivity && success) {
                    updating.get();
                    if (!updating.get()) {
                        final HeightCallback wrapper2 = owner2.wrapper;
                        if ((wrapper2 != null ? (AdsHelper) ((SubscriptionDelegate) wrapper2.target).dialogHelper : null) != null) {
                            UpdateManager.showDialog(owner2, (Activity) owner2.activityRef.get());
                        } else {
                            owner2.showAlert((Activity) owner2.activityRef.get());
                        }
                        // Incremented only after a dialog or alert is shown here; for example, two
                        // such shows raise it from 0 to 2.
                        owner2.retryCount++;
                    }
                } else {
                    if (owner2.getCallback() != null) {
                        owner2.getCallback().getClass();
                        owner2.getCallback().getClass();
                    }
                    if (owner2.task != null) {
                        owner2.task.onDismissed();
                    }
                    owner2.task = null;
                    updating.set(false);
                }
                return;
            }
        }
    }
}
