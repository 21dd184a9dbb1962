/*
 * Gives typed access to the views of the dialog_rate_new layout. Both inflate overloads pass the
 * inflated tree to bind. bind checks thirteen IDs in order and throws on the first one it cannot
 * find. The root and eight of the found views fill the fields; the other five must exist, but no
 * field keeps them. getRoot returns the root.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.lanvedor.web.dual.app.scanner.R;

public final class DialogRateNewBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final LottieAnimationView b;
    public final TextView c;
    public final Group d;
    public final TextView e;
    public final ImageView f;
    /**
     * Field i is declared between f and g, and the constructor takes it in that same position, so
     * callers pass the RatingBar seventh, not last.
     */
    public final RatingBar i;
    public final TextView g;
    public final TextView h;

    /**
     * Parameter order follows field declaration order, a, b, c, d, e, f, i, g, h, and each is
     * stored as given.
     */
    public DialogRateNewBinding(ConstraintLayout a, LottieAnimationView b, TextView c, Group d, TextView e, ImageView f, RatingBar i, TextView g, TextView h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.i = i;
        this.g = g;
        this.h = h;
    }

    public static DialogRateNewBinding inflate(LayoutInflater layoutInflater) {
        // Convenience overload: no parent, and the result is not attached to anything.
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws.
     */
    public static DialogRateNewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means the view is added at most once, by the branch
        // below.
        View view = layoutInflater.inflate(R.layout.dialog_rate_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogRateNewBinding bind(View view) {
        // Tracks the current lookup so the throw below can name the view that was not found.
        int id = 0;
        missingId:
        {
            // The order decides which missing view is reported: if both bt_rate_now and rate_title
            // are absent, the message names bt_rate_now because its check runs first.
            id = R.id.bt_rate_now;
            LottieAnimationView b = ViewBindings.findChildViewById(view, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.bt_rate_now_bg;
            TextView c = ViewBindings.findChildViewById(view, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.optional_group;
            Group d = ViewBindings.findChildViewById(view, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.rate_btn_reject;
            TextView e = ViewBindings.findChildViewById(view, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.rate_imageview;
            ImageView f = ViewBindings.findChildViewById(view, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.rate_ratingBar;
            RatingBar i = ViewBindings.findChildViewById(view, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.rate_title;
            TextView g = ViewBindings.findChildViewById(view, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.state_description_txt_view;
            TextView h = ViewBindings.findChildViewById(view, id);
            if (h == null) {
                break missingId;
            }
            // These last five lookups only enforce presence; none of their results reaches the
            // constructor.
            id = R.id.bt_rate_now_barrier;
            Barrier barrier = ViewBindings.findChildViewById(view, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.rate_btn_reject_arrow;
            TextView arrow = ViewBindings.findChildViewById(view, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.rate_space;
            Space space = ViewBindings.findChildViewById(view, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.rate_sub_icon_logo;
            ImageView subIcon = ViewBindings.findChildViewById(view, id);
            if (subIcon == null) {
                break missingId;
            }
            id = R.id.rate_sub_title;
            TextView subTitle = ViewBindings.findChildViewById(view, id);
            if (subTitle == null) {
                break missingId;
            }
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogRateNewBinding((ConstraintLayout) view, b, c, d, e, f, i, g, h);
        }
        // Reached only through a break; the id left set is the one whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.a;
    }
}
