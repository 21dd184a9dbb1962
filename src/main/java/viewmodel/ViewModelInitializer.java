package viewmodel;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivityNew;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of an activity's lazily created view model; kind 2 gives the saved-files
 * screen's FileSavedViewModel, kept in the activity's ViewModelStore (so its pages, which ask the
 * activity's store too, share it).
 */
public final class ViewModelInitializer implements Function0 {
    public final FileSavedActivityNew activity;
    public final int kind;

    public ViewModelInitializer(FileSavedActivityNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Returns the FileSavedViewModel for every kind. The provider creates it once per activity
        // store and hands back that instance afterwards.
        return new ViewModelProvider(activity).get(FileSavedViewModel.class);
    }
}
