/*
 * Wraps the views of a toolbar layout so callers reach them through typed fields instead of
 * repeated lookups. The static bind walks a fixed list of child IDs in order and remembers the ID
 * it is on. The first lookup that comes back null ends the walk, and that ID becomes a
 * NullPointerException naming the resource. When every lookup succeeds, the root is cast to
 * ConstraintLayout and passed with the found children to the constructor, and getRoot later
 * returns that same root.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class LayoutToolBarBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot hands back this same object.
     */
    public final ConstraintLayout rootView;
    public final ImageButton ibFileSaved;
    public final ImageButton ibKeyboard;
    public final ImageButton ibMore;
    public final ImageButton ibRefresh;
    public final ImageView ivBack;
    public final ImageView ivLogo;
    public final ImageView ivClose;
    public final ImageView ivDownload;
    public final ImageView ivHelp;
    public final ImageView ivRepost;
    public final ImageView ivSelectAll;
    public final ImageView ivShare;
    public final LinearLayout lSelectBox;
    public final TextView tvTitle;

    /**
     * Stores each reference as given, with no null checks; only bind guarantees that every field
     * is non-null.
     */
    public LayoutToolBarBinding(ConstraintLayout rootView, ImageButton ibFileSaved, ImageButton ibKeyboard, ImageButton ibMore, ImageButton ibRefresh, ImageView ivBack, ImageView ivLogo, ImageView ivClose, ImageView ivDownload, ImageView ivHelp, ImageView ivRepost, ImageView ivSelectAll, ImageView ivShare, LinearLayout lSelectBox, TextView tvTitle) {
        this.rootView = rootView;
        this.ibFileSaved = ibFileSaved;
        this.ibKeyboard = ibKeyboard;
        this.ibMore = ibMore;
        this.ibRefresh = ibRefresh;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.ivClose = ivClose;
        this.ivDownload = ivDownload;
        this.ivHelp = ivHelp;
        this.ivRepost = ivRepost;
        this.ivSelectAll = ivSelectAll;
        this.ivShare = ivShare;
        this.lSelectBox = lSelectBox;
        this.tvTitle = tvTitle;
    }

    /**
     * Views are searched for beneath the given view, and every listed ID is required: a layout
     * lacking any one of them makes bind throw rather than return a partial binding.
     */
    public static LayoutToolBarBinding bind(View view) {
        // Holds the ID currently being looked up, so the error path after the labelled block can
        // report exactly which one was missing.
        int id = 0;
        missingId:
        {
            // gp_editing and pro_icon are only checked for presence and never kept in a field, yet
            // their absence still makes bind throw.
            id = R.id.gp_editing;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.pro_icon;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ib_file_saved;
            ImageButton ibFileSaved = ViewBindings.findChildViewById(view, id);
            if (ibFileSaved == null) {
                break missingId;
            }
            id = R.id.ib_keyboard;
            ImageButton ibKeyboard = ViewBindings.findChildViewById(view, id);
            if (ibKeyboard == null) {
                break missingId;
            }
            id = R.id.ib_more;
            ImageButton ibMore = ViewBindings.findChildViewById(view, id);
            if (ibMore == null) {
                break missingId;
            }
            id = R.id.ib_refresh;
            ImageButton ibRefresh = ViewBindings.findChildViewById(view, id);
            if (ibRefresh == null) {
                break missingId;
            }
            id = R.id.icon_view;
            // Field names do not follow the IDs: ivBack is filled from icon_view, and further on
            // ivClose from iv_premium_back, ivRepost from button_select_all, ivShare from
            // image_view_2e3 and tvTitle from text_view_61a, so map a field to its ID by reading
            // these lookups.
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(view, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.iv_premium_back;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(view, id);
            if (ivDownload == null) {
                break missingId;
            }
            id = R.id.iv_help;
            ImageView ivHelp = ViewBindings.findChildViewById(view, id);
            if (ivHelp == null) {
                break missingId;
            }
            id = R.id.button_select_all;
            ImageView ivRepost = ViewBindings.findChildViewById(view, id);
            if (ivRepost == null) {
                break missingId;
            }
            id = R.id.iv_select_all;
            ImageView ivSelectAll = ViewBindings.findChildViewById(view, id);
            if (ivSelectAll == null) {
                break missingId;
            }
            id = R.id.image_view_2e3;
            ImageView ivShare = ViewBindings.findChildViewById(view, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.l_select_box;
            LinearLayout lSelectBox = ViewBindings.findChildViewById(view, id);
            if (lSelectBox == null) {
                break missingId;
            }
            // Another presence-only check; the view found here is dropped.
            id = R.id.tv_file_saved_5fc;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_61a;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when every lookup above succeeded; the root itself must be a
            // ConstraintLayout or this cast throws ClassCastException.
            return new LayoutToolBarBinding((ConstraintLayout) view, ibFileSaved, ibKeyboard, ibMore, ibRefresh, ivBack, ivLogo, ivClose, ivDownload, ivHelp, ivRepost, ivSelectAll, ivShare, lSelectBox, tvTitle);
        }
        // Turns the last ID tried into its resource name; for example, if ib_refresh is absent,
        // the walk stops there and the message ends with the full name of ib_refresh.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows the interface's return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
