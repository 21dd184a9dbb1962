package exportpreview;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.web.dual.app.scanner.ui.fragment.ExportChatPreviewFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.ExportChatPreviewViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The export preview's lazy values. Kind 0: its view binding (the one its view was created with);
 * kind 1: its view model, kept by the fragment.
 */
public final class PreviewLazyInitializer implements Function0<Object> {
    public final ExportChatPreviewFragment fragment;
    public final int kind;

    public PreviewLazyInitializer(ExportChatPreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 gives the view model.
        if (kind == 0) {
            return fragment.getBinding();
        }
        // A provider over the fragment's own store hands back the same instance on every call
        // while the fragment lives.
        return new ViewModelProvider(fragment).get(ExportChatPreviewViewModel.class);
    }
}
