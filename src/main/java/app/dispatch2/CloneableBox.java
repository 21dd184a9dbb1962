/*
 * Holds one reference and copies itself with Object.clone, which is shallow, so a clone shares the
 * same inner object.
 */
package app.dispatch2;

public final class CloneableBox implements Cloneable {

    public Z1.a_2 inner;

    @Override
    public final CloneableBox clone() {
        try {
            return (CloneableBox) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
