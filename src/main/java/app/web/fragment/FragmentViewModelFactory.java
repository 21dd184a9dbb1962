/*
 * Three lazily run factories selected by kind: 0 resolves a ViewModel factory for a lazily
 * obtained owner, 1 acknowledges a permission result map, and any other kind builds a serial
 * descriptor for an enum serializer. The component and value fields hold different types for each
 * kind.
 */
package app.web.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.permissionx.guolindev.request.InvisibleFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.AbsFileFragment;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

public final class FragmentViewModelFactory extends Lambda implements Function0 {
    public final Object component;
    public final int kind;
    public final Object value;

    public FragmentViewModelFactory(int i4, Object obj, Object obj2) {
        super(0);
        this.kind = i4;
        this.component = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        switch (this.kind) {
            case 0:
                // Resolving the Lazy here means the owner is not needed until this factory runs.
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) ((Lazy) this.value).getValue());
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // Falls back to the AbsFileFragment's own default factory when the owner lacks one
                // or returns null.
                if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = ((AbsFileFragment) this.component).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 1:
                // This check and the getClass call both throw on null inputs; otherwise the branch
                // just returns Unit.
                Intrinsics.checkNotNullExpressionValue((Map) this.value, "grantResults");
                ((InvisibleFragment) this.component).getClass();
                return Unit.INSTANCE;
            default:
                // The kind and the casts must match: a component of another type throws
                // ClassCastException.
                EnumSerializer serializer = (EnumSerializer) this.component;
                serializer.getClass();
                Enum[] enumArr;
                try {
                    // The serializer's enum constants (its private values field).
                    java.lang.reflect.Field valuesField = EnumSerializer.class.getDeclaredField("values");
                    valuesField.setAccessible(true);
                    enumArr = (Enum[]) valuesField.get(serializer);
                } catch (ReflectiveOperationException e) {
                    // Any reflection failure, such as a missing field, surfaces as an
                    // IllegalStateException wrapping the cause.
                    throw new IllegalStateException(e);
                }
                int length = enumArr.length;
                String serialName = (String) this.value;
                // The element count is the number of enum constants, so three constants give a
                // descriptor of size 3, named by value.
                PluginGeneratedSerialDescriptor descriptor = new EnumDescriptor(serialName, length);
                for (Enum entry : enumArr) {
                    // Each constant's name() becomes a non-optional element, in array order.
                    descriptor.addElement(entry.name(), false);
                }
                return descriptor;
        }
    }
}
