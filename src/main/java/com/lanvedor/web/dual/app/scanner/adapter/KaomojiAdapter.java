/*
 * RecyclerView adapter over a list of LikeItem rows. Each row shows a string resource as its text
 * and a filled or empty like icon chosen by the liked flag. It also wires three image buttons to
 * KaomojiClickListener objects that carry this adapter, the row position and an action code.
 * onCreateViewHolder builds the row binding by hand and throws if any required child view is
 * missing. Callers replace items and notify the adapter to change the list.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.web.fragment.FragmentHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.databinding.ItemKaomojiBinding;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.KaomojiClickListener;
import ui.adapter.LikeItem;

public final class KaomojiAdapter extends RecyclerView.Adapter {
    public FragmentHolder clickHandler;
    /**
     * Raw list; every element must be a LikeItem, or the cast on bind fails.
     */
    public List items = new ArrayList();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        Intrinsics.checkNotNullParameter(viewholder, "holder");

        KaomojiViewHolder kaomojiViewHolder = (KaomojiViewHolder) viewholder;
        LikeItem item = (LikeItem) items.get(position);

        ItemKaomojiBinding binding = kaomojiViewHolder.binding;

        // labelRes is a string resource id, so setText(int) resolves the resource instead of
        // showing the number.
        int text = item.labelRes;
        binding.textView.setText(text);

        ImageView likeIcon = binding.likeIcon;
        boolean isLiked = item.liked;
        // Both branches set an image, so a recycled row never keeps the previous item's like
        // state.
        if (isLiked) {
            likeIcon.setImageResource(2131165472);
        } else {
            likeIcon.setImageResource(2131165471);
        }

        ImageView copyButton = binding.copyButton;
        // The third argument picks the action: 0 for the copy button, 1 for share and 2 for the
        // like icon. The position is captured at bind time.
        KaomojiClickListener copyListener = new KaomojiClickListener(this, position, 0);
        copyButton.setOnClickListener(copyListener);

        ImageView shareButton = binding.shareButton;
        KaomojiClickListener shareListener = new KaomojiClickListener(this, position, 1);
        shareButton.setOnClickListener(shareListener);

        // Same view as likeIcon above; it shows the liked state and also takes the like click.
        ImageView likeIconView = binding.likeIcon;
        KaomojiClickListener likeListener = new KaomojiClickListener(this, position, 2);
        likeIconView.setOnClickListener(likeListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int position) {
        Intrinsics.checkNotNullParameter(group, "parent");

        Context context = group.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        int layoutId = 2131492982;
        // Inflated unattached, because RecyclerView attaches the row itself.
        View view = inflater.inflate(layoutId, group, false);

        // The required children are checked one by one; the first one missing throws a
        // NullPointerException naming its resource.
        int copyButtonId = 2131296925;
        View copyButtonView = ViewBindings.findChildViewById(view, copyButtonId);
        if (copyButtonView == null) {
            String errorMsg = "Missing required view with ID: ";
            String resourceName = view.getResources().getResourceName(copyButtonId);
            String fullError = errorMsg.concat(resourceName);
            throw new NullPointerException(fullError);
        }

        int likeIconId = 2131296964;
        View likeIconView = ViewBindings.findChildViewById(view, likeIconId);
        if (likeIconView == null) {
            String errorMsg = "Missing required view with ID: ";
            String resourceName = view.getResources().getResourceName(likeIconId);
            String fullError = errorMsg.concat(resourceName);
            throw new NullPointerException(fullError);
        }

        int shareButtonId = 2131296995;
        View shareButtonView = ViewBindings.findChildViewById(view, shareButtonId);
        if (shareButtonView == null) {
            String errorMsg = "Missing required view with ID: ";
            String resourceName = view.getResources().getResourceName(shareButtonId);
            String fullError = errorMsg.concat(resourceName);
            throw new NullPointerException(fullError);
        }

        int textViewId = 2131297731;
        View textView = ViewBindings.findChildViewById(view, textViewId);
        if (textView == null) {
            String errorMsg = "Missing required view with ID: ";
            String resourceName = view.getResources().getResourceName(textViewId);
            String fullError = errorMsg.concat(resourceName);
            throw new NullPointerException(fullError);
        }

        // The layout's root must be a ConstraintLayout, or this cast throws.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        ImageView copyButton = (ImageView) copyButtonView;
        ImageView likeIcon = (ImageView) likeIconView;
        ImageView shareButton = (ImageView) shareButtonView;
        TextView textViewInstance = (TextView) textView;

        ItemKaomojiBinding binding = new ItemKaomojiBinding(rootLayout, copyButton, likeIcon, shareButton, textViewInstance);

        return new KaomojiViewHolder(binding);
    }

    public static final class KaomojiViewHolder extends RecyclerView.ViewHolder {
        public final ItemKaomojiBinding binding;

        public KaomojiViewHolder(ItemKaomojiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
