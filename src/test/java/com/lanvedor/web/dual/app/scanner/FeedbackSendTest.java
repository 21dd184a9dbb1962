package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvedor.web.dual.app.scanner.ui.activity.FeedbackActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Feedback, opened from the home screen's menu: blank input keeps sending off, a chosen reason
 * turns it on and off again; sending hands the typed text (after the others reason, when chosen)
 * and the device to a mail app and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSendTest {

    @Test
    public void sendingMailsTheTypedTextAndBlankInputKeepsSendOff() {
        MainActivity home = Screens.launch(MainActivity.class);
        FeedbackActivity activity = open(home);
        EditText input = activity.findViewById(R.id.et_feedback);
        TextView send = activity.findViewById(R.id.tv_send);

        // Whitespace alone counts as empty, so send stays off.
        input.setText("   ");
        assertFalse(send.isEnabled());
        TextView logout = activity.findViewById(R.id.option_logout);
        // A chosen reason enables send on its own. A second press deselects it.
        logout.performClick();
        assertTrue(send.isEnabled());
        logout.performClick();
        assertFalse(send.isEnabled());

        input.setText("It logs me out");
        assertTrue(send.isEnabled());
        String body = sendMail(activity);
        // The body is the typed text, a newline, then a fixed label, and ends with the model and
        // manufacturer from Build.
        assertTrue(body, body.startsWith("It logs me out\n\u8bbe\u5907\u4fe1\u606f\uff1a"));
        assertTrue(body, body.endsWith("Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER));

        // Sending closed the first screen, so a fresh one is opened from the menu.
        activity = open(home);
        ((EditText) activity.findViewById(R.id.et_others)).setText("Crashes on start");
        // The others text is set before the option is chosen. The body puts it straight ahead of
        // the typed text, with no separator.
        activity.findViewById(R.id.option_others).performClick();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("Since the update");
        body = sendMail(activity);
        assertTrue(body, body.startsWith("7:\u5176\u5b83\uff1aCrashes on startSince the update\n"));
    }

    private static FeedbackActivity open(MainActivity home) {
        // The drawer's second item starts the feedback screen.
        home.getBinding().drawerStart.secondItem.performClick();
        return (FeedbackActivity) Screens.follow(home);
    }

    /** Presses Send: a mail to the support address, the screen closes; the mail's body. */
    private static String sendMail(FeedbackActivity activity) {
        activity.findViewById(R.id.tv_send).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto URI carries no recipient; the address travels in EXTRA_EMAIL.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"support@feedback.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(activity.isFinishing());
        return mail.getStringExtra(Intent.EXTRA_TEXT);
    }
}
