// Stand-in for LitePal (org.litepal.annotation.Column), which no registry serves.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Column options for a field of a LitePalSupport row. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** False adds NOT NULL. */
    boolean nullable() default true;

    /** True adds UNIQUE: saving a second row with the same value fails. */
    boolean unique() default false;

    /** The column's DEFAULT value, as SQL text; empty for none. */
    String defaultValue() default "";

    /** True leaves the field out of the table. */
    boolean ignore() default false;
}
