/*
 * Entry row that inflates its layout into itself and configures it from XML attributes in
 * ResourceAttrs.ratingIds. Index 0 gives the icon, or ic_kaomoji if unset. Index 2 gives the
 * title. The boolean at index 1 shows the group when true and hides it otherwise.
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

import app.resources.ResourceAttrs;

import com.lanvedor.web.dual.app.scanner.R;

/**
 * <pre>
 *     desc   : 主界面入口布局类型一
 * </pre>
 */
public final class FunctionEntry1 extends ConstraintLayout {

    public FunctionEntry1(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set, 0);
        View view = View.inflate(context, R.layout.layout_main_function_entry1, this);
        // i always holds the id being checked, so when a lookup fails, the exception below names
        // the first missing child. right_arrow_view and right_space are only checked for presence.
        int i = R.id.group;
        Group group = (Group) ViewBindings.findChildViewById(view, R.id.group);
        if (group != null) {
            i = R.id.icon_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_view);
            if (imageView != null) {
                i = R.id.right_arrow_view;
                if (ViewBindings.findChildViewById(view, R.id.right_arrow_view) != null) {
                    i = R.id.right_space;
                    if (ViewBindings.findChildViewById(view, R.id.right_space) != null) {
                        i = R.id.title_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_view);
                        if (textView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            TypedArray a = context.obtainStyledAttributes(set, ResourceAttrs.ratingIds);
                            int resourceId = a.getResourceId(0, R.drawable.ic_kaomoji);
                            CharSequence text = a.getText(2);
                            boolean z = a.getBoolean(1, false);
                            // Every value is read before recycle, since the TypedArray must not be
                            // used afterwards. An unset title gives null text and so an empty
                            // label.
                            a.recycle();
                            imageView.setImageResource(resourceId);
                            textView.setText(text);
                            group.setVisibility(!z ? View.GONE : View.VISIBLE);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
