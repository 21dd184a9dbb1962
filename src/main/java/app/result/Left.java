/*
 * Variant of Either with no field of its own: hashCode and toString both come from the static
 * value v8.a_2.a, and equals accepts any Left.
 */
package app.result;

public final class Left extends Either
{
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof Left)) {
                return false;
            }
            final v8.a_2 value = v8.a_2.a;
            if (!value.equals(value)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return v8.a_2.a.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Left(a=" + v8.a_2.a + ")";
    }
}
