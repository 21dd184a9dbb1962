/*
 * Routes actions from the saved-files screen to its activity, fragment manager and view model.
 * Close shows the cached ad for the activity, and share and repost record action codes 1 and 2
 * through trackDetailAction. Delete launches a removal coroutine in the view model's scope, and
 * release pops the fragment back stack. Every method switches on id, but only onDelete does
 * something different per branch.
 */
package app.filemanager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.lanvedor.web.dual.app.scanner.ad.AdExtraInfo;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import utils.ScreenUtils;
import app.billing3.VipChecker;
import adcache.AdCache;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback set for the saved-files screen; id 0 and other ids behave the same except which removal
 * task runs on delete.
 */
public final class FileSavedCallbacks extends ScreenUtils {
    /**
     * Branch selector for every method; 0 picks RemoveFirstItemTask and any other value picks
     * RemoveSecondItemTask.
     */
    public final int id;
    public final FragmentManager fragmentManager;
    public final FileSavedActivity activity;

    /**
     * The int argument becomes id; only release uses the fragment manager, and the other callbacks
     * use the activity.
     */
    public FileSavedCallbacks(FragmentManager fragmentManager, FileSavedActivity fileSavedActivity, int i) {
        this.id = i;
        this.fragmentManager = fragmentManager;
        this.activity = fileSavedActivity;
    }

    @Override
    public final void onClose() {
        FileSavedActivity fileSavedActivity = this.activity;
        switch (id) {
            case 0:
                AdExtraInfo extraInfo = AdCache.extraInfo;
                // Both branches do the same thing: show the cached ad with this activity, and
                // nothing else.
                AdCache.show(fileSavedActivity);
                break;
            default:
                AdExtraInfo info = AdCache.extraInfo;
                AdCache.show(fileSavedActivity);
                break;
        }
    }

    /**
     * i is passed unchanged into the removal task's constructor.
     */
    @Override
    public final void onDelete(int i) {
        FileSavedActivity activity = this.activity;
        switch (id) {
            case 0:
                WebFileManagerViewModel viewModel = activity.mViewModel;
                // mViewModel is a late-set activity field; while it is null this throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // Launched in viewModelScope on the main dispatcher with default start, so the
                // task is scheduled rather than run inline, and it is cancelled when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new RemoveFirstItemTask(i, viewModel, null));
                break;
            default:
                WebFileManagerViewModel viewModel2 = activity.mViewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new RemoveSecondItemTask(i, viewModel2, null));
                break;
        }
    }

    @Override
    public final void onRepost() {
        FileSavedActivity activity = this.activity;
        switch (id) {
            case 0:
                activity.trackDetailAction(2);
                break;
            default:
                activity.trackDetailAction(2);
                break;
        }
    }

    @Override
    public final void onShare() {
        FileSavedActivity activity = this.activity;
        switch (id) {
            case 0:
                activity.trackDetailAction(1);
                break;
            default:
                activity.trackDetailAction(1);
                break;
        }
    }

    @Override
    public final void start() {
        switch (id) {
            case 0:
                // getClass() on AdCache.config throws NullPointerException if config is still
                // null, so start fails before the VIP check.
                AdCache.config.getClass();
                VipChecker.isVip();
                break;
            default:
                AdCache.config.getClass();
                VipChecker.isVip();
                break;
        }
    }

    @Override
    public final void release() {
        switch (id) {
            case 0:
                FragmentManager fragmentManager = this.fragmentManager;
                // Pops only while the manager is not destroyed; a release that arrives after
                // destruction does nothing.
                if (!fragmentManager.isDestroyed()) {
                    fragmentManager.popBackStack();
                    break;
                }
                break;
            default:
                FragmentManager manager = this.fragmentManager;
                if (!manager.isDestroyed()) {
                    manager.popBackStack();
                    break;
                }
                break;
        }
    }
}
