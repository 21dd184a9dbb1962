// Stand-in for Android-SpinKit's SpinKitView (com.github.ybq, not served by any registry): a
// loading spinner, here the platform's indeterminate progress bar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        // SpinKit_Style and SpinKit_Color are not read here, unlike the library.
        super(context, attrs);
        setIndeterminate(true);
    }
}
