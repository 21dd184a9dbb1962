package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvedor.web.dual.app.scanner.ui.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The feedback screen: blank input keeps sending off, a chosen reason turns it on and off again;
 * sending hands the reason and the device to a mail app and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSendTest {

    @Test
    public void sendingMailsTheChosenReasonAndBlankInputKeepsSendOff() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = activity.findViewById(R.id.et_feedback);
        TextView send = activity.findViewById(R.id.tv_send);

        input.setText("   ");
        assertFalse(send.isEnabled());
        input.setText("It logs me out");
        assertTrue(send.isEnabled());
        input.setText("");
        assertFalse(send.isEnabled());

        TextView others = activity.findViewById(R.id.option_others);
        TextView logout = activity.findViewById(R.id.option_logout);
        logout.performClick();
        assertTrue(logout.isSelected());
        assertTrue(send.isEnabled());
        logout.performClick();
        assertFalse(send.isEnabled());

        ((EditText) activity.findViewById(R.id.et_others)).setText("Crashes on start");
        others.performClick();
        assertTrue(send.isEnabled());
        send.performClick();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"support@feedback.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("7:\u5176\u5b83\uff1aCrashes on start\n"));
        assertTrue(body, body.endsWith("Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER));
        assertTrue(activity.isFinishing());
    }
}
