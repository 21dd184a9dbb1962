/*
 * A row in the user list that inflates a layout with an avatar, a status icon and a name label,
 * keeps them in a binding, and holds the user it currently shows. UserManagerView fills both the
 * user and the bound views.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import kotlinx.coroutines.JobKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutUserManagerItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserManagerItemView extends LinearLayout {

    /**
     * Created once in the constructor from the inflated children. UserManagerView reads it to set
     * the name, avatar and status icon.
     */
    public final LayoutUserManagerItemBinding binding;
    /**
     * Null until UserManagerView.updateUsers assigns the user shown in this slot. It is replaced
     * on each later update.
     */
    public User user;

    public UserManagerItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Job job = JobKt.Job(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        View root = View.inflate(context, R.layout.layout_user_manager_item, this);
        // i2 always holds the ID of the child being looked up. If a lookup fails, the exception
        // below names that child.
        int i2 = R.id.avatarView;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(root, R.id.avatarView);
        if (circleImageView != null) {
            i2 = R.id.statusIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.statusIcon);
            if (imageView != null) {
                i2 = R.id.tvName;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.tvName);
                if (textView != null) {
                    this.binding = new LayoutUserManagerItemBinding((LinearLayout) root, circleImageView, imageView, textView);
                    return;
                }
            }
        }
        // Reached only when a required child is absent. For example, a layout without statusIcon
        // leaves i2 at statusIcon, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
    }

    public final User getUser() {
        return this.user;
    }
}
