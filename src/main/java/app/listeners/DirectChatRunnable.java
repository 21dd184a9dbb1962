/*
 * Deferred work for DirectChatActivity, posted with a 100 ms delay by DirectChatClickListener
 * after it hides the soft keyboard. Mode 0 sends the message, mode 1 opens CountryActivity for a
 * result with request code 10, and any other mode opens a chat for the phone number.
 */
package app.listeners;

import android.content.Intent;

import app.resources2.CountryInfo;

import kotlin.jvm.internal.Intrinsics;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityDirectChatBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatViewModel;

public final class DirectChatRunnable implements Runnable {
    public final int mode;
    public final DirectChatActivity activity;

    public DirectChatRunnable(DirectChatActivity directChatActivity, int i) {
        this.mode = i;
        this.activity = directChatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        DirectChatActivity directChatActivity = this.activity;
        switch (mode) {
            case 0:
                CountryInfo countryInfo = DirectChatActivity.pendingCountry;
                Intrinsics.checkNotNullParameter(directChatActivity, "this$0");
                directChatActivity.sendMessage(directChatActivity);
                return;
            case 1:
                CountryInfo countryInfo2 = DirectChatActivity.pendingCountry;
                Intrinsics.checkNotNullParameter(directChatActivity, "this$0");
                directChatActivity.startActivityForResult(new Intent(directChatActivity, CountryActivity.class), 10);
                return;
            default:
                CountryInfo countryInfo3 = DirectChatActivity.pendingCountry;
                Intrinsics.checkNotNullParameter(directChatActivity, "this$0");
                directChatActivity.getViewModel();
                // The phone text is read when the task runs, so edits made during the delay are
                // used. No emptiness check is repeated here, so a field cleared in that window is
                // passed as an empty string.
                DirectChatViewModel.openChat(directChatActivity, ((ActivityDirectChatBinding) directChatActivity.getBinding()).etPhone.getText().toString());
                return;
        }
    }
}
