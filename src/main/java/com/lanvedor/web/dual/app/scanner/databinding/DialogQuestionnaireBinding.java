/*
 * Wraps the views of the dialog_questionnaire layout in typed public fields, so callers skip
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each required child by ID in a fixed order and stops at the first one that is absent. On success
 * it casts the root to ConstraintLayout and passes it, with nine of the found views, to the
 * constructor. getRoot then returns that stored root.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.ybq.android.spinkit.SpinKitView;
import com.lanvedor.web.dual.app.scanner.R;

public final class DialogQuestionnaireBinding implements ViewBinding {
    /**
     * Fields a and b both receive the inflated root in bind, so they refer to the same
     * ConstraintLayout; getRoot reads a.
     */
    public final ConstraintLayout a;
    public final ConstraintLayout b;
    public final Group c;
    public final ImageView d;
    public final SpinKitView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final View j;
    public final View k;

    /**
     * Stores the given views without any null check; going through bind is what guarantees every
     * argument was found.
     */
    public DialogQuestionnaireBinding(ConstraintLayout a, ConstraintLayout b, Group c, ImageView d, SpinKitView e, TextView f, TextView g, TextView h, TextView i, View j, View k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    public static DialogQuestionnaireBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is left unattached and gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    public static DialogQuestionnaireBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while false stops it from
        // attaching; attachment happens by hand below, so bind sees the same tree in both cases.
        View view = layoutInflater.inflate(R.layout.dialog_questionnaire, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogQuestionnaireBinding bind(View view) {
        // Holds the ID of the lookup in progress; whatever ID is set when a break fires is the one
        // named by the exception below.
        int id = 0;
        missingId:
        {
            // Each step sets id first, then searches under the root; a null result jumps straight
            // to the throw and skips later lookups. For example, if logo is absent, id still holds
            // R.id.logo and the message ends with that ID's full resource name.
            id = R.id.default_tips;
            Group c = ViewBindings.findChildViewById(view, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.logo;
            ImageView d = ViewBindings.findChildViewById(view, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.spin_kit;
            SpinKitView e = ViewBindings.findChildViewById(view, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.title_1;
            TextView f = ViewBindings.findChildViewById(view, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.title_2;
            TextView g = ViewBindings.findChildViewById(view, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.title_3;
            TextView h = ViewBindings.findChildViewById(view, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.title_4;
            TextView i = ViewBindings.findChildViewById(view, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.topView;
            View j = ViewBindings.findChildViewById(view, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.topViewGroup;
            View k = ViewBindings.findChildViewById(view, id);
            if (k == null) {
                break missingId;
            }
            // From here on, the found views are only checked for presence and go into no field,
            // yet a layout lacking any of them still makes bind throw.
            id = R.id.bottomView;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(view, id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.logo_bk;
            ImageView logoBk = ViewBindings.findChildViewById(view, id);
            if (logoBk == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(view, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.top_view_topSpace;
            Space topSpace = ViewBindings.findChildViewById(view, id);
            if (topSpace == null) {
                break missingId;
            }
            // The root is passed twice and cast to ConstraintLayout; a layout whose root is
            // another type fails here with ClassCastException, after every lookup has passed.
            return new DialogQuestionnaireBinding((ConstraintLayout) view, (ConstraintLayout) view, c, d, e, f, g, h, i, j, k);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns a, the same root object that is also held in b.
        return this.a;
    }
}
