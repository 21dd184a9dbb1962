/*
 * Builds the fancy text screen directly and checks how typed text is restyled, copied, deleted and
 * brought back from the history. History is written in the background to a LitePal table, so
 * waitFor polls for the row. The history screen is started for a result, which is passed back by
 * hand through receiveResult, and the test then checks that the text and the selected style both
 * return.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.data.db.LandeNorHistory;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityLandeNorBinding;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityLandeNorHistoryBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorHistoryActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceUtils;

/**
 * Fancy text: typed text shows in the selected style, another style restyles it; copy puts it on
 * the clipboard and into the history, whose entry brings text and style back; delete clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class FancyTextCopyTest {

    private static final String BOLD = "\uD835\uDC07\uD835\uDC22 \uD835\uDFD0"; // "Hi 2", bold serif
    private static final String ITALIC = "\uD835\uDC3B\uD835\uDC56 2"; // italic serif, plain digits

    @Test
    public void typedTextIsStyledCopiedAndBroughtBackFromHistory() throws Exception {
        LandeNorActivity fancy = Robolectric.buildActivity(LandeNorActivity.class).setup().get();
        ShadowActivity fancyShadow = shadowOf(fancy);
        ActivityLandeNorBinding views = fancy.getBinding();
        // The text is rewritten in place into the selected style, which starts at row 0.
        views.inputText.setText("Hi 2");
        assertEquals(BOLD, views.inputText.getText().toString());
        // The count is in UTF-16 units: each styled letter or digit in BOLD is a surrogate pair,
        // so 2 + 2 + 1 (space) + 2 = 7.
        assertEquals("7/1000", views.countText.getText().toString());

        row(views.recyclerView, 1).performClick(); // the italic style
        assertEquals(ITALIC, views.inputText.getText().toString());
        // Only the selected row gets the selected background; the check on row 0 shows the earlier
        // selection was cleared.
        assertEquals(R.drawable.bg_lande_nor_item_selected,
                shadowOf(row(views.recyclerView, 1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_lande_nor_item,
                shadowOf(row(views.recyclerView, 0).getBackground()).getCreatedFromResId());

        views.firstToolIcon.performClick(); // copy
        ClipboardManager clipboard = (ClipboardManager) fancy.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ITALIC, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        // Copy also stores the copied style's index, here 1, in preferences.
        assertEquals(1, PreferenceUtils.getInt(fancy, "fancy_font_copy_index", -1));
        waitFor(() -> LitePal.findAll(LandeNorHistory.class).size() == 1);
        LandeNorHistory saved = LitePal.findAll(LandeNorHistory.class).get(0);
        assertEquals(ITALIC, saved.getText());
        assertEquals(1, saved.getIndex());

        views.secondToolIcon.performClick(); // delete
        assertEquals("", views.inputText.getText().toString());
        // Row 0 is selected here so that restoring from the history must switch the style back to
        // 1.
        row(views.recyclerView, 0).performClick();

        views.thirdToolIcon.performClick(); // history
        ShadowActivity.IntentForResult open = fancyShadow.getNextStartedActivityForResult();
        assertEquals(LandeNorHistoryActivity.class.getName(), open.intent.getComponent().getClassName());
        LandeNorHistoryActivity history =
                Robolectric.buildActivity(LandeNorHistoryActivity.class, open.intent).setup().get();
        RecyclerView list = ((ActivityLandeNorHistoryBinding) history.getBinding()).recyclerView;
        waitFor(() -> history.adapter.getItemCount() == 1 && list.getChildCount() == 1);
        TextView entry = list.getChildAt(0).findViewById(R.id.tv_lande_nor_text);
        assertEquals(ITALIC, entry.getText().toString());
        // Touching an entry finishes the history screen with RESULT_OK; receiveResult then hands
        // that result to the fancy screen.
        list.getChildAt(0).performClick();
        ShadowActivity historyShadow = shadowOf(history);
        assertTrue(history.isFinishing());
        assertEquals(Activity.RESULT_OK, historyShadow.getResultCode());
        fancyShadow.receiveResult(open.intent, historyShadow.getResultCode(), historyShadow.getResultIntent());
        assertEquals(ITALIC, views.inputText.getText().toString());
        assertEquals(1, fancy.adapter.selectedPosition);
    }

    /** The style list's row at this position, scrolled into view. */
    private static android.view.View row(RecyclerView list, int position) throws Exception {
        // Scrolls, then waits until the row has a view holder, since rows that are not laid out
        // have none.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until the condition holds (history is read and written in the background). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 400 × 50 ms = 20 s; the final idle and assert make a timeout fail the test
        // instead of returning quietly.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
