/*
 * Handles messages for several screens and a service, picking the branch by the kind fixed at
 * construction and casting the target to match. Kind 0 serves the main activity: it turns
 * user-info and user-list messages into UI updates and opens the user list to add an account.
 * Kinds 1 and 2 drive once-per-second progress ticks for a guide video and a media preview by
 * re-posting what 1 to themselves. Kind 3 hides a tip in the web fragment, and kind 4 cancels a
 * pending web file chooser. Any other kind runs in the main-process service, copying each request
 * and passing it to an IO coroutine together with the sender's replyTo messenger; the codes it
 * accepts are 1, 2, 4, 8, 16 and 32.
 */
package app.listener;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;
import android.widget.TextView;

import analytics.AnalyticsTracker;
import app.ads.AdsManager;
import app.ads2.BaseAdLoader;
import app.db.UserRepository;
import app.dispatch2.AppUtils;
import app.dispatch2.ColorUtils;
import app.service.reply.LastBootUpdateReply;
import app.service.reply.NotLoggedInReply;
import app.service.reply.ProcessMessageTask;
import app.service.reply.UserInfoReply;
import app.service.reply.UserLoginReply;
import app.util.ClickGuard;
import app.webui.WhatsWebView;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.ad.AdExtraInfo;
import com.lanvedor.web.dual.app.scanner.bean.DisplayMediaFile;
import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityVideoGuideBinding;
import com.lanvedor.web.dual.app.scanner.databinding.FragmentWebBinding;
import com.lanvedor.web.dual.app.scanner.multiuser.MainProcessService;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.VideoGuideActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileDetailsDialogFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class MessageHandler extends Handler {
    /**
     * The typed constructors fix this at 1 to 4; the ContextWrapper constructor takes it from the
     * caller, for 0 or the default service branch.
     */
    public final int kind;
    /**
     * Cast per branch to MainActivity, VideoGuideActivity, FileDetailsDialogFragment, WebFragment,
     * WhatsWebView, or MainProcessService for the default branch.
     */
    public final Object target;

    @Override
    public final void handleMessage(Message message) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(message, "msg");
                super.handleMessage(message);
                Thread.currentThread().getName();
                // Codes 1 and 8 both carry a user to onUserChanged, 2 carries a user list and 4
                // asks to add an account; any other code is ignored.
                int what = message.what;
                MainActivity mainActivity = (MainActivity) obj;
                if (what == 1) {
                    // The bundle arrives through a Messenger, so it needs the app's class loader
                    // before getParcelable, or unparcelling the UserInfo fails because the class
                    // cannot be found.
                    message.getData().setClassLoader(UserInfo.class.getClassLoader());
                    MainActivity.onUserChanged(mainActivity, (UserInfo) message.getData().getParcelable("USERINFO"));
                    return;
                } else if (what == 2) {
                    message.getData().setClassLoader(User.class.getClassLoader());
                    ArrayList parcelableArrayList = message.getData().getParcelableArrayList("USER_LIST");
                    Objects.toString(parcelableArrayList);
                    // A missing list becomes an empty list, so showUserManager always receives a
                    // non-null list.
                    MainActivity.showUserManager(mainActivity, parcelableArrayList != null ? CollectionsKt.toList(parcelableArrayList) : EmptyList.INSTANCE);
                    return;
                } else if (what == 4) {
                    message.getData().setClassLoader(User.class.getClassLoader());
                    User user = (User) message.getData().getParcelable("NOT_LOGGED_IN_USER");
                    int webState = MainActivity.webState;
                    mainActivity.getClass();
                    AnalyticsTracker.logEventWithLabel("enter_multi_web", "add_account");
                    // Opens the user list in multi-account mode and packs an AdExtraInfo holding
                    // the last ad shown time into the extras.
                    Intent intent = new Intent(mainActivity, UserListActivity.class);
                    Bundle bundle = new Bundle();
                    AdsManager.instance.getClass();
                    long lastShownTime = BaseAdLoader.lastShownTime;
                    bundle.putParcelable("AD_EXTRA_INFO", new AdExtraInfo(true, lastShownTime));
                    bundle.putBoolean("muti", true);
                    intent.putExtras(bundle);
                    // Launching through resultLauncher sends the screen's result back to the
                    // callback registered with that launcher.
                    mainActivity.resultLauncher.launch(intent);
                    return;
                } else if (what == 8) {
                    message.getData().setClassLoader(UserInfo.class.getClassLoader());
                    MainActivity.onUserChanged(mainActivity, (UserInfo) message.getData().getParcelable("USERINFO"));
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 1) {
                    VideoGuideActivity videoGuideActivity = (VideoGuideActivity) obj;
                    // The uninitialized-property exceptions mean ticks must only start after
                    // videoInfo and binding have been set.
                    VideoInfo videoInfo = videoGuideActivity.videoInfo;
                    if (videoInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoInfo");
                        throw null;
                    }
                    long step = 1;
                    // Advances one second per tick toward a 40-second total: from 39 the next
                    // value is 40, which is not below the total, so no further tick is queued and
                    // progress resets to 0.
                    long nextProgress = videoInfo.progress + step;
                    long total = 40;
                    videoInfo.progress = nextProgress;
                    if (nextProgress < total) {
                        // Until the total is reached, each tick queues the next one a second later
                        // on this same handler.
                        videoGuideActivity.handler.sendEmptyMessageDelayed(1, step * 1000);
                    } else {
                        videoInfo.progress = 0L;
                    }
                    ActivityVideoGuideBinding activityVideoGuideBinding = videoGuideActivity.binding;
                    if (activityVideoGuideBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The label and the bar both use the value after any reset, so the final tick
                    // shows 0 rather than the full length.
                    String formatTime = ClickGuard.formatTime(videoInfo.progress * 1000);
                    TextView textView = activityVideoGuideBinding.tvProgress;
                    textView.setText(formatTime);
                    ActivityVideoGuideBinding progressBinding = videoGuideActivity.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar = progressBinding.progressBar;
                    VideoInfo currentInfo = videoGuideActivity.videoInfo;
                    if (currentInfo != null) {
                        // Rounded percentage of the 40-second total: progress 10 gives 100 * 10 /
                        // 40 = 25.
                        progressBar.setProgress(AppUtils.roundFloatToInt(100 * ((float) currentInfo.progress / total)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoInfo");
                        throw null;
                    }
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(message, "msg");
                int what = message.what;
                FileDetailsDialogFragment fileDetailsDialogFragment = (FileDetailsDialogFragment) obj;
                // what 1 is the playback tick and what 2 toggles the video overlay; other codes
                // are ignored.
                if (what == 1) {
                    DisplayMediaFile displayMediaFile = fileDetailsDialogFragment.currentFile;
                    // With no current file the tick does nothing and queues no further tick, so
                    // the loop stops.
                    if (displayMediaFile != null) {
                        com.google.android.exoplayer2.ExoPlayer player = fileDetailsDialogFragment.player;
                        if (player == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        long currentPosition = player.getCurrentPosition();
                        long msPerSecond = 1000;
                        // The player position in milliseconds is truncated to whole seconds: 12345
                        // ms becomes 12.
                        displayMediaFile.setProgress(currentPosition / msPerSecond);
                        long progress = displayMediaFile.getProgress();
                        long step = 1;
                        // Ticks continue while the second count is at most the duration in whole
                        // seconds. With a 30500 ms duration, 30 still queues a tick, while 31
                        // resets progress to 0 and stops.
                        if (progress <= displayMediaFile.getDuration() / msPerSecond) {
                            fileDetailsDialogFragment.handler.sendEmptyMessageDelayed(1, step * 1000);
                        } else {
                            displayMediaFile.setProgress(0L);
                        }
                        displayMediaFile.getProgress();
                        TextView progressView = fileDetailsDialogFragment.progressView;
                        if (progressView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mTvProgress");
                            throw null;
                        }
                        // Seconds are turned back into milliseconds for formatting, so the label
                        // only ever shows whole seconds.
                        progressView.setText(ClickGuard.formatTime(displayMediaFile.getProgress() * msPerSecond));
                        ProgressBar seekBar = fileDetailsDialogFragment.seekBar;
                        if (seekBar != null) {
                            // The bar value comes from the fragment's own percentage calculation,
                            // read after the progress update above.
                            seekBar.setProgress(FileDetailsDialogFragment.getProgressPercent(fileDetailsDialogFragment));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mSbProgress");
                            throw null;
                        }
                    }
                    return;
                } else if (what == 2) {
                    View view = fileDetailsDialogFragment.tileLayout;
                    if (view != null) {
                        // Toggles only while the tile layout is visible (0 is View.VISIBLE); an
                        // invisible or gone layout is left as it is.
                        if (view.getVisibility() == 0) {
                            fileDetailsDialogFragment.toggleVideoLayout();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mClTile");
                    throw null;
                } else {
                    return;
                }
            }
            case 3: {
                Intrinsics.checkNotNullParameter(message, "msg");
                int what = message.what;
                WebFragment webFragment = (WebFragment) obj;
                if (what != 1) {
                    // what 8 hides the switched tips view (8 is View.GONE); codes other than 1 and
                    // 8 are ignored.
                    if (what == 8) {
                        FragmentWebBinding fragmentWebBinding = webFragment.binding;
                        if (fragmentWebBinding != null) {
                            fragmentWebBinding.switchedTipsView.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                    return;
                }
                webFragment.getClass();
                return;
            }
            case 4:
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 1) {
                    ValueCallback valueCallback = ((WhatsWebView) obj).filePathCallback;
                    if (valueCallback != null) {
                        // Giving a WebView file chooser callback null tells the page that no file
                        // was chosen, which ends the pending selection.
                        valueCallback.onReceiveValue(null);
                        return;
                    }
                    return;
                }
                return;
            default: {
                Intrinsics.checkNotNullParameter(message, "msg");
                super.handleMessage(message);
                WhatsWebApplication app = WhatsWebApplication.currentInstance;
                ColorUtils.getAppInstance().getCurrentProcessName();
                Thread.currentThread().getName();
                int what = message.what;
                if (what == 1) {
                    // Requests sent without a bundle are dropped with no reply.
                    if (message.getData() != null) {
                        Objects.toString(message.getData());
                        message.getData().setClassLoader(UserInfo.class.getClassLoader());
                        Parcelable parcelable = message.getData().getParcelable("USERINFO");
                        Objects.toString(parcelable);
                        // Anything other than a UserInfo under USERINFO, null included, drops the
                        // request.
                        if (parcelable == null || !(parcelable instanceof UserInfo)) {
                            return;
                        }
                        // The looper recycles a message once handleMessage returns, so a copy is
                        // taken for the coroutine to read later; replyTo is captured now for the
                        // same reason.
                        Message copy = Message.obtain(message);
                        Messenger replyTo = message.replyTo;
                        GlobalScope scope = GlobalScope.INSTANCE;
                        // The work runs on the IO dispatcher in GlobalScope, so it outlives this
                        // call and is not tied to any component lifecycle; the task receives the
                        // user, the copy and replyTo.
                        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UserLoginReply(parcelable, copy, replyTo, null));
                        return;
                    }
                    return;
                } else if (what == 2) {
                    // what 2 is forwarded without checking data; its task receives the copy, the
                    // original message and replyTo.
                    Message copy = Message.obtain(message);
                    Messenger replyTo = message.replyTo;
                    Objects.toString(replyTo);
                    GlobalScope scope = GlobalScope.INSTANCE;
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessMessageTask(copy, message, replyTo, null));
                    return;
                } else if (what == 4) {
                    Message copy = Message.obtain(message);
                    Messenger replyTo = message.replyTo;
                    GlobalScope scope = GlobalScope.INSTANCE;
                    // what 4 passes only the copy and replyTo, with no payload checks.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new NotLoggedInReply(copy, replyTo, null));
                    return;
                } else if (what == 8) {
                    if (message.getData() != null) {
                        // what 8 follows what 1, but takes the copy before the payload is
                        // validated and hands off to a different task.
                        Message copy = Message.obtain(message);
                        Messenger replyTo = message.replyTo;
                        message.getData().setClassLoader(UserInfo.class.getClassLoader());
                        Parcelable parcelable = message.getData().getParcelable("USERINFO");
                        if (parcelable == null || !(parcelable instanceof UserInfo)) {
                            return;
                        }
                        GlobalScope scope = GlobalScope.INSTANCE;
                        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UserInfoReply(parcelable, copy, replyTo, null));
                        return;
                    }
                    return;
                } else if (what == 16) {
                    if (message.getData() != null) {
                        message.getData().setClassLoader(UserInfo.class.getClassLoader());
                        Parcelable parcelable = message.getData().getParcelable("USERINFO");
                        // Tracking type 0 logs enter, 1 logs success_code and 2 logs
                        // success_login; any other value logs nothing, and a missing key reads as
                        // 0.
                        int trackingType = message.getData().getInt("TRACKING_TYPE");
                        if (parcelable == null || !(parcelable instanceof UserInfo)) {
                            return;
                        }
                        UserInfo userInfo = (UserInfo) parcelable;
                        int serviceCode = MainProcessService.DEFAULT_CODE;
                        ((MainProcessService) obj).getClass();
                        // Walks the stored user keys, counting positions from 0, and logs for
                        // every position whose key equals the user's key, so a duplicated key logs
                        // more than once.
                        Iterator iterator = UserRepository.userKeys.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            int nextIndex = index + 1;
                            if (Intrinsics.areEqual((String) iterator.next(), userInfo.getKey())) {
                                // Positions 1 to 5 map to second through sixth account; position 0
                                // and positions above 5 log nothing. Example: a match at position
                                // 3 with tracking type 1 logs fourth_account success_code.
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index != 3) {
                                            if (index != 4) {
                                                if (index == 5) {
                                                    if (trackingType != 0) {
                                                        if (trackingType != 1) {
                                                            if (trackingType == 2) {
                                                                AnalyticsTracker.logEventWithLabel("sixth_account", "success_login");
                                                            }
                                                        } else {
                                                            AnalyticsTracker.logEventWithLabel("sixth_account", "success_code");
                                                        }
                                                    } else {
                                                        AnalyticsTracker.logEventWithLabel("sixth_account", "enter");
                                                    }
                                                }
                                            } else if (trackingType != 0) {
                                                if (trackingType != 1) {
                                                    if (trackingType == 2) {
                                                        AnalyticsTracker.logEventWithLabel("fifth_account", "success_login");
                                                    }
                                                } else {
                                                    AnalyticsTracker.logEventWithLabel("fifth_account", "success_code");
                                                }
                                            } else {
                                                AnalyticsTracker.logEventWithLabel("fifth_account", "enter");
                                            }
                                        } else if (trackingType != 0) {
                                            if (trackingType != 1) {
                                                if (trackingType == 2) {
                                                    AnalyticsTracker.logEventWithLabel("fourth_account", "success_login");
                                                }
                                            } else {
                                                AnalyticsTracker.logEventWithLabel("fourth_account", "success_code");
                                            }
                                        } else {
                                            AnalyticsTracker.logEventWithLabel("fourth_account", "enter");
                                        }
                                    } else if (trackingType != 0) {
                                        if (trackingType != 1) {
                                            if (trackingType == 2) {
                                                AnalyticsTracker.logEventWithLabel("third_account", "success_login");
                                            }
                                        } else {
                                            AnalyticsTracker.logEventWithLabel("third_account", "success_code");
                                        }
                                    } else {
                                        AnalyticsTracker.logEventWithLabel("third_account", "enter");
                                    }
                                } else if (trackingType != 0) {
                                    if (trackingType != 1) {
                                        if (trackingType == 2) {
                                            AnalyticsTracker.logEventWithLabel("second_account", "success_login");
                                        }
                                    } else {
                                        AnalyticsTracker.logEventWithLabel("second_account", "success_code");
                                    }
                                } else {
                                    AnalyticsTracker.logEventWithLabel("second_account", "enter");
                                }
                            }
                            // The counter advances whether or not the key matched, so it stays
                            // aligned with the key list.
                            index = nextIndex;
                        }
                        return;
                    }
                    return;
                } else if (what == 32) {
                    if (message.getData() != null) {
                        Objects.toString(message.getData());
                        message.getData().setClassLoader(UserInfo.class.getClassLoader());
                        Parcelable parcelable = message.getData().getParcelable("USERINFO");
                        Objects.toString(parcelable);
                        if (parcelable == null || !(parcelable instanceof UserInfo)) {
                            return;
                        }
                        // what 32 follows the same copy-and-hand-off steps as what 1, with its own
                        // task type.
                        Message copy = Message.obtain(message);
                        Messenger replyTo = message.replyTo;
                        GlobalScope scope = GlobalScope.INSTANCE;
                        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LastBootUpdateReply(parcelable, copy, replyTo, null));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must run
     * on a thread that has one. Kind 0 casts the target to MainActivity and the default branch
     * casts it to MainProcessService.
     */
    public MessageHandler(ContextWrapper contextWrapper, int i) {
        super();
        this.kind = i;
        this.target = contextWrapper;
    }

    /**
     * Bound to the main looper, so progress ticks update views on the UI thread whichever thread
     * creates the handler.
     */
    public MessageHandler(VideoGuideActivity activity) {
        super(Looper.getMainLooper());
        this.kind = 1;
        this.target = activity;
    }

    public MessageHandler(FileDetailsDialogFragment fragment) {
        super(Looper.getMainLooper());
        this.kind = 2;
        this.target = fragment;
    }

    /**
     * Delivery on the main looper means the file chooser callback is invoked on the UI thread.
     */
    public MessageHandler(WhatsWebView webView) {
        super(Looper.getMainLooper());
        this.kind = 4;
        this.target = webView;
    }

    public MessageHandler(WebFragment fragment) {
        super(Looper.getMainLooper());
        this.kind = 3;
        this.target = fragment;
    }
}
