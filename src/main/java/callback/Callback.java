package callback;

import android.view.View;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityFileSavedNewBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivityNew;

import com.lanvedor.web.dual.app.scanner.ui.activity.ChatDetailsActivity;

import java.util.List;

import filesaved.FileSavedSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: the saved-files screen's answer to its selection LiveData. A list (the selection is on)
 * shows the select-all row and the count, hides the select button and puts the shown page into
 * selection mode; null (the selection is off) brings the tabs' bar back and takes the page out of
 * it.
 * Kind 21: the chat details screen's answer to a loaded page of its chat (a list of rows): the
 * first page fills the list, later ones are added to its end; the page is then turned, and an
 * empty page ends the loading of more.
 */
public final class Callback implements Function1<Object, Object> {
    /**
     * Each constructor sets only the screen of its kind, and the other stays null.
     */
    public final FileSavedActivityNew activity;
    public final int kind;
    public final ChatDetailsActivity chatDetails;

    public Callback(FileSavedActivityNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.chatDetails = null;
    }

    public Callback(ChatDetailsActivity chatDetails, int kind) {
        this.activity = null;
        this.kind = kind;
        this.chatDetails = chatDetails;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 21 needs chatDetails. Every other kind takes the saved-files branch below and needs
        // activity.
        if (kind == 21) {
            List page = (List) value;
            // Checked before nextPage below turns the page.
            if (chatDetails.pageInfo.isFirstPage()) {
                chatDetails.adapter.getData().clear();
            }
            // An empty page adds nothing, yet the page is still turned and loading ends.
            chatDetails.adapter.getData().addAll(page);
            chatDetails.adapter.notifyDataSetChanged();
            chatDetails.pageInfo.nextPage();
            // loadMoreEnd stops further load requests. loadMoreComplete lets the next scroll ask
            // for another page.
            if (page.isEmpty()) {
                chatDetails.adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                chatDetails.adapter.getLoadMoreModule().loadMoreComplete();
            }
            return Unit.INSTANCE;
        }
        // Any non-null value, even an empty list, counts as selection on.
        boolean selecting = value != null;
        ActivityFileSavedNewBinding binding = activity.getBinding();
        binding.c.setVisibility(selecting ? View.VISIBLE : View.GONE);
        // Hidden during selection, and also when the shown page has no items.
        binding.e.setVisibility(selecting || activity.getCurrentFragment().getAdapter().getData().isEmpty() ? View.GONE : View.VISIBLE);
        // Only on leaving selection: bottomBar is hidden and selectAllView deselected. Entering
        // selection leaves both as they are.
        if (!selecting) {
            binding.bottomBar.setVisibility(View.GONE);
            binding.selectAllView.setSelected(false);
        }
        // A fragment that is not attached is skipped, so its selection mode is not changed.
        if (activity.getCurrentFragment().isAdded()) {
            FileSavedSelection.setSelectMode(activity.getCurrentFragment(), selecting);
        }
        return Unit.INSTANCE;
    }
}
