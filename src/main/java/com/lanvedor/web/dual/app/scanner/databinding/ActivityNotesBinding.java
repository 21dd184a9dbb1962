/*
 * Binds the notes screen's inflated layout to typed fields. It looks up each required view by id
 * and throws with that id's resource name if one is missing. inflate always inflates unattached
 * and then adds the view to the parent only if asked, so bind always receives the layout root
 * itself. Some ids are checked for presence but not kept as fields, and several fields are bound
 * to ids whose names differ from the field names.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class ActivityNotesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Bound to the view with id banner_provider.
     */
    public final View adBanner;
    public final ConstraintLayout contentLayout;
    public final EditText noteInput;
    /** The same input under the name that the note tasks read. */
    public final EditText etNote;
    public final Group emptyGroup;
    public final Group inputGroup;
    public final Group listGroup;
    /**
     * Bound to the view with id icon_view.
     */
    public final ImageView backButton;
    public final ImageView doneButton;
    public final RecyclerView noteList;
    /**
     * Bound to the view with id space_51f.
     */
    public final View statusSpace;
    /** The save button: its click saves the note. */
    public final TextView btnSave;

    public ActivityNotesBinding(ConstraintLayout rootView, View adBanner, ConstraintLayout contentLayout, EditText noteInput, Group emptyGroup, Group inputGroup, Group listGroup, ImageView backButton, ImageView doneButton, RecyclerView noteList, View statusSpace, TextView btnSave) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.contentLayout = contentLayout;
        this.noteInput = noteInput;
        // etNote and noteInput always hold the same EditText, so text set through one is read
        // through the other.
        this.etNote = noteInput;
        this.emptyGroup = emptyGroup;
        this.inputGroup = inputGroup;
        this.listGroup = listGroup;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.noteList = noteList;
        this.statusSpace = statusSpace;
        this.btnSave = btnSave;
    }

    public static ActivityNotesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityNotesBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below means the binding always wraps the inflated
        // root, never the parent.
        View view = layoutInflater.inflate(R.layout.activity_notes, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityNotesBinding bind(View view) {
        // id is set before each lookup, so after a break it names the first view that was not
        // found.
        int id = 0;
        // Breaking out of this labeled block skips the return and falls through to the exception
        // below.
        missingId:
        {
            id = R.id.banner_provider;
            View adBanner = ViewBindings.findChildViewById(view, id);
            if (adBanner == null) {
                break missingId;
            }
            id = R.id.content_layout_notes;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            // This id, tv_notes_empty, iv_notes_add, status_bar and text_view_61a are only checked
            // for presence; no field keeps them.
            id = R.id.iv_notes_empty;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_notes_empty;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.et_input;
            EditText noteInput = ViewBindings.findChildViewById(view, id);
            if (noteInput == null) {
                break missingId;
            }
            id = R.id.group_empty;
            Group emptyGroup = ViewBindings.findChildViewById(view, id);
            if (emptyGroup == null) {
                break missingId;
            }
            id = R.id.group_input;
            Group inputGroup = ViewBindings.findChildViewById(view, id);
            if (inputGroup == null) {
                break missingId;
            }
            id = R.id.group_list;
            Group listGroup = ViewBindings.findChildViewById(view, id);
            if (listGroup == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.iv_notes_add;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_done;
            ImageView doneButton = ViewBindings.findChildViewById(view, id);
            if (doneButton == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView noteList = ViewBindings.findChildViewById(view, id);
            if (noteList == null) {
                break missingId;
            }
            id = R.id.space_51f;
            View statusSpace = ViewBindings.findChildViewById(view, id);
            if (statusSpace == null) {
                break missingId;
            }
            id = R.id.status_bar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The btnSave field is bound to the view with id tv_notes_title.
            id = R.id.tv_notes_title;
            TextView btnSave = ViewBindings.findChildViewById(view, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.text_view_61a;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            return new ActivityNotesBinding((ConstraintLayout) view, adBanner, contentLayout, noteInput, emptyGroup, inputGroup, listGroup, backButton, doneButton, noteList, statusSpace, btnSave);
        }
        // getResourceName gives the full package:type/entry name, ending in id/et_input for
        // example, so the message names the exact missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object as the view passed to bind.
        return this.rootView;
    }
}
