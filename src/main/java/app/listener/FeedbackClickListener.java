/*
 * Handles clicks on the feedback screen, with one listener per control and its action fixed at
 * construction. Seven reason options toggle their selected flag and keep selectedPosition, a count
 * held on the activity, in step with it. The send button is enabled when an option turns on and
 * disabled when the count falls to zero. The "others" option also rebuilds feedbackText. Sending
 * joins feedbackText, the typed text and the device info, logs the result, opens an e-mail app
 * through a mailto intent, then finishes the activity.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.AnalyticsTracker;
import app.util.ToastUtils;
import build.AppVersion;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityFeedbackBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.FeedbackActivity;
import config.AppConfig;
import webjs.JsUtils;

/**
 * Click handler for the feedback screen: toggles the reason options, goes back or sends the feedback by e-mail.
 */
public final class FeedbackClickListener implements View.OnClickListener {

    /**
     * 0 to 6 toggle the two-devices, not-know-how, scan-failed, logout, download, too-many-ads and
     * others options. 7 goes back, and any other value sends.
     */
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity feedbackActivity = this.activity;
        switch (action) {
            case 6:
                int defaultValue = FeedbackActivity.DEFAULT_VALUE;
                ActivityFeedbackBinding binding2 = (ActivityFeedbackBinding) feedbackActivity.getBinding();
                // The flag is flipped first and read afterwards, so every later check in this
                // branch sees the new state.
                binding2.optionOthers.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionOthers.isSelected());
                // feedbackText holds the others entry only while that option is selected. It is a
                // fixed prefix plus othersInput as it reads at this click; deselecting sets it to
                // an empty string. Text typed into othersInput after the click is not picked up
                // here.
                feedbackActivity.feedbackText = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionOthers.isSelected()
                        ? "7:" + "\u5176\u5b83" + "\uff1a" + ((ActivityFeedbackBinding) feedbackActivity.getBinding()).othersInput.getText() : "";
                if (((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionOthers.isSelected()) {
                    AppConfig.logEvent("others");
                    feedbackActivity.setSendButtonEnabled(true);
                    // selectedPosition counts selected options: each select adds one and each
                    // deselect takes one away. Example: select two options (count 2), then
                    // deselect one (count 1), and the button stays on. Deselect the other (count
                    // 0) and the button is disabled.
                    feedbackActivity.selectedPosition++;
                } else {
                    feedbackActivity.selectedPosition--;
                }
                // Disabling waits for zero, so turning one option off while another is still on
                // leaves the button enabled.
                if (feedbackActivity.selectedPosition == 0) {
                    feedbackActivity.setSendButtonEnabled(false);
                }
                break;
            case 1:
                defaultValue = FeedbackActivity.DEFAULT_VALUE;
                ActivityFeedbackBinding binding6 = (ActivityFeedbackBinding) feedbackActivity.getBinding();
                binding6.optionNotKnowHow.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionNotKnowHow.isSelected());
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionNotKnowHow.isSelected();
                if (((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionNotKnowHow.isSelected()) {
                    // Each option logs its own event name only when it becomes selected, not when
                    // it is cleared.
                    AppConfig.logEvent("not_know_how");
                    feedbackActivity.setSendButtonEnabled(true);
                    feedbackActivity.selectedPosition++;
                } else {
                    feedbackActivity.selectedPosition--;
                }
                if (feedbackActivity.selectedPosition == 0) {
                    feedbackActivity.setSendButtonEnabled(false);
                }
                break;
            case 2:
                defaultValue = FeedbackActivity.DEFAULT_VALUE;
                ActivityFeedbackBinding binding8 = (ActivityFeedbackBinding) feedbackActivity.getBinding();
                binding8.optionScanFailed.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionScanFailed.isSelected());
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionScanFailed.isSelected();
                if (((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionScanFailed.isSelected()) {
                    AppConfig.logEvent("scan_unsuccess");
                    feedbackActivity.setSendButtonEnabled(true);
                    feedbackActivity.selectedPosition++;
                } else {
                    feedbackActivity.selectedPosition--;
                }
                if (feedbackActivity.selectedPosition == 0) {
                    feedbackActivity.setSendButtonEnabled(false);
                }
                break;
            case 3:
                defaultValue = FeedbackActivity.DEFAULT_VALUE;
                ActivityFeedbackBinding binding4 = (ActivityFeedbackBinding) feedbackActivity.getBinding();
                binding4.optionLogout.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionLogout.isSelected());
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionLogout.isSelected();
                if (((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionLogout.isSelected()) {
                    AppConfig.logEvent("logout_unexpected");
                    feedbackActivity.setSendButtonEnabled(true);
                    feedbackActivity.selectedPosition++;
                } else {
                    feedbackActivity.selectedPosition--;
                }
                if (feedbackActivity.selectedPosition == 0) {
                    feedbackActivity.setSendButtonEnabled(false);
                }
                break;
            case 4:
                defaultValue = FeedbackActivity.DEFAULT_VALUE;
                ActivityFeedbackBinding binding3 = (ActivityFeedbackBinding) feedbackActivity.getBinding();
                binding3.optionDownload.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionDownload.isSelected());
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionDownload.isSelected();
                if (((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionDownload.isSelected()) {
                    AppConfig.logEvent("cannot_download");
                    feedbackActivity.setSendButtonEnabled(true);
                    feedbackActivity.selectedPosition++;
                } else {
                    feedbackActivity.selectedPosition--;
                }
                if (feedbackActivity.selectedPosition == 0) {
                    feedbackActivity.setSendButtonEnabled(false);
                }
                break;
            case 5:
                defaultValue = FeedbackActivity.DEFAULT_VALUE;
                ActivityFeedbackBinding binding5 = (ActivityFeedbackBinding) feedbackActivity.getBinding();
                binding5.optionTooManyAds.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionTooManyAds.isSelected());
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionTooManyAds.isSelected();
                if (((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionTooManyAds.isSelected()) {
                    AppConfig.logEvent("too_many_ads");
                    feedbackActivity.setSendButtonEnabled(true);
                    feedbackActivity.selectedPosition++;
                } else {
                    feedbackActivity.selectedPosition--;
                }
                if (feedbackActivity.selectedPosition == 0) {
                    feedbackActivity.setSendButtonEnabled(false);
                }
                break;
            case 0:
                defaultValue = FeedbackActivity.DEFAULT_VALUE;
                ActivityFeedbackBinding binding7 = (ActivityFeedbackBinding) feedbackActivity.getBinding();
                binding7.optionTwoDevices.setSelected(!((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionTwoDevices.isSelected());
                ((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionTwoDevices.isSelected();
                if (((ActivityFeedbackBinding) feedbackActivity.getBinding()).optionTwoDevices.isSelected()) {
                    AppConfig.logEvent("not_two_device");
                    feedbackActivity.setSendButtonEnabled(true);
                    feedbackActivity.selectedPosition++;
                } else {
                    feedbackActivity.selectedPosition--;
                }
                if (feedbackActivity.selectedPosition == 0) {
                    feedbackActivity.setSendButtonEnabled(false);
                }
                break;
            case 7:
                defaultValue = FeedbackActivity.DEFAULT_VALUE;
                // Back goes through onBackPressed, so any back handling the activity defines
                // applies here too.
                feedbackActivity.onBackPressed();
                break;
            default:
                defaultValue = FeedbackActivity.DEFAULT_VALUE;
                // The body is the feedback text, a device-info label and deviceInfo, joined by
                // JsUtils.concat. The length check below guards against an empty result.
                // The text typed in the feedback box follows the others reason.
                String text = JsUtils.concat(feedbackActivity.feedbackText, ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedbackInput.getText(), "\n" + "\u8bbe\u5907\u4fe1\u606f" + "\uff1a", feedbackActivity.deviceInfo);
                // Nothing happens, and the activity stays open, when the joined text is empty.
                if (text.length() > 0) {
                    // The full body, device info included, is sent as the analytics label before
                    // the mail is opened.
                    AnalyticsTracker.logEventWithLabel("feedback_input", text);
                    int versionCode = AppVersion.code;
                    // ACTION_SENDTO with a bare mailto: URI limits the handlers to e-mail apps.
                    // The address, subject and body travel as extras.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@feedback.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Feedback");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    // With no app to handle the intent, startActivity throws
                    // ActivityNotFoundException. The catch shows a toast instead of letting the
                    // app crash.
                    try {
                        feedbackActivity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showToastResource(2131820769, 0);
                    }
                    // finish runs whether or not an e-mail app opened, so a failed send still
                    // closes the screen.
                    feedbackActivity.finish();
                }
                break;
        }
    }
}
