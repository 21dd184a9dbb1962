/*
 * Shows a notes screen that switches among three view groups (empty, input and list) and loads
 * notes in the background into a list adapter. createBinding inflates the layout and checks that
 * each required child exists. initViews then wires click and text listeners, attaches the adapter
 * and its item decoration, and launches a loading coroutine on the IO dispatcher tied to the
 * activity lifecycle. The static savedText carries the typed text across instances: it is written
 * when back leaves the screen and put back into the input field on the next initViews.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;

import app.listener.NotesClickListener;
import app.listener.NotesListUpdater;
import app.listener.TextChangeWatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.holder.HeightCallback;

import com.lanvedor.web.dual.app.scanner.adapter.NoteAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.data.db.Note;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityNotesBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;
import kotlinx.coroutines.CoroutineStart;

/**
 * Screen state is held in the visibility of emptyGroup, inputGroup and listGroup. initViews resets
 * them to empty-only, and onBackPressed moves from input back to list or empty.
 */
public final class NotesActivity extends BaseActivity<ActivityNotesBinding> {
    /** Log tag of the notes screen. */
    public static final String TAG = "NotesActivity";

    /**
     * Created together with the activity and used by reference. HeightCallback and
     * NotesListUpdater both receive this activity, and onBackPressed reads adapter.notes to choose
     * between the list and the empty view.
     */
    public final NoteAdapter adapter = new NoteAdapter();
    public Note note;

    /**
     * Static, so the draft text outlives a single activity instance. It stays empty until the
     * screen has been left once with back while the input group was hidden.
     */
    public static String savedText = "";

    @Override
    public final boolean isChatToolsActivity() {
        return true;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout and
        // becomes the binding root.
        View inflate = getLayoutInflater().inflate(2131492904, null, false);
        // i2 is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id and the exception names the first missing view.
        int i2 = 2131296429;
        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131296429);
        if (findChildViewById != null) {
            i2 = 2131296560;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296560);
            if (constraintLayout != null) {
                i2 = 2131296561;
                // Some children, like this one, are only checked for presence and are not passed
                // into the binding.
                if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296561) != null) {
                    i2 = 2131296562;
                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131296562) != null) {
                        i2 = 2131296722;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131296722);
                        if (editText != null) {
                            i2 = 2131296821;
                            Group group = (Group) ViewBindings.findChildViewById(inflate, 2131296821);
                            if (group != null) {
                                i2 = 2131296824;
                                Group group2 = (Group) ViewBindings.findChildViewById(inflate, 2131296824);
                                if (group2 != null) {
                                    i2 = 2131296828;
                                    Group group3 = (Group) ViewBindings.findChildViewById(inflate, 2131296828);
                                    if (group3 != null) {
                                        i2 = 2131296908;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296908);
                                        if (imageView2 != null) {
                                            i2 = 2131296930;
                                            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296930) != null) {
                                                i2 = 2131296946;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296946);
                                                if (imageView3 != null) {
                                                    i2 = 2131297467;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297467);
                                                    if (recyclerView != null) {
                                                        i2 = 2131297567;
                                                        View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131297567);
                                                        if (findChildViewById2 != null) {
                                                            i2 = 2131297594;
                                                            if ((StatusBarView) ViewBindings.findChildViewById(inflate, 2131297594) != null) {
                                                                i2 = 2131297787;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297787);
                                                                if (textView2 != null) {
                                                                    i2 = 2131297818;
                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297818) != null) {
                                                                        return new ActivityNotesBinding((ConstraintLayout) inflate, findChildViewById, constraintLayout, editText, group, group2, group3, imageView2, imageView3, recyclerView, findChildViewById2, textView2);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * The four click listeners share one class and differ only by their integer code. The text
     * watcher is attached before setText(savedText), so restoring a saved draft also passes
     * through TextChangeWatcher. The groups still start in the empty-only state whatever text is
     * restored.
     */
    @Override
    public final void initViews() {
        ((ActivityNotesBinding) getBinding()).backButton.setOnClickListener(new NotesClickListener(this, 0));
        ((ActivityNotesBinding) getBinding()).emptyGroup.setVisibility(View.VISIBLE);
        ((ActivityNotesBinding) getBinding()).inputGroup.setVisibility(View.GONE);
        ((ActivityNotesBinding) getBinding()).listGroup.setVisibility(View.GONE);
        ((ActivityNotesBinding) getBinding()).contentLayout.setOnClickListener(new NotesClickListener(this, 2));
        ((ActivityNotesBinding) getBinding()).noteInput.addTextChangedListener(new TextChangeWatcher(this, 1));
        ((ActivityNotesBinding) getBinding()).btnSave.setOnClickListener(new NotesClickListener(this, 3));
        ((ActivityNotesBinding) getBinding()).noteInput.setText(savedText);
        ((ActivityNotesBinding) getBinding()).doneButton.setOnClickListener(new NotesClickListener(this, 1));
        ((ActivityNotesBinding) getBinding()).noteList.setAdapter(this.adapter);
        ((ActivityNotesBinding) getBinding()).noteList.addItemDecoration(new NotesActivity$initListView$2());
        // Assigned before the loading coroutine is launched, so the callback is already in place
        // for the first update of the list.
        this.adapter.listener = new HeightCallback(this, 2);
        // lifecycleScope cancels its jobs when the activity lifecycle is destroyed, so the loader
        // does not outlive the screen.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Reading this field makes sure the dispatcher holder class is loaded before the launch
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // NotesListUpdater runs on the IO dispatcher and is scheduled at once with
        // CoroutineStart.DEFAULT; it receives this activity and a null continuation.
        BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new NotesListUpdater(this, null));
    }

    /**
     * Back works in two steps. With the input group showing, the input is only hidden and the list
     * or empty group takes its place; otherwise the draft is saved and the default back handling
     * runs.
     */
    @Override
    public final void onBackPressed() {
        if (((ActivityNotesBinding) getBinding()).inputGroup.getVisibility() == View.VISIBLE) {
            ((ActivityNotesBinding) getBinding()).inputGroup.setVisibility(View.GONE);
            // Example: with 3 notes in the adapter, closing the input shows the list; with 0 notes
            // it shows the empty group.
            if (this.adapter.notes.size() > 0) {
                ((ActivityNotesBinding) getBinding()).listGroup.setVisibility(View.VISIBLE);
            } else {
                ((ActivityNotesBinding) getBinding()).emptyGroup.setVisibility(View.VISIBLE);
            }
        } else {
            // Read before super.onBackPressed, while the input view still holds the text; the next
            // initViews writes it back into the field.
            savedText = ((ActivityNotesBinding) getBinding()).noteInput.getText().toString();
            super.onBackPressed();
        }
    }
}
