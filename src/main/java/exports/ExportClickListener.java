package exports;

import com.lanvedor.web.dual.app.scanner.data.WebMediaContact;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedExportedChatsFragment;

import java.util.ArrayList;

import config.AppConfig;
import filesaved.FileSavedSelection;
import selection.SelectionListener;
import utils.FileUriProvider;

/**
 * Taps on the exported-chats page's rows (kind 5): a tap opens the chat's zip file, the first
 * action button shares it, the second hands it to WhatsApp (repost); a long press and taps in
 * selection mode drive the selection.
 */
public final class ExportClickListener implements SelectionListener<Object> {
    public final FileSavedExportedChatsFragment fragment;
    public final int kind;

    public ExportClickListener(FileSavedExportedChatsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(Object item, int position, int action) {
        // Selection taps come first, so a long press or a tap in selection mode never opens,
        // shares or reposts.
        if (FileSavedSelection.handleSelectionClick(fragment, item, action)) {
            return;
        }
        String path = ((WebMediaContact) item).getZipPath();
        if (action == ACTION_ITEM) {
            FileSavedSelection.open(fragment, path, "application/zip");
        } else if (action == ACTION_BUTTON) {
            FileSavedSelection.share(fragment, path);
        } else if (action == ACTION_SECOND_BUTTON) {
            // Repost takes a list; this one always holds exactly the tapped chat's zip.
            ArrayList uris = new ArrayList();
            uris.add(FileUriProvider.getUri(fragment.requireContext(), new java.io.File(path)));
            AppConfig.repost(fragment.requireContext(), uris);
        }
    }
}
