/*
 * Handles the preview's four click targets, chosen by kind. Selection changes go through the
 * adapter's SelectableChatBean rows and then refresh the fragment's count. Export collects the
 * checked messages, marks the fragment as exporting and shows a loading dialog. It links an
 * ExportTask to both the fragment and the view model, and its completion callback undoes each of
 * these steps.
 */
package exportpreview;

import android.view.View;
import android.widget.Toast;

import com.lanvedor.web.dual.app.scanner.bean.SelectableChatBean;
import com.lanvedor.web.dual.app.scanner.data.db.ChatMsgBackup;
import com.lanvedor.web.dual.app.scanner.ui.fragment.ExportChatPreviewFragment;

import java.util.ArrayList;
import java.util.List;

import task.ExportTask;

import com.lanvedor.web.dual.app.scanner.ui.fragment.ExportChatPreviewViewModel;


/**
 * Clicks of the export preview. Kind 0: the back icon closes the preview; kind 1: the header's
 * option unchecks every message; kind 2: the export button exports the checked messages (see
 * ExportTask); kind 3:
 * the select-all row checks every message, or unchecks them all when all are checked already.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final ExportChatPreviewFragment fragment;
    public final int kind;

    public PreviewClickListener(ExportChatPreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // getParentFragmentManager throws for a fragment that is not attached to a
                // manager, hence the isAdded check. commitAllowingStateLoss still commits after
                // the state has been saved.
                if (fragment.isAdded()) {
                    fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
                return;
            case 1:
                setAllSelected(false);
                return;
            case 2:
                exportSelected();
                return;
            default:
                int selected = fragment.getSelectedCount();
                // Everything gets checked when nothing is checked or fewer than selectedPosition
                // are. For example, with selectedPosition 10, counts 0 and 4 check all, and a
                // count of 10 unchecks all.
                setAllSelected(selected == 0 || selected < fragment.selectedPosition);
        }
    }

    /**
     * Date rows are skipped. Many rows can change at once, so the whole adapter is refreshed
     * before the count updates.
     */
    private void setAllSelected(boolean selected) {
        List<?> items = fragment.chatAdapter.getData();
        for (Object item : items) {
            if (item instanceof SelectableChatBean) {
                ((SelectableChatBean) item).setSelected(selected);
            }
        }
        fragment.chatAdapter.notifyDataSetChanged();
        fragment.updateSelectedCount(fragment.getSelectedCount());
    }

    /** Exports the checked messages (an ExportTask) under a loading dialog; a toast names the file. */
    private void exportSelected() {
        // A tap while an export runs, or with nothing checked, does nothing.
        if (fragment.exportState == ExportState.EXPORTING || fragment.getSelectedCount() == 0) {
            return;
        }
        // Messages are gathered in list order, and checked rows that have no message are left out.
        final List<ChatMsgBackup> messages = new ArrayList<>();
        for (Object item : fragment.chatAdapter.getData()) {
            if (item instanceof SelectableChatBean && ((SelectableChatBean) item).isSelected()
                    && ((SelectableChatBean) item).getMessage() != null) {
                messages.add(((SelectableChatBean) item).getMessage());
            }
        }
        final ExportChatPreviewViewModel viewModel = (ExportChatPreviewViewModel) fragment.viewModelLazy.getValue();
        // The file is named after the contact, or "chat" when there is no contact or name.
        final String name = fragment.contactBackup != null && fragment.contactBackup.getName() != null
                ? fragment.contactBackup.getName() : "chat";
        // The state is set before the task starts, so further taps hit the guard above.
        fragment.exportState = ExportState.EXPORTING;
        fragment.showLoadingDialog(false);
        // The callback resets the state, drops both task references and dismisses the dialog. It
        // then shows the file path, or "Export failed" when the file is null, but only while the
        // fragment still has a context.
        ExportTask task = new ExportTask(viewModel, messages, name, file -> {
            fragment.exportState = ExportState.IDLE;
            fragment.exportTask = null;
            viewModel.exporter = null;
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
                fragment.loadingDialog = null;
            }
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), file != null ? file.getAbsolutePath() : "Export failed",
                        Toast.LENGTH_LONG).show();
            }
        });
        // Both references are set before start, so a callback that clears them is never
        // overwritten by these assignments.
        fragment.exportTask = task;
        viewModel.exporter = task;
        task.start();
    }
}
