/*
 * Lazy helper whose kind picks the result: 0 returns the owner's ViewModelStore, 1 returns its
 * default CreationExtras, and any other kind returns the target unchanged. For kinds 0 and 1, the
 * target must be a Lazy of a ViewModelStoreOwner.
 */
package app.web.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelLazyInit extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelLazyInit(Object target, int i4) {
        super(0);
        this.kind = i4;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Calling getValue on the Lazy initialises the owner if it has not been created
                // yet.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) this.target).getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            case 1:
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) ((Lazy) this.target).getValue());
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                // Owners without default extras, or returning null, get CreationExtras.Empty
                // instead, so the result is never null.
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            default:
                // For example, kind 2 with a String target returns that String as is.
                return this.target;
        }
    }
}
