/*
 * Property delegate that keeps one value and lets subclasses reject a change in beforeChange and
 * react to it in afterChange, which receives both the old and the new value.
 */
package observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class ObservableProperty implements ReadWriteProperty {
    private Object value;

    public ObservableProperty(Object value) {
        this.value = value;
    }

    public abstract void afterChange(KProperty property, Object oldValue, Object newValue);

    /**
     * The default accepts every change; override it to reject one.
     */
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object obj = this.value;
        // If beforeChange returns false, the value stays and afterChange is not called.
        if (beforeChange(property, obj, value)) {
            this.value = value;
            afterChange(property, obj, value);
        }
    }

    public String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
