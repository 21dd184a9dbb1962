/*
 * A user picker with six fixed slots. The constructor inflates the layout and checks that each
 * required child exists. It keeps the six item views in slot order and attaches
 * UserManagerClickListener instances with codes 0 to 7. updateUsers takes the user list and the
 * optional current user and puts that user first, ahead of the others sorted by SortComparator(3).
 * It then fills the slots in order with the users that pass a filter and hides any slots left
 * over.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import app.user.SortComparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import app.webui.UserManagerCallback;
import app.webui.UserManagerClickListener;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;


import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutUserManagerBinding;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutUserManagerItemBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class UserManagerView extends ConstraintLayout {
    public static final int DEFAULT_FLAG = 0;
    public final LayoutUserManagerBinding binding;
    /**
     * Holds the six item views in layout order, userItem1 to userItem6, so an index is a slot
     * number. updateUsers fills slots by index from 0 and hides the rest.
     */
    public final ArrayList itemViews;
    /**
     * Set through setOnCallback. The click listeners receive this view, not the callback.
     */
    public UserManagerCallback onCallback;

    /**
     * defStyleRes is accepted but not passed to the superclass.
     */
    public UserManagerView(MainActivity context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Created before inflation so the slot list exists by the time the item views are added.
        this.itemViews = new ArrayList();
        View root = View.inflate(context, R.layout.layout_user_manager, this);
        int i2;
        // The create button, userManageRoot, vSpaceBottom and vStatusBar are only checked for
        // presence. They are not kept in the binding.
        if (((TextView) ViewBindings.findChildViewById(root, R.id.btnCreateNewAccount)) != null) {
            UserManagerItemView userManagerItemView = (UserManagerItemView) ViewBindings.findChildViewById(root, R.id.userItem1);
            if (userManagerItemView != null) {
                UserManagerItemView userManagerItemView2 = (UserManagerItemView) ViewBindings.findChildViewById(root, R.id.userItem2);
                if (userManagerItemView2 != null) {
                    UserManagerItemView userManagerItemView3 = (UserManagerItemView) ViewBindings.findChildViewById(root, R.id.userItem3);
                    if (userManagerItemView3 != null) {
                        UserManagerItemView userManagerItemView4 = (UserManagerItemView) ViewBindings.findChildViewById(root, R.id.userItem4);
                        if (userManagerItemView4 != null) {
                            UserManagerItemView userManagerItemView5 = (UserManagerItemView) ViewBindings.findChildViewById(root, R.id.userItem5);
                            if (userManagerItemView5 != null) {
                                UserManagerItemView userManagerItemView6 = (UserManagerItemView) ViewBindings.findChildViewById(root, R.id.userItem6);
                                if (userManagerItemView6 != null) {
                                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.userManageRoot)) != null) {
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.userWrapper);
                                        if (linearLayout != null) {
                                            if (((Space) ViewBindings.findChildViewById(root, R.id.vSpaceBottom)) != null) {
                                                if (((StatusBarView) ViewBindings.findChildViewById(root, R.id.vStatusBar)) != null) {
                                                    View findChildViewById = ViewBindings.findChildViewById(root, R.id.vUserManage);
                                                    if (findChildViewById != null) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                        // The root is passed twice, once as the binding root
                                                        // and once as a named view.
                                                        this.binding = new LayoutUserManagerBinding(constraintLayout, constraintLayout, userManagerItemView, userManagerItemView2, userManagerItemView3, userManagerItemView4, userManagerItemView5, userManagerItemView6, linearLayout, findChildViewById);
                                                        // The order of these adds fixes the slot order. Slot
                                                        // 0, userItem1, gets the current user and the status
                                                        // icon in updateUsers.
                                                        this.itemViews.add(userManagerItemView);
                                                        this.itemViews.add(userManagerItemView2);
                                                        this.itemViews.add(userManagerItemView3);
                                                        this.itemViews.add(userManagerItemView4);
                                                        this.itemViews.add(userManagerItemView5);
                                                        this.itemViews.add(userManagerItemView6);
                                                        // The codes are 0 for the root, 1 to 6 for the item
                                                        // slots in order, and 7 for the wrapper. What each
                                                        // code does is decided in UserManagerClickListener.
                                                        constraintLayout.setOnClickListener(new UserManagerClickListener(this, 0));
                                                        userManagerItemView.setOnClickListener(new UserManagerClickListener(this, 1));
                                                        userManagerItemView2.setOnClickListener(new UserManagerClickListener(this, 2));
                                                        userManagerItemView3.setOnClickListener(new UserManagerClickListener(this, 3));
                                                        userManagerItemView4.setOnClickListener(new UserManagerClickListener(this, 4));
                                                        userManagerItemView5.setOnClickListener(new UserManagerClickListener(this, 5));
                                                        userManagerItemView6.setOnClickListener(new UserManagerClickListener(this, 6));
                                                        linearLayout.setOnClickListener(new UserManagerClickListener(this, 7));
                                                        return;
                                                    }
                                                    i2 = R.id.vUserManage;
                                                } else {
                                                    i2 = R.id.vStatusBar;
                                                }
                                            } else {
                                                i2 = R.id.vSpaceBottom;
                                            }
                                        } else {
                                            i2 = R.id.userWrapper;
                                        }
                                    } else {
                                        i2 = R.id.userManageRoot;
                                    }
                                } else {
                                    i2 = R.id.userItem6;
                                }
                            } else {
                                i2 = R.id.userItem5;
                            }
                        } else {
                            i2 = R.id.userItem4;
                        }
                    } else {
                        i2 = R.id.userItem3;
                    }
                } else {
                    i2 = R.id.userItem2;
                }
            } else {
                i2 = R.id.userItem1;
            }
            // i2 names the first missing child in lookup order. For example, a layout without
            // userItem3 but with the views before it reports userItem3.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
        }
        // The create button is looked up first, so its absence gets this separate throw.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btnCreateNewAccount)));
    }

    public final UserManagerCallback getOnCallback() {
        return this.onCallback;
    }

    public final void setOnCallback(UserManagerCallback userManagerCallback) {
        this.onCallback = userManagerCallback;
    }

    /**
     * list must not be null, while userInfo may be null. The caller's list is never reordered,
     * because the method works on copies.
     */
    public final void updateUsers(List<User> list, UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(list, "users");
        // toMutableList returns a new list, so removing the current user below leaves the caller's
        // list unchanged.
        List<User> mutableList = CollectionsKt.toMutableList((Collection) list);
        User user = null;
        if (userInfo != null) {
            // The current user is taken out so it can be shown first
            Iterator<User> it = list.iterator();
            // Stops at the first user whose key equals the current user's key. If none matches,
            // user stays null.
            while (it.hasNext()) {
                User next = it.next();
                if (Intrinsics.areEqual(next.getKey(), userInfo.getKey())) {
                    user = next;
                    break;
                }
            }
            TypeIntrinsics.asMutableList(mutableList);
            // When no user matched, this removes a null element if the list has one and otherwise
            // changes nothing.
            mutableList.remove(user);
        }
        // The remaining users are sorted with SortComparator(3) into a new mutable list. That list
        // can take the current user at index 0.
        List<User> mutableList2 = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(mutableList, new SortComparator(3)));
        if (user != null) {
            // For example, with users A, B and C where B is current, the list becomes [A, C]
            // sorted, and then B is placed before them.
            mutableList2.add(0, user);
        }
        // i2 counts the filled slots. After the loop it is also the index of the first slot to
        // hide.
        int i2 = 0;
        for (User user2 : mutableList2) {
            Objects.toString(user2);
            // A user is shown if lastModified is positive or if it is the current user, so the
            // current user appears even with lastModified 0. With no userInfo the key is compared
            // with null, which matches only a null key.
            if (user2.getLastModified() > 0 || Intrinsics.areEqual(user2.getKey(), userInfo != null ? userInfo.getKey() : null)) {
                // Once all six slots are filled, the loop ends even if users remain.
                if (i2 >= this.itemViews.size()) {
                    break;
                }
                int i3 = i2 + 1;
                // Users past the sixth that pass the filter are not shown, because there are
                // only six slots.
                UserManagerItemView itemView = (UserManagerItemView) this.itemViews.get(i2);
                // isFirst is true only for slot 0. That slot holds the current user when one
                // matched, and otherwise the first sorted user that passes the filter.
                boolean isFirst = i3 == 1;
                Thread.currentThread().getName();
                user2.toString();
                // Records which user this slot shows, so later reads of getUser on the item return
                // it.
                itemView.user = user2;
                UserInfo.CREATOR creator = UserInfo.CREATOR;
                Context context = itemView.getContext();
                creator.getDefaultName(context, user2.getKey());
                LayoutUserManagerItemBinding itemBinding = itemView.binding;
                TextView nameView = itemBinding.tvName;
                String userName = user2.getUserName();
                // An empty user name falls back to a default name that
                // UserInfo.CREATOR.getDefaultName derives from the context and the user key.
                if (userName.length() == 0) {
                    userName = creator.getDefaultName(itemView.getContext(), user2.getKey());
                }
                nameView.setText(userName);
                // Glide loads the avatar path with a placeholder and a center crop. The avatar
                // hash is used as the request signature, so a changed hash forces a fresh load
                // even when the path is the same.
                BaseRequestOptions request = (RequestBuilder) Glide.with(itemView.getContext()).load(user2.getAvatarPath()).placeholder(2131165810);
                ImageView.ScaleType scaleMode = ImageView.ScaleType.CENTER_CROP;
                ((RequestBuilder) ((RequestBuilder) request.transform(new CenterCrop())).signature(new ObjectKey(user2.getAvatarHash()))).into(itemBinding.avatarView);
                // 0 is View.VISIBLE and 8 is View.GONE, so only the first slot shows the status
                // icon.
                itemBinding.statusIcon.setVisibility(isFirst ? 0 : 8);
                // The slot may have been hidden by an earlier call, so it is made visible again
                // whenever it is filled.
                itemView.setVisibility(0);
                i2 = i3;
            }
        }
        // For example, if four users were shown, i2 is 4, so slots 4 and 5 are set to GONE.
        int size = this.itemViews.size();
        for (int i4 = i2; i4 < size; i4++) {
            ((UserManagerItemView) this.itemViews.get(i4)).setVisibility(8);
        }
    }
}
