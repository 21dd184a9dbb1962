/*
 * A Runnable that runs one of several deferred actions for its owning web view, chosen by the id
 * given at construction. Id 0 reports an expiry read from the payload text while the web mode is
 * ADVANCED. Id 1 downloads an avatar image from the payload URL through OkDownload. Every other id
 * runs an exit rate prompt driven by a stored counter. Cases 0 and 1 return from inside the
 * switch; all other ids fall through to the code after it. Each run reads, and lazily fills,
 * shared state on the owner such as its redirect reporter and avatar loader.
 */
package app.webui;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dispatch5.AdManager;
import app.bridge.DelegateHolder;
import app.listener.CallbackHandler;
import app.feedback.RateDialog;
import analytics.AnalyticsTracker;
import avatar.AvatarLoader;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.AdvancedChangeTipDialog;
import config.AppIdHolder;
import prefs.PreferenceUtils;
import support.AppContextHolder;
import support.RatePrompter;
import webjs.JsUtils;
import webstate.DeviceCheck;
import webstate.ExpireReportJob;
import webstate.RedirectReporter;
import webstate.WebMode;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeferredActionRunnable implements Runnable {

    /**
     * Selects the branch in run(): 0 and 1 have their own cases, and any other value reaches the
     * rate prompt code after the switch.
     */
    public final int actionId;
    public final WhatsWebView owner;
    /**
     * Text the chosen action works on: "key: value" lines for id 0, the download URL for id 1; the
     * rate prompt does not read it.
     */
    public final String payload;

    public DeferredActionRunnable(WhatsWebView owner, String str, int id) {
        this.actionId = id;
        this.owner = owner;
        this.payload = str;
    }


    @Override
    public final void run() {

        switch (this.actionId) {
            case 0: {
                WhatsWebView holder = this.owner;
                WebMode webMode = DeviceCheck.webMode;
                Objects.toString(webMode);
                // Outside ADVANCED mode nothing happens: no dialog, no report and no analytics
                // event.
                if (webMode == WebMode.ADVANCED) {

                    // The tip dialog appears only when no advanced upgrade is flagged and the web
                    // state is 3; the report below runs whatever these two checks give.
                    if (!MainActivity.advancedUpgradeAvailable) {
                        Fragment fragment = holder.fragment;
                        fragment.getClass();
                        if (MainActivity.webState == 3) {
                            AdvancedChangeTipDialog dialog = new AdvancedChangeTipDialog();
                            dialog.callback = new CallbackHandler(fragment, 7);
                            // Guards the show call so the fragment manager is reached only while
                            // the fragment is attached to an activity.
                            if (fragment.isAdded() && fragment.getActivity() != null) {
                                dialog.show(fragment.requireActivity().getSupportFragmentManager(), "advanced_fail");
                            }
                        }
                    }
                    // The reporter is created once and kept on the owner, so later runs reuse the
                    // same instance and its coroutine scope.
                    if (holder.redirectReporter == null) {
                        RedirectReporter reporter = new RedirectReporter();
                        holder.redirectReporter = reporter;
                    }

                    RedirectReporter reporter = holder.redirectReporter;

                    String str = this.payload;

                    // The payload holds "key: value" lines; the values of the first two lines are reported
                    List<String> list = str != null
                            ? StringsKt.split(str, new String[]{"\n"}, false, 0)
                            : null;

                    // Each value is the trimmed text between the first and second colon of its
                    // line, so "a: x\nb: 12:30" gives string "x" and string2 "12". The payload
                    // needs at least two lines, each with a colon, or the get calls throw.
                    String string = list != null
                            ? StringsKt.trim(StringsKt.split(list.get(0), new String[]{":"}, false, 0).get(1)).toString()
                            : null;

                    String string2 = list != null
                            ? StringsKt.trim(StringsKt.split(list.get(1), new String[]{":"}, false, 0).get(1)).toString()
                            : null;

                    // A null payload leaves both values null, so the method returns without
                    // reporting or logging.
                    if (string == null || string2 == null) {
                        return;
                    }

                    // Launched on the IO dispatcher. The job takes the second line's value before
                    // the first's, so its argument order is the reverse of the line order.
                    BuildersKt.launch(reporter.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExpireReportJob(string2, string, reporter, null));

                    // The label is the whole raw payload. It is logged as soon as the job is
                    // launched, not when the job finishes.
                    AnalyticsTracker.logEventWithLabel("advance_expire_wa", str);
                    return;
                } else {
                    return;
                }
            }

            case 1: {

                WhatsWebView holder = this.owner;
                String it = this.payload;

                // The loader is built once per owner, with tag "" and a back reference to it. Its
                // user info is then copied from the owner on every run, so the latest value is
                // used.
                if (holder.avatarLoader == null) {
                    AvatarLoader created = new AvatarLoader(28);
                    created.tag = "";
                    holder.avatarLoader = created;
                    created.owner = holder;
                }
                AvatarLoader loader = holder.avatarLoader;
                loader.userInfo = holder.userInfo;
                AvatarLoader current = holder.avatarLoader;
                UserInfo WhatsWebHolder = (UserInfo) current.userInfo;
                // Without user info there is no key to name the file, so nothing is downloaded.
                if (WhatsWebHolder != null) {

                    if (AvatarLoader.downloadContext() == null) {
                        // OkDownload has no context yet: hand it the application context
                        try {
                            // getField finds only public fields. Any failure, including a missing
                            // field, is printed, and the check below decides whether to go on.
                            Field field = OkDownloadProvider.class.getField("context");
                            Objects.toString(field);
                            WhatsWebApplication application = WhatsWebApplication.instance;
                            field.set(null, AppContextHolder.getContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.printStackTrace();
                        }
                    }

                    // Checked again because the reflective write above may have failed; with no
                    // context the download is skipped.
                    if (AvatarLoader.downloadContext() != null) {

                        // Avatars go in <filesPath>/UserAvatar/. mkdirs also creates missing
                        // parent folders, and its result is not checked.
                        File file = new File(JsUtils.concat(AppIdHolder.filesPath, "/UserAvatar/"));
                        if (!file.exists()) {
                            file.mkdirs();
                        }

                        WhatsWebHolder = (UserInfo) current.userInfo;

                        // The file is named by the user's key, so key "k1" saves to k1.jpg and a
                        // later download for the same key targets the same file.
                        String fileName = JsUtils.concat(WhatsWebHolder.getKey(), ".jpg");
                        Uri fromFile = Uri.fromFile(file);

                        // The payload is the source URL, the folder Uri is the parent directory,
                        // and setFilename fixes the name within it.
                        DownloadTask task = new DownloadTask.Builder(it, fromFile).setFilename(fileName).build();
                        // Queued on OkDownload's dispatcher; a task already queued or running is
                        // not added a second time.
                        task.enqueue(new DelegateHolder(current));
                    }
                }
                return;
            }
        }
        // Reached by every id other than 0 and 1.
        WhatsWebView holder = this.owner;

        Fragment fragment = holder.fragment;
        fragment.getClass();

        FragmentActivity activity = fragment.getActivity();
        // Without an activity the exit counter is neither read nor advanced.
        if (activity != null) {
            SharedPreferences SharedPreferences = fragment.getContext().getSharedPreferences("_preference_", 0);


            // Counts exits from the web view, starting at 1 when nothing is stored.
            int q = PreferenceUtils.getInt(fragment.getContext(), "first_exit_web_detail", 1);

            // The prompt is allowed when "donotshowrate" is absent or false; only a stored true
            // blocks it.
            boolean showRate = SharedPreferences.contains("donotshowrate")
                    ? !SharedPreferences.getBoolean("donotshowrate", false)
                    : !false;


            // Only the first and third exits prompt: q 1 passes mode 1, q 3 passes mode 2, and q 2
            // or any value from 4 up shows nothing.
            if ((q == 1 || q == 3) && showRate) {
                RatePrompter.show(activity, q == 1 ? 1 : 2, new AdManager(fragment));
            }

            // The counter rises on every run that has an activity, even when the prompt is
            // blocked, so an opted-out user still moves past 3.
            PreferenceUtils.putInt(fragment.getContext(), "first_exit_web_detail", q + 1);
        }
    }
}
