package app.filemanager;

import kotlinx.BuildersKt;
import kotlinx.Dispatchers;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.lanvedor.web.dual.app.scanner.ad.AdExtraInfo;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel;

import internal.Intrinsics;
import loader.MainDispatcherLoader;
import scheduling.DefaultScheduler;
import utils.ScreenUtils;
import state.GlobalState;
import helper.AdCache;

/**
 * Callback set for the saved-files screen; id 0 and other ids behave the same except which removal
 * task runs on selection change.
 */
public final class FileSavedCallbacks extends ScreenUtils {
    public final int id;
    public final FragmentManager fragmentManager;
    public final FileSavedActivity activity;

    public FileSavedCallbacks(FragmentManager fragmentManager, FileSavedActivity fileSavedActivity, int i) {
        super(2);
        this.id = i;
        this.fragmentManager = fragmentManager;
        this.activity = fileSavedActivity;
    }

    @Override
    public final void showAd() {
        FileSavedActivity fileSavedActivity = this.activity;
        switch (id) {
            case 0:
                AdExtraInfo extraInfo = AdCache.extraInfo;
                AdCache.show(fileSavedActivity);
                break;
            default:
                AdExtraInfo info = AdCache.extraInfo;
                AdCache.show(fileSavedActivity);
                break;
        }
    }

    @Override
    public final void onSelectionChanged(int i) {
        FileSavedActivity activity = this.activity;
        switch (id) {
            case 0:
                WebFileManagerViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                DefaultScheduler defaultScheduler = Dispatchers.Default;
                // Runs the removal for the given position in the view model's scope on the main
                // dispatcher, so it is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), MainDispatcherLoader.dispatcher, 0, new RemoveFirstItemTask(i, viewModel, null), 2);
                break;
            default:
                WebFileManagerViewModel viewModel2 = activity.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                DefaultScheduler scheduler = Dispatchers.Default;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), MainDispatcherLoader.dispatcher, 0, new RemoveSecondItemTask(i, viewModel2, null), 2);
                break;
        }
    }

    @Override
    public final void onSecondTabAction() {
        FileSavedActivity activity = this.activity;
        switch (id) {
            case 0:
                FileSavedActivity.switchTab(activity, 2);
                break;
            default:
                FileSavedActivity.switchTab(activity, 2);
                break;
        }
    }

    @Override
    public final void onFirstTabAction() {
        FileSavedActivity activity = this.activity;
        switch (id) {
            case 0:
                FileSavedActivity.switchTab(activity, 1);
                break;
            default:
                FileSavedActivity.switchTab(activity, 1);
                break;
        }
    }

    @Override
    public final void trackAnalytics() {
        switch (id) {
            case 0:
                AdCache.config.getClass();
                GlobalState.isVip();
                break;
            default:
                AdCache.config.getClass();
                GlobalState.isVip();
                break;
        }
    }

    @Override
    public final void popFragment() {
        switch (id) {
            case 0:
                FragmentManager fragmentManager = this.fragmentManager;
                // Popping after the manager is destroyed would throw, so the pop is skipped then.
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
