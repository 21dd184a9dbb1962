package handlers;

import android.view.View;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityFileSavedNewBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivityNew;
import com.lanvedor.web.dual.app.scanner.ui.fragment.BaseFileSavedFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedImageFragment;

import java.util.List;

import filesaved.FileSavedSelection;
import functions.BooleanCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks of a saved-files page (the image page here; VideoSource for the video page): kind 0 hears whether the soft keyboard is open
 * (then the screen's selection bar at the bottom steps aside; it comes back when the keyboard
 * closes and files are checked); kind 1 takes the page's file list into its adapter.
 */
public class ImageSource implements Function1<Object, Object>, BooleanCallback {
    public final BaseFileSavedFragment fragment;
    public final int kind;

    public ImageSource(FileSavedImageFragment fragment, int kind) {
        this((BaseFileSavedFragment) fragment, kind);
    }

    protected ImageSource(BaseFileSavedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void invoke(boolean keyboardOpen) {
        // Only the page on screen may move the shared bottom bar. Otherwise a page in the
        // background could hide the bar of the page in front.
        if (fragment.getActivity() instanceof FileSavedActivityNew
                && ((FileSavedActivityNew) fragment.getActivity()).getCurrentFragment() == fragment) {
            ActivityFileSavedNewBinding binding = ((FileSavedActivityNew) fragment.getActivity()).getBinding();
            // The bar shows only with the keyboard closed and at least one file checked. E.g.
            // keyboard closed and 0 checked gives GONE; keyboard open and 3 checked also gives
            // GONE.
            boolean shown = !keyboardOpen && fragment.getAdapter().getSelectedCount() > 0;
            binding.bottomBar.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final Object invoke(Object files) {
        // This is an unchecked cast: a value that is not a List throws ClassCastException here.
        FileSavedSelection.showFiles(fragment, (List) files);
        return Unit.INSTANCE;
    }
}
