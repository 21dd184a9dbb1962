/*
 * Handles the clicks of the saved-files bars. The view model and the currently shown page are
 * looked up on every click, so each action applies to the page on screen at that moment. The
 * selection state lives in the view model's selectedFilesLiveData, and the checking, collecting
 * and deleting of files is handed to FileSavedSelection.
 */
package filesaved;

import android.net.Uri;
import android.view.View;

import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivityNew;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedViewModel;
import com.lanvedor.web.dual.app.scanner.ui.fragment.BaseFileSavedFragment;

import java.util.ArrayList;

import config.AppConfig;

/**
 * The clicks of the saved-files screen's bars; kind picks the view: 0 back, 1 select (starts the
 * selection), 2 select all (checks or unchecks every file of the shown page), 3 save (hands the
 * checked files to WhatsApp, the repost action), 4 share, 5 delete the checked files.
 */
public final class FileSavedClickListener implements View.OnClickListener {
    public final FileSavedActivityNew activity;
    public final int kind;

    public FileSavedClickListener(FileSavedActivityNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FileSavedViewModel model = activity.getViewModel();
        BaseFileSavedFragment page = activity.getCurrentFragment();
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                model.selectedFilesLiveData.setValue(new ArrayList());
                return;
            case 2: {
                View selectAll = activity.getBinding().selectAllView;
                // The toggle flips first, and its new state decides whether every file gets
                // checked; the checked files are then published.
                selectAll.setSelected(!selectAll.isSelected());
                FileSavedSelection.setAllChecked(page, selectAll.isSelected());
                model.selectedFilesLiveData.setValue(FileSavedSelection.checkedItems(page));
                return;
            }
            case 3:
            case 4: {
                ArrayList<Uri> uris = FileSavedSelection.checkedUris(activity, page);
                // With nothing checked, no share or repost is started.
                if (uris.isEmpty()) {
                    return;
                }
                if (kind == 3) {
                    AppConfig.repost(activity, uris);
                } else {
                    AppConfig.share(activity, uris);
                }
                return;
            }
            // Kind 5 and any other unknown kind delete. The selection is then set to null and the
            // select-all toggle cleared, so it is not left on.
            default:
                FileSavedSelection.deleteChecked(page);
                model.selectedFilesLiveData.setValue(null);
                activity.getBinding().selectAllView.setSelected(false);
                return;
        }
    }
}
