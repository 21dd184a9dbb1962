/*
 * Builds the quotes list screen, taps the group at position 1 and builds QuotesDetailsActivity
 * from the intent that tap started; that screen's list fills later. The first quote's copy button
 * is checked against the clipboard and the toast. Its share button is then pressed twice: once
 * with no app for plain text, and once after a send activity is registered with the package
 * manager, when a chooser wrapping the send intent is expected. row() scrolls before reading a row
 * because the list holds views only for rows it has laid out.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Tapping a quote group opens its quotes; a quote's copy button puts its text on the clipboard,
 * its share button offers the text to the apps that take plain text.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesCopyShareTest {

    @Test
    public void aGroupsQuotesAreShownCopiedAndShared() throws Exception {
        QuotesActivity groups = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView groupList = groups.findViewById(R.id.recycler_view);
        // The group at position 1 is the one whose details are titled Friendship, as the next
        // asserts require.
        row(groupList, 1).performClick();
        Intent opened = shadowOf(groups).getNextStartedActivity();
        assertEquals(QuotesDetailsActivity.class.getName(), opened.getComponent().getClassName());

        QuotesDetailsActivity details =
                Robolectric.buildActivity(QuotesDetailsActivity.class, opened).setup().get();
        assertEquals("Friendship", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView quotes = details.findViewById(R.id.recycler_view);
        // The items arrive after setup, so this polls: up to 500 rounds of a 10 ms sleep and a
        // looper idle, about 5 seconds in all, stopping as soon as the adapter has items.
        for (int i = 0; i < 500 && quotes.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The group tapped at position 1 shows as collection 2, and row 0 holds the quote numbered
        // 1 in the expected text.
        assertEquals(20, quotes.getAdapter().getItemCount());
        View first = row(quotes, 0);
        String quote = "Quote 1 of collection 2";
        assertEquals(quote, ((TextView) first.findViewById(R.id.tv_content)).getText().toString());

        first.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        // With no app for plain text the share is refused with a toast.
        first.findViewById(R.id.btn_share).performClick();
        // Nothing at all is started, not even a chooser, while no activity can handle the send.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());

        ComponentName messenger = new ComponentName("com.example.messenger", "com.example.messenger.Send");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        // Registering the activity, with a filter for ACTION_SEND, the default category and
        // text/plain, lets the package manager resolve the share, so the second click starts a
        // chooser.
        shadowOf(details.getPackageManager()).addActivityIfNotPresent(messenger);
        shadowOf(details.getPackageManager()).addIntentFilterForActivity(messenger, filter);
        first.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(quote, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The row shown at position, scrolled into view as a user would. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which is
        // why the list is scrolled and the looper idled first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
