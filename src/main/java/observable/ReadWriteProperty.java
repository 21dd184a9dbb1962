/*
 * Delegate contract that adds a setter to the read-only property delegate; both calls take the
 * owning object and the property being accessed.
 */
package observable;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public interface ReadWriteProperty extends ReadOnlyProperty {
    Object getValue(Object thisRef, KProperty property);

    void setValue(Object thisRef, KProperty property, Object value);
}
