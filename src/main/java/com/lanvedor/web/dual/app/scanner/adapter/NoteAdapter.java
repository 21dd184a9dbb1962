/*
 * Lists notes in a RecyclerView, one row per entry in the public notes list, showing the note text
 * and a liked or unliked like icon. Each bind attaches NoteClickListener instances to the row and
 * to its copy, share and like buttons. Each listener is built with this adapter, the holder and a
 * distinct code from 0 to 3, so the listener class decides what each tap does. Row views are
 * looked up once at creation and kept in an ItemNotesBinding.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import ui.adapter.NoteClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.holder.HeightCallback;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.data.db.Note;
import com.lanvedor.web.dual.app.scanner.databinding.ItemNotesBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteViewHolder> {

    /**
     * The count and binding read this list directly; nothing in this class calls a notify method,
     * so whoever changes the list must notify the adapter.
     */
    public List<Note> notes = new ArrayList<>();

    public HeightCallback listener;

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final ItemNotesBinding binding;

        public NoteViewHolder(ItemNotesBinding itemNotesBinding) {
            super(itemNotesBinding.root);
            this.binding = itemNotesBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.notes.size();
    }

    @Override
    public final void onBindViewHolder(NoteViewHolder noteViewHolder, int i) {
        NoteViewHolder holder = noteViewHolder;

        Intrinsics.checkNotNullParameter(holder, "holder");

        // The position must lie inside notes, so the list must not shrink without the adapter
        // being notified.
        Note note = this.notes.get(i);

        ItemNotesBinding itemNotesBinding = holder.binding;

        itemNotesBinding.tvContent.setText(note.getText());

        // Both branches set the icon, so a recycled row never keeps the previous note's like
        // state.
        if (note.isLiked()) {
            itemNotesBinding.btnLike.setImageResource(R.drawable.ic_qoute_liked);
        } else {
            itemNotesBinding.btnLike.setImageResource(R.drawable.ic_qoute_unliked);
        }
        // Listeners are created anew on every bind and replace those left from the row's previous
        // note; they get the holder rather than a fixed position.
        NoteClickListener listener0 = new NoteClickListener(this, holder, 0);
        itemNotesBinding.root.setOnClickListener(listener0);

        NoteClickListener listener1 = new NoteClickListener(this, holder, 1);
        itemNotesBinding.btnCopy.setOnClickListener(listener1);

        NoteClickListener listener2 = new NoteClickListener(this, holder, 2);
        itemNotesBinding.btnShare.setOnClickListener(listener2);

        NoteClickListener listener3 = new NoteClickListener(this, holder, 3);
        itemNotesBinding.btnLike.setOnClickListener(listener3);
    }

    @Override
    public final NoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notes, viewGroup, false);

        // missingId names the view being looked up, so a failure reports the first absent child.
        int missingId = R.id.btn_copy;
        ImageView btnCopy = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_copy);

        if (btnCopy != null) {
            missingId = R.id.btn_like;
            ImageView btnLike = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_like);

            if (btnLike != null) {
                missingId = R.id.btn_share;
                ImageView btnShare = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_share);

                if (btnShare != null) {
                    missingId = R.id.tv_content;
                    TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);

                    if (tvContent != null) {

                        // The inflated root must be a ConstraintLayout for this cast to succeed.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;

                        ItemNotesBinding itemNotesBinding = new ItemNotesBinding(constraintLayout, btnCopy, btnLike, btnShare, tvContent);

                        return new NoteViewHolder(itemNotesBinding);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
