/*
 * Handles the clicks of MainActivity's home screen and side drawer, with kind choosing the
 * control. Most kinds start another activity or hide a view through the activity's binding, and
 * several log an analytics event first. The drawer-menu kinds close the start drawer before they
 * act. Kind 2 has real branching: it reads and advances a banner counter held by the shared ad
 * config to decide whether an ad is shown before direct chat opens. Every branch reads or writes
 * state on the single activity that the listener holds.
 */
package app.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.droid.developer.ui.PolicyWebView;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.AdExtraInfo;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityMainBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.ChatToolsActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.FaqActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.FeedbackActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.PremiumActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.SpiedActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity;

import kotlin.jvm.internal.Intrinsics;
import bridge.AdConfig;
import build.AppVersion;
import analytics.AnalyticsTracker;
import app.ads.AdsManager;
import app.ads2.BaseAdLoader;
import app.core.SharedHolder;
import app.dispatch2.ColorUtils;
import app.feedback.QuestionnaireDialog;
import app.media.MediaHost;
import app.billing3.VipChecker;
import app.flow.DialogShowHandler;
import app.util.ClickGuard;
import ads.AdIdWrapper;
import prefs.PreferenceUtils;
import app.ads5.AdSession;
import dialogs.DialogBuilder;
import dialogs.BuiltDialog;
import counter.AdCounter;
import adcache.AdCache;

