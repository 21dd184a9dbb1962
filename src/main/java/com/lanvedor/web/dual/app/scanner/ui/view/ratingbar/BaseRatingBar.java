package com.lanvedor.web.dual.app.scanner.ui.view.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** A star rating shown on ad cards (the rating of the advertised app); it is not changed by touch. */
public class BaseRatingBar extends RatingBar {

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        // Uses the platform's small rating bar style.
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        // Display only: touches do not change the rating.
        setIsIndicator(true);
    }
}
