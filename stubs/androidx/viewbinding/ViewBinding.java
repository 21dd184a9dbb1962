// Stand-in for androidx.viewbinding (the view binding runtime), which no registry serves.
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one layout: getRoot is the layout's top view. */
public interface ViewBinding {
    View getRoot();
}
