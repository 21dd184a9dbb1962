/*
 * Drives the notes screen in Robolectric through its binding, and checks both the views and the
 * rows LitePal reads back. Background work is awaited with waitFor, which polls a condition while
 * draining the main looper.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.web.dual.app.scanner.data.db.Note;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityNotesBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.NotesActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The notes screen: the save button stays disabled while the note is empty (the add button does
 * not); a saved note is stored and listed; liking it is stored; opening it and saving an edit
 * changes that note.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteAddTest {

    @Test
    public void savedNoteIsStoredListedLikedAndEdited() throws Exception {
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class).setup().get();
        ActivityNotesBinding b = activity.getBinding();
        // Later steps start only once the empty state is shown.
        waitFor(() -> b.emptyGroup.getVisibility() == View.VISIBLE);

        // Clicking the content area opens the input group.
        b.contentLayout.performClick();
        assertEquals(View.VISIBLE, b.inputGroup.getVisibility());
        assertFalse(b.btnSave.isEnabled());
        b.noteInput.setText("Buy milk");
        assertTrue(b.btnSave.isEnabled());
        b.btnSave.performClick();
        // The list group and its one row are awaited together, since both appear only after the
        // save completes.
        waitFor(() -> b.listGroup.getVisibility() == View.VISIBLE && b.noteList.getChildCount() == 1);
        List<Note> notes = LitePal.findAll(Note.class);
        assertEquals(1, notes.size());
        assertEquals("Buy milk", notes.get(0).getText());
        View item = b.noteList.getChildAt(0);
        assertEquals("Buy milk", ((TextView) item.findViewById(R.id.tv_content)).getText().toString());
        // Saving clears the input and leaves the done button enabled.
        assertEquals("", b.noteInput.getText().toString());
        assertTrue(b.doneButton.isEnabled());

        item.findViewById(R.id.btn_like).performClick();
        // The stored row is polled until it reads liked.
        waitFor(() -> LitePal.findAll(Note.class).get(0).isLiked());

        // Clicking the row reopens the input, filled with that note's text.
        b.noteList.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, b.inputGroup.getVisibility());
        assertEquals("Buy milk", b.noteInput.getText().toString());
        b.noteInput.setText("Buy oat milk");
        b.btnSave.performClick();
        waitFor(() -> "Buy oat milk".equals(LitePal.findAll(Note.class).get(0).getText()));
        // The edit updates the existing row instead of inserting a second one.
        assertEquals(1, LitePal.findAll(Note.class).size());
    }

    /**
     * Runs at most 1000 rounds of idling the main looper and sleeping 10 ms, about 10 seconds in
     * all. It then idles once more and asserts, so a condition that is never met fails the test
     * instead of hanging.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
