/*
 * Reacts to one of three observed values, chosen by id: a SelectedData count update, a
 * selection-mode flag, or a flag that ends editing. Count updates refresh the counter text, the
 * multi-select, share and select-all icons, and the activity's allChecked field, but only for the
 * page currently shown. The selection-mode flag swaps the title bar for the selection bars. On
 * exit it also restores the tabs and swiping and clears the visible fragment's selection. Every
 * branch returns Unit.
 */
package app.filemanager;

import androidx.fragment.app.Fragment;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityFileSavedBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FileSavedLambda extends Lambda implements Function1 {
    /**
     * 0 handles SelectedData, 1 handles the selection-mode Boolean, and any other value handles
     * the end-editing Boolean.
     */
    public final int id;
    public final FileSavedActivity activity;

    public FileSavedLambda(FileSavedActivity fileSavedActivity, int i) {
        super(1);
        this.id = i;
        this.activity = fileSavedActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FileSavedActivity fileSavedActivity = this.activity;
        switch (id) {
            case 0:
                SelectedData selectedData = (SelectedData) obj;
                int selectionType = selectedData.type;
                int currentItem = ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).viewPager.getCurrentItem();
                // Uses the same page-to-type mapping as the click listener: page 0 is 1, page 1 is
                // 2, and anything else is 4. An update whose type differs is dropped, so one
                // page's counts never overwrite another page's header.
                int tabType = 4;
                if (currentItem != 0) {
                    if (currentItem == 1) tabType = 2;
                } else tabType = 1;

                if (selectionType == tabType) {
                    ActivityFileSavedBinding binding = (ActivityFileSavedBinding) fileSavedActivity.getBinding();
                    int selectedNum = selectedData.selectedNum;
                    int totalNum = selectedData.totalNum;
                    // Shows the counts as selected/total, for example 3/10.
                    binding.selectedCountText.setText(selectedNum + "/" + totalNum);

                    // Any selection of 1 or more switches the multi-select and share icons to
                    // their active drawables; 0 switches them back to the blank and default
                    // drawables.
                    boolean hasSelect = selectedNum > 0;
                    ActivityFileSavedBinding binding2 = (ActivityFileSavedBinding) fileSavedActivity.getBinding();
                    int selectIcon;
                    if (hasSelect) selectIcon = R.drawable.ic_multiplex_multiple;
                    else selectIcon = R.drawable.ic_multiplex_multiple_blank;
                    binding2.multiSelectIcon.setImageResource(selectIcon);

                    ActivityFileSavedBinding binding3 = (ActivityFileSavedBinding) fileSavedActivity.getBinding();
                    int shareIcon = hasSelect ? R.drawable.share_files_selected : R.drawable.share_files_default;
                    binding3.shareIcon.setImageResource(shareIcon);

                    // An empty page leaves edit mode if edit mode is active, and allChecked is
                    // left unchanged in that case.
                    if (totalNum == 0) {
                        boolean selecting = fileSavedActivity.isEditing();
                        if (selecting) fileSavedActivity.exitEditing();
                    } else {
                        // Selecting every item sets allChecked and the filled select-all icon:
                        // 10/10 gives true and 3/10 gives false. The greater-or-equal test also
                        // treats a selectedNum above totalNum as all selected.
                        if (selectedNum >= totalNum) {
                            fileSavedActivity.allChecked = true;
                            ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).selectAllIcon.setImageResource(R.drawable.ic_select_all);
                        } else {
                            fileSavedActivity.allChecked = false;
                            ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).selectAllIcon.setImageResource(R.drawable.ic_select_all_none);
                        }
                    }
                }
                return unit;
            case 1:
                Boolean isSelectionMode = (Boolean) obj;
                int defaultTab = FileSavedActivity.defaultTabIndex;
                // Acts only when the flag differs from isEditing(); a null flag fails this
                // comparison and then throws at checkNotNull.
                if (!Intrinsics.areEqual(isSelectionMode, fileSavedActivity.isEditing())) {
                    Intrinsics.checkNotNull(isSelectionMode);
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so entering shows both
                    // selection bars and hides the title bar, edit button and title text.
                    if (isSelectionMode) { // 进入选择模式
                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).selectionTopBar.setVisibility(0);
                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).selectionBottomBar.setVisibility(0);

                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).titleBar.setVisibility(8);
                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).editButton.setVisibility(8);
                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).titleText.setVisibility(8);

                        // enterEditing runs after the views change; this branch leaves the tab
                        // layout, tab background and swiping untouched.
                        fileSavedActivity.enterEditing();
                    } else { // 退出选择模式
                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).selectionTopBar.setVisibility(8);
                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).selectionBottomBar.setVisibility(8);

                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).titleBar.setVisibility(0);
                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).editButton.setVisibility(0);
                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).titleText.setVisibility(0);

                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).viewPager.swipeEnabled = true;
                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).tabLayout.setVisibility(0);
                        ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).tabBackground.setVisibility(0);
                        // Tab clicks are re-enabled together with the swiping and tab views
                        // restored just above.
                        fileSavedActivity.setTabsClickable(true);

                        int shownItem = ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).viewPager.getCurrentItem();

                        // 按当前标签页重置对应 fragment 的选择状态
                        int currentTab = ((ActivityFileSavedBinding) fileSavedActivity.getBinding()).viewPager.getCurrentItem();
                        // Page 0 is the image fragment, 1 the video fragment and 2 the docs
                        // fragment. A fragment that is not added is skipped, and an unset fragment
                        // field throws UninitializedPropertyAccessException.
                        if (currentTab != 0) {
                            if (currentTab == 1) {
                                Fragment videoFragment = fileSavedActivity.mVideoFragment;
                                if (videoFragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mVideoFragment");
                                    throw null;
                                }
                                if (videoFragment.isAdded()) {
                                    fileSavedActivity.mVideoFragment.resetSelection();
                                }
                            } else if (currentTab == 2) {
                                Fragment docsFragment = fileSavedActivity.mDocsFragment;
                                if (docsFragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mDocsFragment");
                                    throw null;
                                }
                                if (docsFragment.isAdded()) {
                                    fileSavedActivity.mDocsFragment.resetSelection();
                                }
                            }
                        } else {
                            Fragment imageFragment = fileSavedActivity.mImageFragment;
                            if (imageFragment == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mImageFragment");
                                throw null;
                            }
                            if (imageFragment.isAdded()) {
                                fileSavedActivity.mImageFragment.resetSelection();
                            }
                        }
                        // Clears the activity-wide selection after the fragment reset.
                        fileSavedActivity.updateSelection(false);
                    }
                }
                return unit;
            default:
                Boolean showDeleteConfirmation = (Boolean) obj;
                Intrinsics.checkNotNull(showDeleteConfirmation);
                // Only true ends editing; false is ignored, and null has already thrown at
                // checkNotNull.
                if (showDeleteConfirmation) {
                    fileSavedActivity.exitEditing();
                }
                return unit;
        }
    }
}
