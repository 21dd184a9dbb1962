/*
 * RecyclerView adapter for a list of question strings with single selection. selectedPosition is
 * static, so every instance shares it. Binding a row shows the check icon and the selected text
 * state only for that position and hides the divider on the last row. Each row's click goes to an
 * ItemClickListener built with its position and this adapter. setItems refreshes the list only
 * when the contents actually change.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.databinding.ItemRvQuestionBinding;

import java.util.ArrayList;
import java.util.Arrays;

import ui.adapter.ItemClickListener;
import ui.adapter.TextSelectListener;

public final class QuestionAdapter extends RecyclerView.Adapter {

    public ArrayList<String> items = new ArrayList<>();

    /**
     * Both lists are copied to arrays and compared element by element with equals. The same
     * strings in the same order keep the old list and skip the refresh, while ["a","b"] against
     * ["b","a"] replaces the list and redraws everything.
     */
    public final void setItems(ArrayList<String> arrayList) {
        ArrayList<String> arrayList2 = items;
        String[] strArr = new String[0];
        Object[] array = arrayList2.toArray(strArr);
        Object[] array2 = arrayList.toArray(strArr);
        if (!Arrays.equals(array, array2)) {
            items = arrayList;
            notifyDataSetChanged();
        }
    }

    /**
     * Being static, the selection is shared by all instances and outlives any one adapter. Its
     * default of 0 marks the first row as selected until it is changed.
     */
    public static int selectedPosition;
    public TextSelectListener listener;

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView checkIcon;
        public final ConstraintLayout questionLayout;
        public final TextView questionText;

        public final View divider;

        /**
         * Holds direct references to the row's views so that binding does not have to look them up
         * again.
         */
        public QuestionViewHolder(ItemRvQuestionBinding binding) {
            super(binding.rootView);
            questionText = binding.tvQuestion;
            checkIcon = binding.ivCheck;
            divider = binding.divider;
            ConstraintLayout clQuestion = binding.clQuestion;
            questionLayout = clQuestion;
        }
    }

    public final int getItemCount() {
        return items.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
        String question = items.get(i);
        TextView questionText = holder.questionText;
        questionText.setText(question);
        if (i == selectedPosition) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            // setSelected lets state-based text colours or drawables on the question reflect the
            // current choice.
            questionText.setSelected(true);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
            questionText.setSelected(false);
        }
        // Example with three items: rows 0 and 1 show a divider, and row 2 hides it so no line
        // sits below the last row.
        if (i == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // A new listener is created on every bind, holding the position as it was at bind time.
        ItemClickListener clickListener = new ItemClickListener(i, this);
        holder.questionLayout.setOnClickListener(clickListener);
    }

    /**
     * The view type is ignored, and every row uses one layout. The root layout fills two binding
     * slots. missingId records the id currently being looked up, so the exception names the first
     * child that was not found.
     */
    public final QuestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131492989, viewGroup, false);
        int missingId = 2131296554;
        ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296554);
        if (checkIcon != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131297029;
            View divider = ViewBindings.findChildViewById(view, 2131297029);
            if (divider != null) {
                missingId = 2131297457;
                TextView questionText = (TextView) ViewBindings.findChildViewById(view, 2131297457);
                if (questionText != null) {
                    ItemRvQuestionBinding binding = new ItemRvQuestionBinding(layout, checkIcon, layout, divider, questionText);
                    return new QuestionViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
