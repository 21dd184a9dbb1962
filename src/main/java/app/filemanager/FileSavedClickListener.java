/*
 * Handles the clicks on the saved-files screen through one listener whose id picks the action:
 * delete confirmation, select-all toggle, leave edit mode, share, save, enter edit mode, or back.
 * Delete, share and save do nothing unless the activity reports a selected item. Share and save
 * map the visible pager page to a tab type code and pass the view model's files for that code to
 * AppConfig. Entering edit mode turns on selection in the fragment for the visible page.
 */
package app.filemanager;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import container.ComponentContainer;
import app.listener.CallbackHandler;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityFileSavedBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel;
import app.ads5.AdSession;
import config.AppConfig;

public final class FileSavedClickListener implements View.OnClickListener {
    /**
     * Action selector: 0 delete, 1 select all, 2 exit editing, 3 share, 4 save, 5 edit, and any
     * other value back.
     */
    public final int id;
    public final FileSavedActivity activity;

    public FileSavedClickListener(FileSavedActivity fileSavedActivity, int i) {
        this.id = i;
        this.activity = fileSavedActivity;
    }

    @Override
    public final void onClick(View view) {
        FileSavedActivity activity = this.activity;
        switch (id) {
            case 0:
                int deleteTabIndex = FileSavedActivity.defaultTabIndex;
                // Throws if the activity captured at construction is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isAnyItemSelected()) return;

                AdSession adSession = new AdSession(activity);
                String str1 = activity.getString(R.string.delete_files);
                Intrinsics.checkNotNullExpressionValue(str1, "getString(...)");
                // The dialog text is held on the session's target, cast to ComponentContainer, and
                // title, message and cancel text are all assigned before showMessageDialog is
                // called.
                ComponentContainer componentContainer = (ComponentContainer) adSession.target;
                componentContainer.getClass();
                componentContainer.title = str1;
                String str2 = activity.getString(R.string.about_delete_file_tips);
                Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
                componentContainer.getClass();
                componentContainer.message = str2;
                String str3 = activity.getString(R.string.str_cancel);
                Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
                componentContainer.getClass();
                componentContainer.negativeText = str3;
                // The follow-up after the dialog is left to CallbackHandler with code 5; no
                // positive-button text is set here.
                componentContainer.callback = new CallbackHandler(activity, 5);
                adSession.showMessageDialog();
                return;
            case 1:
                int selectAllTabIndex = FileSavedActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The assignment inside the argument flips allChecked first and passes the new
                // value. For example, false becomes true, updateSelection(true) runs, and the icon
                // switches to ic_select_all.
                activity.updateSelection(activity.allChecked = !activity.allChecked);
                if (activity.allChecked) {
                    ((ActivityFileSavedBinding) activity.getBinding()).selectAllIcon.setImageResource(R.drawable.ic_select_all);
                    return;
                } else {
                    ((ActivityFileSavedBinding) activity.getBinding()).selectAllIcon.setImageResource(R.drawable.ic_select_all_none);
                    return;
                }
            case 2:
                int exitTabIndex = FileSavedActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.exitEditing();
                return;
            case 3:
                int shareTabIndex = FileSavedActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isAnyItemSelected()) return;

                // Action code 1 marks a share and 2 marks a save; it is recorded before the view
                // model check, so the action is logged even when the view model turns out to be
                // unset.
                activity.trackFileAction(1);
                WebFileManagerViewModel viewModel = activity.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }

                int currentTabIndex = ((ActivityFileSavedBinding) activity.getBinding()).viewPager.getCurrentItem();
                // Maps the pager page to a tab type: page 0 gives 1, page 1 gives 2, and any other
                // page, including negative values, keeps the default 4.
                int tabType = 4;
                if (currentTabIndex != 0) {
                    if (currentTabIndex == 1) tabType = 2;
                } else tabType = 1;

                // getFilesByTab receives the type code, not the page index.
                AppConfig.share(activity, viewModel.getFilesByTab(tabType));
                return;
            case 4:
                int saveTabIndex = FileSavedActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isAnyItemSelected()) return;

                activity.trackFileAction(2);
                WebFileManagerViewModel saveViewModel = activity.mViewModel;
                if (saveViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }

                int current = ((ActivityFileSavedBinding) activity.getBinding()).viewPager.getCurrentItem();
                int type = 4;
                if (current != 0) {
                    if (current == 1) type = 2;
                } else type = 1;

                // Uses the same page-to-type mapping as share; only the action code and the
                // AppConfig call differ.
                AppConfig.save(activity, saveViewModel.getFilesByTab(type));
                return;
            case 5:
                int editTabIndex = FileSavedActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Edit mode is entered on the activity before the fragment is checked, so it is
                // set even when the fragment turns out not to be added.
                activity.enterEditing();
                // 按当前标签页让对应的 fragment 进入选择状态
                int currentTab = ((ActivityFileSavedBinding) activity.getBinding()).viewPager.getCurrentItem();
                if (currentTab != 0) {
                    if (currentTab == 1) {
                        Fragment videoFragment = activity.mVideoFragment;
                        if (videoFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mVideoFragment");
                            throw null;
                        }
                        // A fragment that is not yet added returns early without selection; pages
                        // other than 0, 1 and 2 get only the activity-level change.
                        if (!videoFragment.isAdded()) return;
                        activity.mVideoFragment.enableSelection();
                    } else if (currentTab == 2) {
                        Fragment docsFragment = activity.mDocsFragment;
                        if (docsFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDocsFragment");
                            throw null;
                        }
                        if (!docsFragment.isAdded()) return;
                        activity.mDocsFragment.enableSelection();
                    }
                } else {
                    Fragment imageFragment = activity.mImageFragment;
                    if (imageFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mImageFragment");
                        throw null;
                    }
                    if (!imageFragment.isAdded()) return;
                    activity.mImageFragment.enableSelection();
                }
                return;
            default:
                int backTabIndex = FileSavedActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any id outside 0 to 5 falls back to the activity's back handling.
                activity.onBackPressed();
                return;
        }
    }
}
