package J8;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of a fragment's activity-scoped view model: kind 0 gives the activity's
 * ViewModelStore, kind 2 its default ViewModelProvider.Factory (the order of Kotlin's
 * activityViewModels(): store, extras, factory; lifecycle 2.3 has no extras).
 */
public final class ViewModelOwnerFactory implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ViewModelOwnerFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 yields the factory, not only 2.
        if (kind == 0) {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            return fragment.requireActivity().getViewModelStore();
        }
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