// kind selects which MainActivity control was clicked
public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Values 0 to 21 select a case. Anything else runs the default branch, which performs kind 0
     * and then kind 1.
     */
    public final int kind;
    /**
     * Each case passes it to checkNotNullParameter, so a null activity throws on the first click.
     */
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Hides the web guide view; 8 is View.GONE.
                int i = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityMainBinding) activity.getBinding()).enterWebGuide.setVisibility(8);
                return;
            case 1:
                int i2 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kind 1 and the default branch share this pair: the questionnaire countdown is
                // updated, then the review check runs with a new AdSession wrapping the activity.
                ColorUtils.updateQuestionnaireCountdown();
                ColorUtils.maybeShowReview(activity, new AdSession((Object) activity));
                return;
            case 2:
                int i4 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ColorUtils.updateQuestionnaireCountdown();
                // The use-count preference is reset to 0 on every direct chat click, before any ad
                // decision is made.
                PreferenceUtils.putInt(activity, "USE_APP_COUNT_V_1_7_5", 0);
                AdConfig adConfig = AdCache.config;
                adConfig.getClass();
                // z decides whether an ad may be shown. It is always false for VIP users.
                // Otherwise it needs either no banner counter or a count whose next value is
                // exactly 2. If native info exists, AdConfig.nativeEnabled must also be true. For
                // example count 1 with no native info gives true, and count 0 gives false.
                if (!VipChecker.isVip()) {
                    AdIdWrapper ids = adConfig.getOrCreateConfig();
                    AdCounter adCounter = ids.bannerInfo;
                    z = (adCounter == null || adCounter.count + 1 == 2) && (ids.nativeInfo != null ? AdConfig.nativeEnabled : true);
                } else {
                    z = false;
                }
                // On the no-ad path the counter advances by one and wraps to 0 once it reaches 2.
                // Starting from count 0, this click makes it 1, and the next click is the one
                // where z can become true. The counter is not advanced on the ad path.
                if (!z) {
                    adConfig.getClass();
                    if (!VipChecker.isVip()) {
                        AdCounter adCounter2 = adConfig.getOrCreateConfig().bannerInfo;
                        if (adCounter2 != null) {
                            int i6 = adCounter2.count + 1;
                            adCounter2.count = i6;
                            if (i6 >= 2) {
                                adCounter2.count = 0;
                            }
                        }
                    }
                    AnalyticsTracker.logEvent("enter_direct_chat");
                    activity.startActivity(new Intent(activity, DirectChatActivity.class));
                    return;
                } else if (!AdSession.getInstance().canShow(10000L - 1000)) {
                    AnalyticsTracker.logEvent("enter_direct_chat");
                    activity.startActivity(new Intent(activity, DirectChatActivity.class));
                    return;
                } else {
                    adConfig.getClass();
                    adConfig.getOrCreateConfig();
                    // An exception from isReady() is printed and treated as not ready, so the
                    // click still opens chat.
                    try {
                        z = AdSession.getInstance().isReady();
                    } catch (Exception e) {
                        e.printStackTrace();
                        z = false;
                    }
                    if (!z) {
                        // With no ad ready, AdCache.show is still called, with a null holder, and
                        // chat is started directly afterward.
                        AdCache.show(activity, null);
                        AnalyticsTracker.logEvent("enter_direct_chat");
                        activity.startActivity(new Intent(activity, DirectChatActivity.class));
                        return;
                    }
                    // In this branch chat is not started here. What happens next is left to the
                    // SharedHolder of kind 1 that is passed to AdCache.show.
                    AdCache.show(activity, new SharedHolder(activity, 1));
                    return;
                }
            case 3:
                int i7 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The clicked view is passed on to openLink, so checkNotNull throws if it is null.
                // Kinds 3 to 5 differ only in the package name and placement label they pass.
                Intrinsics.checkNotNull(view);
                activity.openLink(view, "com.example.whatsapp.status.saver.downloader", "84web_home_middle");
                return;
            case 4:
                int i8 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(view);
                activity.openLink(view, "com.whatsappdelete.msg.photo.recovery", "84web_home_right");
                return;
            case 5:
                int i9 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(view);
                activity.openLink(view, "auto.reply.chat.responder.repeater.automatic.sender.replicator", "84web_home");
                return;
            case 6:
                int i10 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The guest flag is sent twice: inside AdExtraInfo together with the loader's last
                // shown time, and as the boolean extra "muti". The intent goes through
                // resultLauncher, so the user list's result comes back to MainActivity. The
                // countdown is updated only after the launch.
                AnalyticsTracker.logEventWithLabel("enter_multi_web", "home");
                boolean z2 = activity.isGuest;
                Intent intent = new Intent(activity, UserListActivity.class);
                Bundle bundle = new Bundle();
                AdsManager.instance.getClass();
                bundle.putParcelable("AD_EXTRA_INFO", new AdExtraInfo(z2, BaseAdLoader.lastShownTime));
                bundle.putBoolean("muti", z2);
                intent.putExtras(bundle);
                activity.resultLauncher.launch(intent);
                ColorUtils.updateQuestionnaireCountdown();
                return;
            case 7:
                int i12 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kinds 7 and 8 behave identically.
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                return;
            case 8:
                int i13 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                return;
            case 9:
                int i14 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // restored is flipped, and the icon is picked from its old value. A false value
                // becomes true and shows the first drawable; a true value becomes false and shows
                // the second.
                boolean z3 = activity.restored;
                activity.restored = !z3;
                if (!z3) {
                    ((ActivityMainBinding) activity.getBinding()).switchIcon.setImageResource(2131165868);
                    return;
                } else {
                    ((ActivityMainBinding) activity.getBinding()).switchIcon.setImageResource(2131165869);
                    return;
                }
            case 10:
                int i15 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsTracker.logEvent("click_password");
                activity.startActivity(new Intent(activity, PswLockSettingActivity.class));
                // After the password settings screen starts, the start drawer is opened if it is
                // closed; 8388611 is Gravity.START. Kind 11 does the same launch without touching
                // the drawer.
                if (!((ActivityMainBinding) activity.getBinding()).drawerLayout.isDrawerOpen(8388611)) {
                    ((ActivityMainBinding) activity.getBinding()).drawerLayout.openDrawer(8388611);
                    return;
                }
                return;
            case 11:
                int i16 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsTracker.logEvent("click_password");
                activity.startActivity(new Intent(activity, PswLockSettingActivity.class));
                return;
            case 12:
                int i17 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ChatToolsActivity.class));
                AnalyticsTracker.logEvent("enter_chat_tools");
                return;
            case 13:
                int i18 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, SpiedActivity.class));
                AnalyticsTracker.logEvent("enter_spied");
                return;
            case 14:
                // Drawer-menu kinds 14 to 17 close the start drawer first and then act.
                int i19 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityMainBinding) activity.getBinding()).drawerLayout.closeDrawer(8388611);
                AnalyticsTracker.logEvent("click_faq");
                activity.startActivity(new Intent(activity, FaqActivity.class));
                return;
            case 15:
                int i20 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityMainBinding) activity.getBinding()).drawerLayout.closeDrawer(8388611);
                // When isFastClick() returns true, the click ends right after the drawer closes.
                if (!ClickGuard.isFastClick()) {
                    AnalyticsTracker.logEventWithLabel("click_settings", "share");
                    String string = activity.getString(R.string.share_content);
                    int i21 = AppVersion.code;
                    try {
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("text/plain");
                        intent2.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.app_name));
                        // The shared text is the share_content string, a newline, and then the
                        // store details address built from this app's package name.
                        intent2.putExtra("android.intent.extra.TEXT", string + '\n' + ("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                        // Any exception from starting the chooser is printed and swallowed, so the
                        // click has no further effect.
                        activity.startActivity(Intent.createChooser(intent2, "Share to"));
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 16:
                int i22 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityMainBinding) activity.getBinding()).drawerLayout.closeDrawer(8388611);
                // An existing questionnaire dialog is dismissed first. Both branches then build a
                // new dialog with a kind-2 MediaHost, log user_research show, show it and store it
                // on the activity, replacing the previous reference.
                if (activity.questionnaireDialog != null) {
                    QuestionnaireDialog questionnaireDialog = activity.questionnaireDialog;
                    questionnaireDialog.dismiss();
                    MediaHost mediaHost = new MediaHost(activity, 2);
                    AnalyticsTracker.logEventWithLabel("user_research", "show");
                    QuestionnaireDialog questionnaireDialog2 = new QuestionnaireDialog(mediaHost, false, activity);
                    questionnaireDialog2.show();
                    activity.questionnaireDialog = questionnaireDialog2;
                } else {
                    MediaHost mediaHost2 = new MediaHost(activity, 2);
                    AnalyticsTracker.logEventWithLabel("user_research", "show");
                    QuestionnaireDialog questionnaireDialog3 = new QuestionnaireDialog(mediaHost2, false, activity);
                    questionnaireDialog3.show();
                    activity.questionnaireDialog = questionnaireDialog3;
                }
                ((ActivityMainBinding) activity.getBinding()).drawerStart.secondIcon.setVisibility(8);
                return;
            case 17:
                int i23 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityMainBinding) activity.getBinding()).drawerLayout.closeDrawer(8388611);
                AnalyticsTracker.logEventWithLabel("click_settings", "feedback");
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                return;
            case 18:
                int i24 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityMainBinding) activity.getBinding()).secondGroup.setVisibility(8);
                return;
            case 19:
                int i25 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the start drawer if it is closed. secondGroup is then hidden only when it
                // is currently visible (0 is View.VISIBLE).
                if (!((ActivityMainBinding) activity.getBinding()).drawerLayout.isDrawerOpen(8388611)) {
                    ((ActivityMainBinding) activity.getBinding()).drawerLayout.openDrawer(8388611);
                }
                if (((ActivityMainBinding) activity.getBinding()).secondGroup.getVisibility() == 0) {
                    ((ActivityMainBinding) activity.getBinding()).secondGroup.setVisibility(8);
                    return;
                }
                return;
            case 20:
                int i26 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsTracker.logEventWithLabel("click_settings", "policy");
                int i27 = AppVersion.code;
                // The policy web view is the dialog's content and is also handed to both its show
                // handler and its dismiss handler.
                PolicyWebView policyWebView = new PolicyWebView(activity);
                DialogBuilder dialogBuilder = new DialogBuilder(activity);
                dialogBuilder.setView(policyWebView);
                dialogBuilder.title = activity.getText(R.string.menu_policy);
                dialogBuilder.onShowListener = new DialogShowHandler(policyWebView, 3);
                dialogBuilder.onDismissListener = new DismissListener(policyWebView, 5);
                // Both flags are off before the dialog is built, since BuiltDialog is made from the
                // finished builder.
                dialogBuilder.cancelable = false;
                dialogBuilder.canceledOnTouchOutside = false;
                BuiltDialog builtDialog = new BuiltDialog(dialogBuilder);
                // On the built dialog, the title text is set to opaque black (-16777216 as ARGB)
                // and the window background to white (-1), both before show().
                builtDialog.titleView.setTextColor(-16777216);
                builtDialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
                builtDialog.show();
                return;
            case 21:
                int i28 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsTracker.logEventWithLabel("click_settings", "more");
                int i29 = AppVersion.code;
                try {
                    // Opens a store search for the publisher through a market: URI. If no app
                    // handles it, ActivityNotFoundException shows a long toast (duration 1). A
                    // NullPointerException is only printed.
                    Uri parse = Uri.parse("market://search?q=pub:Example-Studio");
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setData(parse);
                    activity.startActivity(intent3);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(activity, activity.getString(R.string.toast_store_unavailable), 1).show();
                    return;
                } catch (NullPointerException e3) {
                    e3.printStackTrace();
                    return;
                }
            default:
                // Reached by any kind below 0 or above 21. It hides the web guide as kind 0 does,
                // then runs kind 1's countdown update and review check.
                int i30 = MainActivity.webState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityMainBinding) activity.getBinding()).enterWebGuide.setVisibility(8);
                ColorUtils.updateQuestionnaireCountdown();
                ColorUtils.maybeShowReview(activity, new AdSession((Object) activity));
                return;
        }
    }
}
