/*
 * Variant of Either that wraps one MonitorData; equals, hashCode and toString all delegate to it,
 * and toString labels it "b".
 */
package app.result;

import com.lanvedor.web.dual.app.scanner.bean.MonitorData;

public final class Right extends Either
{
    public final MonitorData data;
    
    public Right(final MonitorData data) {
        // data is stored as given, and equals and hashCode call methods on it, so it must not be
        // null.
        this.data = data;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof Right)) {
                return false;
            }
            if (!this.data.equals(((Right)o).data)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Right(b=" + this.data + ")";
    }
}
