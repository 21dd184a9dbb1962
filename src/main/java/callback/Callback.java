package callback;

import android.view.View;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityFileSavedNewBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivityNew;

import filesaved.FileSavedSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: the saved-files screen's answer to its selection LiveData. A list (the selection is on)
 * shows the select-all row and the count, hides the select button and puts the shown page into
 * selection mode; null (the selection is off) brings the tabs' bar back and takes the page out of
 * it.
 */
public final class Callback implements Function1<Object, Object> {
    public final FileSavedActivityNew activity;
    public final int kind;

    public Callback(FileSavedActivityNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean selecting = value != null;
        ActivityFileSavedNewBinding binding = activity.getBinding();
        binding.c.setVisibility(selecting ? View.VISIBLE : View.GONE);
        binding.e.setVisibility(selecting || activity.getCurrentFragment().getAdapter().getData().isEmpty() ? View.GONE : View.VISIBLE);
        if (!selecting) {
            binding.bottomBar.setVisibility(View.GONE);
            binding.selectAllView.setSelected(false);
        }
        if (activity.getCurrentFragment().isAdded()) {
            FileSavedSelection.setSelectMode(activity.getCurrentFragment(), selecting);
        }
        return Unit.INSTANCE;
    }
}
