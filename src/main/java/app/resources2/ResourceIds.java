/*
 * Lists three attribute ids from the app's R class in a fixed order, so indexes 0 to 2 map to
 * them.
 */
package app.resources2;

import com.lanvedor.web.dual.app.scanner.R;

public abstract class ResourceIds {
    public static final int[] styleIds = {
            R.attr.Application_2,
            R.attr.Application_3,
            R.attr.Application_4
    };
}
