package fragmenthelpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Gives the factory for a file page's shared ViewModel: the owner's default factory when it has
 * one, else the fragment's own.
 */
public final class FactoryLambda implements Function0<ViewModelProvider.Factory> {
    public final int kind;
    public final Fragment fragment;
    public final Lazy owner;

    public FactoryLambda(int kind, Fragment fragment, Lazy owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // The owner is resolved on the first call; an owner without a default factory falls back
        // to the fragment's factory.
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
