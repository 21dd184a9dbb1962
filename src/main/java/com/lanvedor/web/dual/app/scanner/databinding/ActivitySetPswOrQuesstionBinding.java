/*
 * Binds the set-password-or-question layout. inflate builds the tree from
 * R.layout.activity_set_psw_or_quesstion, and bind requires thirty-three child views by id,
 * keeping each in a one-letter field. The constructor then copies several of those same references
 * into descriptive alias fields, so two or three names point at one view object and a change made
 * through any of them is seen through all. One alias, tvAnswerError, is looked up straight from
 * the root instead of being checked by bind.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class ActivitySetPswOrQuesstionBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    /**
     * Each one-letter field holds the child found under the matching psw_ id in bind: A under
     * psw_key_a, M under psw_dot_m, b under psw_edit_b, and so on. The declared type is the type
     * bind asked findChildViewById for.
     */
    public final View A;
    public final View B;
    public final View C;
    public final View D;
    public final View E;
    public final View F;
    public final View G;
    public final View H;
    public final View I;
    public final View J;
    public final View M;
    public final View N;
    public final View O;
    public final View P;
    public final EditText b;
    public final View c;
    public final TextView d;
    public final View e;
    public final View f;
    public final View g;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView t;
    public final View u;
    public final View v;
    public final TextView x;
    public final View y;
    public final View z;
    // The names SafeClickListener reads the same views under: the question row, the answer field
    // and its error text, the confirm button, the PIN panel and its error, and the PIN dots.
    public final View layoutQuestion;
    public final EditText etAnswer;
    public final TextView tvAnswerError;
    public final View btnConfirm;
    public final View layoutPinInput;
    public final View tvPinError;
    public final View ivDotEmpty1;
    public final View ivDotEmpty2;
    public final View ivDotEmpty3;
    public final View ivDotEmpty4;
    public final TextView ivDotFilled1;
    public final TextView ivDotFilled2;
    public final TextView ivDotFilled3;
    public final TextView ivDotFilled4;
    /** The same views under the names that DispatchTask (kind 4) uses. */
    public final View errorTip, dotEmpty1, dotEmpty2, dotEmpty3, dotEmpty4;
    public final TextView dotFilled1, dotFilled2, dotFilled3, dotFilled4;

    /**
     * Takes the views in the order bind found them. Most parameters are plain View, so an argument
     * swapped at a call site still compiles whenever the types match.
     */
    public ActivitySetPswOrQuesstionBinding(ConstraintLayout rootView, View A, View B, View C, View D, View E, View F, View G, View H, View I, View J, View M, View N, View O, View P, EditText b, View c, TextView d, View e, View f, View g, View l, View m, View n, View o, TextView q, TextView r, TextView s, TextView t, View u, View v, TextView x, View y, View z) {
        this.rootView = rootView;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.x = x;
        this.y = y;
        this.z = z;
        // The aliases below are set from parameters, not looked up again, so they are the very
        // objects stored in the one-letter fields. layoutQuestion is e, etAnswer is b, btnConfirm
        // is J and layoutPinInput is f. The dot aliases map M to P and q to t in order.
        this.layoutQuestion = e;
        this.etAnswer = b;
        // Unlike every other field, this one is found with findViewById on the root and is not
        // checked. It holds null when the layout has no tv_answer_error view, so callers must test
        // it before use. It is not a constructor parameter, so every call of the constructor
        // performs this lookup again.
        this.tvAnswerError = rootView.findViewById(R.id.tv_answer_error);
        this.btnConfirm = J;
        this.layoutPinInput = f;
        // tvPinError and errorTip, set below, both refer to u, so the same view is reached under
        // three names.
        this.tvPinError = u;
        this.ivDotEmpty1 = M;
        this.ivDotEmpty2 = N;
        this.ivDotEmpty3 = O;
        this.ivDotEmpty4 = P;
        this.ivDotFilled1 = q;
        this.ivDotFilled2 = r;
        this.ivDotFilled3 = s;
        this.ivDotFilled4 = t;
        // The second set of aliases repeats the first. errorTip is u, and dotEmpty1 to dotEmpty4
        // and dotFilled1 to dotFilled4 are the same objects as ivDotEmpty1 to ivDotEmpty4 and
        // ivDotFilled1 to ivDotFilled4.
        this.errorTip = u;
        this.dotEmpty1 = M;
        this.dotEmpty2 = N;
        this.dotEmpty3 = O;
        this.dotEmpty4 = P;
        this.dotFilled1 = q;
        this.dotFilled2 = r;
        this.dotFilled3 = s;
        this.dotFilled4 = t;
    }

    /**
     * Calls the three-argument form with no parent, so the caller must attach the returned root
     * itself.
     */
    public static ActivitySetPswOrQuesstionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only when asked, so the returned
     * binding always wraps the layout root. parent must be non-null when attachToParent is true.
     */
    public static ActivitySetPswOrQuesstionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_set_psw_or_quesstion, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Walks the thirty-three ids in a fixed order: the ten psw_key ids, psw_dot_m to psw_dot_p,
     * the psw_edit, psw_text and psw_view ids, psw_dot_q to psw_dot_t, and then the rest. Before
     * each lookup, id is set to the id being tried. A null result breaks out of the labelled block
     * with id naming the first missing view, so the error reports only that one even if later
     * views are missing too.
     */
    public static ActivitySetPswOrQuesstionBinding bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.psw_key_a;
            View A = ViewBindings.findChildViewById(view, id);
            if (A == null) {
                break missingId;
            }
            id = R.id.psw_key_b;
            View B = ViewBindings.findChildViewById(view, id);
            if (B == null) {
                break missingId;
            }
            id = R.id.psw_key_c;
            View C = ViewBindings.findChildViewById(view, id);
            if (C == null) {
                break missingId;
            }
            id = R.id.psw_key_d;
            View D = ViewBindings.findChildViewById(view, id);
            if (D == null) {
                break missingId;
            }
            id = R.id.psw_key_e;
            View E = ViewBindings.findChildViewById(view, id);
            if (E == null) {
                break missingId;
            }
            id = R.id.psw_key_f;
            View F = ViewBindings.findChildViewById(view, id);
            if (F == null) {
                break missingId;
            }
            id = R.id.psw_key_g;
            View G = ViewBindings.findChildViewById(view, id);
            if (G == null) {
                break missingId;
            }
            id = R.id.psw_key_h;
            View H = ViewBindings.findChildViewById(view, id);
            if (H == null) {
                break missingId;
            }
            id = R.id.psw_key_i;
            View I = ViewBindings.findChildViewById(view, id);
            if (I == null) {
                break missingId;
            }
            id = R.id.psw_key_j;
            View J = ViewBindings.findChildViewById(view, id);
            if (J == null) {
                break missingId;
            }
            id = R.id.psw_dot_m;
            View M = ViewBindings.findChildViewById(view, id);
            if (M == null) {
                break missingId;
            }
            id = R.id.psw_dot_n;
            View N = ViewBindings.findChildViewById(view, id);
            if (N == null) {
                break missingId;
            }
            id = R.id.psw_dot_o;
            View O = ViewBindings.findChildViewById(view, id);
            if (O == null) {
                break missingId;
            }
            id = R.id.psw_dot_p;
            View P = ViewBindings.findChildViewById(view, id);
            if (P == null) {
                break missingId;
            }
            // The result is cast to the declared variable type. A view found under psw_edit_b that
            // is not an EditText therefore fails here with ClassCastException rather than with the
            // missing-view error.
            id = R.id.psw_edit_b;
            EditText b = ViewBindings.findChildViewById(view, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.psw_view_c;
            View c = ViewBindings.findChildViewById(view, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.psw_text_d;
            TextView d = ViewBindings.findChildViewById(view, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.psw_view_e;
            View e = ViewBindings.findChildViewById(view, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.psw_view_f;
            View f = ViewBindings.findChildViewById(view, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.psw_view_g;
            View g = ViewBindings.findChildViewById(view, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.psw_view_l;
            View l = ViewBindings.findChildViewById(view, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.psw_view_m;
            View m = ViewBindings.findChildViewById(view, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.psw_view_n;
            View n = ViewBindings.findChildViewById(view, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.psw_view_o;
            View o = ViewBindings.findChildViewById(view, id);
            if (o == null) {
                break missingId;
            }
            // q to t are the only dot views taken as TextView; M to P stay plain View.
            id = R.id.psw_dot_q;
            TextView q = ViewBindings.findChildViewById(view, id);
            if (q == null) {
                break missingId;
            }
            id = R.id.psw_dot_r;
            TextView r = ViewBindings.findChildViewById(view, id);
            if (r == null) {
                break missingId;
            }
            id = R.id.psw_dot_s;
            TextView s = ViewBindings.findChildViewById(view, id);
            if (s == null) {
                break missingId;
            }
            id = R.id.psw_dot_t;
            TextView t = ViewBindings.findChildViewById(view, id);
            if (t == null) {
                break missingId;
            }
            id = R.id.psw_view_u;
            View u = ViewBindings.findChildViewById(view, id);
            if (u == null) {
                break missingId;
            }
            id = R.id.psw_view_v;
            View v = ViewBindings.findChildViewById(view, id);
            if (v == null) {
                break missingId;
            }
            id = R.id.psw_text_x;
            TextView x = ViewBindings.findChildViewById(view, id);
            if (x == null) {
                break missingId;
            }
            id = R.id.psw_view_y;
            View y = ViewBindings.findChildViewById(view, id);
            if (y == null) {
                break missingId;
            }
            id = R.id.psw_view_z;
            View z = ViewBindings.findChildViewById(view, id);
            if (z == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. The argument order must match the
            // constructor's parameter order exactly, because the types alone would not catch a
            // swap among the View parameters.
            return new ActivitySetPswOrQuesstionBinding((ConstraintLayout) view, A, B, C, D, E, F, G, H, I, J, M, N, O, P, b, c, d, e, f, g, l, m, n, o, q, r, s, t, u, v, x, y, z);
        }
        // getResourceName turns the failing numeric id into its full resource name for the
        // exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object that bind cast and passed in.
        return this.rootView;
    }
}
