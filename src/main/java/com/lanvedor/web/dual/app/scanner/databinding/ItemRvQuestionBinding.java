/*
 * Holds the views of one question row from R.layout.item_rv_question. inflate creates the row, and
 * bind resolves the check icon, divider and question text by id, throwing NullPointerException
 * with the missing id's name if a lookup fails. The row root fills both rootView and clQuestion.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class ItemRvQuestionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCheck;
    public final ConstraintLayout clQuestion;
    public final View divider;
    public final TextView tvQuestion;

    public ItemRvQuestionBinding(ConstraintLayout rootView, ImageView ivCheck, ConstraintLayout clQuestion, View divider, TextView tvQuestion) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.clQuestion = clQuestion;
        this.divider = divider;
        this.tvQuestion = tvQuestion;
    }

    /**
     * No parent is given, so the row is neither attached nor given layout params from a container.
     */
    public static ItemRvQuestionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRvQuestionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_rv_question, parent, false);
        if (attachToParent) {
            // Runs only with attachToParent true, which needs a non-null parent; the one-argument
            // inflate never gets here.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemRvQuestionBinding bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.check_icon;
            ImageView ivCheck = ViewBindings.findChildViewById(view, id);
            if (ivCheck == null) {
                break missingId;
            }
            // clQuestion is the root cast, not a looked-up child, so clQuestion and rootView are
            // one object; a root of another type throws ClassCastException here, before the
            // divider is checked.
            ConstraintLayout clQuestion = (ConstraintLayout) view;
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            // The question text comes from R.id.tv_unlock_4b1; renaming that id in the layout
            // makes every bind fail at this step.
            id = R.id.tv_unlock_4b1;
            TextView tvQuestion = ViewBindings.findChildViewById(view, id);
            if (tvQuestion == null) {
                break missingId;
            }
            return new ItemRvQuestionBinding((ConstraintLayout) view, ivCheck, clQuestion, divider, tvQuestion);
        }
        // Reached only by a break, with id holding the lookup that found nothing; getResourceName
        // turns it into the package:id/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
