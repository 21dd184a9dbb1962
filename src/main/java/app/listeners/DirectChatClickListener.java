/*
 * Handles clicks on DirectChatActivity's controls, with mode picking the action: 0 goes back, 1
 * clears the phone field, 2 opens a chat for the typed number, 3 sends the typed message to the
 * number, and any other value opens CountryActivity for a result. The open, send and picker
 * actions first check whether the soft keyboard is showing. If it is, they hide it and hand the
 * real work to a DirectChatRunnable posted 100 ms later, whose mode maps 2 to open chat, 0 to send
 * and 1 to picker.
 */
package app.listeners;

import app.util.ClickGuard;
import app.util.ToastUtils;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsTracker;

import app.resources2.CountryInfo;

import screen.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityDirectChatBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatViewModel;

public final class DirectChatClickListener implements View.OnClickListener {
    public final int mode;
    public final DirectChatActivity activity;

    public DirectChatClickListener(DirectChatActivity directChatActivity, int i) {
        this.mode = i;
        this.activity = directChatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        DirectChatActivity directChatActivity = this.activity;
        switch (mode) {
            case 0:
                CountryInfo countryInfo = DirectChatActivity.pendingCountry;
                Intrinsics.checkNotNullParameter(directChatActivity, "this$0");
                // Back is delegated to onBackPressed, so it behaves like the system back key.
                directChatActivity.onBackPressed();
                return;
            case 1:
                CountryInfo countryInfo2 = DirectChatActivity.pendingCountry;
                Intrinsics.checkNotNullParameter(directChatActivity, "this$0");
                ((ActivityDirectChatBinding) directChatActivity.getBinding()).etPhone.setText("");
                return;
            case 2:
                CountryInfo countryInfo3 = DirectChatActivity.pendingCountry;
                Intrinsics.checkNotNullParameter(directChatActivity, "this$0");
                String obj = ((ActivityDirectChatBinding) directChatActivity.getBinding()).etPhone.getText().toString();
                // An empty phone field shows a toast and stops before anything is logged;
                // whitespace-only text is not empty here and passes.
                if (obj.length() == 0) {
                    ToastUtils.showFormatted(directChatActivity.getString(2131821098));
                    return;
                }
                AnalyticsTracker.logEvent("dc_add_send");
                // with the keyboard open, hide it first and continue shortly after
                if (ClickGuard.getKeyboardHeight(directChatActivity.getWindow()) > 0) {
                    ScreenUtils.hideKeyboard(directChatActivity);
                    ((ActivityDirectChatBinding) directChatActivity.getBinding()).tvSend.postDelayed(new DirectChatRunnable(directChatActivity, 2), 100L);
                    return;
                } else {
                    directChatActivity.getViewModel();
                    // The result of getViewModel is dropped; openChat is static and gets the phone
                    // text as read at this moment.
                    DirectChatViewModel.openChat(directChatActivity, ((ActivityDirectChatBinding) directChatActivity.getBinding()).etPhone.getText().toString());
                    return;
                }
            case 3:
                CountryInfo countryInfo4 = DirectChatActivity.pendingCountry;
                Intrinsics.checkNotNullParameter(directChatActivity, "this$0");
                String obj2 = ((ActivityDirectChatBinding) directChatActivity.getBinding()).etPhone.getText().toString();
                String obj3 = ((ActivityDirectChatBinding) directChatActivity.getBinding()).etMessage.getText().toString();
                // The checks run in a fixed order so the user sees one toast: both fields empty
                // gives a combined message, then a missing phone, then a missing message. For
                // example, phone "123" with an empty message reaches the third toast.
                if ((obj2.length() == 0) && obj3.length() == 0) {
                    ToastUtils.showFormatted(directChatActivity.getString(2131821099));
                    return;
                }
                if (obj2.length() == 0) {
                    ToastUtils.showFormatted(directChatActivity.getString(2131821098));
                    return;
                }
                if (obj3.length() == 0) {
                    ToastUtils.showFormatted(directChatActivity.getString(2131821097));
                    return;
                }
                // Logged under the same event name as case 2.
                AnalyticsTracker.logEvent("dc_add_send");
                if (ClickGuard.getKeyboardHeight(directChatActivity.getWindow()) > 0) {
                    ScreenUtils.hideKeyboard(directChatActivity);
                    ((ActivityDirectChatBinding) directChatActivity.getBinding()).tvSend.postDelayed(new DirectChatRunnable(directChatActivity, 0), 100L);
                    return;
                } else {
                    directChatActivity.sendMessage(directChatActivity);
                    return;
                }
            // The country picker is started with request code 10, the same code DirectChatRunnable
            // uses, so both paths deliver their result under one code.
            default:
                CountryInfo countryInfo5 = DirectChatActivity.pendingCountry;
                Intrinsics.checkNotNullParameter(directChatActivity, "this$0");
                if (ClickGuard.getKeyboardHeight(directChatActivity.getWindow()) > 0) {
                    ScreenUtils.hideKeyboard(directChatActivity);
                    ((ActivityDirectChatBinding) directChatActivity.getBinding()).layoutCountry.postDelayed(new DirectChatRunnable(directChatActivity, 1), 100L);
                    return;
                } else {
                    directChatActivity.startActivityForResult(new Intent(directChatActivity, CountryActivity.class), 10);
                    return;
                }
        }
    }
}
