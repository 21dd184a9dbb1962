package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityCountryBinding;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityDirectChatBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Direct chat, opened from the launcher by touch: empty input is refused with its message; a
 * typed number's clear icon empties the phone field; the country picked in the country picker
 * replaces the locale's one; send opens the chat app's link for the code, the number and the text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class DirectChatSendTest {

    @Test
    public void sendOpensTheChatWithThePickedCountryCodeAndText() throws Exception {
        // The chat app that the link is meant for is installed.
        ComponentName chatApp = new ComponentName("com.lanvedor", "com.lanvedor.Conversation");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // An activity with an https view filter is registered so that the send link resolves to
        // the chat app's package.
        pm.addActivityIfNotPresent(chatApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(chatApp, filter);

        // From the launcher: the first start's guide goes at a tap, then the home screen's direct
        // chat entry.
        MainActivity home = Screens.launch(MainActivity.class);
        Screens.touch(home.getBinding().enterWebGuide);
        Screens.touch(home.getBinding().thirdEntry);
        DirectChatActivity chat = (DirectChatActivity) Screens.follow(home);
        ShadowActivity chatShadow = shadowOf(chat);
        ActivityDirectChatBinding views = (ActivityDirectChatBinding) chat.getBinding();
        // The country list loads in the background; the default country appears only afterwards.
        waitFor(() -> chat.getViewModel().selectedCountry.getValue() != null);
        // The default comes from the device's US locale.
        assertEquals("(US)+1", views.tvCountryCode.getText().toString()); // the device locale's

        // The checks go in order: both fields empty, then the number alone, then the message
        // alone.
        views.tvSend.performClick();
        assertEquals("Please enter a phone number and a message", ShadowToast.getTextOfLatestToast());
        views.etMessage.setText("Hi & bye");
        views.tvSend.performClick();
        assertEquals("Please enter a phone number", ShadowToast.getTextOfLatestToast());
        // The message is cleared so the next refusal concerns the number alone.
        views.etMessage.setText("");
        // A typed number shows the clear icon; a touch on it empties the field and hides it again.
        views.etPhone.setText("20 7946");
        Screens.draw(views.etPhone, "direct_chat_number");
        Screens.touch(views.ivRemovePhone);
        assertEquals("", views.etPhone.getText().toString());
        assertFalse(views.ivRemovePhone.isShown());
        views.etPhone.setText("20 7946");
        views.tvSend.performClick();
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());
        // A refused send starts nothing.
        assertNull(chatShadow.getNextStartedActivity());

        views.viewSelectCountry.performClick();
        ShadowActivity.IntentForResult pick = chatShadow.getNextStartedActivityForResult();
        assertEquals(CountryActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is built from the requested intent by hand, as the request is only recorded.
        CountryActivity picker = Robolectric.buildActivity(CountryActivity.class, pick.intent).setup().get();
        ActivityCountryBinding pickerViews = (ActivityCountryBinding) picker.getBinding();
        // More than 100 countries must be loaded before searching, so the filter works on the full
        // list.
        waitFor(() -> picker.mAdapter.getItemCount() > 100);
        pickerViews.searchInput.setText("united kingdom");
        // The search must leave exactly one item, with its row laid out.
        waitFor(() -> picker.mAdapter.getItemCount() == 1 && pickerViews.recyclerView.getChildCount() == 1);
        View row = pickerViews.recyclerView.getChildAt(0);
        row.performClick();
        assertTrue(picker.isFinishing());
        // The picker's result is handed back to the chat screen by hand.
        chatShadow.receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("(GB)+44", views.tvCountryCode.getText().toString());

        views.etMessage.setText("Hi & bye");
        views.tvSend.performClick();
        Intent sent = chatShadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("com.lanvedor", sent.getPackage());
        // The phone is the code's digits and the number without spaces: 44 and "20 7946" give
        // 44207946. The text is form-encoded: space as "+", "&" as "%26".
        assertEquals("https://api.lanvedor.com/send?phone=44207946&text=Hi+%26+bye", sent.getDataString());
    }

    /** Runs the main looper until the condition holds (the country lists load in the background). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of 50 ms, about 20 s; the looper runs before each wait.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more run, then the check fails here if the condition never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
