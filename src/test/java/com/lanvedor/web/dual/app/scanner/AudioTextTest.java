/*
 * Runs the audio-to-text screen's whole flow as one Robolectric test, reached from the home screen
 * through the chat tools, and checks the bound views, toasts, clipboard and the intents that the
 * activity's shadow records. The speech recognizer never runs: hear answers each mic tap's
 * recorded request, and pickLanguage drives the language dialog. Each later step relies on the
 * text and language that earlier steps leave behind.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.AudioTextLanguageDialog;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityAudioTextBinding;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityChatToolsBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.ChatToolsActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Audio to text, opened from the chat tools: the mic asks the speech recognizer for the screen's
 * language, what it hears is added to the text, which can then be copied, shared and deleted;
 * without a recognizer a toast says so. The intro shows on the first visit only until tapped. A
 * language picked from the list is the one the recognizer is asked for next.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioTextTest {

    @Test
    public void recognizedSpeechBecomesTextToCopyShareAndDelete() throws Exception {
        MainActivity home = Screens.launch(MainActivity.class);
        home.getBinding().secondEntry.performClick();
        ChatToolsActivity tools = (ChatToolsActivity) Screens.follow(home);
        ((ActivityChatToolsBinding) tools.getBinding()).firstToolEntry.performClick();
        AudioTextActivity activity = (AudioTextActivity) Screens.follow(tools);
        ActivityAudioTextBinding views = (ActivityAudioTextBinding) activity.getBinding();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(View.VISIBLE, views.groupIntro.getVisibility());
        views.viewAlpha3.performClick();
        assertEquals(View.GONE, views.groupIntro.getVisibility());

        // With checkActivities(true), the shadow application throws ActivityNotFoundException for
        // any started intent that no installed activity resolves; nothing resolves the recognizer
        // intent here, so this mic tap must end in the no-speech toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        views.ivMic.performClick();
        assertEquals(activity.getString(R.string.audio_text_no_speech), ShadowToast.getTextOfLatestToast());
        // Turned off again so that later starts are only recorded on the shadow, which lets each
        // mic request be read back without a recognizer installed.
        shadowOf(activity.getApplication()).checkActivities(false);

        views.ivMic.performClick();
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        // The screen's language starts as the default locale's, which Robolectric sets to en-US by
        // default.
        assertEquals("en-US", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        hear(shadow, asked.intent, "hello");
        views.ivMic.performClick();
        // The second phrase goes after the first, joined by a space.
        hear(shadow, shadow.getNextStartedActivityForResult().intent, "there");
        assertEquals("hello there", views.etText.getText().toString());
        // The counter shows length over a 1000 limit: "hello" (5) + space (1) + "there" (5) = 11.
        assertEquals("11/1000", views.tvCount.getText().toString());

        views.tvChangeLanguage.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        // A fake app that accepts plain-text ACTION_SEND is registered so that a share target
        // exists when ivDoneText is clicked.
        ComponentName messenger = new ComponentName("com.example.messenger", "com.example.messenger.Send");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(messenger);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(messenger, filter);
        views.ivDoneText.performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is wrapped in a chooser, which carries the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello there", send.getStringExtra(Intent.EXTRA_TEXT));

        views.ivDelete.performClick();
        assertEquals("", views.etText.getText().toString());
        assertEquals("0/1000", views.tvCount.getText().toString());

        pickLanguage(views, activity, new Locale("fr", "FR"));
        assertEquals("fran\u00e7ais", views.tvLanguage.getText().toString());
        views.ivMic.performClick();
        assertEquals("fr-FR", shadow.getNextStartedActivityForResult().intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // A second pick shows that the newest choice replaces the earlier one in the next request.
        pickLanguage(views, activity, new Locale("ja", "JP"));
        views.ivMic.performClick();
        assertEquals("ja-JP", shadow.getNextStartedActivityForResult().intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    /** Opens the language list (loaded off the main thread the first time) and taps the language's row. */
    private static void pickLanguage(ActivityAudioTextBinding views, AudioTextActivity activity, Locale language) throws Exception {
        views.llChangeLanguage.performClick();
        // Polls for at most 50 × 100 ms = 5 s, idling the main looper each round so the dialog
        // shown after the background load gets posted.
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof AudioTextLanguageDialog
                && ShadowDialog.getLatestDialog().isShowing()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no language list", ShadowDialog.getLatestDialog() instanceof AudioTextLanguageDialog);
        RecyclerView rows = ((AudioTextLanguageDialog) ShadowDialog.getLatestDialog()).mBinding.b;
        // The row position is taken to be the language's index in the activity's list, matched by
        // Locale.equals, so both the language and the country must match.
        int row = activity.languages.indexOf(language);
        assertTrue(language + " not offered", row > 0);
        // Scrolling and idling lays the row out, because findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        rows.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Answers a request the way the recognizer would, with RESULT_OK and EXTRA_RESULTS holding the
     * single phrase, delivered through the shadow for that request intent.
     */
    private static void hear(ShadowActivity shadow, Intent asked, String words) {
        Intent result = new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words)));
        shadow.receiveResult(asked, Activity.RESULT_OK, result);
    }
}
