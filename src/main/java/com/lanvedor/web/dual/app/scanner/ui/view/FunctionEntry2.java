/*
 * Entry row that inflates its layout into itself and keeps the checked children in a
 * LayoutMainFunctionEntry2Binding. From ResourceAttrs.ratingAltIds it reads index 0 as the icon
 * (ic_kaomoji if unset), index 2 as the title and index 1 as the starting visibility of the group.
 * setNewLabelVisible later changes that same group through the stored binding, so it works any
 * time after construction.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutMainFunctionEntry2Binding;

import app.resources.ResourceAttrs;

/**
 * <pre>
 *     desc   : 主界面入口布局类型二
 * </pre>
 */
public final class FunctionEntry2 extends ConstraintLayout {

    /**
     * ViewBinding
     */
    public final LayoutMainFunctionEntry2Binding binding;

    /** The form with a style attribute and style resource; both are left to the two-argument one. */
    public FunctionEntry2(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr, int defStyleRes) {
        this(context, set);
    }

    public FunctionEntry2(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set, 0);
        View view = View.inflate(context, R.layout.layout_main_function_entry2, this);
        // Each check first stores its id in i, so the exception names the first missing child.
        // binding is assigned only after every lookup succeeds; otherwise the constructor throws.
        int i = R.id.group;
        Group group = (Group) ViewBindings.findChildViewById(view, R.id.group);
        if (group != null) {
            i = R.id.icon_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_view);
            if (imageView != null) {
                i = R.id.right_arrow_view;
                if (ViewBindings.findChildViewById(view, R.id.right_arrow_view) != null) {
                    i = R.id.right_new_view;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.right_new_view);
                    if (imageView3 != null) {
                        i = R.id.title_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_view);
                        if (textView != null) {
                            this.binding = new LayoutMainFunctionEntry2Binding((ConstraintLayout) view, group, imageView, imageView3, textView);
                            // Attributes are applied after the binding exists. The array is
                            // recycled before the views are updated, which is fine because each
                            // value was already read into a local.
                            TypedArray a = context.obtainStyledAttributes(set, ResourceAttrs.ratingAltIds);
                            int resourceId = a.getResourceId(0, R.drawable.ic_kaomoji);
                            CharSequence text = a.getText(2);
                            boolean z = a.getBoolean(1, false);
                            a.recycle();
                            imageView.setImageResource(resourceId);
                            textView.setText(text);
                            // With index 1 unset or false, the group starts hidden.
                            group.setVisibility(!z ? GONE : VISIBLE);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * 新的标签
     *
     * @param visible 是否显示
     */
    public final void setNewLabelVisible(boolean visible) {
        this.binding.group.setVisibility(visible ? VISIBLE : GONE);
    }
}
