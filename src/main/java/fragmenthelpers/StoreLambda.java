package fragmenthelpers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Gives the ViewModelStore of the lazily found owner (kind 0), for a file page's shared
 * ViewModel.
 */
public final class StoreLambda implements Function0<ViewModelStore> {
    public final Lazy owner;
    public final int kind;

    public StoreLambda(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        // The lazy value must be a ViewModelStoreOwner, or the cast throws.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
