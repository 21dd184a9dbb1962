package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.webkit.WebView;

import app.feedback.VoiceInputPreviewDialog;

import com.lanvedor.web.dual.app.scanner.databinding.ViewWebFloatMenuBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import prefs.PreferenceUtils;

/**
 * The web page's float menu, by touch from the launcher: the page opens with the menu's button
 * shown, a tap opens the menu, and its quotes button opens the quotes; its mic's recognised text
 * shows in the voice input preview, which sends the edited text to the page's chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class FloatMenuToolsTest {

    @Test
    public void floatMenuOpensTheVoiceInputPreviewAndTheQuotes() {
        // Turned off before launch, so the page opens without the entry guide.
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "SHOW_ENTER_WEB_GUIDE", false);
        MainActivity home = Screens.launch(MainActivity.class);
        Screens.touch(home.getBinding().firstClickArea);
        // Advances the clock one second, so delayed UI work runs before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.draw(home.getBinding().getRoot(), "web_page");
        ViewWebFloatMenuBinding menu = home.webFragment.binding.floatMenu.mBtnBinding;
        ShadowWebView page = shadowOf((WebView) home.webFragment.webContainer.agentWeb.getWebCreator().getWebView());

        // The mic: the recognised text shows in the preview, and its own mic adds to it.
        Screens.touch(menu.btnSound);
        recognised(home, "hello");
        VoiceInputPreviewDialog preview = (VoiceInputPreviewDialog) ShadowDialog.getLatestDialog();
        // The fragment holds the open preview. It is cleared to null once the preview sends.
        assertSame(preview, home.webFragment.voiceInputDialog);
        assertEquals("hello", preview.mBinding.tvContent.getText().toString());
        Screens.touch(preview.mBinding.ivVoice);
        // The second result is appended to the first, with its leading space kept: "hello" + "
        // world".
        recognised(home, " world");
        // The preview's own mic reuses the open dialog instead of showing a new one.
        assertSame(preview, ShadowDialog.getLatestDialog());
        assertEquals("hello world", preview.mBinding.tvContent.getText().toString());
        Screens.draw(preview.mBinding.rootView, "voice_input_preview");

        // Cleared, it sends nothing; edited, it sends the text to the page's chat and closes.
        Screens.touch(preview.mBinding.tvClear);
        assertEquals("", preview.mBinding.etText.getText().toString());
        // Confirm with empty text keeps the preview open and sends no chat script.
        Screens.touch(preview.mBinding.tvConfirm);
        assertTrue(preview.isShowing());
        assertNotEquals("sendChatMessage(\"\");", page.getLastEvaluatedJavascript());
        // What confirm sends is the edit field's text, not the recognised text.
        Screens.touch(preview.mBinding.tvContent);
        preview.mBinding.etText.setText("see you at 5");
        Screens.touch(preview.mBinding.ivBack);
        Screens.touch(preview.mBinding.tvConfirm);
        // The text goes to the page as a JavaScript string literal inside sendChatMessage.
        assertEquals("sendChatMessage(\"see you at 5\");", page.getLastEvaluatedJavascript());
        assertFalse(preview.isShowing());
        assertNull(home.webFragment.voiceInputDialog);

        Screens.touch(menu.btnMore);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.draw(home.getBinding().getRoot(), "web_float_menu");
        Screens.touch(menu.collapsedHint);
        assertEquals(QuotesActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Answers the speech recognition that the page asked for with the text. */
    private static void recognised(MainActivity home, String text) {
        // The result must answer the intent the app started, found by its action.
        Intent asked = Screens.asked(home, RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(text))));
        // The result is handled on the main looper, so it is run before the preview is read.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
